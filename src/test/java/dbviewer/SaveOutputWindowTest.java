package dbviewer;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.swing.AbstractButton;
import javax.swing.JFileChooser;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class SaveOutputWindowTest {

    private static final String NL = System.lineSeparator();

    @TempDir
    Path dir;

    private static AbstractButton button(Container c, String text) {
        for (Component comp : c.getComponents()) {
            if (comp instanceof AbstractButton && text.equals(((AbstractButton) comp).getText())) {
                return (AbstractButton) comp;
            }
            if (comp instanceof Container) {
                AbstractButton b = button((Container) comp, text);
                if (b != null) return b;
            }
        }
        return null;
    }

    /** Clicks O, then picks the file in the open dialog, or cancels it for null. */
    private static void open(AbstractButton o, File file) throws Exception {
        CountDownLatch done = new CountDownLatch(1);
        SwingUtilities.invokeLater(() -> { o.doClick(); done.countDown(); });
        JFileChooser c = DBViewer.jfc;
        for (int i = 0; i < 200 && !c.isShowing(); i++) Thread.sleep(50);
        SwingUtilities.invokeAndWait(() -> {
            if (file == null) {
                c.cancelSelection();
            } else {
                c.setSelectedFile(file);
                c.approveSelection();
            }
        });
        assertTrue(done.await(10, TimeUnit.SECONDS));
    }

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
        AbstractButton o = button(w[0].getContentPane(), "O");
        open(o, file);
        assertEquals(file.toString(), w[0].getTitle());
        assertTrue(w[0].getText().startsWith("Aldor A788899-C" + NL + "Brisk"));

        SwingUtilities.invokeAndWait(() -> w[0].setText("kept"));
        open(o, null);
        assertEquals("kept", w[0].getText());

        SwingUtilities.invokeAndWait(() -> {
            SaveOutputWindow.stf.setText("Aldor");
            button(w[0].getContentPane(), "Search").doClick();
        });
        assertEquals("Aldor A788899-C" + NL, w[0].getText());
        // Enter in the field, Exact unticked: the match ignores case.
        SwingUtilities.invokeAndWait(() -> {
            SaveOutputWindow.jcb.setSelected(false);
            SaveOutputWindow.stf.postActionEvent();
        });
        assertEquals("Aldor A788899-C" + NL + "aldor moon" + NL, w[0].getText());
    }
}
