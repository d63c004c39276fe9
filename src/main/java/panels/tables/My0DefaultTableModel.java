/*
 * A DefaultTableModel subclass with no members of its own; My3JTable holds it in its static dtm.
 */
package panels.tables;

import javax.swing.table.DefaultTableModel;

public class My0DefaultTableModel extends DefaultTableModel {

}
