/*
 * Builds a grid of rows, three cells each: a label, an editable combo box and a button, all named
 * after the row's string. The rows go into a static JPanel that each constructor replaces, so the
 * combo accessors, which all go through getJpan, read the instance built last. Those accessors
 * address a combo by its index in that panel's component list, where row r's combo is component
 * 3r+1. The attached mouse listeners take no action, and the key listeners only log when a local
 * flag is true, which it never is.
 */
package panels;

import dbviewer.Debug;
import dbviewer.globals.GlobalMethods;

import java.awt.Color;
import java.awt.Component;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.io.Serializable;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

/*
 * Panel with one row per name, each row holding a label, an editable combo box and a button.
 */
public class Panel4LabelComboButton extends Panel4 implements Serializable   {

    /**
     * Default row names; both constructors replace them with the rownames argument.
     */
    public String[] rownames = {"Test", "Tester", "Tested" };
    public Boolean[] enab = {true, false, false};
    private String title = "Testing";
    /**
     * Row count as last set: getRowCount resets it to rownames.length, setRowCount stores any
     * number, and getItemsFromCombo overwrites it with a combo's item count.
     */
    private int count = 0;
    /**
     * Static, so getJpan sees the rows of the panel built last; each instance builds its rows in a
     * fresh panel of its own.
     */
    public static JPanel jpan = new JPanel();
    private int wid = 420, hgt = 500;
    private JLabel[] jl;
    private JComboBox<String>[] jcb;
    private JButton[] jb;

    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
        // Shows the default four-row panel in a Frame4 window.
        jp = new Panel4LabelComboButton();
        jf = new Frame4(jp);
    }

    /** Creates the panel with four default rows */
    public Panel4LabelComboButton() {
        // 400 by 400, named "Name", rows "1" to "4", with every button enabled.
        this(400, 400, "Name", new String[]{"1", "2", "3", "4"}, new Boolean[]{true, true, true, true});
    }

    /**
     * rownames must be non-null; enab may be null, which enables every button, and otherwise needs
     * at least rownames.length entries because each row reads enab[i].
     */
    public Panel4LabelComboButton(int wid, int hgt, String name, String[] rownames, Boolean[] enab) {
        this.setName(name);
        this.setSize(wid, hgt);
        this.rownames = rownames;
        // A fresh panel is assigned to the static field, so an earlier instance's rows are no
        // longer what getJpan returns.
        jpan = new JPanel();
        // Three columns and one row per name; components fill it row by row as label, combo,
        // button, so four rows give twelve components with the combos at 1, 4, 7 and 10.
        jpan.setLayout(new GridLayout(rownames.length, 3));
        GlobalMethods.autoColor(jpan, Color.black, Color.LIGHT_GRAY);

        jl = new JLabel[rownames.length];
        // Java cannot create generic arrays, so a raw JComboBox array is allocated and assigned to
        // the typed field.
        jcb = new JComboBox[rownames.length];
        count = rownames.length;
        jb = new JButton[rownames.length];
        for (int i = 0; i < rownames.length; i += 1) {
            jl[i] = new JLabel();
            jl[i].setText(rownames[i]);
            jl[i].setName(rownames[i]);
            jl[i].setToolTipText(rownames[i]);
            jl[i].addMouseListener(new MouseListenerImpl());
            jl[i].setVisible(true);
            jpan.add(jl[i]).setVisible(true);
            GlobalMethods.autoColor(jl[i], Color.black, Color.LIGHT_GRAY);
            jcb[i] = new JComboBox<String>();
            jcb[i].setToolTipText(jl[i].getText());
            jcb[i].setName(jl[i].getText());
            // Editable, so a value can be typed as well as picked; the item list starts empty.
            jcb[i].setEditable(true);
            jcb[i].addMouseListener(new MouseListenerImpl());
            jcb[i].addKeyListener(new KeyListenerImpl());
            jpan.add(jcb[i]).setVisible(true);
            GlobalMethods.autoColor(jcb[i], Color.black, Color.LIGHT_GRAY);
            jb[i] = new JButton();
            jb[i].setName( rownames[i] );
            jb[i].setText(jl[i].getText());
            jb[i].setToolTipText(jl[i].getText());
            if (enab != null) {
                jb[i].setEnabled(enab[i]);
            } else {
                jb[i].setEnabled(true);
            }
            jpan.add(jb[i]).setVisible(true);
            GlobalMethods.autoColor(jb[i], Color.black, Color.LIGHT_GRAY);
        }
        this.add(jpan);
        GlobalMethods.autoColor(jpan, Color.black, Color.LIGHT_GRAY);
    }

    int getRowCount() {
        count = rownames.length;
        return count;
    }

    void setRowCount(int num) {
        count = num;
    }

    public JComboBox<String>[] getJcb() {
        return jcb;
    }

    public void setJcb(JComboBox<String>[] jcb) {
        this.jcb = jcb;
    }

    public static JPanel getJpan() {
        return jpan;
    }

    public void setJpan(JPanel jpan) {
        // Writes the shared static field through this, so the replacement panel is what every
        // instance's accessors read.
        this.jpan = jpan;
    }

    /**
     * compnum indexes the panel's components and must point at a combo (3r+1 for row r); a label
     * or button at that index raises ClassCastException.
     */
    public String getSelectedItemFromCombo(int compnum) {
        Component[] comps = getJpan().getComponents();
        JComboBox comp = ((JComboBox)comps[compnum]);
        // With nothing selected, getSelectedItem returns null, read as an empty entry.
        return java.util.Objects.toString(comp.getSelectedItem(), "");
    }

    public String getItemFromCombo(int compnum, int item) {
        Component[] comps = getJpan().getComponents();
        JComboBox comp = ((JComboBox)comps[compnum]);
        // item must run from 0 to the combo's item count minus one; the entry's toString is
        // returned.
        return comp.getItemAt(item).toString();
    }

    public String[] getItemsFromCombo(int compnum) {
        String[] strings = null;
        Component[] comps = getJpan().getComponents();
        JComboBox comp = ((JComboBox)comps[compnum]);
        if (comp.toString().contains("JComboBox")) {
            // The result is sized to the combo's current item count, so an empty combo gives an
            // empty array.
            count = comp.getItemCount();
            strings = new String[count];
            for (int j = 0; j < count; j++) {
                Debug.debug(j + " = " + comp.getItemAt(j).toString());
                strings[j] = comp.getItemAt(j).toString();
            }
        }
        return strings;
    }

    public String setSelectedInCombo(int compnum, int index) {
        Component[] comps = getJpan().getComponents(); 
        JComboBox comp = ((JComboBox)comps[compnum]);
        // setSelectedIndex throws IllegalArgumentException for an index below -1 or at or past the
        // item count; the item then selected is read back as text.
        comp.setSelectedIndex(index);
        return comp.getSelectedItem().toString();
    }

    @Override
    public String toString() {
        // Class name followed by "[]", with no field values.
        return getClass().getName() + "[]";
    }

    /**
     * Attached to every label and combo; each handler is empty, so mouse events cause no action.
     */
    private static class MouseListenerImpl implements MouseListener {

        public MouseListenerImpl() {
        }

        @Override
        public void mouseClicked(MouseEvent e) {
        }

        @Override
        public void mousePressed(MouseEvent e) {
        }

        @Override
        public void mouseReleased(MouseEvent e) {
        }

        @Override
        public void mouseEntered(MouseEvent e) {
        }

        @Override
        public void mouseExited(MouseEvent e) {
        }
    } // end mouse listener implementation

    /**
     * Attached to each combo; the handlers log only when their local DEBUG flag is true, and it is
     * set to false.
     */
    private static class KeyListenerImpl implements KeyListener {

        public KeyListenerImpl() {
        }

        @Override
        public void keyTyped(KeyEvent e) {
        }

        @Override
        public void keyPressed(KeyEvent e) {
            boolean DEBUG = false;
            if (DEBUG) {
                Debug.debug("==================");
            }
        }

        @Override
        public void keyReleased(KeyEvent e) {
            boolean DEBUG = false;
            if (DEBUG) {
                Debug.debug("==================");
            }
        }
    } // end key listener implementation

    /**
     * Logs a fixed debug line on each action event.
     */
    private static class ComboSelector implements ActionListener {

        public ComboSelector() {
        }

        @Override
        public void actionPerformed(ActionEvent arg0) {
            Debug.debug("ComboSelector actionPerformed(ActionEvent arg0)");
        }
    }// end combo listener implementation
}
