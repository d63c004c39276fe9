/*
 * Drives CalculatorFrame only through its buttons and checks the text its display shows. Each test
 * makes and disposes its own frame on the event thread, except the last, which finds the frame
 * Calculator.main opened.
 */
package applets;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.Frame;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

import panels.Gui;

class CalculatorFrameTest {

    private CalculatorFrame jf;

    /** Presses the keys named, one character each, and returns the display. */
    private String press(String keys) throws Exception {
        // invokeAndWait returns only after every click has run, so the display read below already
        // reflects all the keys.
        SwingUtilities.invokeAndWait(() -> {
            for (char key : keys.toCharArray()) Gui.button(jf.getContentPane(), "" + key).doClick();
        });
        return jf.display.getText();
    }

    @Test
    void computesByItsButtons() throws Exception {
        SwingUtilities.invokeAndWait(() -> jf = new CalculatorFrame());
        // One frame takes both sums, so the second press starts from the state the first "=" left:
        // whole results show as "42", fractional ones as "3.5".
        assertEquals("42", press("12+30="));
        assertEquals("3.5", press("7/2="));
        jf.dispose();
    }

    @Test
    void clearsAfterDividingByZero() throws Exception {
        SwingUtilities.invokeAndWait(() -> jf = new CalculatorFrame());
        assertEquals("Error", press("1/0="));
        // The test expects the error to leave the calculator cleared, so "+3=" then shows 3.
        assertEquals("3", press("+3="));
        // "C" clears even while a "*" is pending, so the display goes back to "0".
        assertEquals("0", press("4*C"));
        jf.dispose();
    }

    @Test
    void closingTheStartedCalculatorEndsTheProgram() throws Exception {
        SwingUtilities.invokeAndWait(() -> Calculator.main(new String[0]));
        // Picks the showing CalculatorFrame among every frame the JVM has opened; if none is
        // found, jf is left unset and the next line fails.
        for (Frame f : Frame.getFrames())
            if (f instanceof CalculatorFrame && f.isShowing()) jf = (CalculatorFrame) f;
        assertEquals(JFrame.EXIT_ON_CLOSE, jf.getDefaultCloseOperation());
        // dispose closes the window without running its close operation, so the test run itself is
        // not ended.
        jf.dispose();
    }
}
