/*
 * Types REGINA into a new Panel4Catalogue's first field and presses GO. The text area must then
 * hold exactly two record lines, Efate's first and Regina's second, because Efate's record also
 * holds the word.
 */
package panels;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

class Panel4CatalogueTest {

    @Test
    void goListsTheWorldRecordsHoldingTheWord() throws Exception {
        // The panel is built and driven inside invokeAndWait, so every Swing call runs on the
        // event thread and a failed assertion is rethrown here.
        SwingUtilities.invokeAndWait(() -> {
            Panel4Catalogue p4c = new Panel4Catalogue();
            Gui.all(p4c, JTextField.class).get(0).setText("REGINA");
            Gui.button(p4c, "GO").doClick();
            String[] lines = Gui.all(p4c, JTextArea.class).get(0).getText().split("\\R");
            assertEquals(2, lines.length);
            assertTrue(lines[0].startsWith("\"Efate\","));
            assertTrue(lines[1].startsWith("\"Regina\","));
        });
    }
}
