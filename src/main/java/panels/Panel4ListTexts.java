/*
 * Shows a number spinner above a tabbed pane and keeps one Panel4Tab per spinner value, labelled
 * "Tab 1", "Tab 2" and so on. The constructor lays out the components, then builds as many tabs as
 * the spinner's starting value, which is one. Each spinner change discards every tab and builds
 * the new count from scratch, so tab contents don't survive a change. The tab array is static,
 * shared by all instances and holding the set built last.
 */
package panels;

import javax.swing.JFrame;
import javax.swing.JPanel;

/*
 * Panel with a spinner that sets how many list-text tabs are shown.
 */
public class Panel4ListTexts extends Panel4 {
    
    private static JPanel jp;
    private static JFrame jf;
    private int tabs;
    private static Panel4Tab[] tab;
    
    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
        jp = new Panel4ListTexts();
        jf = new Frame4(jp, "Tabs");
        // Closing the window hides it instead of disposing it.
        jf.setDefaultCloseOperation(javax.swing.JFrame.HIDE_ON_CLOSE);
    }

    /**
     * Creates the panel with one tab per spinner value
     */
    public Panel4ListTexts() {
        this.initComponents();
        // The model holds Integers, so the cast holds; the start value 1 gives a single tab.
        tabs = (Integer) jSpinner1.getValue();
        tab = new Panel4Tab[tabs];
        for (int i = 0; i < tabs; i++) {
            tab[i] = new Panel4Tab();
            jtp.addTab("Tab " + (i + 1), tab[i]);
        }
    }
    
    /**
     * This method is called from within the constructor to initialize the form.
     */
    @SuppressWarnings("unchecked")
            private void initComponents() {

        jSpinner1 = new javax.swing.JSpinner();
        jtp = new javax.swing.JTabbedPane();

        // Start 1, minimum 0, no maximum (null), step 1; at 0 the tab pane is left empty.
        jSpinner1.setModel(new javax.swing.SpinnerNumberModel(Integer.valueOf(1), Integer.valueOf(0), null, Integer.valueOf(1)));
        jSpinner1.addChangeListener(new javax.swing.event.ChangeListener() {
            public void stateChanged(javax.swing.event.ChangeEvent evt) {
                jSpinner1StateChanged(evt);
            }
        });

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(this);
        this.setLayout(layout);
        // The spinner is fixed at 44 pixels wide on the left with a stretchable gap after it, and
        // the tab pane spans the full width beneath.
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addComponent(jSpinner1, javax.swing.GroupLayout.PREFERRED_SIZE, 44, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(0, 356, Short.MAX_VALUE))
            .addComponent(jtp)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addComponent(jSpinner1, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(0, 0, 0)
                .addComponent(jtp, javax.swing.GroupLayout.DEFAULT_SIZE, 282, Short.MAX_VALUE))
        );
    }
            
            // rebuilds the tabs to match the spinner value
            private void jSpinner1StateChanged(javax.swing.event.ChangeEvent evt) {
                int num = (Integer) jSpinner1.getValue();
                // Removing every tab first keeps the labels numbered from 1; going from 3 to 2,
                // for example, leaves a fresh "Tab 1" and "Tab 2".
                jtp.removeAll();
                tab = new Panel4Tab[num];
                for (int i = 0; i < num; i++) {
                    tab[i] = new Panel4Tab();
                    jtp.addTab("Tab " + (i + 1), tab[i]);
                }
                
                // This is the value the model already holds, and SpinnerNumberModel fires a change
                // only when the value differs, so this call does not re-enter the handler.
                jSpinner1.setValue(num);
            }
            
            private javax.swing.JSpinner jSpinner1;
            private javax.swing.JTabbedPane jtp;
}
