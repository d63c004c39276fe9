/*
 * Writes a quoted CSV of three worlds to a temp file and loads it into the static MyJTable.all. It
 * then checks the distinct values that stripDupesFromCol gives for two columns.
 */
package dbviewer;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.junit.jupiter.api.Test;

class MyJTableTest {

    @Test
    void stripDupesFromColGivesTheDistinctValuesOfAQuotedColumn() throws Exception {
        File f = File.createTempFile("worlds", ".csv");
        f.deleteOnExit();
        Files.write(f.toPath(), List.of("\"Name\",\"Allegiance\",\"Hex\"", "\"Aldor\",\"Im, Core\",\"0101\"",
                "\"Brisk\",\"Zh\",\"0203\"", "\"Core\",\"im, core\",\"0304\""));
        MyJTable.getDataFromFile(f);
        // The values "Im, Core" and "im, core" collapse to the first one, so duplicates match
        // without regard to case. The comma inside quotes stays within the cell, and the header
        // row is not among the results.
        assertArrayEquals(new Object[]{"Im, Core", "Zh"}, new MyJTable().stripDupesFromCol(MyJTable.all, 1));
        assertArrayEquals(new Object[]{"0101", "0203", "0304"}, new MyJTable().stripDupesFromCol(MyJTable.all, 2));
    }
}
