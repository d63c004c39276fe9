/*
 * An empty Panel4 used as a single tab page; its main shows one in a Frame4 window.
 */
package panels;

import javax.swing.JFrame;
import javax.swing.JPanel;

// Put this inside JTabbedPane
public class Panel4Tab extends Panel4 {

    public static void main(String args[]) {
        JPanel jp = new Panel4Tab();
        JFrame jf = new Frame4(jp, "Panel4Tab");
        jf.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
    }

    public Panel4Tab() {
    }
}
