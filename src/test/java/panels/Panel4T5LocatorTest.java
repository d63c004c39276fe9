/*
 * Exercises the locator window and the counter maker it opens through their static Swing
 * components, and the habitable-orbit lookup in GlobalMethods. The npc helper fills in the career,
 * rank, name and terms, clicks the NPC button and returns the counter maker's age line.
 */
package panels;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import dbviewer.globals.GlobalMethods;

import java.io.File;

import org.junit.jupiter.api.Test;

class Panel4T5LocatorTest {

    static String npc(String career, String rank, String name, int terms) {
        Panel4T5Locator.jcb4Career.setSelectedItem(career);
        Panel4T5Locator.jcb4Rank.setSelectedItem(rank);
        Panel4T5Locator.jtf4Word.setText(name);
        Panel4T5Locator.js4Terms.setValue(terms);
        Panel4T5Locator.jb4NPC.doClick();
        // t16 holds the age line, for example "AGE: 26:" after two terms.
        return Panel4T5CounterMaker.t16.getText();
    }

    @Test
    void anNpcFillsTheCounterAndTheClipboard() throws Exception {
        new Panel4T5Locator();
        Gui.edt(() -> Panel4T5Locator.jb4Counter.doClick());
        assertTrue(Panel4T5CounterMaker.Save.isShowing());
        Panel4T5Locator.jcb4Sys.setSelectedItem("Regina");
        npc("Navy", "O1 Ensign", "Jamison", 2);
        String upp = Panel4T5Locator.jtf4UPP.getText();
        // Each of the six UPP characters must be a digit from 2 to 9 or a letter from A to C.
        assertTrue(upp.matches("[2-9A-C]{6}"), upp);
        assertEquals("Human-Male", Panel4T5CounterMaker.t12.getText());
        assertEquals("Jamison", Panel4T5CounterMaker.jLabel13.getText());
        assertEquals("Terms: 2", Panel4T5CounterMaker.jLabel14.getText());
        assertEquals("UPP: " + upp, Panel4T5CounterMaker.jLabel15.getText());
        assertEquals("AGE: 26:", Panel4T5CounterMaker.jLabel16.getText());
        assertEquals("Ensign", Panel4T5CounterMaker.jLabel18.getText());
        assertEquals("Navy", Panel4T5CounterMaker.Folder.getSelectedItem());
        String clip = GlobalMethods.paste();
        assertTrue(clip.contains("NAME: Jamison") && clip.contains("UPP: " + upp), clip);
        // delete returns true only if the file exists, so this checks that Save wrote the image
        // under the selected system's folder, and it also removes the file.
        File gif = new File("T5/Systems/Regina/Jamison.gif");
        Gui.edt(() -> Panel4T5CounterMaker.Save.doClick());
        assertTrue(gif.delete());
    }

    @Test
    void termsBeyondFourAreAgeRolls() {
        // The expected ages rise 4 a term: 2 terms give 26, 4 give 34 and 5 give 38, and only the
        // fifth term adds the "(-1)" suffix.
        assertEquals("AGE: 34:", npc("Army", "E3 Corporal", "Ames", 4));
        assertEquals("AGE: 38:(-1)", npc("Army", "E3 Corporal", "Ames", 5));
    }

    @Test
    void habitableOrbitComesFromTheNearestColumn() {
        // A D size is expected to give -1, unlike the V and III stars.
        assertEquals("3", GlobalMethods.getHZ("G2 V"));
        assertEquals("5", GlobalMethods.getHZ("F1 V"));
        assertEquals("8", GlobalMethods.getHZ("K9 III"));
        assertEquals("-1", GlobalMethods.getHZ("G2 D"));
    }
}
