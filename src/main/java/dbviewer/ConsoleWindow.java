/*
 * Opens a text window and points System.out and System.err at it, so that all printed output
 * appears there; a triple click clears it. frame and output are static and shared by every method.
 * The getOutput-based methods need init to have run first. Each constructor call runs init again,
 * which makes a new frame and redirects the streams once more.
 */
package dbviewer;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.OutputStream;
import java.io.PrintStream;

import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

import panels.Frame4;

/**
 * simple Console Output system
 * <p>
 * shows messages in a separate window; a triple click clears the text
 */
public class ConsoleWindow {

    /**
     * text output component of window
     */
    private static JTextArea output;
    public static final int WIDTH = 420, HEIGHT = 450, LEFT = 200, TOP = 0;

    //-<editor-fold defaultstate="collapsed" desc="Methods">
    /**
     * represent ConsoleWindow in string form
     *
     * @return String representation of ConsoleWindow
     */
    @Override
    public String toString() {
        return this.getClass().getName() + "[]";
    }

    /**
     *
     * @param args command-line arguments
     */
    public static void main(final String[] args) {
        ConsoleWindow.init();
    }

    public static void init() {
        // Replaces the plain JFrame that the field initializer created; before init, the
        // visibility and size methods act on that plain frame.
        frame = new Frame4();
        frame.setTitle("ConsoleWindow");
        setOutput(new JTextArea());
        getOutput().setEditable(true);
        frame.getContentPane().add(new JScrollPane(getOutput()));
        frame.setSize(WIDTH, HEIGHT);
        frame.setVisible(true);
        frame.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);

        // redirect standard output and error into the text area
        final PrintStream consoleStream = new PrintStream(new OutputStream() {
            // Single bytes are dropped; only the array form of write appends text.
            @Override
            public void write(final int b) {
            }

            @Override
            public void write(final byte[] b, final int off, final int len) {
                // Bytes are decoded with the platform default charset.
                getOutput().append(new String(b, off, len));
            }
        });
        output.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent evt) {
                // Only a triple click clears the text.
                if (3 == evt.getClickCount()) {
                    output.setText("");
                }
            }
        });
        // From here on, both normal and error output appear only in the text area.
        System.setOut(consoleStream);
        System.setErr(consoleStream);
    }

    /**
     * clears text in display component of window
     */
    public static void clear() {
        setText("");
    }
    //-</editor-fold>

    public static JTextArea getOutput() {
        return output;
    }

    public static void setOutput(JTextArea aOutput) {
        output = aOutput;
    }

    private static Object getJta() {
        return output;
    }

    public ConsoleWindow() {
        init();
    }

    public static boolean isVisible() {
        return frame.isVisible();
    }

    public static void setVisible(boolean bool) {
        frame.setVisible(bool);
    }

    public static void setSize(int wid, int hgt) {
        frame.setSize(wid, hgt);
    }

    public static void setBounds(int top, int left, int wid, int hgt) {
        // Location takes (left, top), so the first argument is the y coordinate.
        frame.setSize(wid, hgt);
        frame.setLocation(left, top);
    }
    public static JFrame frame = new JFrame();

    public static void setText(String string) {
        getOutput().setText("" + string);
    }

    public static void append(String string) {
        // Rebuilds the whole text as the old text, a newline, the new string and another newline;
        // for example, "a" followed by append("b") gives "a\nb\n".
        String words = getOutput().getText();
        clear();
        getOutput().setText(words + "\n" + string + "\n");
    }

    public static void setLocation(int x, int y) {
        frame.setLocation(x, y);
    }
}
