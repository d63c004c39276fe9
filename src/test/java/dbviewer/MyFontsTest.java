package dbviewer;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.event.MouseEvent;

import javax.swing.JList;
import javax.swing.JTextArea;

import org.junit.jupiter.api.Test;

class MyFontsTest {

    static Component find(Container c, String name) {
        for (Component k : c.getComponents()) {
            if (name.equals(k.getName())) return k;
            if (k instanceof Container && find((Container) k, name) != null) return find((Container) k, name);
        }
        return null;
    }

    @Test
    void choosingASizeRewritesTheFontLine() {
        MyFonts fonts = new MyFonts();
        JList settings = (JList) find(fonts, "jList1");
        JList values = (JList) find(fonts, "jList2");
        JTextArea out = (JTextArea) find(fonts, "jTextArea1");
        assertTrue(out.getText().startsWith("Font f = new Font(\"Dialog\",1,8);"), out.getText());

        settings.setSelectedIndex(1); // setSize
        settings.dispatchEvent(new MouseEvent(settings, MouseEvent.MOUSE_CLICKED, 0, 0, 5, 5, 1, false));
        values.setSelectedIndex(5); // the sixth size, 12
        assertTrue(out.getText().startsWith("Font f = new Font(\"Dialog\",1,12);"), out.getText());
        assertTrue(out.getText().contains("stringWidth(\"Traveller\") = "), out.getText());
    }
}
