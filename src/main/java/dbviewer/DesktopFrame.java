package dbviewer;

import javax.swing.JDesktopPane;
import javax.swing.JFrame;

/**
 * The Traveller desktop: a frame whose content is a desktop pane for inner windows.
 */
public class DesktopFrame extends JFrame {

    public DesktopFrame() {
        setTitle("Traveller desktop");
        setBounds(200, 0, 600, 600);
        setContentPane(new JDesktopPane());
    }
}
