/*
 * Main places a Panel4ListBox and a Panel4Boxer side by side in a split pane, shows it in a
 * Frame4, and prints the component tree of each split pane in the frame's content pane.
 */
package panels;

import java.awt.Component;

import javax.swing.JFrame;
import javax.swing.JSplitPane;

public class Panel4SplitTest extends Panel4 {

    private static JSplitPane p4sp;
    private static JFrame jf;
    private static Panel4ListBox p4l= new Panel4ListBox();
    private static Panel4Boxer p4r= new Panel4Boxer();
    
    public static void main(String[] args) {
		p4sp = new JSplitPane(javax.swing.JSplitPane.HORIZONTAL_SPLIT,p4l,p4r );
		p4sp.setOneTouchExpandable(true);
                // The left side receives 20% of any extra width when the window is resized.
                p4sp.setResizeWeight(0.20D);
		jf= new Frame4(p4sp);
		jf.setTitle("SplitTest");
		jf.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        // Only direct children of the content pane are checked, and list() writes each match's
        // hierarchy to standard output.
        Component[] comps = jf.getContentPane().getComponents();
        for (int i=0; i < comps.length; i++)
            if (comps[i] instanceof JSplitPane) {
                comps[i].list();
            }
    }

    /** Creates new form Panel4SplitTest */
    public Panel4SplitTest() {
        initComponents();
    }

    private void initComponents() {
    }

}
