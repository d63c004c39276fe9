/*
 * Builds a panel holding one split pane whose sides are filled with the class-wide Panel4ListTexts
 * and Panel4Tab panels; main shows a fresh instance in a Frame4.
 */
package panels;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JSplitPane;

public class Panel4SplitMultiTab extends Panel4 {

	private static JFrame jf;
    private static JPanel jp= new Panel4SplitMultiTab();
    private static JPanel p4l= new Panel4ListTexts();
    private static JPanel p4r= new Panel4Tab();
    private static JSplitPane p4sp= new JSplitPane(javax.swing.JSplitPane.HORIZONTAL_SPLIT,p4l,p4r );
    
    public static void main(String[] args) {
		jp= new Panel4SplitMultiTab();
		jf= new Frame4(jp);

    }

    /** Creates new form Panel4SplitMultiTab */
    public Panel4SplitMultiTab() {
        initComponents();
		// The side panels are static and shared, and a Swing component has only one parent, so
		// each new instance takes them from any earlier split pane.
		jSplitPane1.setRightComponent(p4r);
		jSplitPane1.setLeftComponent(p4l);
    }

    
    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JSplitPane jSplitPane1;
    // End of variables declaration//GEN-END:variables
    
    private void initComponents() {
        jSplitPane1 = new javax.swing.JSplitPane();
        setBackground(new java.awt.Color(255, 255, 255));
        add(jSplitPane1, java.awt.BorderLayout.CENTER);
    }

}
