package web.version2;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import javax.swing.SwingUtilities;
import org.junit.jupiter.api.Test;
import panels.Gui;

/** F4v2's star scan over the sample in T5/_SEC/Copy (Spinward Marches.sec). */
class F4v2Test {

    @Test
    void buttonsReportTheSampleRuleBreakers() throws Exception {
        PrintStream old = System.out;
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        String[] out = new String[2];
        SwingUtilities.invokeAndWait(() -> { // as main builds it: on the event thread
            F4v2 f = new F4v2();
            System.setOut(new PrintStream(buf, true));
            try {
                Gui.button(f.getContentPane(), "jButton1").doClick();
                out[0] = buf.toString();
                buf.reset();
                Gui.button(f.getContentPane(), "jButton2").doClick();
                out[1] = buf.toString();
            } finally {
                System.setOut(old);
                f.dispose();
            }
        });
        String every = out[0], last = out[1];
        // jButton1 prints every rule a row breaks: Kestrel (D M1 V) breaks three, Harrow two.
        assertEquals(9, every.split("FIX = ", -1).length - 1, every);
        assertTrue(every.contains("  D Primary @ line 18\n1106 Kestrel"), every);
        assertTrue(every.contains("  VI size @ line 19\n0304 Harrow"), every);
        assertFalse(every.contains("Regina"), every);
        // jButton2 prints one block a row, with the last rule it breaks.
        assertEquals(6, last.split("\tT5/_SEC/Copy/Spinward Marches.sec", -1).length - 1, last);
        assertTrue(last.contains("line 18 = 1. Change all primary Ds to Vs."), last);
        assertTrue(last.contains("line 20 = OBAF to M"), last);
    }
}
