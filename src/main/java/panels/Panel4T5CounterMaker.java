package panels;

import dbviewer.globals.GlobalMethods;
import dbviewer.globals.GlobalVariables;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;

/**
 * The counter maker: text fields for race, name, terms, UPP, age and rank, and the counter face
 * (labels jLabel12 to jLabel18) they are copied onto. All members are static and built when the
 * class loads, so GlobalMethods.showNPC works without a counter window.
 */
public class Panel4T5CounterMaker extends Panel4 {

    /** The name the counter is saved under. */
    public static String title = "Temp";
    /** The window holding the counter maker; a hidden frame until one is opened. */
    public static JFrame jf = new JFrame("Counter");
    /** The career folders. */
    public static JComboBox<String> Folder = new JComboBox<>(new String[]{
        "Noble", "Navy", "Marine", "Army", "Scout", "Other", "Merchant"});
    /** Race, name, terms, UPP, age and rank. */
    public static JTextField t12 = new JTextField(14);
    public static JTextField t13 = new JTextField(14);
    public static JTextField t14 = new JTextField(14);
    public static JTextField t15 = new JTextField(14);
    public static JTextField t16 = new JTextField(14);
    public static JTextField t18 = new JTextField(14);
    /** The counter face. jLabel13 is the name; jLabel17 the career folder. */
    public static JLabel jLabel12 = new JLabel(" ", SwingConstants.CENTER);
    public static JLabel jLabel13 = new JLabel(" ", SwingConstants.CENTER);
    public static JLabel jLabel14 = new JLabel(" ", SwingConstants.CENTER);
    public static JLabel jLabel15 = new JLabel(" ", SwingConstants.CENTER);
    public static JLabel jLabel16 = new JLabel(" ", SwingConstants.CENTER);
    public static JLabel jLabel17 = new JLabel(" ", SwingConstants.CENTER);
    public static JLabel jLabel18 = new JLabel(" ", SwingConstants.CENTER);
    public static JPanel counter = new JPanel(new GridLayout(0, 1));
    /** Turns the counter over (swaps its colours); twice ends where it started. */
    public static JButton X = new JButton("X");
    /** Copies the text fields onto the face. */
    public static JButton setText = new JButton("Set");
    /** Saves the face as a GIF in the selected system's folder. */
    public static JButton Save = new JButton("Save");

    static {
        JLabel[] face = {jLabel12, jLabel13, jLabel14, jLabel15, jLabel16, jLabel17, jLabel18};
        for (JLabel jl : face) {
            counter.add(jl);
        }
        counter.setOpaque(true);
        counter.setBorder(BorderFactory.createLineBorder(Color.GRAY, 2));
        counter.setPreferredSize(new Dimension(160, 160));
        colour();
        X.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                Color back = counter.getBackground();
                Color fore = jLabel13.getForeground();
                counter.setBackground(fore);
                for (JLabel jl : face) {
                    jl.setForeground(back);
                }
            }
        });
        setText.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                jLabel12.setText(t12.getText());
                jLabel13.setText(t13.getText());
                jLabel14.setText(t14.getText());
                jLabel15.setText(t15.getText());
                jLabel16.setText(t16.getText());
                jLabel17.setText(Folder.getSelectedItem() == null ? "" : Folder.getSelectedItem().toString());
                jLabel18.setText(t18.getText());
            }
        });
        Folder.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                colour();
            }
        });
        Save.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                SaveActionPerformed(evt);
            }
        });
    }

    public static void main(String[] args) {
        jp = new Panel4T5CounterMaker();
        jf = new Frame4(jp);
    }

    public Panel4T5CounterMaker() {
        super("Counter Maker");
        initComponents();
    }

    private void initComponents() {
        JPanel fields = new JPanel(new GridLayout(0, 2, 4, 2));
        fields.add(new JLabel("Folder"));
        fields.add(Folder);
        fields.add(new JLabel("Race"));
        fields.add(t12);
        fields.add(new JLabel("Name"));
        fields.add(t13);
        fields.add(new JLabel("Terms"));
        fields.add(t14);
        fields.add(new JLabel("UPP"));
        fields.add(t15);
        fields.add(new JLabel("Age"));
        fields.add(t16);
        fields.add(new JLabel("Rank"));
        fields.add(t18);
        JPanel buttons = new JPanel(new FlowLayout());
        buttons.add(X);
        buttons.add(setText);
        buttons.add(Save);
        JPanel face = new JPanel(new FlowLayout());
        face.add(counter);
        add(fields, BorderLayout.NORTH);
        add(face, BorderLayout.CENTER);
        add(buttons, BorderLayout.SOUTH);
    }

    /** The window this panel is shown in becomes jf, the parent of the save dialogs. */
    @Override
    public void addNotify() {
        super.addNotify();
        Window w = SwingUtilities.getWindowAncestor(this);
        if (w instanceof JFrame) {
            jf = (JFrame) w;
        }
    }

    /** Colours the face by the service of the career folder. */
    private static void colour() {
        Object o = Folder.getSelectedItem();
        int s = 0;
        if (o != null) {
            switch (o.toString()) {
                case "Army":
                    s = 2;
                    break;
                case "Scout":
                    s = 3;
                    break;
                case "Marine":
                    s = 4;
                    break;
                default:
                    s = 0;
            }
        }
        counter.setBackground(GlobalVariables.service[s][0]);
        for (java.awt.Component c : counter.getComponents()) {
            c.setForeground(GlobalVariables.service[s][1]);
        }
    }

    /** Writes the face into getSysPath()/<system>/<name>.gif. */
    private static void SaveActionPerformed(ActionEvent evt) {
        if (Panel4T5Locator.jcb4Sys.getSelectedItem() == null) {
            JOptionPane.showMessageDialog(jf, "No system folder in " + Panel4T5Locator.getSysPath());
            return;
        }
        if (!counter.isShowing()) {
            JOptionPane.showMessageDialog(jf, "The counter is not on screen");
            return;
        }
        if (jLabel13.getText().trim().isEmpty()) {
            setText.doClick();
        }
        GlobalMethods.saveT5(counter);
    }
}
