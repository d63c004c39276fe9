package panels;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.GridLayout;
import java.awt.image.BufferedImage;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

/**
 * A board-game counter: its front face F and back face B side by side in the piece p4p. The front
 * shows the counter's image on the foreground area FG with the unit label U below it; the back
 * shows the back image on the background area BG. The areas are static and exist from class load,
 * because Panel4PieceInfo recolours them as soon as it is built.
 */
public class Panel4Piece extends Panel4 {

    /** The size of a counter image, in pixels. */
    static final int SIZE = 64;
    /** The counter's images: im[0] the front (what the R button turns), im[1] the back. */
    public static BufferedImage[] im = {makeImage(true), makeImage(false)};
    /** Foreground area: the front image; traction/terrain colours it. */
    public static JLabel FG = new JLabel(new ImageIcon(im[0]), SwingConstants.CENTER);
    /** Background area: the back image; traction/terrain colours it. */
    public static JLabel BG = new JLabel(new ImageIcon(im[1]), SwingConstants.CENTER);
    /** The unit label under the front image; Panel4PieceInfo.update clears it. */
    public static JLabel U = new JLabel("Unit", SwingConstants.CENTER);
    /** Front face; atmosphere colours it. */
    public static JPanel F = new JPanel(new BorderLayout());
    /** Back face; atmosphere colours it. */
    public static JPanel B = new JPanel(new BorderLayout());
    /** The piece itself, holding both faces; atmosphere colours it. */
    public static JPanel p4p = new JPanel(new GridLayout(1, 2, 8, 8));

    /**
     * Opens the piece with its controls (a Panel4PieceInfo) below it.
     */
    public static void main(String[] args) {
        jp = new Panel4Piece();
        jp.add(new Panel4PieceInfo(), BorderLayout.SOUTH);
        jf = new Frame4(jp);
        jf.setSize(360, 300);
        // Frame4 colours the whole panel; the piece takes its own colours back.
        Panel4PieceInfo.update();
    }

    public Panel4Piece() {
        super("Piece");
        initComponents();
    }

    private void initComponents() {
        FG.setOpaque(true);
        BG.setOpaque(true);
        F.add(FG, BorderLayout.CENTER);
        F.add(U, BorderLayout.SOUTH);
        B.add(BG, BorderLayout.CENTER);
        p4p.add(F);
        p4p.add(B);
        add(p4p, BorderLayout.CENTER);
    }

    /**
     * Draws a plain counter image on a clear ground, so the area behind it shows through; the
     * front has a mark on its upper side, so that a turn of the image shows.
     */
    static BufferedImage makeImage(boolean front) {
        BufferedImage bi = new BufferedImage(SIZE, SIZE, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = bi.createGraphics();
        g.setColor(Color.black);
        if (front) {
            g.fillRect(28, 6, 8, 10);
        }
        g.dispose();
        return bi;
    }
}
