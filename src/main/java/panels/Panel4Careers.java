package panels;

import dbviewer.CareerGen;
import dbviewer.NameKeyPresser;
import dbviewer.NameMouseClicker;
import dbviewer.UXP;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * The career generator: a character's name and UPP above an 18-row grid of career steps and
 * tables. CareerGen reads the grid by component index (label r*3, combo r*3+1, button r*3+2) and
 * keeps the career's counts in the static fields here.
 */
public class Panel4Careers extends Panel4 {

    // <editor-fold defaultstate="collapsed" desc="The grid">
    /** The names of the 18 rows; the labels of the requirement rows end in their DM. */
    static final String[] ROWS = {
        "Enlist", "Enlist DM +1", "Enlist DM +2", "Service",
        "Survival", "Survival DM +2", "Commission", "Commission DM +1",
        "Promotion", "Promotion DM +1", "Reenlist", "Rank",
        "Material", "Cash", "Personal", "Service Skills", "Education", "Advanced Ed"};
    /** The contents of each row's combo, in row order. */
    static final String[][] ITEMS = {
        targets(),
        {"DEX 6"},
        {"END 5"},
        {CareerGen.career},
        targets(),
        {"EDU 6"},
        targets(),
        {"END 7"},
        targets(),
        {"EDU 7"},
        targets(),
        {"Private", "Lieutenant", "Captain", "Major", "Lt Colonel", "Colonel", "General"},
        {"Material", "Low Psg", "+1 INT", "+2 EDU", "Gun", "High Psg", "Mid Psg"},
        {"Cash", "2 KCr", "5 KCr", "10 KCr", "10 KCr", "10 KCr", "20 KCr"},
        {"Personal", "+1 STR", "+1 DEX", "+1 END", "Gambling", "Brawling", "+1 EDU"},
        {"Service Skills", "Vehicle", "Air/Raft", "Gun Combat", "Forward Obs", "Blade Combat", "Gun Combat"},
        {"Education", "Vehicle", "Mechanical", "Electronic", "Tactics", "Blade Combat", "Gun Combat"},
        {"Advanced Ed", "Medical", "Tactics", "Tactics", "Computer", "Leader", "Admin"}};
    /** The throws to beat of the target rows (0, 4, 6, 8, 10); -1 for the other rows. */
    static final int[] TARGETS = {5, -1, -1, -1, 5, -1, 5, -1, 6, -1, 7, -1, -1, -1, -1, -1, -1, -1};
    /** The button texts, in row order. */
    static final String[] BUTTONS = {
        "Enlist", "DM", "DM", "Service",
        "Survive", "DM", "Commission", "DM",
        "Promote", "DM", "Reenlist", "Muster Out",
        "Material", "Cash", "Personal", "Service", "Education", "Advanced"};
    /** Rows of the grid. */
    static final int ENLIST = 0, SURVIVAL = 4, COMMISSION = 6, PROMOTION = 8, REENLIST = 10,
            RANK = 11, MUSTER1 = 12, MUSTER2 = 13, SKILL1 = 14, SKILL4 = 17;

    /** The grid of career steps; built once, with a fresh shared panel of its own. */
    public static Panel4LabelComboButton p4lcb = makeGrid();
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="The character and the career">
    /** The character's name. */
    static JTextField jtf1 = new JTextField("", 16);
    /** The UPP with its total, such as "78A5C2 = 44". */
    public static JTextField jtf2 = new JTextField(UXP.getUpp(), 12);
    public static int terms = 0;
    public static int ranknum = 0;
    public static int mustersgained = 0;
    public static int skillsgained = 0;
    public static ArrayList<String> skillslist = new ArrayList<String>();
    public static ArrayList<String> musterlist = new ArrayList<String>();
    public static String Cash = "0";
    // </editor-fold>

    public Panel4Careers() {
        this(new String[0]);
    }

    /**
     * @param args optional name, then optional UPP
     */
    public Panel4Careers(String[] args) {
        super("PCGen");
        if (args.length > 0) {
            jtf1.setText(args[0]);
        }
        if (args.length > 1) {
            jtf2.setText(args[1]);
        }
        initComponents();
        jtf2.setText(UXP.addTotal(getUPP()));
    }

    private void initComponents() {
        // The name field: keys refresh the name and UPP, a click runs the whole career.
        jtf1.addKeyListener(new NameKeyPresser(this));
        jtf1.addMouseListener(new NameMouseClicker(this));

        JPanel top = new JPanel(new GridLayout(2, 2));
        top.add(new JLabel("Name"));
        top.add(jtf1);
        top.add(new JLabel("UPP"));
        top.add(jtf2);
        add(top, BorderLayout.NORTH);
        add(p4lcb, BorderLayout.CENTER);
    }

    // <editor-fold defaultstate="collapsed" desc="Called by CareerGen and the listeners">
    /** @return the six UPP characters of jtf2, upper case */
    public static String getUPP() {
        return jtf2.getText().trim().substring(0, 6).toUpperCase();
    }

    /** @return the character's name, rebuilt from the name field */
    public static String updateName() {
        return jtf1.getText().trim();
    }

    /** @return the character's name */
    public static String getPCName() {
        return updateName();
    }

    /**
     * Runs a whole career: enlists, serves terms until a reenlistment throw fails (seven terms at
     * most), musters out and takes every muster and skill roll.
     */
    public static void automate() {
        enlist();
        while (true) {
            survive();
            if (!CareerGen.commissioned) commission();
            if (CareerGen.commissioned) promote();
            int target = Integer.parseInt(p4lcb.getSelectedItemFromCombo(REENLIST * 3 + 1));
            if (terms >= 7 || CareerGen.rollDice(2, 6) < target) break;
            reenlist();
        }
        musterOut();
        int table = MUSTER1;
        while (mustersgained > 0) {
            musterRoll(table);
            table = (table == MUSTER1) ? MUSTER2 : MUSTER1;
        }
        while (skillsgained > 0) {
            skillRoll(SKILL1 + CareerGen.rollDice(1, SKILL4 - SKILL1 + 1) - 1);
        }
    }
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="The steps of a career">
    /** Starts a new career: clears the counts and lists of the last one, then enlists. */
    static void enlist() {
        newCareer();
        CareerGen.workIt(ENLIST * 3 + 1, CareerGen.getDMs("Enlist"), "Rejected", "Enlisted");
        CareerGen.employed();
        setButtons(true, SURVIVAL, COMMISSION, REENLIST, RANK);
    }

    static void survive() {
        CareerGen.workIt(SURVIVAL * 3 + 1, CareerGen.getDMs("Survival"), "Injured", "Survived");
        setButtons(false, SURVIVAL);
    }

    /** A commission makes the rank 1, the first officer's rank (CareerGen.workIt sets it). */
    static void commission() {
        CareerGen.workIt(COMMISSION * 3 + 1, CareerGen.getDMs("Commission"), "Not commissioned", "Commissioned");
        setButtons(false, COMMISSION);
        setButtons(CareerGen.commissioned, PROMOTION);
    }

    /** A passed promotion throw raises the rank (CareerGen.workIt); the last rank has no throw. */
    static void promote() {
        if (ranknum < ITEMS[RANK].length - 1) {
            CareerGen.workIt(PROMOTION * 3 + 1, CareerGen.getDMs("Promotion"), "Not promoted", "Promoted");
        }
        setButtons(false, PROMOTION);
    }

    /** A new term: its survival, commission and promotion throws are open again. */
    static void reenlist() {
        CareerGen.workIt(REENLIST * 3 + 1, CareerGen.getDMs("Reenlist"), "Not reenlisted", "Reenlisted");
        terms++;
        setButtons(true, SURVIVAL);
        setButtons(!CareerGen.commissioned, COMMISSION);
        setButtons(CareerGen.commissioned, PROMOTION);
    }

    static void musterOut() {
        CareerGen.mustered();
        checkTables();
    }

    /** One roll on a muster table: its result is added to the muster list. */
    static void musterRoll(int row) {
        int comp = row * 3 + 1;
        int roll = CareerGen.rollDice(1, 6);
        p4lcb.setSelectedInCombo(comp, roll);
        musterlist.add(p4lcb.getItemFromCombo(comp, roll));
        mustersgained -= 1;
        // The same test as CareerGen.addSkill: the gains are sorted once all are taken.
        if ((skillsgained < 1) & (mustersgained < 1)) {
            CareerGen.enable(MUSTER1 * 3, 54, false);
            CareerGen.musterBenefits();
        }
        afterRoll();
    }

    /** One roll on a skill table. */
    static void skillRoll(int row) {
        CareerGen.skillGain(ROWS[row], row * 3 + 1);
        afterRoll();
    }
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="Helpers">
    /** Clears the counts and lists of the last career, in this panel and in CareerGen. */
    static void newCareer() {
        terms = 0;
        ranknum = 0;
        mustersgained = 0;
        skillsgained = 0;
        Cash = "0";
        skillslist.clear();
        musterlist.clear();
        CareerGen.commissioned = false;
        CareerGen.mat.clear();
        CareerGen.mod.clear();
        CareerGen.cash.clear();
        CareerGen.skill.clear();
        CareerGen.names.clear();
        resetRows();
        jtf2.setText(UXP.addTotal(getUPP()));
    }

    /** Opens the steps' rows and the Enlist button only, and shows each table's title. */
    private static void resetRows() {
        Component[] comps = Panel4LabelComboButton.getJpan().getComponents();
        for (int r = 0; r < ROWS.length; r++) {
            comps[r * 3].setEnabled(r < MUSTER1);
            comps[r * 3 + 1].setEnabled(r < MUSTER1);
            comps[r * 3 + 2].setEnabled(r == ENLIST);
            if (r >= RANK) ((JComboBox<?>) comps[r * 3 + 1]).setSelectedIndex(0);
        }
    }

    /** Closes the tables used up. Once every gain is taken, Enlist starts the next career. */
    private static void afterRoll() {
        checkTables();
        if ((skillsgained < 1) & (mustersgained < 1)) {
            setButtons(true, ENLIST);
        }
    }

    /** Closes the muster tables once no muster is left, and the skill tables once no skill is. */
    private static void checkTables() {
        if (mustersgained < 1) setRows(MUSTER1, MUSTER2, false);
        if (skillsgained < 1) setRows(SKILL1, SKILL4, false);
    }

    private static void setRows(int first, int last, boolean on) {
        for (int r = first; r <= last; r++) {
            setButtons(on, r);
        }
    }

    private static void setButtons(boolean on, int... rows) {
        for (int r : rows) {
            Panel4LabelComboButton.getJpan().getComponent(r * 3 + 2).setEnabled(on);
        }
    }

    /** The throws 2 to 12. */
    private static String[] targets() {
        String[] t = new String[11];
        for (int i = 0; i < t.length; i++) t[i] = "" + (i + 2);
        return t;
    }

    /**
     * Builds the grid (its rows go to a fresh panel, which getJpan returns, so CareerGen counts
     * components from 0), fills its combos and wires its buttons.
     */
    private static Panel4LabelComboButton makeGrid() {
        Panel4LabelComboButton grid = new Panel4LabelComboButton(400, 600, "Career", ROWS, null);
        JComboBox<String>[] jcb = grid.getJcb();
        for (int r = 0; r < ROWS.length; r++) {
            for (String item : ITEMS[r]) jcb[r].addItem(item);
            jcb[r].setSelectedIndex(TARGETS[r] > 0 ? TARGETS[r] - 2 : 0);
            jcb[r].setEditable(r < MUSTER1);
            JButton jb = (JButton) Panel4LabelComboButton.getJpan().getComponent(r * 3 + 2);
            jb.setText(BUTTONS[r]);
            final int row = r;
            jb.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    buttonClick(row);
                }
            });
        }
        resetRows();
        return grid;
    }

    /** What the button of a row does. */
    static void buttonClick(int row) {
        switch (row) {
            case ENLIST:
                enlist();
                break;
            case SURVIVAL:
                survive();
                break;
            case COMMISSION:
                commission();
                break;
            case PROMOTION:
                promote();
                break;
            case REENLIST:
                reenlist();
                break;
            case RANK:
                musterOut();
                break;
            case MUSTER1:
            case MUSTER2:
                musterRoll(row);
                break;
            default:
                if (row >= SKILL1) skillRoll(row);
                break;
        }
    }
    // </editor-fold>
}
