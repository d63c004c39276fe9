package panels;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static panels.Panel4CatalogueTest.find;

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
            JTabbedPane tabs = find(p4s, JTabbedPane.class);
            assertEquals(1, tabs.getTabCount());
            find(p4s, JSpinner.class).setValue(3);
            assertEquals(3, tabs.getTabCount());
            assertTrue(tabs.getComponentAt(2) instanceof Panel4Squadron);
        });
    }
}
