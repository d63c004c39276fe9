package panels;

import java.awt.Graphics;

import javax.swing.JLabel;
import javax.swing.SwingConstants;

/**
 * A subsector hex map: 8 columns by 10 rows of flat-topped hexes, each numbered "XXYY" (column,
 * row) from 0101 at the top left to 0810 at the bottom right; even columns sit half a hex lower.
 */
public class Panel4Hexer extends Panel4 {

    private static final int COLS = 8, ROWS = 10, SIDE = 30;

    public Panel4Hexer() {
        super("Hexes");
        initComponents();
    }

    private void initComponents() {
        setLayout(null);
        int w = 2 * SIDE, h = (int) Math.round(Math.sqrt(3) * SIDE);
        for (int x = 1; x <= COLS; x++) {
            for (int y = 1; y <= ROWS; y++) {
                JLabel hex = new Hex(String.format("%02d%02d", x, y));
                // Columns overlap by a quarter hex width so the slanted sides meet.
                hex.setBounds(10 + (x - 1) * w * 3 / 4, 10 + (y - 1) * h + (x % 2 == 0 ? h / 2 : 0), w, h);
                add(hex);
            }
        }
    }

    /** One hex: its outline and its number in the middle. */
    private static class Hex extends JLabel {

        Hex(String number) {
            super(number, SwingConstants.CENTER);
        }

        @Override
        protected void paintComponent(Graphics g) {
            int w = getWidth() - 1, h = getHeight() - 1;
            g.setColor(getForeground());
            g.drawPolygon(new int[] {w / 4, w * 3 / 4, w, w * 3 / 4, w / 4, 0},
                    new int[] {0, 0, h / 2, h, h, h / 2}, 6);
            super.paintComponent(g);
        }
    }
}
