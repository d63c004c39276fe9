/*
 * A JTable subclass whose constructor adds a column "ID" and one row holding "0,0" to the static
 * shared model dtm, then alternates split() with the show methods. The show methods and split's
 * 40-step loop have empty bodies, so construction changes only dtm. Because dtm is static, each
 * construction adds one more ID column and one more row to the same model.
 */
package panels.tables;

import javax.swing.JTable;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;
import javax.swing.table.TableModel;

public final class My3JTable extends JTable {
    
    // Data Management
    
    static DefaultTableModel dtm = new  My0DefaultTableModel();
    /**
     * These static models are created once, when the class loads, and shared by all instances.
     */
    static AbstractTableModel atm = new My1AbstractTableModel();
    static TableModel tm = new My2TableModel();

    // View management
    
    static JTable jt;
    static TableColumnModel tcm = new My4TableColumnModel();    
    static TableColumn tc = new My5TableColumn();

    private static String CRLF = System.lineSeparator();


    /**
     * @param args the command line arguments
    */
    public static void main(String[] args) {
        jt = new My3JTable();
    }

    public My3JTable() {
        // Works on the shared model, so after a second construction dtm holds two ID columns and
        // two rows.
        dtm.addColumn("ID");
        dtm.addRow(new Object[]{"0,0"});
        split();
        this.showDefaultTableModel();
        split();
        this.showAbstractTableModel();
        split();
        this.showTableModel();
        split();
        this.showJTable();
        split();
        this.showTableColumnModel();
        split();
    }

    public void showDefaultTableModel() {
    }
    public void showAbstractTableModel() {
    }
    public void showTableModel() {
    }
    public void showJTable() {
    }
    public void showTableColumnModel() {
    }
    public void showTableColumn() {
    }

    public void split() {
        for (int i = 0; i < 40; i++) {
        }
    }
}
