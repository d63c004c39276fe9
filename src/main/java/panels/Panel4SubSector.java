package panels;

import dbviewer.globals.GlobalMethods;
import dbviewer.globals.GlobalVariables;
import panels.tables.MyTableEnums;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.swing.DefaultComboBoxModel;
import javax.swing.DefaultListModel;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * The world records of a subsector. The subsector is picked at the top ("Sector - L", or All),
 * its worlds are listed as "HHHH Name", and selecting one fills the profile, population, tech
 * level, stars and PAG from its record. Records follow MyTableEnums.UWPColumnName.
 */
public class Panel4SubSector extends Panel4 {

    /** The lines of T5/CSV/uwp-worlds; empty, never null, when the file is missing. */
    public static String[] worlds = Panel4Locator.nonNull(
            GlobalMethods.getLinesFromFile(new File(GlobalVariables.T5 + "/CSV/uwp-worlds")));
    /** Entries "HHHH Name": hex, space, name. */
    public static JList<String> jList1 = new JList<>(new DefaultListModel<String>());
    /** The selected world's profile, for example A788899-C. */
    public static JTextField UWP = new JTextField("X000000-0", 9);
    /** Population and tech level digits of the selected world. */
    public static String po = "0", tl = "0";
    public static JComboBox<String> jcb4Star1 = new JComboBox<>(new String[]{""});
    public static JComboBox<String> jcb4Star2 = new JComboBox<>(new String[]{""});
    public static JComboBox<String> jcb4Star3 = new JComboBox<>(new String[]{""});
    /** Population multiplier, belts, gas giants: three digits. */
    public static JComboBox<String> jcb4PAG = new JComboBox<>(new String[]{"000"});
    /** "Sector - L" of every subsector in the records, after All. */
    public static JComboBox<String> jcb4SubSector = new JComboBox<>();
    /** The selected world's record, one field a line. */
    public static JTextArea jta = new JTextArea();

    private static final String ALL = "All";
    /** The records now listed, in list order. */
    private static List<String[]> shown = new ArrayList<>();
    private static Panel4SubSector running;

    static {
        jList1.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        jta.setEditable(false);
        UWP.setEditable(false);
        jcb4SubSector.setModel(new DefaultComboBoxModel<>(subsectorChoices()));
        jcb4SubSector.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                listWorlds();
            }
        });
        jList1.addListSelectionListener(new ListSelectionListener() {
            @Override
            public void valueChanged(ListSelectionEvent e) {
                if (!e.getValueIsAdjusting()) selectWorld(jList1.getSelectedIndex());
            }
        });
        listWorlds();
    }

    public static void main(String[] args) {
        JPanel p4s = new Panel4SubSector();
        new Frame4(p4s);
    }

    public Panel4SubSector() {
        super("SubSector");
        initComponents();
        running = this;
        // Starts on the locator's subsector when there is one.
        String pick = Panel4Locator.getSectorName() + " - " + Panel4Locator.getSubSector();
        DefaultComboBoxModel<String> m = (DefaultComboBoxModel<String>) jcb4SubSector.getModel();
        if (m.getIndexOf(pick) >= 0) jcb4SubSector.setSelectedItem(pick);
    }

    private void initComponents() {
        JPanel top = new JPanel(new FlowLayout(FlowLayout.LEFT, 4, 2));
        JPanel top2 = new JPanel(new FlowLayout(FlowLayout.LEFT, 4, 2));
        top.add(jcb4SubSector);
        top.add(new JLabel("UWP"));
        top.add(UWP);
        top2.add(new JLabel("Stars"));
        top2.add(jcb4Star1);
        top2.add(jcb4Star2);
        top2.add(jcb4Star3);
        top2.add(new JLabel("PAG"));
        top2.add(jcb4PAG);
        JSplitPane jsp = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT,
                new JScrollPane(jList1), new JScrollPane(jta));
        jsp.setDividerLocation(160);
        JPanel tops = new JPanel(new BorderLayout());
        tops.add(top, BorderLayout.NORTH);
        tops.add(top2, BorderLayout.SOUTH);
        add(tops, BorderLayout.NORTH);
        add(jsp, BorderLayout.CENTER);
    }

    /** True while a subsector panel is showing in a window. */
    public static boolean isRunning() {
        return running != null && running.isShowing();
    }

    /** A world record: a line of uwp-worlds with at least name, location, profile and hex. */
    private static boolean isRecord(String[] f) {
        return f.length > 3 && !f[0].equalsIgnoreCase("name") && !f[0].isEmpty();
    }

    private static String field(String[] f, MyTableEnums.UWPColumnName c) {
        return c.ordinal() < f.length ? f[c.ordinal()].trim() : "";
    }

    private static String[] subsectorChoices() {
        List<String> choices = new ArrayList<>();
        choices.add(ALL);
        for (String line : worlds) {
            String[] f = Panel4Locator.csv(line);
            if (!isRecord(f)) continue;
            String s = field(f, MyTableEnums.UWPColumnName.SECTOR) + " - "
                    + field(f, MyTableEnums.UWPColumnName.SUBSECTOR);
            if (!choices.contains(s)) choices.add(s);
        }
        return choices.toArray(new String[0]);
    }

    /** Lists the worlds of the chosen subsector (all worlds for All). */
    private static void listWorlds() {
        Object o = jcb4SubSector.getSelectedItem();
        String pick = o == null ? ALL : o.toString();
        DefaultListModel<String> dlm = new DefaultListModel<>();
        shown = new ArrayList<>();
        for (String line : worlds) {
            String[] f = Panel4Locator.csv(line);
            if (!isRecord(f)) continue;
            String s = field(f, MyTableEnums.UWPColumnName.SECTOR) + " - "
                    + field(f, MyTableEnums.UWPColumnName.SUBSECTOR);
            if (ALL.equals(pick) || s.equals(pick)) {
                shown.add(f);
                dlm.addElement(field(f, MyTableEnums.UWPColumnName.HEX) + " "
                        + field(f, MyTableEnums.UWPColumnName.NAME));
            }
        }
        jList1.setModel(dlm);
    }

    /** Fills the profile, po, tl, stars, PAG and the record text from the i-th listed world. */
    private static void selectWorld(int i) {
        if (i < 0 || i >= shown.size()) return;
        String[] f = shown.get(i);
        String uwp = field(f, MyTableEnums.UWPColumnName.SDAHPGLT);
        UWP.setText(uwp);
        po = uwp.length() > 4 ? uwp.substring(4, 5) : "0";
        tl = uwp.length() > 8 ? uwp.substring(8, 9) : "0";
        setItem(jcb4Star1, field(f, MyTableEnums.UWPColumnName.STAR1));
        setItem(jcb4Star2, field(f, MyTableEnums.UWPColumnName.STAR2));
        setItem(jcb4Star3, field(f, MyTableEnums.UWPColumnName.STAR3));
        setItem(jcb4PAG, pag(field(f, MyTableEnums.UWPColumnName.GAS)));
        jta.setText("");
        MyTableEnums.UWPColumnName[] names = MyTableEnums.UWPColumnName.values();
        for (int j = 0; j < f.length && j < names.length; j++) {
            jta.append(names[j] + " = " + f[j] + GlobalVariables.CRLF);
        }
    }

    /** A gas field of three digits is the PAG itself; a single digit is the gas giants alone. */
    private static String pag(String gas) {
        if (gas.matches("\\d{3}")) return gas;
        if (gas.matches("\\d")) return "10" + gas;
        return "000";
    }

    /** Selects value in the combo, adding it first when it is not an item. */
    private static void setItem(JComboBox<String> jcb, String value) {
        DefaultComboBoxModel<String> m = (DefaultComboBoxModel<String>) jcb.getModel();
        if (m.getIndexOf(value) < 0) m.addElement(value);
        jcb.setSelectedItem(value);
    }
}
