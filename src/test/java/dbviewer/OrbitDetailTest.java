/*
 * Builds the orbit detail panel and checks its text. The primary star line comes first, then a
 * brown dwarf, an M3 V and an M9 Ia, each in its own range of orbits.
 */
package dbviewer;

import static org.junit.jupiter.api.Assertions.assertTrue;

import javax.swing.JTextArea;

import org.junit.jupiter.api.Test;

import panels.Gui;

class OrbitDetailTest {

    @Test
    void listsTheSampleStarsWithTheirOrbits() {
        String text = Gui.all(new OrbitDetail(), JTextArea.class).get(0).getText();
        assertTrue(text.startsWith("Primary Star = F7 V"), text);
        // The three ranges 0-5, 6-11 and 12-17 do not overlap.
        assertTrue(text.matches("(?s).*Brown Dwarf \\(S=24\\) @ orbit [0-5] = \\d+.*"), text);
        assertTrue(text.matches("(?s).*Star = M3 V @ orbit ([6-9]|1[01]) = \\d+.*"), text);
        assertTrue(text.matches("(?s).*Star = M9 Ia @ orbit 1[2-7] = \\d+.*"), text);
    }
}
