package panels;

import dbviewer.globals.GlobalVariables;

import java.awt.BorderLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

/**
 * The view that replaces the Imperium map after a click: the sector and subsector picked on the
 * map and the worlds listed for them. The locator button (Panel4Locator.jButton1) goes back.
 */
public class Panel4Jump extends Panel4 {

    public static JLabel jLabel1 = new JLabel(" ");
    public static JTextArea jta = new JTextArea();

    public static void main(String[] args) {
        JPanel p4j = new Panel4Jump();
        new Frame4(p4j);
    }

    public Panel4Jump() {
        super("Jump");
        initComponents();
        refresh();
    }

    private void initComponents() {
        setLayout(new BorderLayout());
        jta.setEditable(false);
        add(jLabel1, BorderLayout.NORTH);
        add(new JScrollPane(jta), BorderLayout.CENTER);
    }

    /** Shown again after a later click: shows the new pick. */
    @Override
    public void setVisible(boolean b) {
        super.setVisible(b);
        if (b) refresh();
    }

    /** Shows the locator's sector and subsector and the worlds listed for them. */
    public static void refresh() {
        String sector = Panel4Locator.getSectorName();
        String letter = Panel4Locator.getSubSector();
        String name = Panel4Locator.getSubSectorName();
        jLabel1.setText("Sector: " + sector + "   Subsector: "
                + (letter.isEmpty() ? name : letter + " - " + name));
        jta.setText("");
        for (String line : Panel4SubSector.worlds) {
            String[] f = Panel4Locator.csv(line);
            if (f.length > 9 && f[8].equalsIgnoreCase(sector)
                    && (letter.isEmpty() || f[9].equalsIgnoreCase(letter))) {
                jta.append(f[3] + " " + f[0] + "  " + f[2] + GlobalVariables.CRLF);
            }
        }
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
        if (Panel4Imperium.jsp != null) {
            Panel4Imperium.p4Imp.add(Panel4Imperium.jsp, BorderLayout.CENTER);
            Panel4Imperium.jsp.setVisible(true);
        }
        if (Panel4Imperium.sow != null) {
            Panel4Imperium.sow.setText(Panel4Imperium.previoustext);
        }
        Panel4Imperium.p4Imp.revalidate();
        Panel4Imperium.p4Imp.repaint();
    }
}
