/*
 * Starts the Traveller program on the event thread and searches all frames for a showing one
 * titled Traveller desktop. It checks that this frame's content pane is exactly a JDesktopPane and
 * that closing it exits the program.
 */
package dbviewer;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.Frame;

import javax.swing.JDesktopPane;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

class TravellerTest {

    @Test
    void showsTheDesktopAndClosingItEndsTheProgram() throws Exception {
        SwingUtilities.invokeAndWait(() -> Traveller.main(new String[0]));
        for (Frame f : Frame.getFrames()) {
            if (f.isShowing() && "Traveller desktop".equals(f.getTitle())) {
                assertEquals(JDesktopPane.class, ((JFrame) f).getContentPane().getClass());
                assertEquals(JFrame.EXIT_ON_CLOSE, ((JFrame) f).getDefaultCloseOperation());
                return;
            }
        }
        // This is reached only when no showing frame has that title.
        throw new AssertionError("no Traveller desktop shown");
    }
}
