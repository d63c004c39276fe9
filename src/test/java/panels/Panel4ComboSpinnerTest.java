/*
 * Checks that Panel4ComboSpinner, shown in a Frame4, keeps as many Panel4ComboLabel rows as its
 * spinner value. The rows are labelled from 0 and stacked one under another below the spinner.
 */
package panels;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JSpinner;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

class Panel4ComboSpinnerTest {

    @Test
    void showsAsManyRowsAsTheSpinnerSaysOneUnderAnother() throws Exception {
        Panel4ComboSpinner p = new Panel4ComboSpinner();
        Frame4 jf = new Frame4(p);
        JSpinner js = Gui.all(p, JSpinner.class).get(0);
        SwingUtilities.invokeAndWait(() -> js.setValue(5));
        // Growing to 5 and then shrinking to 3 checks that surplus rows are removed as well as
        // added.
        SwingUtilities.invokeAndWait(() -> js.setValue(3));
        // Validating lays out the rows so that their bounds can be read.
        SwingUtilities.invokeAndWait(p::validate);
        List<Component> rows = new ArrayList<>();
        for (Component c : p.getComponents())
            if (c instanceof Panel4ComboLabel) rows.add(c);
        assertEquals(3, rows.size());
        // y is the bottom edge of the component above; each row must start at or below it and have
        // a non-zero height.
        int y = js.getY() + js.getHeight();
        for (int i = 0; i < 3; i++) {
            Panel4ComboLabel row = (Panel4ComboLabel) rows.get(i);
            assertEquals("" + i, row.jLabel1.getText());
            assertTrue(row.getY() >= y && row.getHeight() > 0, "row " + i + " at " + row.getBounds());
            y = row.getY() + row.getHeight();
        }
        jf.dispose();
    }
}
