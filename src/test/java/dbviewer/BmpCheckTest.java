/*
 * Starts BmpCheck, expects its list to hold three GIF paths, selects one and reads a screen pixel
 * to check that the label shows it.
 */
package dbviewer;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.Color;
import java.awt.Point;
import java.awt.Robot;

import org.junit.jupiter.api.Test;

import panels.Gui;

class BmpCheckTest {

    @Test
    void listsTheGifsAndDrawsTheOneSelected() throws Exception {
        Gui.edt(() -> BmpCheck.main(new String[0]));
        assertEquals(3, BmpCheck.jList1.getModel().getSize());
        Thread.sleep(1000); // the window paints itself first
        Gui.edt(() -> BmpCheck.jList1.setSelectedValue("Cyberboard/BMP/Scout.gif", false));
        assertEquals("Cyberboard/BMP/Scout.gif", BmpCheck.jList1.getSelectedValue());
        Point at = BmpCheck.jLabel1.getLocationOnScreen();
        // Robot reads the real screen, so the window must be painted and uncovered; the pixel
        // sampled is 110 pixels right of and below the label's top-left corner.
        assertEquals(new Color(0xa0a0a0), new Robot().getPixelColor(at.x + 110, at.y + 110));
    }
}
