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
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * The world records of a subsector. The subsector is picked at the top ("Sector - L"), its worlds
 * are listed as "HHHH Name", and selecting one fills the profile, population, tech level, stars
 * and PAG from its record. Records follow MyTableEnums.UWPColumnName.
 */
public class Panel4SubSector extends Panel4 {

    /** The lines of T5/CSV/uwp-worlds; empty, never null, when the file is missing. */
    public static String[] worlds = GlobalMethods.getLinesFromFile(new File(GlobalVariables.T5 + "/CSV/uwp-worlds"));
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
    /** "Sector - L" of every subsector in the records. */
    public static JComboBox<String> jcb4SubSector = new JComboBox<>();

    /** The records now listed, in list order. */
    private static List<String[]> shown = new ArrayList<>();
    private static Panel4SubSector running;

    static {
        jList1.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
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

    public Panel4SubSector() {
        super("SubSector");
        initComponents();
        running = this;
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
        JPanel tops = new JPanel(new BorderLayout());
        tops.add(top, BorderLayout.NORTH);
        tops.add(top2, BorderLayout.SOUTH);
        add(tops, BorderLayout.NORTH);
        add(new JScrollPane(jList1), BorderLayout.CENTER);
    }

    /** True while a subsector panel is showing in a window. */
    public static boolean isRunning() {
        return running != null && running.isShowing();
    }

    private static String field(String[] f, MyTableEnums.UWPColumnName c) {
        return f[c.ordinal()];
    }

    /** "Sector - L": the record's sector and subsector letter. */
    private static String subsectorOf(String[] f) {
        return field(f, MyTableEnums.UWPColumnName.SECTOR) + " - "
                + field(f, MyTableEnums.UWPColumnName.SUBSECTOR);
    }

    private static String[] subsectorChoices() {
        List<String> choices = new ArrayList<>();
        for (String line : worlds) {
            String s = subsectorOf(GlobalMethods.stripCSV(line));
            if (!choices.contains(s)) choices.add(s);
        }
        return choices.toArray(new String[0]);
    }

    /** Lists the worlds of the chosen subsector. */
    private static void listWorlds() {
        DefaultListModel<String> dlm = new DefaultListModel<>();
        shown = new ArrayList<>();
        for (String line : worlds) {
            String[] f = GlobalMethods.stripCSV(line);
            if (subsectorOf(f).equals(jcb4SubSector.getSelectedItem())) {
                shown.add(f);
                dlm.addElement(field(f, MyTableEnums.UWPColumnName.HEX) + " "
                        + field(f, MyTableEnums.UWPColumnName.NAME));
            }
        }
        jList1.setModel(dlm);
    }

    /** Fills the profile, po, tl, stars and PAG from the i-th listed world. */
    private static void selectWorld(int i) {
        if (i < 0) return;
        String[] f = shown.get(i);
        String uwp = field(f, MyTableEnums.UWPColumnName.SDAHPGLT);
        UWP.setText(uwp);
        po = uwp.substring(4, 5);
        tl = uwp.substring(8, 9);
        setItem(jcb4Star1, field(f, MyTableEnums.UWPColumnName.STAR1));
        setItem(jcb4Star2, field(f, MyTableEnums.UWPColumnName.STAR2));
        setItem(jcb4Star3, field(f, MyTableEnums.UWPColumnName.STAR3));
        setItem(jcb4PAG, field(f, MyTableEnums.UWPColumnName.GAS));
    }

    /** Selects value in the combo, adding it first when it is not an item. */
    private static void setItem(JComboBox<String> jcb, String value) {
        DefaultComboBoxModel<String> m = (DefaultComboBoxModel<String>) jcb.getModel();
        if (m.getIndexOf(value) < 0) m.addElement(value);
        jcb.setSelectedItem(value);
    }
}
