/*
 * Shows seven rule-set codes in a list inside a 100 by 200 Frame4, with the first code
 * preselected. getRules returns the selected code as text. It works only after main has built jl.
 * If nothing is selected it throws NullPointerException. The selection listener does nothing with
 * the events it gets.
 */
package dbviewer;

import javax.swing.DefaultListModel;
import javax.swing.JFrame;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import panels.Frame4;
import panels.Panel4;

public class Rules {
    
    static DefaultListModel dlm;
    static JPanel p4rules;
    static JList jl;
    static JFrame f4rules;
    
    public static String getRules(){
        return jl.getSelectedValue().toString();
    }
    
    public static void main(String[] args){
        dlm = new DefaultListModel();
        dlm.addElement("CT");
        dlm.addElement("MT");
        dlm.addElement("TNE");
        dlm.addElement("T4");
        dlm.addElement("T5");
        dlm.addElement("GT");
        dlm.addElement("MGP");
        p4rules = new Panel4("Rules");
        jl = new JList(dlm);
        jl.setSelectedIndex(0);
        p4rules.add(jl);
        f4rules = new Frame4(p4rules);
        f4rules.setSize(100,200);
        ListSelectionListener lsl = new ListSelectionAdapter();
        jl.addListSelectionListener(lsl);
    }
    
    @Override
    public String toString(){
        return getClass().getName() + "[]";
    }
    private static class ListSelectionAdapter implements ListSelectionListener {
        public ListSelectionAdapter() {}
        @Override
        public void valueChanged(ListSelectionEvent lse) {
            // Skips the in-between events of a drag, but the final event also leads to no action.
            if (!lse.getValueIsAdjusting()) {
                ;
            }
        }
    }
}
