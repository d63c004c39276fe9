/*
 * Runs Capture.main and checks that the first JLabel in the shown Panel4 holds an icon exactly the
 * size of the screen.
 */
package dbviewer;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.Dimension;
import java.awt.Toolkit;

import javax.swing.Icon;
import javax.swing.JLabel;

import org.junit.jupiter.api.Test;

import panels.Gui;
import panels.Panel4;

class CaptureTest {

    @Test
    void showsAShotOfTheWholeScreen() throws Exception {
        Gui.edt(() -> Capture.main(new String[0]));
        Icon shot = Gui.all(Gui.shown(Panel4.class), JLabel.class).get(0).getIcon();
        Dimension screen = Toolkit.getDefaultToolkit().getScreenSize();
        assertEquals(screen, new Dimension(shot.getIconWidth(), shot.getIconHeight()));
    }
}
