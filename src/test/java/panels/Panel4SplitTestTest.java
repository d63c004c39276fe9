/*
 * Starts Panel4SplitTest and finds its frame by the title SplitTest. The split pane must have a
 * Panel4ListBox on the left, whose scrolled JList holds the 16 letters A to P, and a Panel4Boxer
 * on the right.
 */
package panels;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Frame;

import javax.swing.JFrame;
import javax.swing.JList;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;

import org.junit.jupiter.api.Test;

class Panel4SplitTestTest {

    @Test
    void showsTheListOfBoxesBesideTheBoxes() {
        Panel4SplitTest.main(null);
        JFrame jf = null;
        for (Frame f : Frame.getFrames())
            if ("SplitTest".equals(f.getTitle())) jf = (JFrame) f;
        // The frame's content pane is itself the split pane.
        JSplitPane jsp = (JSplitPane) jf.getContentPane();
        assertTrue(jsp.getRightComponent() instanceof Panel4Boxer);
        JList<?> list = (JList<?>) ((JScrollPane) ((Panel4ListBox) jsp.getLeftComponent()).getComponent(0))
                .getViewport().getView();
        assertEquals(16, list.getModel().getSize());
        for (int i = 0; i < 16; i++) {
            // Entry i is the letter 'A' + i, so entry 15 is P.
            assertEquals("" + (char) ('A' + i), list.getModel().getElementAt(i));
        }
    }
}
