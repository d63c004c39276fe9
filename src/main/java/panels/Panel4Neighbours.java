package panels;

import dbviewer.globals.GlobalMethods;
import dbviewer.globals.GlobalVariables;

import java.awt.GridLayout;
import java.io.File;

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

    public Panel4Neighbours() {
        super("Neighbours");
        initComponents();
    }

    private void initComponents() {
        setLayout(new GridLayout(3, 3, 2, 2));
        for (JTextArea ta : cells()) {
            add(ta);
        }
    }

    private static JTextArea[] cells() {
        return new JTextArea[]{jTextArea0, jTextArea1, jTextArea2, jTextArea3, jTextArea4,
            jTextArea5, jTextArea6, jTextArea7, jTextArea8};
    }

    /** True when active and the cell ("0" to "8") is marked outside. */
    public static boolean isOutside(boolean active, boolean[] outside, String cell) {
        return active && outside[Integer.parseInt(cell)];
    }

    /**
     * Fills the nine cells around the subsector of the sector: each cell gets its subsector
     * letter (and name, with lookup set); cells in another sector also get that sector's name
     * and are marked in outside. The centre cell also shows the hex. The cells are reset first.
     */
    public static void centreOnRectangle(String sector, String subsectorName, String hex, boolean lookup) {
        int idx = LETTERS.indexOf(letterOf(sector, subsectorName));
        // Rows and columns 1 to 4 of the wrapped grid hold A to P; 0 and 5 are its border.
        int r = idx / 4 + 1, c = idx % 4 + 1;
        int[] xy = Panel4Locator.coordsOf(sector);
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
            if (k == 4 && !hex.isEmpty()) text += GlobalVariables.CRLF + "Hex " + hex;
            cells[k].setText(text + GlobalVariables.CRLF);
        }
    }

    /** The letter of the sector's subsector of that name in T5/CSV/uwp-subsec, A when not listed. */
    private static String letterOf(String sector, String subsector) {
        for (String line : subsecLines()) {
            String[] f = GlobalMethods.stripCSV(line);
            if (f[1].equalsIgnoreCase(sector) && f[0].equalsIgnoreCase(subsector)) {
                return f[2];
            }
        }
        return "A";
    }

    /** The name of subsector letter of the sector, "" when not listed. */
    private static String nameOf(String sector, String letter) {
        for (String line : subsecLines()) {
            String[] f = GlobalMethods.stripCSV(line);
            if (f[1].equalsIgnoreCase(sector) && f[2].equals(letter)) {
                return f[0];
            }
        }
        return "";
    }

    private static String[] subsecLines() {
        return GlobalMethods.getLinesFromFile(new File(GlobalVariables.T5 + "/CSV/uwp-subsec"));
    }
}
