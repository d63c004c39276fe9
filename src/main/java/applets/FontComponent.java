package applets;

import javax.swing.JComponent;

class FontComponent extends JComponent {
}
