/*
 * Tests Panel4Conflict through its static widgets and factions array. main builds these once
 * before all tests, so every test starts from whatever the previous one left. The helpers find a
 * spinner by its component name and return the value it holds after a set, which reveals any
 * clamping. The tests cover a new game sized by the sides spinner, edits kept in the selected
 * faction, counts limited by the faction's totals, and the Sea choice recolouring the panels and
 * the map.
 */
package panels;

import static org.junit.jupiter.api.Assertions.assertEquals;

import dbviewer.globals.GlobalVariables;

import java.awt.Color;

import javax.swing.JPanel;
import javax.swing.JSpinner;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class Panel4ConflictTest {

    @BeforeAll
    static void start() {
        Panel4Conflict.main(new String[0]);
    }

    static JSpinner spinner(String name) {
        return Gui.all(Panel4Conflict.jp, JSpinner.class).stream().filter(s -> name.equals(s.getName()))
                .findFirst().get();
    }

    static int set(String name, int value) {
        spinner(name).setValue(value);
        // The value is read back after setting it, so a value pushed out of range comes back
        // already changed.
        return (Integer) spinner(name).getValue();
    }

    @Test
    void newGameListsOneFactionPerSide() {
        Panel4Conflict.sides.setValue(3);
        // Side 3 is selected before New Game, so the reset to index 0 can be seen.
        Panel4Conflict.jList1.setSelectedIndex(2);
        Gui.button(Panel4Conflict.jp, "New Game").doClick();
        assertEquals("[Side 1, Side 2, Side 3]", Panel4Conflict.dlm.toString());
        assertEquals(3, Panel4Conflict.factions.length);
        assertEquals(0, Panel4Conflict.jList1.getSelectedIndex());
        Panel4Conflict.jList1.setSelectedIndex(1);
        // A fresh faction's Men spinner reads 2.
        assertEquals(2, spinner("Men").getValue());
    }

    @Test
    void showingTheFactionsKeepsThem() {
        Gui.button(Panel4Conflict.jp, "New Game").doClick();
        // Even after buttonClick(0), edits for the selected faction still land in factions[1].
        ConflictMethods.buttonClick(0);
        Panel4Conflict.jList1.setSelectedIndex(1);
        assertEquals(4, set("Men", 4));
        assertEquals(4, Panel4Conflict.factions[1].getMen());
    }

    @Test
    void countsAreClampedToTheFactionsTotals() {
        Panel4Conflict.jList1.setSelectedIndex(0);
        set("Men", 3);
        // Men types is capped by Men: asking for 5 types with 3 men gives 3.
        assertEquals(3, set("Men types", 5));
        // Groups are raised to at least 1 while there are men.
        assertEquals(1, set("Men groups", 0));
        assertEquals(0, set("Vehicles", 0));
        // With 0 vehicles, the vehicle types follow down to 0.
        assertEquals(0, spinner("Vehicle types").getValue());
        assertEquals(3, Panel4Conflict.factions[0].getMentypes());
        assertEquals(0, Panel4Conflict.factions[0].getVehiclegroups());
    }

    @Test
    void seaColoursThePanelsAndTheMap() {
        Panel4Conflict.jComboBox1.setSelectedItem("Sea");
        // The Sea entry in service supplies the background in slot 0 and the foreground in slot 1.
        Color[] sea = GlobalVariables.service[4];
        for (JPanel jp : new JPanel[]{Panel4Conflict.jPanel1, Panel4Conflict.jPanel2, Panel4Conflict.jPanel7,
            Panel4Conflict.jPanel8}) {
            assertEquals(sea[0], jp.getBackground());
        }
        assertEquals(sea[1], Panel4Conflict.jPanel5.getComponent(0).getForeground());
        assertEquals(sea[0], Panel4Conflict.maplabel.getBackground());
    }
}
