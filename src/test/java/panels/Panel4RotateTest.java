package panels;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;

import java.awt.image.BufferedImage;

import javax.swing.ImageIcon;

import org.junit.jupiter.api.Test;

class Panel4RotateTest {

    /** The panel painted dy pixels down, as a frame's menu bar or border moves it. */
    static BufferedImage shot(Panel4Rotate p, int dy) throws Exception {
        BufferedImage bi = new BufferedImage(p.getWidth(), p.getHeight() + dy, BufferedImage.TYPE_INT_RGB);
        Gui.edt(() -> {
            java.awt.Graphics g = bi.getGraphics();
            g.translate(0, dy);
            p.paint(g);
        });
        return bi;
    }

    @Test
    void theSpinnerTurnsTheImage() throws Exception {
        Gui.edt(() -> Panel4Rotate.main(new String[0]));
        Panel4Rotate p = (Panel4Rotate) Panel4Rotate.jp;
        new ImageIcon(p.image); // waits until the 48 x 16 image has loaded
        BufferedImage flat = shot(p, 0);
        BufferedImage moved = shot(p, 16);
        Gui.edt(() -> Panel4Rotate.js.setValue(90));
        BufferedImage turned = shot(p, 0);
        int blank = p.getBackground().getRGB(); // what the panel shows where the image is not
        assertNotEquals(blank, flat.getRGB(40, 4));
        assertEquals(blank, flat.getRGB(24, 24));
        assertNotEquals(blank, moved.getRGB(40, 20));
        assertEquals(blank, moved.getRGB(40, 36));
        assertEquals(blank, turned.getRGB(40, 4));
        assertNotEquals(blank, turned.getRGB(24, 24));
    }
}
