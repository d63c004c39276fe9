package applets;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.Component;
import java.awt.Container;

import javax.swing.AbstractButton;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

class CalculatorFrameTest {

    private CalculatorFrame jf;

    /** Presses the keys named, one character each, and returns the display. */
    private String press(String keys) throws Exception {
        SwingUtilities.invokeAndWait(() -> {
            for (char key : keys.toCharArray()) click(jf.getContentPane(), "" + key);
        });
        return jf.display.getText();
    }

    private static boolean click(Container c, String key) {
        for (Component child : c.getComponents()) {
            if (child instanceof AbstractButton && ((AbstractButton) child).getText().equals(key)) {
                ((AbstractButton) child).doClick();
                return true;
            }
            if (child instanceof Container && click((Container) child, key)) return true;
        }
        return false;
    }

    @Test
    void computesByItsButtons() throws Exception {
        SwingUtilities.invokeAndWait(() -> jf = new CalculatorFrame());
        assertEquals("42", press("12+30="));
        assertEquals("3.5", press("7/2="));
        jf.dispose();
    }

    @Test
    void worksLeftToRightInDecimalsAndClearsAfterDividingByZero() throws Exception {
        SwingUtilities.invokeAndWait(() -> jf = new CalculatorFrame());
        assertEquals("20", press("2+3*4="));
        assertEquals("0.3", press(".1+.2="));
        assertEquals("-4", press("5+-9="));
        assertEquals("Error", press("1/0="));
        assertEquals("3", press("+3="));
        assertEquals("0", press("4*C"));
        jf.dispose();
    }
}
