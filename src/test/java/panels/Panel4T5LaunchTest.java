/*
 * Tests Panel4T5Launch, whose text area lists launch lines that are saved back to T5/External.txt.
 * A click helper puts the caret on a line and dispatches a click there. Exe lines run programs
 * under stubs/, which record into stubs/launch.log. Four-field lines set the labels, the folder
 * field and the chooser's filter, and folder lines open the chooser in that folder. Each test
 * notes the log's size first and cuts the log back to it afterwards, reading only what was written
 * past that size.
 */
package panels;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.event.MouseEvent;
import java.io.File;
import java.io.RandomAccessFile;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class Panel4T5LaunchTest {

    /**
     * The path is relative to the working directory, as are the Cyberboard and T5 paths below.
     */
    static final Path LOG = Path.of("stubs/launch.log");
    /**
     * -1 means the log did not exist before the test, so restoring deletes it.
     */
    long logSize;
    Panel4T5Launch p;
    JTextArea jta;

    @BeforeEach
    void open() throws Exception {
        logSize = Files.exists(LOG) ? Files.size(LOG) : -1;
        // p is assigned inside the lambda because it is a field set on the event thread.
        Gui.edt(() -> new Frame4(p = new Panel4T5Launch()));
        jta = Gui.all(p, JTextArea.class).get(0);
    }

    @AfterEach
    void restoreTheLog() throws Exception {
        // setLength cuts the file back to its earlier length, dropping every line the test added.
        if (logSize < 0) Files.deleteIfExists(LOG);
        else try (RandomAccessFile f = new RandomAccessFile(LOG.toFile(), "rw")) { f.setLength(logSize); }
    }

    /** Clicks count times on the line of the list that starts with the given text. */
    void click(Component c, String line, int count) throws Exception {
        // The caret goes to the first occurrence of the text, so the click handler reads that
        // line.
        Gui.edt(() -> jta.setCaretPosition(jta.getText().indexOf(line)));
        // The click is queued rather than waited on, so a chooser it opens cannot block this
        // thread.
        SwingUtilities.invokeLater(() -> c.dispatchEvent(new MouseEvent(c, MouseEvent.MOUSE_CLICKED, 0, 0, 1, 1, count, false)));
        Gui.edt(() -> { });
    }

    /** What the stand-ins recorded since the test began, once it holds the given number of lines. */
    String logged(int lines) throws Exception {
        String s = "";
        // Polls up to 50 times at 100 ms, about 5 seconds, until the log holds the requested
        // number of lines, since the programs run separately.
        for (int t = 0; t < 50 && s.chars().filter(c -> c == '\n').count() < lines; t++) {
            Thread.sleep(100);
            // max(logSize, 0) reads from the start when no log existed before the test.
            s = Files.exists(LOG) ? Files.readString(LOG).substring((int) Math.max(logSize, 0)) : "";
        }
        return s;
    }

    @Test
    void exeLinesStartTheirStandInsWithTheirArgumentsAndCommentsNothing() throws Exception {
        // Clicking a comment line starts nothing, so calc's line comes first in the log.
        click(jta, "//", 1);
        click(jta, "stubs/calc.exe", 1);
        // Each run records the program's name followed by its argument list, which is empty here.
        assertEquals("calc.exe []\n", logged(1));
        click(jta, "stubs/notepad.exe,T5/External.txt", 1);
        String log = logged(5);
        assertTrue(log.startsWith("calc.exe []\nnotepad.exe [T5/External.txt]\n  | //"), log);
    }

    @Test
    void fourFieldLineSetsTheLabelsAndTheChooserOpensTheChosenFileWithItsProgram() throws Exception {
        click(jta, ".txt,Text files,stubs/notepad.exe,T5", 1);
        List<String> shown = new ArrayList<>();
        for (JLabel l : Gui.all(p, JLabel.class)) shown.add(l.getText());
        // The program field stubs/notepad.exe is split into the path, name and extension labels.
        assertTrue(shown.containsAll(List.of("stubs/", "notepad", ".exe")), shown.toString());
        // The fourth field, T5, goes into the first text field.
        assertEquals("T5", Gui.all(p, JTextField.class).get(0).getText());

        // A double click on the same line opens the chooser with that line's filter, and the
        // chosen file is opened with notepad.
        click(jta, ".txt,Text files,stubs/notepad.exe,T5", 2);
        JFileChooser jfc = Gui.choose(new File("T5/External.txt").getAbsoluteFile());
        assertEquals("Text files", jfc.getFileFilter().getDescription());
        String log = logged(4);
        // The pattern allows a folder before T5/External.txt, since the chosen file is absolute.
        assertTrue(log.matches("(?s)notepad\\.exe \\[(.*/)?T5/External\\.txt\\]\n  \\| //.*"), log);
    }

    @Test
    void clickOnTheEmptyLineAfterTheListDoesNothing() throws Exception {
        Gui.edt(() -> {
            // The caret at the very end sits on the empty line after the last newline.
            jta.setCaretPosition(jta.getText().length());
            jta.dispatchEvent(new MouseEvent(jta, MouseEvent.MOUSE_CLICKED, 0, 0, 1, 1, 1, false));
        });
        List<String> shown = Gui.all(p, JLabel.class).stream().map(JLabel::getText).toList();
        // The labels keep their defaults, showing that the click changed nothing.
        assertTrue(shown.containsAll(List.of("path", "name", "ext")), shown.toString());
    }

    @Test
    void folderLineOpensTheChooserThere() throws Exception {
        click(jta, "Cyberboard", 1);
        // Gui.choose returns the chooser, whose current folder must be the one the line names.
        assertEquals("Cyberboard", Gui.choose(null).getCurrentDirectory().getName());
    }

    @Test
    void doubleClickBeforeAnyFourFieldLineListsAllFiles() throws Exception {
        click(jta, "Cyberboard", 2);
        // No four-field line has been clicked yet, so the chooser accepts any file, even a .bat.
        assertTrue(Gui.choose(null).accept(new File("Cyberboard/BAT/MerchantCounters.bat")));
    }

    @Test
    void saveListWritesTheListBack() throws Exception {
        Path ext = Path.of("T5/External.txt");
        String was = Files.readString(ext);
        try {
            // A new line is appended to the text area, so the saved file must end with it.
            Gui.edt(() -> jta.append("T5\n"));
            JLabel save = Gui.all(p, JLabel.class).get(0);
            assertEquals("SAVE LIST", save.getText());
            // The click helper places the caret first; here it only needs some line present in the
            // text.
            click(save, "//", 1);
            assertEquals(was + "T5\n", Files.readString(ext));
        } finally {
            // The list file is written back to its former contents even if an assertion fails.
            Files.writeString(ext, was);
        }
    }
}
