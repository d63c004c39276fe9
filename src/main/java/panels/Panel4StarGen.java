package panels;

import dbviewer.StarGen;
import dbviewer.globals.GlobalMethods;
import dbviewer.globals.GlobalVariables;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;

/**
 * The star-system generator's window. Generate rolls the stars of a system into the fields below,
 * then StarGen describes them in jta and arranges their orbits. StarGen reads and writes these
 * fields as Panel4StarGen.x, so they are public and static.
 */
public class Panel4StarGen extends Panel4 {

    /** StarGen appends with this and splits with GlobalVariables.CRLF, so they must match. */
    public static final String CRLF = GlobalVariables.CRLF;

    /** True while a subsector window runs: StarGen then reads the stars from Panel4SubSector. */
    public static boolean hasparent = false;

    /** The system's description. */
    public static JTextArea jta = new JTextArea(30, 60);
    /** Generate; StarGen.arrange() clicks it again when the orbits cannot be arranged. */
    public static JButton jButton1 = new JButton("Generate");
    public static JButton save = new JButton("Save");
    public static JCheckBox useUWP = new JCheckBox("Use UWP");
    /** The mainworld's profile, 9 characters such as A788899-C. */
    public static JTextField uwp = new JTextField("A788899-C", 9);

    /** "Solo", "Binary" or "Trinary". */
    public static String nature = "Solo";
    /** The words StarGen looks for in the text, one per star. */
    public static String[] star = {"Primary", "Secondary", "Tertiary"};
    /** Spectral types: B A F G K M. */
    public static String primarytype = "G", secondarytype = "G", tertiarytype = "G";
    /** Sizes: Ia Ib II III IV V VI D. */
    public static String primarysize = "V", secondarysize = "V", tertiarysize = "V";
    /** The spectral decimal of each star. */
    public static int[] dec = new int[3];
    /** Where each star orbits: Centre for the primary, a number, Close or Far for companions. */
    public static String primaryorbit = "Centre", secondaryorbit = "Close", tertiaryorbit = "Close";
    /** Orbit counts as text; "0" prints NO PLANETARY BODIES. */
    public static String primaryorbits = "0", secondaryorbits = "0", tertiaryorbits = "0";
    public static String[] Orbits = {"0", "0", "0"};
    public static String systemfeaturemaxorbits = "0";
    public static String gasgiantquantity = "0";
    public static String planetoidquantity = "0";

    public static String planetaryorbitnumtitle = "Orbit";
    public static String planetaryorbitnumautitle = "AU";
    /** The star's column in its zone table. */
    public static int col = 0;

    /**
     * The eight blocks of StarGen.Zones in StarGen's flat format: the column count, then the
     * header row ("Orbit", B0, B5 ...), then one row per orbit.
     */
    private static final String[][] ZONETABLES = new String[8][];
    /** The eight zone headings, Ia..VI then D, such as "\tV - Main Sequence". */
    public static String[] startables = new String[8];

    static {
        buildZoneTables();
    }

    public static String[] supergiants = ZONETABLES[0];
    public static String[] weakersupergiants = ZONETABLES[1];
    public static String[] brightgiants = ZONETABLES[2];
    public static String[] giants = ZONETABLES[3];
    public static String[] subgiants = ZONETABLES[4];
    public static String[] mainsequence = ZONETABLES[5];
    public static String[] subdwarfs = ZONETABLES[6];
    public static String[] whitedwarfs = ZONETABLES[7];

    public static int supergiantscols = Integer.parseInt(supergiants[0]);
    public static int weakersupergiantscols = Integer.parseInt(weakersupergiants[0]);
    public static int brightgiantscols = Integer.parseInt(brightgiants[0]);
    public static int giantscols = Integer.parseInt(giants[0]);
    public static int subgiantscols = Integer.parseInt(subgiants[0]);
    public static int mainsequencecols = Integer.parseInt(mainsequence[0]);
    public static int subdwarfscols = Integer.parseInt(subdwarfs[0]);
    public static int whitedwarfscols = Integer.parseInt(whitedwarfs[0]);

    /** The current zone table and its column count as text (set by the set...() methods). */
    public static String[] table = mainsequence;
    public static String starcolumns = "" + mainsequencecols;
    /** The heading of the current star's table. */
    public static String startable = startables[5];

    /** Moon orbits in diameters, indexed by a 2D roll (0-12): the CLOSE/FAR/EXTREME columns of StarGen.Moons. */
    public static String[] satelliteorbitclose = moonColumn(2);
    public static String[] satelliteorbitfar = moonColumn(3);
    public static String[] satelliteorbitextreme = moonColumn(4);

    /** The orbit of a companion the system does not have: no number, so StarGen places nothing. */
    private static final String NOSTAR = "-";

    private static Panel4StarPic pic = new Panel4StarPic();

    public static void main(String[] args) {
        hasparent = Panel4SubSector.isRunning();
        jp = new Panel4StarGen();
        jf = new Frame4(jp);
        jf.setSize(900, 600);
    }

    public Panel4StarGen() {
        super("Star Generator");
        initComponents();
    }

    private void initComponents() {
        JPanel buttons = new JPanel(new FlowLayout(FlowLayout.LEFT));

        jButton1.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });

        save.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                saveActionPerformed(evt);
            }
        });

        buttons.add(jButton1);
        buttons.add(save);
        buttons.add(useUWP);
        buttons.add(new JLabel("UWP"));
        buttons.add(uwp);

        JScrollPane jsp = new JScrollPane(jta);

        JSplitPane split = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, jsp, pic);
        split.setResizeWeight(0.7);

        add(buttons, BorderLayout.NORTH);
        add(split, BorderLayout.CENTER);
    }

    /**
     * Rolls a fresh system, lets StarGen describe it and arrange its orbits. When the orbits
     * cannot be arranged, StarGen clicks Generate again, which rolls afresh.
     */
    private void jButton1ActionPerformed(ActionEvent evt) {
        rollSystem();
        StarGen.showOrbitData();
        StarGen.arrange();
        pic.repaint();
    }

    private void saveActionPerformed(ActionEvent evt) {
        GlobalMethods.autoSave(false, jta, hasparent);
    }

    /**
     * The plainest rolls over StarGen's own tables: one of the three natures, for each star one
     * of the sizes and one of the types its zone table lists, 2D for counts.
     */
    static void rollSystem() {
        int stars = 1 + pick(3);
        nature = new String[] {"Solo", "Binary", "Trinary"}[stars - 1];

        String[] s = rollStar(0);
        primarysize = s[0];
        primarytype = s[1];
        primaryorbit = "Centre";
        primaryorbits = "" + getRoll(2);

        s = rollStar(1);
        secondarysize = s[0];
        secondarytype = s[1];
        secondaryorbit = stars > 1 ? rollCompanionOrbit() : NOSTAR;
        secondaryorbits = stars > 1 ? "" + getRoll(2) : "0";

        s = rollStar(2);
        tertiarysize = s[0];
        tertiarytype = s[1];
        tertiaryorbit = stars > 2 ? rollCompanionOrbit() : NOSTAR;
        tertiaryorbits = stars > 2 ? "" + getRoll(2) : "0";

        gasgiantquantity = "" + setMinimum(getRoll(2) - 7, 0);
        planetoidquantity = "" + setMinimum(getRoll(2) - 7, 0);
    }

    /**
     * {size, type}: a size among the zone tables (the first word of its heading), then a type from
     * that table's header, whose decimal goes in dec[star].
     */
    private static String[] rollStar(int star) {
        int n = pick(ZONETABLES.length);
        String[] t = ZONETABLES[n];
        int cols = Integer.parseInt(t[0]);
        // header cells 2..cols hold the types (cell 1 is "Orbit")
        String cell = t[2 + pick(cols - 1)];
        String type = cell.substring(0, 1);
        if (Character.isDigit(cell.charAt(1))) {
            dec[star] = Math.min(9, (cell.charAt(1) - '0') + pick(5));
        } else {
            dec[star] = pick(10);
        }
        return new String[] {startables[n].trim().split(" ")[0], type};
    }

    /**
     * 2D: 2-3 Close, 11-12 Far, otherwise orbit 2D-4.
     */
    private static String rollCompanionOrbit() {
        int roll = getRoll(2);
        if (roll <= 3) {
            return "Close";
        }
        if (roll >= 11) {
            return "Far";
        }
        return "" + (roll - 4);
    }

    private static int pick(int n) {
        return (int) (Math.random() * n);
    }

    public static int getRoll(int dice) {
        return GlobalMethods.getRoll(dice);
    }

    public static int setMaximum(int value, int max) {
        return value > max ? max : value;
    }

    public static int setMinimum(int value, int min) {
        return value < min ? min : value;
    }

    /**
     * The modifier a star's type and size put on its orbit roll. None is applied here; the one
     * caller ignores the result.
     */
    public static int getSizeDMs(String type, String size) {
        return 0;
    }

    public static void setSuperGiants() {
        setTable(supergiants);
    }

    public static void setWeakerSuperGiants() {
        setTable(weakersupergiants);
    }

    public static void setBrightGiants() {
        setTable(brightgiants);
    }

    public static void setGiants() {
        setTable(giants);
    }

    public static void setSubGiants() {
        setTable(subgiants);
    }

    public static void setMainSequence() {
        setTable(mainsequence);
    }

    public static void setSubDwarfs() {
        setTable(subdwarfs);
    }

    public static void setWhiteDwarfs() {
        setTable(whitedwarfs);
    }

    /** Makes t the current zone table; its first cell is its column count. */
    private static void setTable(String[] t) {
        table = t;
        starcolumns = t[0];
    }

    /**
     * Splits StarGen.Zones into its eight blocks (two blank lines apart). A block's first line is
     * its heading, the next its header row, then one row per orbit; cells are tab-separated.
     */
    private static void buildZoneTables() {
        String[] blocks = StarGen.Zones[1].split("\n\n\n");
        for (int n = 0; n < 8; n++) {
            String[] lines = blocks[n].split("\n");
            startables[n] = lines[0];
            List<String> cells = new ArrayList<>();
            cells.add("" + lines[1].split("\t").length);
            for (int i = 1; i < lines.length; i++) {
                cells.addAll(Arrays.asList(lines[i].split("\t")));
            }
            ZONETABLES[n] = cells.toArray(new String[0]);
        }
    }

    /**
     * One column of StarGen.Moons (0 NUM, 1 RING, 2 CLOSE, 3 FAR, 4 EXTREME), one entry per row.
     */
    private static String[] moonColumn(int c) {
        String[] moons = StarGen.Moons;
        int cols = Integer.parseInt(moons[0]);
        String[] column = new String[(moons.length - 1) / cols - 1];
        for (int r = 0; r < column.length; r++) {
            column[r] = moons[1 + (r + 1) * cols + c];
        }
        return column;
    }
}
