package panels;

import dbviewer.globals.GlobalVariables;

import java.awt.BorderLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

/**
 * The current system: the one chosen in the locator, else the world selected in the subsector
 * panel. The panel shows its name and its records.
 */
public class Panel4System extends Panel4 {

    private static JLabel jLabel1 = new JLabel(" ");
    private static JTextArea jta = new JTextArea();

    public static void main(String[] args) {
        JPanel p4s = new Panel4System();
        new Frame4(p4s);
    }

    public Panel4System() {
        super("System");
        initComponents();
        String title = getTitle();
        jLabel1.setText(title);
        jta.setText("");
        if (!title.isEmpty()) {
            for (String line : Panel4SubSector.worlds) {
                String[] f = Panel4Locator.csv(line);
                if (f.length > 0 && f[0].equalsIgnoreCase(title)) {
                    jta.append(line + GlobalVariables.CRLF);
                }
            }
        }
    }

    private void initComponents() {
        jta.setEditable(false);
        add(jLabel1, BorderLayout.NORTH);
        add(new JScrollPane(jta), BorderLayout.CENTER);
    }

    /** The current system's name; "" when none is chosen. */
    public static String getTitle() {
        String s = Panel4Locator.getSystem();
        if (!s.isEmpty()) return s;
        Object o = Panel4SubSector.jList1.getSelectedValue();
        // List entries read "HHHH Name".
        if (o != null && o.toString().length() > 5) return o.toString().substring(5).trim();
        return "";
    }
}
