/*
 * A spinner sets how many empty Panel4Tab pages, called worlds, the tabbed pane holds, starting
 * with one. Each change of the spinner discards all pages and builds the new count from scratch.
 * The pane has a black background and white text. The static tab array is shared by every instance
 * and holds the pages of whichever instance was built or changed last.
 */
package panels;

import java.awt.Color;

import javax.swing.GroupLayout;
import javax.swing.JFrame;
import javax.swing.JSpinner;
import javax.swing.JTabbedPane;
import javax.swing.SpinnerNumberModel;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Panel holding a spinner-controlled number of Panel4Tab tabs.
 */
public class Panel4Worlds extends Panel4 {

    private static Panel4 jp;
    private static Frame4 jf;
    private int tabs;
    private static Panel4Tab tab[];
    private JSpinner jSpinner1;
    private JTabbedPane jtp;

    public static void main(String args[]) {
        // Create JPanel
        jp = new Panel4Worlds();
        jf = new Frame4(jp, "Worlds");
        jf.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
    }

    public Panel4Worlds() {
        initComponents();
        // Create Worlds
        tabs = (Integer) jSpinner1.getValue();
        // With the starting value of 1, the constructor builds one page titled 'World 1'.
        tab = new Panel4Tab[tabs];
        // Start with 1 world
        for (int i = 0; i < tabs; i++) {
            tab[i] = new Panel4Tab();
            jtp.addTab("World " + (i + 1), tab[i]);
        }

    }

    private void initComponents() {

        jSpinner1 = new JSpinner();
        jtp = new JTabbedPane();

        setOpaque(true);

        // The spinner starts at 1, has a minimum of 0, no maximum and a step of 1. At 0 the pane
        // shows no pages.
        jSpinner1.setModel(new SpinnerNumberModel(1, 0, null, 1));
        jSpinner1.addChangeListener(new ChangeListener() {

            public void stateChanged(ChangeEvent evt) {
                jSpinner1StateChanged(evt);
            }
        });

        jtp.setBackground(Color.black);
        jtp.setForeground(new Color(255, 255, 255));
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
     * Rebuilds the pages from the new value, discarding every earlier page and whatever it held.
     */
    private void jSpinner1StateChanged(ChangeEvent evt) {
        int num = (Integer) jSpinner1.getValue();
        jtp.removeAll();
        tab = new Panel4Tab[num];
        for (int i = 0; i < num; i++) {
            tab[i] = new Panel4Tab();
            // Rebuilt pages are titled 'Tab n' rather than 'World n', so after any change the
            // first page reads 'Tab 1'.
            jtp.addTab("Tab " + (i + 1), tab[i]);
        }

        // The value is unchanged, and SpinnerNumberModel fires only on a change, so this call does
        // not re-enter the listener.
        jSpinner1.setValue(num);
    }
}
