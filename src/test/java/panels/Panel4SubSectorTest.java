/*
 * Opens Panel4SubSector from _ShowPanels by selecting its name and pressing jb. It then selects
 * Spinward Marches - C, whose list holds two worlds named hex first, and selects Regina. Regina's
 * UWP, the po and tl values, the three star combos and jcb4PAG must all be filled in from that
 * world.
 */
package panels;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

class Panel4SubSectorTest {

    @Test
    void opensFromShowPanelsListsWorldsAndFillsTheFieldsOfTheOneSelected() throws Exception {
        SwingUtilities.invokeAndWait(() -> {
            _ShowPanels sp = new _ShowPanels();
            sp.jl.setSelectedValue("Panel4SubSector", false);
            _ShowPanels.jb.doClick();
            assertTrue(Panel4SubSector.isRunning());
            Panel4SubSector.jcb4SubSector.setSelectedItem("Spinward Marches - C");
            assertEquals(2, Panel4SubSector.jList1.getModel().getSize());
            assertEquals("1705 Efate", Panel4SubSector.jList1.getModel().getElementAt(0));
            Panel4SubSector.jList1.setSelectedValue("1910 Regina", false);
            assertEquals("A788899-C", Panel4SubSector.UWP.getText());
            // po matches the fifth character of the UWP A788899-C, and tl its last.
            assertEquals("8", Panel4SubSector.po);
            assertEquals("C", Panel4SubSector.tl);
            assertEquals("F7 V", Panel4SubSector.jcb4Star1.getSelectedItem());
            assertEquals("M3 V", Panel4SubSector.jcb4Star2.getSelectedItem());
            // Regina has no third star, so that combo is empty.
            assertEquals("", Panel4SubSector.jcb4Star3.getSelectedItem());
            assertEquals("703", Panel4SubSector.jcb4PAG.getSelectedItem());
        });
    }
}
