package dbviewer;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Container;

import javax.swing.JTextArea;

import org.junit.jupiter.api.Test;

class OrbitDetailTest {

    static JTextArea area(Container c) {
        for (Component k : c.getComponents()) {
            if (k instanceof JTextArea) return (JTextArea) k;
            if (k instanceof Container && area((Container) k) != null) return area((Container) k);
        }
        return null;
    }

    @Test
    void listsTheSampleStarsWithTheirOrbits() {
        String text = area(new OrbitDetail()).getText();
        assertTrue(text.startsWith("Primary Star = F7 V"), text);
        assertTrue(text.matches("(?s).*Brown Dwarf \\(S=24\\) @ orbit [0-5] = \\d+.*"), text);
        assertTrue(text.matches("(?s).*Star = M3 V @ orbit ([6-9]|1[01]) = \\d+.*"), text);
        assertTrue(text.matches("(?s).*Star = M9 Ia @ orbit 1[2-7] = \\d+.*"), text);
    }
}
