package panels;

import dbviewer.globals.GlobalVariables;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSpinner;
import javax.swing.JTextArea;
import javax.swing.SpinnerNumberModel;

/**
 * One squadron, as a tab of Panel4Squadrons: ships are picked from the ship table and added in
 * numbers to the squadron list.
 */
public class Panel4Squadron extends Panel4 {

    /**
     * Flat tables for GlobalMethods.getFromTable: the column count, the column titles, then the
     * rows, each starting with its row title.
     */
    public static String[][] tables = {
        {"4",
            "Type", "Tons", "Jump", "TL",
            "Escort", "200", "2", "9",
            "Frigate", "400", "3", "11",
            "Destroyer", "1000", "3", "12",
            "Cruiser", "5000", "3", "13",
            "Tender", "3000", "2", "10"}
    };

    private JComboBox<String> jcb4Ship;
    private JSpinner js4Count;
    private JButton jButton1;
    private JTextArea jta;

    public static void main(String[] args) {
        JPanel p4s = new Panel4Squadron();
        new Frame4(p4s);
    }

    public Panel4Squadron() {
        super("Squadron");
        initComponents();
    }

    private void initComponents() {
        jcb4Ship = new JComboBox<>(new DefaultComboBoxModel<>(rowTitles(tables[0])));
        js4Count = new JSpinner(new SpinnerNumberModel(Integer.valueOf(1), Integer.valueOf(1), null, Integer.valueOf(1)));
        jButton1 = new JButton("Add");
        jta = new JTextArea();
        jta.setEditable(false);
        jButton1.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        JPanel top = new JPanel(new FlowLayout(FlowLayout.LEFT, 4, 2));
        top.add(jcb4Ship);
        top.add(js4Count);
        top.add(jButton1);
        add(top, BorderLayout.NORTH);
        add(new JScrollPane(jta), BorderLayout.CENTER);
    }

    /** The first cell of every row after the titles. */
    static String[] rowTitles(String[] table) {
        int cols = Integer.parseInt(table[0]);
        int rows = (table.length - 1) / cols - 1;
        String[] reply = new String[Math.max(0, rows)];
        for (int r = 0; r < reply.length; r++) {
            reply[r] = table[1 + (r + 1) * cols];
        }
        return reply;
    }

    /** Adds the count of the picked ship with its table row. */
    private void jButton1ActionPerformed(ActionEvent evt) {
        String[] table = tables[0];
        int cols = Integer.parseInt(table[0]);
        int r = jcb4Ship.getSelectedIndex() + 1;
        if (r < 1) return;
        StringBuilder line = new StringBuilder("" + js4Count.getValue());
        for (int c = 0; c < cols; c++) {
            line.append("\t").append(table[1 + r * cols + c]);
        }
        jta.append(line + GlobalVariables.CRLF);
    }
}
