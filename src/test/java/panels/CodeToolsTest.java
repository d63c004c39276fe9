package panels;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import dbviewer.TestReflection;
import dbviewer.globals.GlobalVariables;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

import javax.swing.JFrame;
import javax.swing.JList;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

class CodeToolsTest {

    static Component find(Container c, Class<?> type, String name) {
        for (Component k : c.getComponents()) {
            if (type.isInstance(k) && (name == null || name.equals(k.getName()))) return k;
            if (k instanceof Container) {
                Component in = find((Container) k, type, name);
                if (in != null) return in;
            }
        }
        return null;
    }

    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) Thread.sleep(100);
        assertTrue(done.getAsBoolean());
    }

    static boolean framed(Class<?> content) {
        return Arrays.stream(Frame.getFrames()).anyMatch(
                f -> f instanceof JFrame && content.isInstance(((JFrame) f).getContentPane()));
    }

    @Test
    void showPanelsOpensTheChosenPanel() throws Exception {
        SwingUtilities.invokeAndWait(() -> {
            _ShowPanels shown = new _ShowPanels();
            shown.jl.setSelectedValue("Panel4Buttons", false);
            _ShowPanels.jb.doClick();
        });
        assertTrue(framed(Panel4Buttons.class));
    }

    @Test
    void showCodeShowsOnlyTheChosenFile() throws Exception {
        SwingUtilities.invokeLater(() -> _ShowCode.main(new String[0]));
        await(() -> _ShowCode.jfc != null && _ShowCode.jfc.isShowing());
        assertEquals(new File(GlobalVariables.JTPanels).getAbsoluteFile(), _ShowCode.jfc.getCurrentDirectory());
        SwingUtilities.invokeAndWait(() -> {
            _ShowCode.jfc.setSelectedFile(new File(GlobalVariables.JTPanels, "Panel4Tab.java"));
            _ShowCode.jfc.approveSelection();
        });
        await(() -> find(_ShowCode.jf.getContentPane(), JList.class, "jList1") != null
                && ((JList) find(_ShowCode.jf.getContentPane(), JList.class, "jList1")).getModel().getSize() > 0);
        JList list = (JList) find(_ShowCode.jf.getContentPane(), JList.class, "jList1");
        JTextArea code = (JTextArea) find(_ShowCode.jf.getContentPane(), JTextArea.class, "jTextArea1");
        SwingUtilities.invokeAndWait(() -> {
            for (String name : new String[]{"Panel4Tab.java", "Panel4Title.java"}) {
                // as a mouse selects: once while adjusting, once when done
                list.setValueIsAdjusting(true);
                list.setSelectedValue(name, false);
                list.setValueIsAdjusting(false);
            }
        });
        String expected = String.join("\n", Files.readAllLines(Path.of(GlobalVariables.JTPanels, "Panel4Title.java"))) + "\n";
        assertEquals(expected, code.getText());
    }

    @Test
    void reflectionViewListsMembersWithoutLoadingStatics() throws Exception {
        SwingUtilities.invokeAndWait(Frame4ReflectionView::new);
        assertEquals("Reflection", TestReflection.getSow().getTitle());
        String text = TestReflection.getSow().getText();
        assertTrue(text.contains("public static java.lang.String dbviewer.UXP.addTotal(java.lang.String)"));
        assertTrue(text.contains("public panels.Panel4Hexer()"));
        assertTrue(text.contains("starters.Hexes"));
        // starters.Hexes opens its window in its static fields: listing it must not run them
        assertFalse(framed(Panel4Hexer.class));
    }

    @Test
    void gunMakerDetailsFollowThePickedType() throws Exception {
        SwingUtilities.invokeAndWait(() -> {
            new Frame4(new Panel4T5GunMaker());
            Panel4T5GunMaker.Type.setSelectedItem("Gun");
            Panel4T5GunMaker.Type.showPopup();
            Panel4T5GunMaker.Type.setSelectedItem("Designator");
            Panel4T5GunMaker.Type.hidePopup();
        });
        assertEquals("Designator", Panel4T5GunMaker.SubType.getSelectedItem());
        JTextArea details = (JTextArea) find(Panel4T5GunMaker.Type.getParent(), JTextArea.class, null);
        assertTrue(details.getText().contains("TYPE = Designator"), details.getText());
    }
}
