package panels;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;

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
        int blank = p.getBackground().getRGB(); // what the panel shows where the image is not
        assertNotEquals(blank, flat.getRGB(40, 4));
        assertEquals(blank, flat.getRGB(24, 24));
        assertEquals(blank, turned.getRGB(40, 4));
        assertNotEquals(blank, turned.getRGB(24, 24));
    }
}
