package panels;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Container;

import javax.swing.JButton;
import javax.swing.JSplitPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

class Panel4CatalogueTest {

    /** The first component of the type inside c, depth first. */
    static <T> T find(Container c, Class<T> type) {
        for (Component k : c.getComponents()) {
            if (type.isInstance(k)) return type.cast(k);
            if (k instanceof Container) {
                T t = find((Container) k, type);
                if (t != null) return t;
            }
        }
        return null;
    }

    @Test
    void goListsTheWorldRecordsHoldingTheWord() throws Exception {
        SwingUtilities.invokeAndWait(() -> {
            Panel4Catalogue p4c = new Panel4Catalogue();
            Container left = (Container) find(p4c, JSplitPane.class).getLeftComponent();
            find(left, JTextField.class).setText("REGINA");
            find(left, JButton.class).doClick();
            String[] lines = find(p4c, JTextArea.class).getText().split("\\R");
            assertEquals(2, lines.length);
            assertTrue(lines[0].startsWith("\"Efate\","));
            assertTrue(lines[1].startsWith("\"Regina\","));
        });
    }
}
