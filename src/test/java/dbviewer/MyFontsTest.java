/*
 * Builds the font panel directly and takes its two lists and its output area. It checks that the
 * generated line starts as bold Dialog at size 8. After setSize and the sixth size are picked, it
 * checks that the line reads size 12 and still reports a string width.
 */
package dbviewer;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.event.MouseEvent;

import javax.swing.JList;
import javax.swing.JTextArea;

import org.junit.jupiter.api.Test;

import panels.Gui;

class MyFontsTest {

    @Test
    void choosingASizeRewritesTheFontLine() {
        MyFonts fonts = new MyFonts();
        JList settings = Gui.all(fonts, JList.class).get(0);
        JList values = Gui.all(fonts, JList.class).get(1);
        JTextArea out = Gui.all(fonts, JTextArea.class).get(0);
        // The middle argument 1 is the style argument of java.awt.Font, which is Font.BOLD.
        assertTrue(out.getText().startsWith("Font f = new Font(\"Dialog\",1,8);"), out.getText());

        settings.setSelectedIndex(1); // setSize
        // The selection is followed by a click event with count 1 at (5,5), as a single mouse
        // click would be delivered.
        settings.dispatchEvent(new MouseEvent(settings, MouseEvent.MOUSE_CLICKED, 0, 0, 5, 5, 1, false));
        values.setSelectedIndex(5); // the sixth size, 12
        assertTrue(out.getText().startsWith("Font f = new Font(\"Dialog\",1,12);"), out.getText());
        assertTrue(out.getText().contains("stringWidth(\"Traveller\") = "), out.getText());
    }
}
