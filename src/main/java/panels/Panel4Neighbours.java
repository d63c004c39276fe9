package panels;

import dbviewer.globals.GlobalMethods;
import dbviewer.globals.GlobalVariables;

import java.awt.Color;
import java.awt.GridLayout;
import java.io.File;

import javax.swing.JPanel;
import javax.swing.JTextArea;

/**
 * A 3 by 3 view of the subsectors around the chosen one. Cells 0 to 8 run row by row from the top
 * left; cell 4 is the chosen subsector. Cells that fall in another sector are marked in outside,
 * and Panel4Imperium.blacken paints them black.
 */
public class Panel4Neighbours extends Panel4 {

    public static JTextArea jTextArea0 = new JTextArea();
    public static JTextArea jTextArea1 = new JTextArea();
    public static JTextArea jTextArea2 = new JTextArea();
    public static JTextArea jTextArea3 = new JTextArea();
    public static JTextArea jTextArea4 = new JTextArea();
    public static JTextArea jTextArea5 = new JTextArea();
    public static JTextArea jTextArea6 = new JTextArea();
    public static JTextArea jTextArea7 = new JTextArea();
    public static JTextArea jTextArea8 = new JTextArea();
    /** One flag per cell: true where the cell lies in another sector. */
    public static boolean[] outside = new boolean[9];

    private static final String LETTERS = "ABCDEFGHIJKLMNOP";

    public static void main(String[] args) {
        JPanel p4n = new Panel4Neighbours();
        new Frame4(p4n);
    }

    public Panel4Neighbours() {
        super("Neighbours");
        initComponents();
    }

    private void initComponents() {
        setLayout(new GridLayout(3, 3, 2, 2));
        for (JTextArea ta : cells()) {
            ta.setEditable(false);
            ta.setLineWrap(true);
            ta.setWrapStyleWord(true);
            add(ta);
        }
    }

    static JTextArea[] cells() {
        return new JTextArea[]{jTextArea0, jTextArea1, jTextArea2, jTextArea3, jTextArea4,
            jTextArea5, jTextArea6, jTextArea7, jTextArea8};
    }

    /** True when active and the cell ("0" to "8") is marked outside; false for any other cell. */
    public static boolean isOutside(boolean active, boolean[] outside, String cell) {
        try {
            return active && outside[Integer.parseInt(cell.trim())];
        } catch (RuntimeException e) {
            return false;
        }
    }

    /**
     * Fills the nine cells around the subsector of the sector: each cell gets its subsector
     * letter (and name, with lookup set); cells in another sector also get that sector's name
     * and are marked in outside. The centre cell also shows the hex. The cells are reset first.
     */
    public static void centreOnRectangle(String sector, String subsectorName, String hex, boolean lookup) {
        if (sector == null) sector = "";
        String letter = letterOf(sector, subsectorName);
        int idx = Math.max(0, LETTERS.indexOf(letter));
        // Rows and columns 1 to 4 of the wrapped grid hold A to P; 0 and 5 are its border.
        int r = idx / 4 + 1, c = idx % 4 + 1;
        int[] xy = Panel4Locator.coordsOf(sector);
        if (xy == null) {
            try {
                xy = new int[]{Integer.parseInt(Panel4Locator.Xnum.getText().trim()),
                    Integer.parseInt(Panel4Locator.Ynum.getText().trim())};
            } catch (NumberFormatException e) {
                xy = new int[]{0, 0};
            }
        }
        String[] around = Panel4Locator.getNeighbours(xy[0], xy[1], false);
        JTextArea[] cells = cells();
        for (int k = 0; k < 9; k++) {
            int rr = r + k / 3 - 1, cc = c + k % 3 - 1;
            String l = Panel4Imperium.subs[rr][cc];
            // Off the top is the sector above (Y+1), off the left the sector to the left.
            int dy = rr < 1 ? 1 : (rr > 4 ? -1 : 0);
            int dx = cc < 1 ? -1 : (cc > 4 ? 1 : 0);
            outside[k] = dx != 0 || dy != 0;
            String sec = outside[k] ? around[(1 - dy) * 3 + (dx + 1)] : sector;
            String text = l;
            if (lookup) {
                String name = nameOf(sec, l);
                if (!name.isEmpty()) text += " - " + name;
            }
            if (outside[k]) text += GlobalVariables.CRLF + sec;
            if (k == 4 && hex != null && !hex.isEmpty()) text += GlobalVariables.CRLF + "Hex " + hex;
            cells[k].setText(text + GlobalVariables.CRLF);
            cells[k].setBackground(Color.WHITE);
        }
    }

    /**
     * The letter of a subsector given as "L - Name", as a letter, or as a name listed for the
     * sector in T5/CSV/uwp-subsec; otherwise the locator's letter, or A.
     */
    static String letterOf(String sector, String subsector) {
        String s = subsector == null ? "" : subsector.trim();
        int i = s.indexOf(" - ");
        if (i == 1 && LETTERS.contains(s.substring(0, 1))) return s.substring(0, 1);
        if (s.length() == 1 && LETTERS.contains(s.toUpperCase())) return s.toUpperCase();
        for (String line : subsecLines()) {
            String[] f = Panel4Locator.csv(line);
            if (f.length > 2 && f[1].equalsIgnoreCase(sector) && f[0].equalsIgnoreCase(s)
                    && f[2].length() == 1 && LETTERS.contains(f[2])) {
                return f[2];
            }
        }
        String l = Panel4Locator.getSubSector();
        return l.length() == 1 && LETTERS.contains(l) ? l : "A";
    }

    /** The name of subsector letter of the sector, "" when not listed. */
    private static String nameOf(String sector, String letter) {
        if (sector == null || sector.isEmpty()) return "";
        for (String line : subsecLines()) {
            String[] f = Panel4Locator.csv(line);
            if (f.length > 2 && f[1].equalsIgnoreCase(sector) && f[2].equals(letter)) {
                return f[0];
            }
        }
        return "";
    }

    private static String[] subsecLines() {
        return Panel4Locator.nonNull(GlobalMethods.getLinesFromFile(new File(GlobalVariables.T5 + "/CSV/uwp-subsec")));
    }
}
