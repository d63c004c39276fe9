package panels.tables;

import javax.swing.table.TableColumn;

/**
 * SUPPORT class for JTable
 * 
 * MANAGES: all special traits of a column that will be shared among rows
 * Such as:     Width
 */
public class My5TableColumn extends TableColumn {
    
}
