package panels;

import java.awt.BorderLayout;

import javax.swing.JFrame;
import javax.swing.JPanel;

/**
 * The base of every panel: a JPanel with a BorderLayout, named after its title when it has one
 * (Frame4 titles its window with the panel's name).
 */
public class Panel4 extends JPanel {

    /** The window and the panel last opened by a panel's own main. */
    static JFrame jf;
    static JPanel jp;

    public Panel4() {
        super(new BorderLayout());
    }

    public Panel4(String name) {
        this();
        setName(name);
    }
}
