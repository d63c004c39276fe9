/*
 * Checks that two Panel4LabelComboButton instances keep their own row counts while the static jpan
 * follows the last one built. The shared jpan is saved first and restored in finally, so later
 * tests that read it see the panel they expect.
 */
package panels;

import static org.junit.jupiter.api.Assertions.assertEquals;

import javax.swing.JPanel;

import org.junit.jupiter.api.Test;

class Panel4LabelComboButtonTest {

    @Test
    void eachPanelKeepsItsOwnRows() throws Exception {
        JPanel shared = Panel4LabelComboButton.jpan;
        try {
            Gui.edt(() -> {
                Panel4LabelComboButton first = new Panel4LabelComboButton(400, 400, "A", new String[]{"a", "b"}, null);
                Panel4LabelComboButton second = new Panel4LabelComboButton();
                assertEquals(2, first.getRowCount());
                assertEquals(4, second.getRowCount());
                // The first instance's inner panel holds 2 rows of 3 components each, giving 6.
                assertEquals(6, ((JPanel) first.getComponent(0)).getComponentCount());
                // jpan now belongs to the second, default instance: 4 rows of 3 gives 12.
                assertEquals(12, Panel4LabelComboButton.getJpan().getComponentCount());
                // A combo nobody has typed into or picked from reads as empty.
                assertEquals("", second.getSelectedItemFromCombo(1));
            });
        } finally {
            Panel4LabelComboButton.jpan = shared;
        }
    }
}
