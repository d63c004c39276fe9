package panels;

import dbviewer.globals.GlobalVariables;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSpinner;
import javax.swing.ListSelectionModel;
import javax.swing.SpinnerNumberModel;
import javax.swing.SwingConstants;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * The set-up of a battle between sides. All of its state is static, because ConflictMethods reads
 * and writes it through the class: the list of sides, one Faction per side, the service arm that
 * colours the panels and the map label.
 */
public class Panel4Conflict extends Panel4 {

    /** The names of the sides, "Side 1" to "Side n". */
    public static DefaultListModel<String> dlm = new DefaultListModel<String>();
    /** How many sides a new game has; newGame needs at least 2. */
    public static JSpinner sides = new JSpinner(new SpinnerNumberModel(2, 2, 8, 1));
    /** The sides; selecting one shows its faction in the spinners. */
    public static JList<String> jList1 = new JList<String>(dlm);
    /** One faction per side, in the order of the list. */
    public static Faction[] factions = new Faction[0];
    /** The service arm, in the order of GlobalVariables.service. */
    public static JComboBox<String> jComboBox1 = new JComboBox<String>(
            new String[]{"Space", "Air", "Land", "Scout", "Sea", "Under"});
    /** The panels setColors colours: top bar, sides, men, vehicles, their labels, buttons, map. */
    public static JPanel jPanel1 = new JPanel();
    public static JPanel jPanel2 = new JPanel();
    public static JPanel jPanel3 = new JPanel();
    public static JPanel jPanel4 = new JPanel();
    public static JPanel jPanel5 = new JPanel();
    public static JPanel jPanel6 = new JPanel();
    public static JPanel jPanel7 = new JPanel();
    public static JPanel jPanel8 = new JPanel();
    /** The map of the battle; setColors gives it the arm's background. */
    public static JLabel maplabel = new JLabel("Map", SwingConstants.CENTER);
    /** The chooser that a save window may use for the conflict's files. */
    public static JFileChooser jfc = new JFileChooser(new File(GlobalVariables.T5));

    /** Men, men types, men groups, vehicles, vehicle types, vehicle groups: the last panel's. */
    private static final JSpinner[] counts = new JSpinner[6];
    private static final String[] countNames = {"Men", "Men types", "Men groups",
        "Vehicles", "Vehicle types", "Vehicle groups"};
    /** Set while the spinners show a faction, so their change events store nothing. */
    private static boolean showing = false;

    static {
        sides.addChangeListener(new ChangeListener() {
            @Override
            public void stateChanged(ChangeEvent evt) {
                ConflictMethods.newGame();
            }
        });
        jComboBox1.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                ConflictMethods.setColors();
            }
        });
        jList1.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        jList1.addListSelectionListener(new ListSelectionListener() {
            @Override
            public void valueChanged(ListSelectionEvent evt) {
                if (evt.getValueIsAdjusting() || jList1.getSelectedIndex() < 0) return;
                ConflictMethods.setFaction(jList1.getSelectedIndex());
                ConflictMethods.listChange();
                showFaction();
            }
        });
    }

    public static void main(String[] args) {
        jp = new Panel4Conflict();
        jf = new Frame4(jp);
    }

    public Panel4Conflict() {
        super("Conflict");
        initComponents();
        ConflictMethods.newGame();
        ConflictMethods.setColors();
    }

    private void initComponents() {
        JButton jb4New = new JButton("New Game");
        jb4New.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                ConflictMethods.newGame();
            }
        });

        // Top bar: sides, New Game, service arm.
        jPanel1.setLayout(new GridLayout(1, 4));
        jPanel1.add(new JLabel("Sides"));
        jPanel1.add(sides);
        jPanel1.add(jb4New);
        jPanel1.add(jComboBox1);

        // The sides.
        jPanel2.setLayout(new BorderLayout());
        jPanel2.add(new JLabel("Sides"), BorderLayout.NORTH);
        JScrollPane jsp = new JScrollPane(jList1);
        jPanel2.add(jsp, BorderLayout.CENTER);

        // Men (jPanel5 labels, jPanel3 spinners) and vehicles (jPanel6 labels, jPanel4 spinners).
        jPanel3.setLayout(new GridLayout(3, 1));
        jPanel4.setLayout(new GridLayout(3, 1));
        jPanel5.setLayout(new GridLayout(3, 1));
        jPanel6.setLayout(new GridLayout(3, 1));
        for (int i = 0; i < counts.length; i++) {
            counts[i] = new JSpinner(new SpinnerNumberModel(1, 0, null, 1));
            counts[i].setName(countNames[i]);
            counts[i].addChangeListener(new ChangeListener() {
                @Override
                public void stateChanged(ChangeEvent evt) {
                    countsChanged();
                }
            });
            JLabel lab = new JLabel(countNames[i]);
            if (i < 3) {
                jPanel5.add(lab);
                jPanel3.add(counts[i]);
            } else {
                jPanel6.add(lab);
                jPanel4.add(counts[i]);
            }
        }
        jPanel7.setLayout(new GridLayout(1, 4));
        jPanel7.add(jPanel5);
        jPanel7.add(jPanel3);
        jPanel7.add(jPanel6);
        jPanel7.add(jPanel4);

        // The map.
        jPanel8.setLayout(new BorderLayout());
        maplabel.setOpaque(true);
        jPanel8.add(maplabel, BorderLayout.CENTER);

        add(jPanel1, BorderLayout.NORTH);
        add(jPanel2, BorderLayout.WEST);
        add(jPanel8, BorderLayout.CENTER);
        add(jPanel7, BorderLayout.SOUTH);
    }

    /** Stores the spinners in the selected faction, clamps its counts and shows the result. */
    static void countsChanged() {
        int side = jList1.getSelectedIndex();
        if (showing || side < 0) return;
        Faction fac = factions[side];
        fac.setMen(fac.getInt(counts[0]));
        fac.setMentypes(fac.getInt(counts[1]));
        fac.setMengroups(fac.getInt(counts[2]));
        fac.setVehicles(fac.getInt(counts[3]));
        fac.setVehicletypes(fac.getInt(counts[4]));
        fac.setVehiclegroups(fac.getInt(counts[5]));
        ConflictMethods.calcNumbers();
        ConflictMethods.saveSpinners();
        showFaction();
    }

    /** Shows the selected side's faction in the six spinners. */
    static void showFaction() {
        Faction fac = factions[jList1.getSelectedIndex()];
        showing = true;
        fac.setInt(counts[0], fac.getMen());
        fac.setInt(counts[1], fac.getMentypes());
        fac.setInt(counts[2], fac.getMengroups());
        fac.setInt(counts[3], fac.getVehicles());
        fac.setInt(counts[4], fac.getVehicletypes());
        fac.setInt(counts[5], fac.getVehiclegroups());
        showing = false;
    }
}
