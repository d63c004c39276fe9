package panels;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;

import java.awt.Color;
import java.awt.image.BufferedImage;

import javax.swing.ImageIcon;

import org.junit.jupiter.api.Test;

class Panel4RotateTest {

    static BufferedImage shot(Panel4Rotate p) throws Exception {
        BufferedImage bi = new BufferedImage(p.getWidth(), p.getHeight(), BufferedImage.TYPE_INT_RGB);
        Gui.edt(() -> p.paint(bi.getGraphics()));
        return bi;
    }

    @Test
    void theSpinnerTurnsTheImage() throws Exception {
        Gui.edt(() -> Panel4Rotate.main(new String[0]));
        Panel4Rotate p = (Panel4Rotate) Panel4Rotate.jp;
        new ImageIcon(p.image); // waits until the 48 x 16 image has loaded
        BufferedImage flat = shot(p);
        Gui.edt(() -> Panel4Rotate.js.setValue(90));
        BufferedImage turned = shot(p);
        int white = Color.white.getRGB();
        assertNotEquals(white, flat.getRGB(40, 4));
        assertEquals(white, flat.getRGB(24, 24));
        assertEquals(white, turned.getRGB(40, 4));
        assertNotEquals(white, turned.getRGB(24, 24));
    }
}
