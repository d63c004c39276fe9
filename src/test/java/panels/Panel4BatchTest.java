/*
 * Checks that Panel4Batch translates batch files into a readable listing in its second text area.
 * The first test starts the panel, which translates the shipped MerchantCounters batch by itself.
 * It checks the header, the image read and save lines, the text placement lines and the closing
 * counts, then picks the same file again through the jfc button. The second test writes a
 * temporary batch holding one cd line and two annotate lines, selects it in the combo box, and
 * expects each annotate line to find its script under the cd folder.
 */
package panels;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import dbviewer.DBViewer;

import java.io.File;
import java.nio.file.Files;

import javax.swing.JTextArea;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class Panel4BatchTest {

    @Test
    void translatesTheShippedBatchFileAndTheOneChosen() throws Exception {
        Gui.edt(() -> Panel4Batch.main(new String[0]));
        // The second text area, index 1, holds the translation; the first is not read here.
        JTextArea out = Gui.all(Panel4Batch.p4b, JTextArea.class).get(1);
        String text = out.getText();
        assertTrue(text.startsWith("//# Merchant counters\ncls\nCD Cyberboard/BAT\n"), text);
        assertTrue(text.contains("ANNOTATE "), text);
        assertTrue(text.contains("Cyberboard/BAT/MerchantCounters.txt  SAVE IN Cyberboard/BMP/\n\tFree.bmp\n"
                + "\t\tbi = ImageIO.read(Cyberboard/BMP/Free.gif)\n"), text);
        assertTrue(text.contains("SAVE AS Cyberboard/BMP/FreeTrader.gif\n"), text);
        assertTrue(text.contains("\t\tX=2 Y=2 COL=BLACK \n"), text);
        assertTrue(text.contains("\t\tX=CENTEREDY=28 SIZE=8 ALIGN=C COLOR=WHITE \n"), text);
        // The listing ends with the file count, a rule of 30 equals signs and the number of lines
        // that could not be translated.
        assertTrue(text.endsWith("2 files\n" + "=".repeat(30) + "\n0 badlines"), text);

        // The jfc button's choice is translated in its turn.
        Gui.edt(() -> out.setText(""));
        // The click is queued rather than run here, so this thread stays free to answer the
        // chooser it opens.
        SwingUtilities.invokeLater(Gui.button(Panel4Batch.p4b, "jfc")::doClick);
        File bat = new File("Cyberboard/BAT/MerchantCounters.bat").getAbsoluteFile();
        Gui.choose(bat);
        // The chosen file's absolute path becomes the combo box's selected item.
        assertEquals(bat.toString(), Panel4Batch.jComboBox1.getSelectedItem());
        // The text area was cleared beforehand, so this ending shows that the chosen file was
        // translated again.
        assertTrue(out.getText().endsWith("2 files\n" + "=".repeat(30) + "\n0 badlines"), out.getText());
    }

    @Test
    void everyAnnotateLineReadsItsScriptFromTheCdFolder(@TempDir File dir) throws Exception {
        File bat = new File(dir, "Two.bat");
        String line = "annotate -s MerchantCounters.txt -o BMP/\n";
        // The same annotate line comes twice, so each translated reference must appear twice.
        Files.writeString(bat.toPath(), "cd Cyberboard/BAT\n" + line + line);
        Gui.edt(() -> Panel4Batch.main(new String[0]));
        Gui.edt(() -> {
            Panel4Batch.jComboBox1.addItem(bat.toString());
            Panel4Batch.jComboBox1.setSelectedItem(bat.toString());
        });
        String text = Gui.all(Panel4Batch.p4b, JTextArea.class).get(1).getText();
        // A split leaves one piece more than there are matches, so length minus one counts the
        // occurrences.
        assertEquals(2, text.split("Cyberboard/BAT/MerchantCounters.txt  SAVE IN").length - 1, text);
        assertEquals(2, text.split("2 files").length - 1, text);
        // After the cd line is translated, the shared DBViewer chooser is left in Cyberboard/BAT.
        assertTrue(DBViewer.jfc.getCurrentDirectory().toString().endsWith("Cyberboard/BAT"));
    }
}
