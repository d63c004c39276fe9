/*
 * Starts the dice program on the event thread and finds its first text field. It then clicks Roll
 * twice and checks after each click that the field reads Roll = and one digit from 1 to 6.
 */
package dbviewer;

import static org.junit.jupiter.api.Assertions.assertTrue;

import javax.swing.JPanel;
import javax.swing.JTextField;

import org.junit.jupiter.api.Test;

import panels.Gui;

class DiceTest {

    @Test
    void rollShowsADieFromOneToSix() throws Exception {
        Gui.edt(() -> Dice.main(new String[0]));
        JPanel window = Gui.shown(JPanel.class);
        JTextField jtf = Gui.all(window, JTextField.class).get(0);
        // Two rolls are needed to show that each click rewrites the field, not only the first one.
        for (int i = 0; i < 2; i++) {
            Gui.edt(() -> Gui.button(window, "Roll").doClick());
            assertTrue(jtf.getText().matches("Roll = [1-6]"), jtf.getText());
        }
    }
}
