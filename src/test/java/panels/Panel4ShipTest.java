/*
 * Drives Panel4Ship's list, picture label and ADD button. An uncaught exception handler on the
 * event thread records anything the listeners throw, and it must stay empty at the end. Selecting
 * an entry shows its picture, a new selection replaces the icon, and clearing the selection must
 * not throw. ADD opens a chooser: the first is left without a file, and the second adds Jump.gif
 * by name. The second test builds the panel with one ship name and expects the list to hold only
 * that name.
 */
package panels;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.io.File;
import java.util.concurrent.atomic.AtomicReference;

import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

class Panel4ShipTest {

    @Test
    void showsAPictureAndAddAddsTheChosenFile() throws Exception {
        AtomicReference<Throwable> thrown = new AtomicReference<>();
        // Exceptions thrown in Swing listeners do not reach the test thread, so they are kept here
        // and checked with assertNull at the end.
        Gui.edt(() -> Thread.currentThread().setUncaughtExceptionHandler((t, e) -> thrown.set(e)));
        Gui.edt(() -> Panel4Ship.main(new String[0]));
        Panel4Ship p = (Panel4Ship) Panel4Ship.jp;
        Gui.edt(() -> {
            p.jl.setValueIsAdjusting(true); // as a mouse press and release do
            p.jl.setSelectedIndex(2);
            p.jl.setValueIsAdjusting(false);
        });
        // The picture for entry 2 is 96 pixels wide.
        assertEquals(96, p.lab.getIcon().getIconWidth());
        Icon picked = p.lab.getIcon();
        Gui.edt(() -> p.jl.setSelectedIndex(3)); // as the down arrow does
        assertNotSame(picked, p.lab.getIcon());
        Gui.edt(() -> p.jl.clearSelection()); // as a control-click on the picked entry does

        JButton add = Gui.button(p, "ADD");
        SwingUtilities.invokeLater(add::doClick);
        // choose(null) ends the first chooser without picking a file, so nothing is added.
        Gui.choose(null);
        SwingUtilities.invokeLater(add::doClick);
        Gui.choose(new File("Cyberboard/PIC/Jump.gif").getAbsoluteFile());
        // The four listed ships plus Jump.gif give 5 entries, and the file is listed by its name
        // alone.
        assertEquals(5, p.jl.getModel().getSize());
        assertEquals("Jump.gif", p.jl.getModel().getElementAt(4));
        assertNull(thrown.get());
    }

    @Test
    void aShipNamedAtTheStartListsThatName() throws Exception {
        Gui.edt(() -> {
            Panel4Ship p = new Panel4Ship("Cutter.gif");
            assertEquals(1, p.jl.getModel().getSize());
            assertEquals("Cutter.gif", p.jl.getModel().getElementAt(0));
        });
    }
}
