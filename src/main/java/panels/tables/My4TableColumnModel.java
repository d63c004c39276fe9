/*
 * A DefaultTableColumnModel subclass with no members of its own, held in My3JTable's static tcm.
 */
package panels.tables;

import javax.swing.table.DefaultTableColumnModel;

public class My4TableColumnModel extends DefaultTableColumnModel {
    
}
