/*
 * A spinner-and-tabs panel like Panel4Tabs, except that its spinner is disabled. From the UI the
 * pane therefore keeps the two empty Panel4Tab pages the constructor builds, titled 'Tab 1' and
 * 'Tab 2'. The panel is opaque with a white foreground, and the tabbed pane has a black
 * background. The tab array is static, so all instances share it, and it holds the tabs of the
 * last one built.
 */
package panels;

import java.awt.Color;

import javax.swing.GroupLayout;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JSpinner;
import javax.swing.JTabbedPane;
import javax.swing.SpinnerNumberModel;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

// Put this inside JTabbedPane
public class Panel4UMPs extends Panel4 {

    private static JPanel jp;
    private static JFrame jf;
    private int tabs;
    private static Panel4Tab tab[];
    private JSpinner jSpinner1;
    private JTabbedPane jtp;

    public static void main(String args[]) {
        // Create JPanel
        jp = new Panel4UMPs();
        jf = new Frame4(jp, "Tabs");
        jf.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
    }

    /**
     * Builds one Panel4Tab tab per initial spinner value, which is 2.
     */
    public Panel4UMPs() {
        initComponents();
        // Create tabs
        tabs = (Integer) jSpinner1.getValue();
        tab = new Panel4Tab[tabs];
        // One tab per spinner value
        for (int i = 0; i < tabs; i++) {
            tab[i] = new Panel4Tab();
            jtp.addTab("Tab " + (i + 1), tab[i]);
        }

    }

    private void initComponents() {

        jSpinner1 = new JSpinner();
        jtp = new JTabbedPane();

        // White is given as red, green and blue 255 each.
        setForeground(new Color(255, 255, 255));
        setOpaque(true);

        jSpinner1.setModel(new SpinnerNumberModel(2, 0, null, 1));
        // Disabling only blocks the user; a setValue from code still fires the listener and
        // rebuilds the tabs.
        jSpinner1.setEnabled(false);
        jSpinner1.addChangeListener(new ChangeListener() {

            public void stateChanged(ChangeEvent evt) {
                jSpinner1StateChanged(evt);
            }
        });

        jtp.setBackground(Color.black);
        // Opaque so that the black background is painted.
        jtp.setOpaque(true);

        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                .addComponent(jSpinner1, GroupLayout.PREFERRED_SIZE, 44, GroupLayout.PREFERRED_SIZE)
                .addGap(0, 356, Short.MAX_VALUE))
                .addComponent(jtp));
        layout.setVerticalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                .addComponent(jSpinner1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addGap(0, 0, 0)
                .addComponent(jtp, GroupLayout.DEFAULT_SIZE, 282, Short.MAX_VALUE)));
    }

    /**
     * Drops every page and creates num new empty ones; at 0 the pane is left with none.
     */
    private void jSpinner1StateChanged(ChangeEvent evt) {
        int num = (Integer) jSpinner1.getValue();
        jtp.removeAll();
        tab = new Panel4Tab[num];
        for (int i = 0; i < num; i++) {
            tab[i] = new Panel4Tab();
            jtp.addTab("Tab " + (i + 1), tab[i]);
        }

        // The value is unchanged, and SpinnerNumberModel fires only on a change, so this call does
        // not re-enter the listener.
        jSpinner1.setValue(num);
    }
}
