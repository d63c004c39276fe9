package panels;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.Window;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;

/** Finds the windows and widgets the tests drive, and the file chooser a click opens. */
public class Gui {

    /** Every component of type k under c, depth first. */
    public static <T> List<T> all(Container c, Class<T> k) {
        List<T> found = new ArrayList<>();
        for (Component x : c.getComponents()) {
            if (k.isInstance(x)) found.add(k.cast(x));
            if (x instanceof Container) found.addAll(all((Container) x, k));
        }
        return found;
    }

    /** The button under c that shows the given text. */
    public static JButton button(Container c, String text) {
        for (JButton b : all(c, JButton.class))
            if (text.equals(b.getText())) return b;
        throw new AssertionError("no button " + text);
    }

    /** The content of the showing window that holds a k (the last opened), or null. */
    public static <T> T shown(Class<T> k) {
        T found = null;
        for (Frame f : Frame.getFrames())
            if (f.isShowing() && f instanceof JFrame && k.isInstance(((JFrame) f).getContentPane()))
                found = k.cast(((JFrame) f).getContentPane());
        return found;
    }

    /** Runs r on the event thread and waits for it. */
    public static void edt(Runnable r) throws Exception {
        SwingUtilities.invokeAndWait(r);
    }

    /** Waits for a showing dialog that holds a file chooser and returns that chooser. */
    public static JFileChooser chooser() throws InterruptedException {
        for (int t = 0; t < 100; t++) {
            for (Window w : Window.getWindows())
                if (w instanceof JDialog && w.isShowing() && !all((Container) w, JFileChooser.class).isEmpty())
                    return all((Container) w, JFileChooser.class).get(0);
            Thread.sleep(100);
        }
        throw new AssertionError("no file chooser opened");
    }

    /** Waits for the file chooser a click opens, chooses f in it (cancels when f is null), returns it. */
    public static JFileChooser choose(File f) throws Exception {
        JFileChooser jfc = chooser();
        edt(() -> {
            if (f == null) jfc.cancelSelection();
            else {
                jfc.setSelectedFile(f);
                jfc.approveSelection();
            }
        });
        edt(() -> { }); // the click that opened it has gone on
        return jfc;
    }
}
