package panels;

import dbviewer.globals.GlobalMethods;
import dbviewer.globals.GlobalVariables;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.util.Arrays;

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
    /** Back from the jump view to the map; off until there is a map to go back to. */
    public static JButton jButton1 = new JButton("Map");
    /** Sector X and Y; their text always parses as an int. */
    public static JTextField Xnum = new JTextField("0", 3);
    public static JTextField Ynum = new JTextField("0", 3);
    /** The sector names around the last sector asked for with store set, row by row from top left. */
    public static String[] neighbours = {"", "", "", "", "", "", "", "", ""};

    private static JLabel jLabel1 = new JLabel("Sector");
    private static JLabel jLabel2 = new JLabel("Subsector");
    private static JLabel jLabel3 = new JLabel("System");
    private static JLabel jLabel4 = new JLabel("X");
    private static JLabel jLabel5 = new JLabel("Y");

    static {
        jButton1.setEnabled(false);
        Xnum.setEditable(false);
        Ynum.setEditable(false);
        jButton1.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        jcb4Sector.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                jcb4SectorActionPerformed(evt);
            }
        });
        jcb4SubSector.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                fillSystems();
            }
        });
    }

    public static void main(String[] args) {
        JPanel p4l = new Panel4Locator();
        setModel4Sector(new DefaultComboBoxModel<>(readSectorNames()));
        new Frame4(p4l);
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
        if (i >= 0) return s.substring(0, i).trim();
        return s.trim().length() == 1 ? s.trim() : "";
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
     * bottom right (X+1, Y-1); "" where no sector is known. With store set the result is also
     * kept in neighbours.
     */
    public static String[] getNeighbours(int x, int y, boolean store) {
        String[] reply = new String[9];
        for (int k = 0; k < 9; k++) {
            reply[k] = sectorAt(x + (k % 3) - 1, y - (k / 3) + 1);
        }
        if (store) neighbours = reply;
        return reply;
    }

    /** The name of the sector at X, Y, "" when none. */
    static String sectorAt(int x, int y) {
        for (String line : sectorLines()) {
            String[] f = csv(line);
            if (f.length > 3 && f[2].trim().equals("" + x) && f[3].trim().equals("" + y)) {
                return f[0];
            }
        }
        return "";
    }

    /** The X and Y of a sector, or null when the sector is not listed. */
    static int[] coordsOf(String sector) {
        for (String line : sectorLines()) {
            String[] f = csv(line);
            if (f.length > 3 && f[0].equalsIgnoreCase(sector.trim())) {
                try {
                    return new int[]{Integer.parseInt(f[2].trim()), Integer.parseInt(f[3].trim())};
                } catch (NumberFormatException e) {
                    return null;
                }
            }
        }
        return null;
    }

    /** Splits a CSV line: fully quoted fields on "," between quotes, else on plain commas. */
    static String[] csv(String line) {
        if (line == null) return new String[0];
        String[] f = line.contains("\",\"") ? line.split("\",\"", -1) : line.split(",", -1);
        for (int i = 0; i < f.length; i++) {
            f[i] = f[i].replace("\"", "");
        }
        return f;
    }

    private static String[] sectorLines() {
        return nonNull(GlobalMethods.getLinesFromFile(new File(GlobalVariables.T5 + "/CSV/uwp-sector")));
    }

    static String[] nonNull(String[] lines) {
        int n = 0;
        for (String s : lines) if (s != null) n++;
        String[] reply = new String[n];
        n = 0;
        for (String s : lines) if (s != null) reply[n++] = s;
        return reply;
    }

    /** The sector names of uwp-sector, header left out, sorted. */
    private static String[] readSectorNames() {
        String[] lines = sectorLines();
        String[] names = new String[Math.max(0, lines.length - 1)];
        for (int i = 1; i < lines.length; i++) {
            names[i - 1] = csv(lines[i])[0];
        }
        Arrays.sort(names);
        return names;
    }

    /** A sector picked here sets X and Y and lists its subsectors as "L - Name". */
    private static void jcb4SectorActionPerformed(ActionEvent evt) {
        String sector = getSectorName();
        if (sector.isEmpty()) return;
        int[] xy = coordsOf(sector);
        if (xy != null) {
            Xnum.setText("" + xy[0]);
            Ynum.setText("" + xy[1]);
        }
        String[] lines = nonNull(GlobalMethods.getLinesFromFile(new File(GlobalVariables.T5 + "/CSV/uwp-subsec")));
        java.util.List<String> subs = new java.util.ArrayList<>();
        for (String line : lines) {
            String[] f = csv(line);
            if (f.length > 2 && f[1].equalsIgnoreCase(sector) && !f[0].isEmpty()) {
                subs.add(f[2] + " - " + f[0]);
            }
        }
        String[] result = subs.toArray(new String[0]);
        Arrays.sort(result);
        setModel4SubSector(new DefaultComboBoxModel<>(result));
    }

    /** Lists the worlds of the selected sector and subsector (all of the sector without a letter). */
    private static void fillSystems() {
        String sector = getSectorName();
        String letter = getSubSector();
        DefaultComboBoxModel<String> dcbm = new DefaultComboBoxModel<>();
        for (String line : Panel4SubSector.worlds) {
            String[] f = csv(line);
            if (f.length > 9 && f[8].equalsIgnoreCase(sector)
                    && (letter.isEmpty() || f[9].equalsIgnoreCase(letter))) {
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
