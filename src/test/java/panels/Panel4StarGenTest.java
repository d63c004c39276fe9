/*
 * Tests Panel4StarGen through its static buttons and fields and StarGen's static orbit table.
 * PANEL is built when the class loads, so those statics exist before any test runs. Generating
 * twice must replace the text rather than add to it. A white dwarf primary that is not of type M
 * must be rolled afresh by arrange. A save to a missing folder and a save to /dev/full must each
 * show a message dialog.
 */
package panels;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import dbviewer.StarGen;

import java.awt.Window;
import java.io.File;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

class Panel4StarGenTest {

    static final Panel4StarGen PANEL = new Panel4StarGen();

    @Test
    void generateWritesAFreshSystemAndArrangesIt() {
        Panel4StarGen.jButton1.doClick();
        Panel4StarGen.jButton1.doClick();
        String text = Panel4StarGen.jta.getText();
        // One occurrence of "Stellar System" splits the text into 2 pieces, so the second generate
        // replaced the first.
        assertEquals(2, text.split("Stellar System").length, text);
        assertTrue(text.contains(Panel4StarGen.nature + " Stellar System"), text);
        // Solo has 1 star, Binary 2 and any other nature 3; star[i] appears in the text only for i
        // below that count.
        int stars = "Solo".equals(Panel4StarGen.nature) ? 1 : "Binary".equals(Panel4StarGen.nature) ? 2 : 3;
        for (int i = 0; i < 3; i++) {
            assertEquals(i < stars, text.contains(Panel4StarGen.star[i]), text);
        }
        assertTrue(Panel4StarPic.MO > 0);
        // Panel4StarPic.MO matches the number of orbits in StarGen.Orbit.
        assertEquals(StarGen.Orbit.length, Panel4StarPic.MO);
        // secondaryorbit is used as an orbit index only when it is all digits.
        if (stars > 1 && Panel4StarGen.secondaryorbit.matches("\\d+")) {
            assertTrue(text.contains("orbit @ " + Panel4StarGen.secondaryorbit), text);
            assertTrue(StarGen.Orbit[Integer.parseInt(Panel4StarGen.secondaryorbit)].startsWith("Secondary"));
        }
    }

    @Test
    void aWhiteDwarfThatCannotBeArrangedIsRolledAfresh() {
        Panel4StarGen.nature = "Solo";
        Panel4StarGen.primarysize = "D";
        Panel4StarGen.primarytype = "K";
        StarGen.showOrbitData();
        StarGen.arrange();
        // After arrange, a D primary is only allowed with type M.
        assertFalse("D".equals(Panel4StarGen.primarysize) && !"M".equals(Panel4StarGen.primarytype));
        assertEquals(StarGen.Orbit.length, Panel4StarPic.MO);
    }

    @Test
    void aSaveThatCannotBeWrittenSaysSo() throws Exception {
        // a missing folder, then a full disk
        Gui.edt(Panel4StarGen.jButton1::doClick);
        // On Linux, writing to /dev/full fails with no space left, so this save fails at the write
        // instead of at opening the file.
        for (File f : new File[] {new File("no-such-folder/system.txt").getAbsoluteFile(), new File("/dev/full")}) {
            SwingUtilities.invokeLater(Panel4StarGen.save::doClick);
            Gui.choose(f);
            JDialog shown = null;
            // Finds a showing JDialog that contains a JOptionPane, the error message for this
            // save.
            for (Window w : Window.getWindows())
                if (w instanceof JDialog && w.isShowing() && !Gui.all((JDialog) w, JOptionPane.class).isEmpty())
                    shown = (JDialog) w;
            assertTrue(shown != null, f.toString());
            // The dialog is closed so that the next file's check cannot find it again.
            Gui.edt(shown::dispose);
        }
    }
}
