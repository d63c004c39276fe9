/*
 * Implements TableModelListener with an empty tableChanged, so any model change it receives has no
 * effect.
 */
package panels.tables;

import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;

public class MyTableModelListener implements TableModelListener {
    
    @Override
    public void tableChanged(TableModelEvent e) {
    }
    
}
