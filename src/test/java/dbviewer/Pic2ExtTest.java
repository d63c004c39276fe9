/*
 * Drives the picture converter against a temp folder. The folder holds GIFs, a GIF named .JPEG, a
 * subfolder and a text file named .bmp. Main runs on its own thread because it opens a file
 * chooser at start, and Gui.choose answers each chooser from this thread. Each double click on the
 * folder list reopens the chooser. The test first picks a missing folder and then the real one,
 * sets PNG and presses Go. It checks the written images and the count in the title, and fails on
 * any uncaught exception recorded from any thread.
 */
package dbviewer;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.awt.Window;
import java.awt.event.MouseEvent;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

import javax.imageio.ImageIO;
import javax.swing.JFrame;
import javax.swing.JList;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import panels.Gui;

class Pic2ExtTest {

    @Test
    void convertsTheChosenFolderToTheTypedFormat(@TempDir Path dir) throws Exception {
        Files.copy(Path.of("Cyberboard/BMP/Free.gif"), dir.resolve("Free.gif"));
        Files.copy(Path.of("Cyberboard/BMP/Free.gif"), dir.resolve("Shot.JPEG")); // read by content, named by suffix
        Files.createDirectory(dir.resolve("sub"));
        Files.copy(Path.of("Cyberboard/PIC/Jump.gif"), dir.resolve("sub/Jump.gif"));
        // A non-picture under a picture suffix must be passed over without an exception reaching
        // the handler.
        Files.writeString(dir.resolve("sub/notes.bmp"), "not a picture");
        Throwable[] failed = new Throwable[1];
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> failed[0] = e); // the start and the event thread
        Thread start = new Thread(() -> Pic2Ext.main(new String[0]));
        start.start();
        Gui.choose(null); // Cancel at start, then a double click on the list opens the chooser again
        start.join(5000);
        assertNull(failed[0]);
        JFrame jf = null;
        for (Window w : Window.getWindows())
            if (w instanceof JFrame) jf = (JFrame) w;
        assertEquals(JFrame.DISPOSE_ON_CLOSE, jf.getDefaultCloseOperation()); // so windowClosed ends it
        JList<?> folders = Gui.all(jf, JList.class).get(0);
        Runnable doubleClick = () -> folders.dispatchEvent(
                new MouseEvent(folders, MouseEvent.MOUSE_CLICKED, 0, 0, 5, 5, 2, false));
        SwingUtilities.invokeLater(doubleClick);
        Gui.choose(dir.resolve("gone").toFile()); // a folder that cannot be listed: listed, not walked
        Gui.edt(Gui.button(jf.getContentPane(), "Go")::doClick);
        assertNull(failed[0]);
        // Go over only the unlistable folder must report a count of 0 rather than throw.
        assertEquals("number converted = 0", jf.getTitle());
        SwingUtilities.invokeLater(doubleClick);
        Gui.choose(dir.toFile());
        // The list fills after the choice returns, so this polls every 100 ms for up to 5 s until
        // both folders appear.
        for (int t = 0; t < 50 && folders.getModel().getSize() < 2; t++)
            Thread.sleep(100); // the folder and its subfolder are listed
        JTextField ext = Gui.all(jf, JTextField.class).get(0);
        Gui.edt(() -> {
            ext.setText("PNG");
            // postActionEvent fires the field's action as Enter would, so the typed extension is
            // taken up before Go.
            ext.postActionEvent();
        });
        Gui.edt(Gui.button(jf.getContentPane(), "Go")::doClick);
        // Reading each output back with ImageIO proves a real image was written beside its source
        // under the lower-case extension.
        assertEquals(32, ImageIO.read(new File(dir.toFile(), "Free.png")).getWidth());
        assertEquals(32, ImageIO.read(new File(dir.toFile(), "Shot.png")).getWidth());
        assertEquals(96, ImageIO.read(new File(dir.toFile(), "sub/Jump.png")).getWidth());
        assertEquals("number converted = 1", jf.getTitle()); // sub, the last folder: Jump only
    }
}
