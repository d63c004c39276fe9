package dbviewer;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.jupiter.api.Test;

class UXPTest {

    @Test
    void bestOfManyKeepsTheHighestTotal() {
        PrintStream old = System.out;
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        System.setOut(new PrintStream(buf, true));
        try {
            UXP.main(new String[0]);
        } finally {
            System.setOut(old);
        }
        String out = buf.toString();
        // " highest = H on line i." and the stats of each roll of total H; last " = " and the one kept.
        Matcher m = Pattern.compile("(?s) highest = (\\d+) on line .* = ([2-9A-C]{6}) = (\\d+)").matcher(out);
        assertTrue(m.matches(), out);
        assertEquals(m.group(1), m.group(3));
        int sum = 0;
        for (char c : m.group(2).toCharArray()) sum += Character.digit(c, 16);
        assertEquals(sum, Integer.parseInt(m.group(3)));
    }

    @Test
    void getBestOfManyTakesItsOwnBatchsBest() {
        PrintStream old = System.out;
        System.setOut(new PrintStream(new ByteArrayOutputStream()));
        try {
            // A lot of one roll gives that roll, though an earlier lot had a higher total.
            for (int t = 0; t < 3; t++) {
                String earlier = UXP.bestOfMany(100);
                assertNotEquals(earlier, UXP.getBestOfMany(1));
            }
        } finally {
            System.setOut(old);
        }
    }
}
