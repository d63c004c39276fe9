package panels.tables;

import javax.swing.table.AbstractTableModel;

/**
 * Abstract table model class made concrete: an empty table; My3JTable keeps one shared instance.
 */
public class My1AbstractTableModel extends AbstractTableModel {

    @Override
    public int getRowCount() {
        return 0;
    }

    @Override
    public int getColumnCount() {
        return 0;
    }

    @Override
    public Object getValueAt(int row, int column) {
        return null;
    }
}
