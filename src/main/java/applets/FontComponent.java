package applets;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;

import javax.swing.JComponent;

/**
 * Draws a line of sample text in each of the logical fonts, one under another.
 */
class FontComponent extends JComponent {

    private static final String[] FAMILIES = {Font.SERIF, Font.SANS_SERIF, Font.MONOSPACED, Font.DIALOG};

    @Override
    protected void paintComponent(Graphics g) {
        int y = 10;
        for (String family : FAMILIES) {
            g.setFont(new Font(family, Font.PLAIN, 24));
            y += g.getFontMetrics().getHeight();
            g.drawString(family + ": Sample text 0123456789", 10, y);
        }
    }

    @Override
    public Dimension getPreferredSize() {
        return new Dimension(520, 160);
    }
}
