package panels;

import static org.junit.jupiter.api.Assertions.assertEquals;

import dbviewer.globals.GlobalVariables;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;

import javax.swing.AbstractButton;
import javax.swing.JPanel;
import javax.swing.JSpinner;

import org.junit.jupiter.api.Test;

class Panel4ConflictTest {

    static Component find(Container c, String name) {
        for (Component k : c.getComponents()) {
            if (name.equals(k.getName()) || k instanceof AbstractButton && name.equals(((AbstractButton) k).getText())) return k;
            if (k instanceof Container && find((Container) k, name) != null) return find((Container) k, name);
        }
        return null;
    }

    static int set(Panel4Conflict p, String name, int value) {
        JSpinner js = (JSpinner) find(p, name);
        js.setValue(value);
        return (Integer) js.getValue();
    }

    @Test
    void newGameListsOneFactionPerSide() {
        Panel4Conflict p = new Panel4Conflict();
        Panel4Conflict.sides.setValue(3);
        Panel4Conflict.jList1.setSelectedIndex(2);
        ((AbstractButton) find(p, "New Game")).doClick();
        assertEquals("[Side 1, Side 2, Side 3]", Panel4Conflict.dlm.toString());
        assertEquals(3, Panel4Conflict.factions.length);
        assertEquals(0, Panel4Conflict.jList1.getSelectedIndex());
        ConflictMethods.buttonClick(0);
        Panel4Conflict.jList1.setSelectedIndex(1);
        assertEquals(2, ((Integer) ((JSpinner) find(p, "Men")).getValue()).intValue());
    }

    @Test
    void countsAreClampedToTheFactionsTotals() {
        Panel4Conflict p = new Panel4Conflict();
        set(p, "Men", 3);
        assertEquals(3, set(p, "Men types", 5));
        assertEquals(1, set(p, "Men groups", 0));
        assertEquals(0, set(p, "Vehicles", 0));
        assertEquals(0, ((Integer) ((JSpinner) find(p, "Vehicle types")).getValue()).intValue());
        assertEquals(3, Panel4Conflict.factions[0].getMentypes());
        assertEquals(0, Panel4Conflict.factions[0].getVehiclegroups());
    }

    @Test
    void seaColoursThePanelsAndTheMap() {
        new Panel4Conflict();
        Panel4Conflict.jComboBox1.setSelectedItem("Sea");
        Color[] sea = GlobalVariables.service[4];
        for (JPanel jp : new JPanel[]{Panel4Conflict.jPanel1, Panel4Conflict.jPanel2, Panel4Conflict.jPanel7,
            Panel4Conflict.jPanel8}) {
            assertEquals(sea[0], jp.getBackground());
        }
        assertEquals(sea[1], Panel4Conflict.jPanel5.getComponent(0).getForeground());
        assertEquals(sea[0], Panel4Conflict.maplabel.getBackground());
    }
}
