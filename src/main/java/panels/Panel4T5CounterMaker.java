package panels;

import dbviewer.globals.GlobalMethods;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

/**
 * The counter maker: text fields for race, name, terms, UPP, age and rank, and the counter face
 * (labels jLabel12 to jLabel18) they are copied onto. All members are static and built when the
 * class loads, so GlobalMethods.showNPC works without a counter window.
 */
public class Panel4T5CounterMaker extends Panel4 {

    /** The name the counter is saved under. */
    public static String title = "Temp";
    /** The window holding the counter maker, the parent of the "Grab error" dialog. */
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
        counter.setBorder(BorderFactory.createLineBorder(Color.GRAY, 2));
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
                jLabel17.setText(Folder.getSelectedItem().toString());
                jLabel18.setText(t18.getText());
            }
        });
        Save.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                GlobalMethods.saveT5(counter);
            }
        });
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
}
