/*
 * Checks two table helpers of the word generator. One looks up a value in either direction in a
 * flat table whose first cell is the column count. The other reads a CSV file into arrays of
 * unquoted cells, including an empty file and a missing one.
 */
package fx.wordgen;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.io.File;
import java.nio.file.Files;

import org.junit.jupiter.api.Test;

class GlobalMethodsTest {

    /** Two columns, Size and HZ, then the rows 1 a and 2 b. */
    private static final String[] TABLE = {"2", "Size", "HZ", "1", "a", "2", "b"};

    @Test
    void looksUpByEitherColumnAndGivesNullForAMissingValue() {
        assertEquals("b", GlobalMethods.getStringFromTable("Size", "2", "HZ", TABLE));
        // Either column can serve as the key: HZ a leads back to Size 1.
        assertEquals("1", GlobalMethods.getStringFromTable("HZ", "a", "Size", TABLE));
        assertNull(GlobalMethods.getStringFromTable("Size", "9", "HZ", TABLE));
    }

    @Test
    void readsACsvFileAndAnEmptyOrMissingOne() throws Exception {
        File csv = File.createTempFile("table", ".csv");
        csv.deleteOnExit();
        Files.write(csv.toPath(), "\"Size\",\"HZ\"\n\"1\",\"a,b\"\n".getBytes());
        Object[] rows = GlobalMethods.getCSVTable(csv);
        assertEquals(2, rows.length);
        // The quoted "a,b" stays as one cell, so the splitting respects quotes.
        assertArrayEquals(new String[]{"1", "a,b"}, (String[]) rows[1]);
        Files.write(csv.toPath(), new byte[0]);
        assertEquals(0, GlobalMethods.getCSVTable(csv).length);
        Files.delete(csv.toPath());
        // A deleted file also gives an empty array rather than an exception.
        assertEquals(0, GlobalMethods.getCSVTable(csv).length);
    }
}
