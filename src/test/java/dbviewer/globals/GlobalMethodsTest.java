/*
 * Calls the shared helpers directly. They read a CSV into string arrays, look up cells in flat
 * tables whose first cell is the row length, save a panel or a whole frame as GIFs, and save text
 * through a file chooser. The picture test builds the T5 locator, opens its counter maker and
 * picks Regina, so the GIFs land under T5/Systems/Regina. It then deletes them.
 */
package dbviewer.globals;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

import javax.swing.JFrame;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import panels.Gui;
import panels.Panel4Squadron;
import panels.Panel4T5CounterMaker;
import panels.Panel4T5Locator;

/** The helpers no program calls today. */
class GlobalMethodsTest {

    @TempDir
    Path dir;

    @Test
    void csvTableHoldsEachRowAndAnEmptyFileNone() throws Exception {
        Path csv = Files.writeString(dir.resolve("a.csv"), "\"Name\",\"UWP\"\n\"Aldor\",\"A788899-C\"\n");
        Object[] rows = GlobalMethods.getCSVTable(csv.toFile());
        assertEquals(2, rows.length);
        assertArrayEquals(new String[] {"Aldor", "A788899-C"}, (String[]) rows[1]);
        // An empty file gives zero rows, not one empty row.
        assertEquals(0, GlobalMethods.getCSVTable(Files.writeString(dir.resolve("e.csv"), "").toFile()).length);
    }

    @Test
    void lastCellsOfATableAreFound() {
        // Cell 0 says rows have 3 cells, then come the headers Hex, Pop and TL, then the rows.
        // Asking for TL where the key is 0102 gives C from the last row.
        String[] t = {"3", "Hex", "Pop", "TL", "0101", "5", "9", "0102", "7", "C"};
        assertEquals("C", GlobalMethods.getFromTable(t, "TL", "0102"));
        Panel4Squadron.tables = new String[][] {t};
        // The int form looks up its table by index in Panel4Squadron.tables, so the same table is
        // put at index 0 first.
        assertEquals("C", GlobalMethods.getFromTable(0, "TL", "0102"));
        assertEquals("0102", GlobalMethods.getStringFromTable("TL", "C", "Hex", t));
        // A value that no row holds gives null instead of throwing.
        assertNull(GlobalMethods.getStringFromTable("TL", "Z", "Hex", t));
    }

    @Test
    void picturesAreSavedUnderTheGivenName() throws Exception {
        new Panel4T5Locator();
        Gui.edt(() -> Panel4T5Locator.jb4Counter.doClick());
        Gui.edt(() -> {
            Panel4T5Locator.jcb4Sys.setSelectedItem("Regina");
            Panel4T5CounterMaker.jLabel13.setText("Label");
        });
        JFrame jf = (JFrame) SwingUtilities.getWindowAncestor(Panel4T5CounterMaker.counter);
        File pic = new File("T5/Systems/Regina/Pic.gif");
        File frame = new File("T5/Systems/Regina/" + jf.getTitle() + ".gif");
        Gui.edt(() -> GlobalMethods.savePic(Panel4T5CounterMaker.counter, "Pic"));
        Gui.edt(() -> GlobalMethods.grabFrame(jf));
        // Label.gif is removed without a check. delete returns true only for a file that exists,
        // so the two asserts prove that savePic and grabFrame wrote their GIFs.
        new File("T5/Systems/Regina/Label.gif").delete();
        assertTrue(pic.delete());
        assertTrue(frame.delete());
    }

    @Test
    void savesGoToTheChosenFile() throws Exception {
        File chosen = dir.resolve("chosen.csv").toFile();
        // The file chosen in the dialog replaces the preset name.
        SwingUtilities.invokeLater(() -> GlobalMethods.saveIt(new JTextArea("a,b"), dir.resolve("preset.csv").toString()));
        Gui.choose(chosen);
        assertEquals("a,b", Files.readString(chosen.toPath()));

        SwingUtilities.invokeLater(() -> GlobalMethods.saveText("text", "txt"));
        // A name without an extension gets .txt added. One that already ends in .txt, as below,
        // gets no second suffix.
        Gui.choose(dir.resolve("mine").toFile());
        assertEquals("text", Files.readString(dir.resolve("mine.txt")));

        SwingUtilities.invokeLater(() -> GlobalMethods.saveText("typed", "txt"));
        Gui.choose(dir.resolve("notes.txt").toFile());
        assertEquals("typed", Files.readString(dir.resolve("notes.txt")));
    }
}
