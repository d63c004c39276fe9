package fx.wordgen;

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
        assertEquals("1", GlobalMethods.getStringFromTable("HZ", "a", "Size", TABLE));
        assertNull(GlobalMethods.getStringFromTable("Size", "9", "HZ", TABLE));
    }

    @Test
    void readsAnEmptyOrMissingCsvFile() throws Exception {
        File empty = File.createTempFile("empty", ".csv");
        empty.deleteOnExit();
        assertEquals(0, GlobalMethods.getCSVTable(empty).length);
        Files.delete(empty.toPath());
        assertEquals(0, GlobalMethods.getCSVTable(empty).length);
    }
}
