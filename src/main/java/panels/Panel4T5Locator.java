package panels;

import dbviewer.globals.GlobalMethods;
import dbviewer.globals.GlobalVariables;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.awt.Toolkit;
import java.awt.datatransfer.Clipboard;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSpinner;
import javax.swing.JTextField;
import javax.swing.SpinnerNumberModel;

/**
 * The NPC locator: picks a system folder and the details of an NPC. NPC rolls a UPP, writes the
 * NPC onto the counter maker and puts its text on the clipboard; Counter opens the counter maker;
 * HZ looks up a star's habitable orbit. All members are static and built when the class loads,
 * because GlobalMethods reads them even when no window is open.
 */
public class Panel4T5Locator extends Panel4 {

    /** getHZ's scratch: spectral class, decimal and size of the last star asked for. */
    public static String type = "G";
    public static int dec = 2;
    public static String size = "V";
    /** The system clipboard. */
    public static Clipboard cb = Toolkit.getDefaultToolkit().getSystemClipboard();
    /** The systems: the folder names under getSysPath(). */
    public static JComboBox<String> jcb4Sys = new JComboBox<>(GlobalMethods.getDirContents(getSysPath()));
    /** The careers; an entry starting with "-" takes the career from the word field. */
    public static JComboBox<String> jcb4Career = new JComboBox<>(new String[]{
        "Noble", "Navy", "Marine", "Army", "Scout", "Other", "Merchant", "- Word"});
    /** The race. */
    public static JComboBox<String> jcb4Lang = new JComboBox<>(new String[]{"Human", "Alien", "Robot"});
    /** Selected is male. */
    public static JCheckBox Sex = new JCheckBox("Male", true);
    /** The NPC's name (or the career, for a "-" career). */
    public static JTextField jtf4Word = new JTextField("Name", 12);
    public static JSpinner js4Terms = new JSpinner(new SpinnerNumberModel(
            Integer.valueOf(1), Integer.valueOf(0), Integer.valueOf(12), Integer.valueOf(1)));
    public static JTextField jtf4UPP = new JTextField("777777", 6);
    /** Ranks, each with a three-character code in front, e.g. "O1 Ensign". */
    public static JComboBox<String> jcb4Rank = new JComboBox<>(new String[]{
        "B  Knight", "D  Baron", "E1 Private", "E3 Corporal", "E5 Sergeant", "O1 Ensign", "O1 Lieutenant",
        "O2 Captain", "O5 Commander", "O6 Colonel", "O8 Admiral"});
    public static JButton jb4NPC = new JButton("NPC");
    public static JButton jb4Counter = new JButton("Counter");
    public static JTextField jtf4Star = new JTextField("G2 V", 6);
    public static JButton jb4HZ = new JButton("HZ");
    public static JLabel jl4HZ = new JLabel(" ");

    static {
        jb4NPC.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                jb4NPCActionPerformed(evt);
            }
        });
        jb4Counter.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                new Frame4(new Panel4T5CounterMaker());
            }
        });
        jb4HZ.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                jl4HZ.setText("Orbit " + GlobalMethods.getHZ(jtf4Star.getText().trim()));
            }
        });
    }

    /** Opens the locator; the arguments are not used. */
    public static void main(String[] args) {
        jp = new Panel4T5Locator();
        jf = new Frame4(jp);
    }

    public Panel4T5Locator() {
        super("NPC Locator");
        initComponents();
    }

    private void initComponents() {
        JPanel grid = new JPanel(new GridLayout(0, 2, 4, 2));
        grid.add(new JLabel("System"));
        grid.add(jcb4Sys);
        grid.add(new JLabel("Career"));
        grid.add(jcb4Career);
        grid.add(new JLabel("Rank"));
        grid.add(jcb4Rank);
        grid.add(new JLabel("Race"));
        grid.add(jcb4Lang);
        grid.add(new JLabel("Sex"));
        grid.add(Sex);
        grid.add(new JLabel("Name"));
        grid.add(jtf4Word);
        grid.add(new JLabel("Terms"));
        grid.add(js4Terms);
        grid.add(new JLabel("UPP"));
        grid.add(jtf4UPP);
        grid.add(jb4Counter);
        grid.add(jb4NPC);
        grid.add(jtf4Star);
        grid.add(jb4HZ);
        grid.add(new JLabel("Habitable zone"));
        grid.add(jl4HZ);
        add(grid, BorderLayout.NORTH);
    }

    /** The folder holding one folder per system. */
    public static String getSysPath() {
        return GlobalVariables.T5 + GlobalVariables.FS + "Systems";
    }

    /** Rolls the UPP, writes the NPC onto the counter maker and puts its text on the clipboard. */
    private static void jb4NPCActionPerformed(ActionEvent evt) {
        jtf4UPP.setText(GlobalMethods.rollUPP());
        GlobalMethods.txt2cb(GlobalMethods.showNPC());
    }
}
