package panels.tables;

import javax.swing.table.DefaultTableModel;

/**
 * Table model class; My3JTable keeps one shared instance as its TableModel.
 */
public class My2TableModel extends DefaultTableModel {

}
