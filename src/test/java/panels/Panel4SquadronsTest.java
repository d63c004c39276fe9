/*
 * Checks on the event thread that a new Panel4Squadrons in a Frame4 starts with one tab, and that
 * setting its spinner to 3 leaves three tabs with a Panel4Squadron in the last.
 */
package panels;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import javax.swing.JSpinner;
import javax.swing.JTabbedPane;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

class Panel4SquadronsTest {

    @Test
    void theSpinnerSetsHowManySquadronTabsShow() throws Exception {
        SwingUtilities.invokeAndWait(() -> {
            Panel4Squadrons p4s = new Panel4Squadrons();
            new Frame4(p4s);
            JTabbedPane tabs = Gui.all(p4s, JTabbedPane.class).get(0);
            assertEquals(1, tabs.getTabCount());
            Gui.all(p4s, JSpinner.class).get(0).setValue(3);
            assertEquals(3, tabs.getTabCount());
            assertTrue(tabs.getComponentAt(2) instanceof Panel4Squadron);
        });
    }
}
