package panels;

import dbviewer.globals.GlobalMethods;
import dbviewer.globals.GlobalVariables;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * The locator bar above the Imperium map: the sector, its subsectors and the systems of the
 * chosen subsector, with the sector's X and Y. Every member but the constructor is static and is
 * built when the class loads, so other panels can read the selection without a locator on screen.
 */
public class Panel4Locator extends Panel4 {

    /** The panel the locator button goes back to; Panel4Imperium sets "p4i". */
    public static String prevpanel = "";
    public static JComboBox<String> jcb4Sector = new JComboBox<>();
    /** Entries read "L - Name": the subsector letter and its name. */
    public static JComboBox<String> jcb4SubSector = new JComboBox<>();
    /** The world names of the chosen subsector. */
    public static JComboBox<String> jcb4System = new JComboBox<>();
    /** Back from the jump view to the map. */
    public static JButton jButton1 = new JButton("Map");
    /** Sector X and Y; their text always parses as an int. */
    public static JTextField Xnum = new JTextField("0", 3);
    public static JTextField Ynum = new JTextField("0", 3);

    private static JLabel jLabel1 = new JLabel("Sector");
    private static JLabel jLabel2 = new JLabel("Subsector");
    private static JLabel jLabel3 = new JLabel("System");
    private static JLabel jLabel4 = new JLabel("X");
    private static JLabel jLabel5 = new JLabel("Y");

    static {
        jButton1.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        jcb4SubSector.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                fillSystems();
            }
        });
    }

    public Panel4Locator() {
        super("Locator");
        initComponents();
    }

    /** Two rows, so the subsector and system stay in sight in a narrow window. */
    private void initComponents() {
        JPanel row1 = new JPanel(new FlowLayout(FlowLayout.LEFT, 4, 2));
        JPanel row2 = new JPanel(new FlowLayout(FlowLayout.LEFT, 4, 2));
        row1.add(jButton1);
        row1.add(jLabel1);
        row1.add(jcb4Sector);
        row1.add(jLabel4);
        row1.add(Xnum);
        row1.add(jLabel5);
        row1.add(Ynum);
        row2.add(jLabel2);
        row2.add(jcb4SubSector);
        row2.add(jLabel3);
        row2.add(jcb4System);
        add(row1, BorderLayout.NORTH);
        add(row2, BorderLayout.SOUTH);
    }

    public static JTextField getXnum() {
        return Xnum;
    }

    public static JTextField getYnum() {
        return Ynum;
    }

    /** The selected sector, "" when none. */
    public static String getSectorName() {
        Object o = jcb4Sector.getSelectedItem();
        return o == null ? "" : o.toString().trim();
    }

    /** The selected sector, "" when none; callers use it as a folder name. */
    public static String getSector() {
        return getSectorName();
    }

    /** The letter of the selected subsector, "" when none or when the entry has no letter. */
    public static String getSubSector() {
        Object o = jcb4SubSector.getSelectedItem();
        if (o == null) return "";
        String s = o.toString();
        int i = s.indexOf(" - ");
        return i >= 0 ? s.substring(0, i).trim() : "";
    }

    /** The name of the selected subsector: the entry after " - ", or the whole entry. */
    public static String getSubSectorName() {
        Object o = jcb4SubSector.getSelectedItem();
        if (o == null) return "";
        String s = o.toString();
        int i = s.indexOf(" - ");
        return i >= 0 ? s.substring(i + 3).trim() : s.trim();
    }

    /** The selected system, "" when none. */
    public static String getSystem() {
        Object o = jcb4System.getSelectedItem();
        return o == null ? "" : o.toString().trim();
    }

    public static void setModel4Sector(DefaultComboBoxModel<String> dcbm) {
        jcb4Sector.setModel(dcbm);
    }

    public static void setModel4SubSector(DefaultComboBoxModel<String> dcbm) {
        jcb4SubSector.setModel(dcbm);
        fillSystems();
    }

    /**
     * The sectors around X, Y from T5/CSV/uwp-sector, row by row from top left (X-1, Y+1) to
     * bottom right (X+1, Y-1); "" where no sector is known. Nothing keeps the result, whatever
     * store says.
     */
    public static String[] getNeighbours(int x, int y, boolean store) {
        String[] reply = new String[9];
        for (int k = 0; k < 9; k++) {
            reply[k] = sectorAt(x + (k % 3) - 1, y - (k / 3) + 1);
        }
        return reply;
    }

    /** The name of the sector at X, Y, "" when none. */
    static String sectorAt(int x, int y) {
        for (String line : sectorLines()) {
            String[] f = GlobalMethods.stripCSV(line);
            if (f[2].equals("" + x) && f[3].equals("" + y)) {
                return f[0];
            }
        }
        return "";
    }

    /** The X and Y of a listed sector. */
    static int[] coordsOf(String sector) {
        for (String line : sectorLines()) {
            String[] f = GlobalMethods.stripCSV(line);
            if (f[0].equalsIgnoreCase(sector)) {
                return new int[]{Integer.parseInt(f[2]), Integer.parseInt(f[3])};
            }
        }
        return null;
    }

    private static String[] sectorLines() {
        return GlobalMethods.getLinesFromFile(new File(GlobalVariables.T5 + "/CSV/uwp-sector"));
    }

    /** Lists the worlds of the selected sector and subsector. */
    private static void fillSystems() {
        String sector = getSectorName();
        String letter = getSubSector();
        DefaultComboBoxModel<String> dcbm = new DefaultComboBoxModel<>();
        for (String line : Panel4SubSector.worlds) {
            String[] f = GlobalMethods.stripCSV(line);
            if (f[8].equalsIgnoreCase(sector) && f[9].equalsIgnoreCase(letter)) {
                dcbm.addElement(f[0]);
            }
        }
        jcb4System.setModel(dcbm);
    }

    /** From the jump view back to the map panel named by prevpanel. */
    private static void jButton1ActionPerformed(ActionEvent evt) {
        if ("p4i".equals(prevpanel)) {
            Panel4Jump.backToMap();
        }
    }
}
