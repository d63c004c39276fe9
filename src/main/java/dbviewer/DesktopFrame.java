package dbviewer;

import javax.swing.JFrame;

public class DesktopFrame extends JFrame {
}
