package panels;

import java.awt.BorderLayout;

import javax.swing.JLabel;

/**
 * The view that replaces the Imperium map after a click: the sector and subsector picked on the
 * map. The locator button (Panel4Locator.jButton1) goes back.
 */
public class Panel4Jump extends Panel4 {

    public static JLabel jLabel1 = new JLabel(" ");

    public Panel4Jump() {
        super("Jump");
        initComponents();
        refresh();
    }

    private void initComponents() {
        add(jLabel1, BorderLayout.NORTH);
    }

    /** Shown again after a later click: shows the new pick. */
    @Override
    public void setVisible(boolean b) {
        super.setVisible(b);
        if (b) refresh();
    }

    /** Shows the locator's sector and subsector. */
    static void refresh() {
        Object o = Panel4Locator.jcb4SubSector.getSelectedItem();
        jLabel1.setText("Sector: " + Panel4Locator.getSectorName() + "   Subsector: "
                + (o == null ? "" : o));
    }

    /**
     * Puts the map back in place of the jump view and the output window's text saved before
     * the swap.
     */
    static void backToMap() {
        if (Panel4Imperium.p4j != null) {
            Panel4Imperium.p4j.setVisible(false);
            Panel4Imperium.p4Imp.remove(Panel4Imperium.p4j);
        }
        Panel4Imperium.p4Imp.add(Panel4Imperium.jsp, BorderLayout.CENTER);
        Panel4Imperium.jsp.setVisible(true);
        Panel4Imperium.sow.setText(Panel4Imperium.previoustext);
        Panel4Imperium.p4Imp.revalidate();
        Panel4Imperium.p4Imp.repaint();
    }
}
