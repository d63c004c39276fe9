/*
 * Starts T5app on the event thread, expects the console, database viewer and locator windows to be
 * shown, and then picks Panel4Imperium from the combo box in the frame whose content pane is named
 * "T5App". Printing afterwards must show up in the console window's output.
 */
package starters;

import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import dbviewer.ConsoleWindow;
import dbviewer.DBViewer;

import java.awt.Frame;

import javax.swing.JComboBox;
import javax.swing.JFrame;

import org.junit.jupiter.api.Test;

import panels.Gui;
import panels.Panel4Imperium;
import panels.Panel4T5Locator;

class T5appTest {

    @Test
    void startOpensConsoleViewerAndLocatorAndThePickedPanel() throws Exception {
        Gui.edt(() -> T5app.main(new String[0]));
        assertTrue(ConsoleWindow.isVisible());
        assertNotNull(Gui.shown(DBViewer.class));
        assertNotNull(Gui.shown(Panel4T5Locator.class));

        JComboBox<?> jcb = null;
        for (Frame f : Frame.getFrames())
            if (f.isShowing() && "T5App".equals(((JFrame) f).getContentPane().getName()))
                jcb = Gui.all(f, JComboBox.class).get(0);
        // The lambda needs an effectively final variable, and jcb is reassigned in the loop.
        JComboBox<?> picker = jcb;
        Gui.edt(() -> picker.setSelectedItem("Panel4Imperium"));
        assertTrue(Panel4Imperium.f4Imp.isShowing());
        // ImageIcon reports a width of -1 when the image fails to load, so a positive width means
        // the map image loaded.
        assertTrue(Panel4Imperium.label.getIcon().getIconWidth() > 0);

        System.out.println("after the start");
        assertTrue(ConsoleWindow.getOutput().getText().contains("after the start"));
    }
}
