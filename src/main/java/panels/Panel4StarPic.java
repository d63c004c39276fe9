package panels;

import dbviewer.StarGen;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;

/**
 * Pictures a star system: the star at the left edge and one arc for each of its MO orbits. The
 * habitable orbit is drawn in green and marked "H"; a companion star sits on its orbit, named.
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
        setOpaque(true);
        setBackground(Color.black);
        setPreferredSize(new Dimension(300, 300));
    }

    /**
     * Keeps the orbit number only: surrounding blanks and tabs are dropped. A null clears it.
     */
    public static void setHabitable(String hab) {
        habitable = (hab == null) ? "" : hab.trim();
    }

    /**
     * The habitable orbit's number, or -1 when habitable is not a number.
     */
    static int getHabitable() {
        try {
            return Integer.parseInt(habitable.trim());
        } catch (Exception e) {
            return -1;
        }
    }

    @Override
    protected void paintComponent(Graphics g) {
        super.paintComponent(g);
        Graphics2D g2 = (Graphics2D) g.create();
        g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        g2.setColor(Color.black);
        g2.fillRect(0, 0, getWidth(), getHeight());

        int cy = getHeight() / 2;
        int starr = 12;
        // the star sits on the left edge; its orbits open to the right
        int cx = 10;
        g2.setColor(Color.yellow);
        g2.fillOval(cx - starr, cy - starr, 2 * starr, 2 * starr);

        int orbits = Math.max(MO, 0);
        if (orbits == 0) {
            g2.dispose();
            return;
        }
        int hab = getHabitable();
        int step = Math.max(2, (getWidth() - cx - starr - 70) / orbits);
        for (int i = 0; i < orbits; i++) {
            int r = starr + (i + 1) * step;
            if (i == hab) {
                g2.setColor(Color.green);
                g2.setStroke(new BasicStroke(3f));
            } else {
                g2.setColor(Color.lightGray);
                g2.setStroke(new BasicStroke(1f));
            }
            g2.drawArc(cx - r, cy - r, 2 * r, 2 * r, -60, 120);
            g2.drawString(i == hab ? "H" : "" + i, cx + r - 4, cy - 4);
            if (StarGen.Orbit[i] != null) {
                g2.setColor(Color.orange);
                g2.fillOval(cx + r - 5, cy + 4, 10, 10);
                g2.drawString(StarGen.Orbit[i].split("\\s")[0], cx + r - 4, cy + 28 + 14 * (i % 2));
            }
        }
        g2.dispose();
    }
}
