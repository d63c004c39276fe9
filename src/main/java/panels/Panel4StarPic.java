package panels;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;

/**
 * Pictures a star system: the star at the left edge and one arc for each of its MO orbits. The
 * habitable orbit is drawn in green and marked "H".
 */
public class Panel4StarPic extends Panel4 {

    /** The number of orbits after arranging; StarGen.arrange() sets it. */
    public static int MO = 0;
    /** The habitable orbit's number as text; "" when there is none. */
    public static String habitable = "";

    public Panel4StarPic() {
        super("Star Picture");
        initComponents();
    }

    private void initComponents() {
        setBackground(Color.black);
        setPreferredSize(new Dimension(300, 300));
    }

    /**
     * Keeps the orbit number only: surrounding blanks and tabs are dropped.
     */
    public static void setHabitable(String hab) {
        habitable = hab.trim();
    }

    /**
     * The habitable orbit's number, or -1 when habitable is not a number.
     */
    static int getHabitable() {
        try {
            return Integer.parseInt(habitable);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    @Override
    protected void paintComponent(Graphics g) {
        super.paintComponent(g);
        Graphics2D g2 = (Graphics2D) g.create();
        g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);

        int cy = getHeight() / 2;
        int starRadius = 12;
        // the star sits on the left edge; its orbits open to the right
        int cx = 10;
        g2.setColor(Color.yellow);
        g2.fillOval(cx - starRadius, cy - starRadius, 2 * starRadius, 2 * starRadius);

        int hab = getHabitable();
        for (int i = 0; i < MO; i++) {
            int r = starRadius + (i + 1) * Math.max(2, (getWidth() - cx - starRadius - 70) / MO);
            if (i == hab) {
                g2.setColor(Color.green);
                g2.setStroke(new BasicStroke(3f));
            } else {
                g2.setColor(Color.lightGray);
                g2.setStroke(new BasicStroke(1f));
            }
            g2.drawArc(cx - r, cy - r, 2 * r, 2 * r, -60, 120);
            g2.drawString(i == hab ? "H" : "" + i, cx + r - 4, cy - 4);
        }
        g2.dispose();
    }
}
