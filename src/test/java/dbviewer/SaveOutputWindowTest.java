/*
 * Drives the output window through its open, search and save buttons and answers each file chooser
 * with Gui.choose. The window works with the shared DBViewer.jfc, the static search field and the
 * Exact box, so each test sets the chooser's preselected file first. The first test opens a file,
 * cancels, searches with and without Exact, and opens a missing name. The second test cancels a
 * save with no file chosen, appends a file and saves under a missing folder.
 */
package dbviewer;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

import javax.swing.JButton;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import panels.Gui;

class SaveOutputWindowTest {

    /**
     * Expected text is built with the platform separator, so the comparisons hold on any system.
     */
    private static final String NL = System.lineSeparator();

    @TempDir
    Path dir;

    @Test
    void opensTheChosenFileAndShowsTheLinesFound() throws Exception {
        File old = Files.writeString(dir.resolve("old.txt"), "old" + NL).toFile();
        File file = Files.writeString(dir.resolve("worlds.txt"),
                "Aldor A788899-C" + NL + "Brisk B430420-A" + NL + "aldor moon" + NL).toFile();
        SaveOutputWindow[] w = new SaveOutputWindow[1];
        SwingUtilities.invokeAndWait(() -> {
            w[0] = new SaveOutputWindow();
            DBViewer.jfc.setSelectedFile(old);
        });
        assertTrue(Gui.button(w[0].getContentPane(), "Search").getWidth() > 0); // laid out though added after showing
        JButton o = Gui.button(w[0].getContentPane(), "O");
        // The click uses invokeLater because it blocks inside the modal chooser until Gui.choose
        // answers it from this thread.
        SwingUtilities.invokeLater(o::doClick);
        Gui.choose(file);
        assertEquals(file.toString(), w[0].getTitle());
        assertTrue(w[0].getText().startsWith("Aldor A788899-C" + NL + "Brisk"));

        SwingUtilities.invokeAndWait(() -> w[0].setText("kept"));
        SwingUtilities.invokeLater(o::doClick);
        // Cancelling the open must leave the current text as it was.
        Gui.choose(null);
        assertEquals("kept", w[0].getText());

        SwingUtilities.invokeAndWait(() -> {
            SaveOutputWindow.stf.setText("Aldor");
            Gui.button(w[0].getContentPane(), "Search").doClick();
        });
        // With Exact as the window sets it, only the line with the same case is kept, and it keeps
        // its line separator.
        assertEquals("Aldor A788899-C" + NL, w[0].getText());
        // Enter in the field, Exact unticked: the match ignores case.
        SwingUtilities.invokeAndWait(() -> {
            SaveOutputWindow.cb4Exact.setSelected(false);
            SaveOutputWindow.stf.postActionEvent();
        });
        assertEquals("Aldor A788899-C" + NL + "aldor moon" + NL, w[0].getText());
        SwingUtilities.invokeLater(o::doClick);
        Gui.choose(dir.resolve("gone.txt").toFile()); // a name typed that is not there
        // A failed open is reported in the title instead of as an exception.
        assertTrue(w[0].getTitle().startsWith("Not opened: "));
    }

    @Test
    void appendsTheChosenFileAndSaysWhenItCannotSave() throws Exception {
        File file = Files.writeString(dir.resolve("more.txt"), "more" + NL).toFile();
        SaveOutputWindow[] w = new SaveOutputWindow[1];
        Gui.edt(() -> {
            w[0] = new SaveOutputWindow();
            w[0].setText("first" + NL);
            // A null preselected file sets up a save chooser that opens with nothing chosen yet.
            DBViewer.jfc.setSelectedFile(null);
        });
        Throwable[] failed = new Throwable[1];
        SwingUtilities.invokeLater(() -> {
            // The click is wrapped in a catch so that a RuntimeException is recorded here instead
            // of being lost on the event thread.
            try { Gui.button(w[0].getContentPane(), "S").doClick(); } catch (RuntimeException e) { failed[0] = e; }
        });
        Gui.choose(null); // S, then Cancel with no file chosen yet
        assertNull(failed[0]);
        Gui.edt(() -> DBViewer.jfc.setSelectedFile(file));
        SwingUtilities.invokeLater(w[0]::openItAll);
        Gui.choose(null);
        // Cancel leaves the text alone even though a file is preselected.
        assertEquals("first" + NL, w[0].getText());
        SwingUtilities.invokeLater(w[0]::openItAll);
        Gui.choose(file); // a file outside the working folder
        // The chosen file's lines are added after the existing text, not in place of it.
        assertEquals("first" + NL + "more" + NL, w[0].getText());

        SwingUtilities.invokeLater(Gui.button(w[0].getContentPane(), "S")::doClick);
        Gui.choose(dir.resolve("no/such.txt").toFile());
        // A path under a folder that does not exist cannot be written, and the window says so in
        // its title.
        assertTrue(w[0].getTitle().startsWith("Not saved: "));
    }
}
