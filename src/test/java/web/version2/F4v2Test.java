/*
 * Runs F4v2's two buttons over the sector files in T5/_SEC/Copy and captures what each prints to
 * System.out. The first test checks the report for the sample Spinward Marches.sec. The second
 * adds a temporary Vland.sec built from that sample, with Regina's star swapped for a VI, a giant
 * and a giant companion, and deletes it in finally.
 */
package web.version2;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import javax.swing.SwingUtilities;
import org.junit.jupiter.api.Test;
import panels.Gui;

/** F4v2's star scan over the sample in T5/_SEC/Copy (Spinward Marches.sec). */
class F4v2Test {

    /** Clicks jButton1, then jButton2, and returns what each printed. */
    private static String[] scan() throws Exception {
        PrintStream old = System.out;
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        String[] out = new String[2];
        // The frame is built and clicked on the event thread, and invokeAndWait blocks until it is
        // done.
        SwingUtilities.invokeAndWait(() -> { // as main builds it: on the event thread
            F4v2 f = new F4v2();
            // Autoflush sends each println straight into the buffer.
            System.setOut(new PrintStream(buf, true));
            try {
                Gui.button(f.getContentPane(), "jButton1").doClick();
                out[0] = buf.toString();
                // The buffer is cleared so the second string holds only jButton2's output.
                buf.reset();
                Gui.button(f.getContentPane(), "jButton2").doClick();
                out[1] = buf.toString();
            } finally {
                // Standard output is restored and the frame disposed even if a click throws.
                System.setOut(old);
                f.dispose();
            }
        });
        return out;
    }

    @Test
    void buttonsReportTheSampleRuleBreakers() throws Exception {
        String[] out = scan();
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

    @Test
    void reportsAVIEndingTheColumnAndGiantsWithADecimal() throws Exception {
        Path sample = Paths.get("T5/_SEC/Copy/Spinward Marches.sec"), vland = Paths.get("T5/_SEC/Copy/Vland.sec");
        // The file must not exist beforehand, because the finally block deletes it.
        assertFalse(Files.exists(vland));
        // The first 15 rows are kept and the Regina row is removed from the end. The three
        // variants then sit at list indices 14, 15 and 16, the numbers the report prints.
        List<String> lines = new ArrayList<>(Files.readAllLines(sample).subList(0, 15));
        String regina = lines.remove(14);
        for (String stars : new String[]{"M2 VI", "A5 II", "K3 V G8 III"}) lines.add(regina.replace("G2 V", stars));
        Files.write(vland, lines);
        String[] out;
        try {
            out = scan();
        } finally {
            Files.delete(vland);
        }
        String sec = "sec = T5/_SEC/Copy/Vland.sec\n";
        assertTrue(out[0].contains(sec + "  VI size @ line 14\n"), out[0]);
        assertTrue(out[0].contains(sec + " resize II & III to V @ line 15\n"), out[0]);
        assertTrue(out[0].contains(sec + " resize II & III to V @ line 16\n"), out[0]);
        assertTrue(out[1].contains("line 14 = 2. Change all VIs to Vs."), out[1]);
        assertTrue(out[1].contains("line 15 = 4. Star types A, F and G"), out[1]);
        assertTrue(out[1].contains("line 16 = 4. Star types A, F and G"), out[1]);
    }
}
