/*
 * Drives the CreateSectorMapCode window by the positions of its components: cs[4] is the count
 * field, cs[6] the Go button and cs[9] the combo it fills. The code text that Write produces is
 * then read back from SaveOutputWindow.
 */
package dbviewer;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.TextField;
import java.awt.event.ActionEvent;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

class CreateSectorMapCodeTest {

    @Test
    void goAndWriteGiveAnArrayOfTheSectorNames() throws Exception {
        SwingUtilities.invokeAndWait(() -> {
            CreateSectorMapCode csmc = new CreateSectorMapCode();
            Component[] cs = csmc.getContentPane().getComponents();
            TextField tf = null;
            // Keeps the last AWT TextField found among the components.
            for (Component c : cs) if (c instanceof TextField) tf = (TextField) c;
            ((JButton) cs[6]).doClick();
            ((JComboBox<?>) cs[9]).setSelectedIndex(2);
            assertEquals("Untitled", tf.getText());
            tf.setText("Core");
            // setText fires no action, so an ActionEvent is dispatched by hand to enter "Core" for
            // the selected entry.
            tf.dispatchEvent(new ActionEvent(tf, ActionEvent.ACTION_PERFORMED, "Core"));
            for (Component c : cs) if (c instanceof JButton && "Write".equals(((JButton) c).getText())) ((JButton) c).doClick();
            String code = SaveOutputWindow.getJta().getText();
            assertTrue(code.contains("String [] SecNames = {"));
            // The test expects "Core" on the line right after "Untitled".
            assertTrue(code.contains("\t\"Untitled\"," + System.lineSeparator() + "\t\t\t\"Core\","));
            // Each quoted name on an entry line starts with three tabs and a quote, so splitting
            // on that pattern counts 108 of them.
            assertEquals(108, code.split("\t\t\t\"").length - 1);
        });
    }

    @Test
    void aBadCountLeavesGoForAnotherTry() throws Exception {
        SwingUtilities.invokeAndWait(() -> {
            Component[] cs = new CreateSectorMapCode().getContentPane().getComponents();
            JButton go = (JButton) cs[6];
            for (String down : new String[]{"", "-3"}) {
                ((JTextField) cs[4]).setText(down);
                // A blank count and a negative count each throw from the click, and Go must stay
                // enabled afterwards.
                assertThrows(RuntimeException.class, go::doClick);
                assertTrue(go.isEnabled(), down);
            }
            ((JTextField) cs[4]).setText("2");
            go.doClick();
            // A count of 2 then fills the combo with 24 items.
            assertEquals(24, ((JComboBox<?>) cs[9]).getItemCount());
        });
    }
}
