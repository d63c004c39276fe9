/*
 * Builds each of four Panel4 containers and checks that its first tabbed pane holds as many tabs
 * as its first spinner shows. After the spinner is set to 3, the pane must hold three tabs, the
 * third being a Panel4Tab.
 */
package panels;

import static org.junit.jupiter.api.Assertions.assertEquals;

import javax.swing.JSpinner;
import javax.swing.JTabbedPane;

import org.junit.jupiter.api.Test;

class TabContainersTest {

    @Test
    void eachContainerShowsAsManyTabsAsItsSpinnerSays() {
        for (Panel4 p : new Panel4[] {new Panel4Worlds(), new Panel4UTPs(), new Panel4UMPs(), new Panel4ListTexts()}) {
            JSpinner js = Gui.all(p, JSpinner.class).get(0);
            JTabbedPane jtp = Gui.all(p, JTabbedPane.class).get(0);
            // getValue returns an Integer, which is compared with the boxed tab count.
            assertEquals(js.getValue(), jtp.getTabCount(), p.getClass().getName());
            js.setValue(3);
            assertEquals(3, jtp.getTabCount(), p.getClass().getName());
            assertEquals(Panel4Tab.class, jtp.getComponentAt(2).getClass());
        }
    }
}
