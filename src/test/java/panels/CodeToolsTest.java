/*
 * Drives the code tools and the T5 gun maker through their own Swing widgets. _ShowPanels opens
 * the class selected in its list when its button is clicked. _ShowCode asks for a file with a
 * chooser and lists that file's folder. Frame4ReflectionView writes class members into a shared
 * output window. The gun maker fills its subtype, details and TL from static combo boxes. The
 * helpers tl and want recompute the expected TL from the gun maker's own tables, so the last test
 * can check every type and descriptor pair and every burden.
 */
package panels;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import dbviewer.TestReflection;
import dbviewer.globals.GlobalVariables;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

import javax.swing.JList;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

class CodeToolsTest {

    @Test
    void showPanelsOpensTheChosenPanel() throws Exception {
        SwingUtilities.invokeAndWait(() -> {
            // All three clicks run in one event-thread task, so each opening attempt finishes
            // before the next name is selected.
            _ShowPanels shown = new _ShowPanels();
            // an annotation and a class that is no panel open no panel, and what follows still opens
            for (String name : new String[]{"Annotation4T5", "ConflictMethods", "Panel4Buttons"}) {
                shown.jl.setSelectedValue(name, false);
                _ShowPanels.jb.doClick();
            }
        });
        // A Panel4Buttons window showing proves that the two earlier names did not stop the later
        // opening.
        assertNotNull(Gui.shown(Panel4Buttons.class));
    }

    @Test
    void showCodeOpenedFromShowPanelsListsTheChosenFolder() throws Exception {
        _ShowCode.jf = null; // as when _ShowPanels is the program started
        SwingUtilities.invokeAndWait(() -> {
            _ShowPanels shown = new _ShowPanels();
            shown.jl.setSelectedValue("_ShowCode", false);
            _ShowPanels.jb.doClick();
        });
        _ShowCode code = Gui.shown(_ShowCode.class);
        SwingUtilities.invokeLater(Gui.button(code, "Dir")::doClick);
        // A file is chosen, but its whole folder gets listed; more than 40 entries shows the
        // folder was read, not only the one file.
        Gui.choose(new File(GlobalVariables.JTPanels, "Panel4Tab.java"));
        assertTrue(Gui.all(code, JList.class).get(0).getModel().getSize() > 40);
    }

    @Test
    void showCodeShowsOnlyTheChosenFile() throws Exception {
        SwingUtilities.invokeLater(() -> _ShowCode.main(new String[0]));
        // The chooser's start folder is compared as an absolute file because that is how the
        // chooser reports it.
        assertEquals(new File(GlobalVariables.JTPanels).getAbsoluteFile(), Gui.chooser().getCurrentDirectory());
        Gui.choose(new File(GlobalVariables.JTPanels, "Panel4Tab.java"));
        JList list = Gui.all(_ShowCode.jf.getContentPane(), JList.class).get(0);
        JTextArea code = Gui.all(_ShowCode.jf.getContentPane(), JTextArea.class).get(0);
        SwingUtilities.invokeAndWait(() -> {
            for (String name : new String[]{"Panel4Tab.java", "Panel4Title.java"}) {
                // as a mouse selects: once while adjusting, once when done
                list.setValueIsAdjusting(true);
                list.setSelectedValue(name, false);
                list.setValueIsAdjusting(false);
            }
        });
        // readAllLines drops line endings, so joining with \n and adding a final \n rebuilds the
        // text expected for the last file selected.
        String expected = String.join("\n", Files.readAllLines(Path.of(GlobalVariables.JTPanels, "Panel4Title.java"))) + "\n";
        assertEquals(expected, code.getText());
    }

    @Test
    void reflectionViewListsMembersWithoutLoadingStatics() throws Exception {
        SwingUtilities.invokeAndWait(Frame4ReflectionView::new);
        // TestReflection.getSow gives the output window that the reflection view writes into.
        assertEquals("Reflection", TestReflection.getSow().getTitle());
        String text = TestReflection.getSow().getText();
        // Members appear in the form that Method.toString and Constructor.toString give.
        assertTrue(text.contains("public static java.lang.String dbviewer.UXP.addTotal(java.lang.String)"));
        assertTrue(text.contains("public panels.Panel4Hexer()"));
        assertTrue(text.contains("starters.Hexes"));
        // starters.Hexes opens its window in its static fields: listing it must not run them
        assertNull(Gui.shown(Panel4Hexer.class));
    }

    @Test
    void gunMakerDetailsFollowThePickedType() throws Exception {
        SwingUtilities.invokeAndWait(() -> {
            // Frame4 places the panel in a window so that the type box can show its popup.
            new Frame4(new Panel4T5GunMaker());
            Panel4T5GunMaker.Type.setSelectedItem("Gun");
            // The pick made while the popup is open must carry through when the popup hides,
            // setting SubType and the details.
            Panel4T5GunMaker.Type.showPopup();
            Panel4T5GunMaker.Type.setSelectedItem("Designator");
            Panel4T5GunMaker.Type.hidePopup();
        });
        assertEquals("Designator", Panel4T5GunMaker.SubType.getSelectedItem());
        String details = Panel4T5GunMaker.jta.getText();
        assertTrue(details.contains("TYPE = Designator"), details);
    }

    /** The TL of the row of table t that names n: t[0] is the row length, names sit in column 2. */
    static int tl(String[] t, String n) {
        // t[0] is the cell count per row, so stepping by it from index 1 visits the header row
        // first and then each data row.
        int cols = Integer.parseInt(t[0]);
        for (int i = 1; i < t.length; i += cols)
            if (t[i + 2].equalsIgnoreCase(n)) return Integer.parseInt(t[i + 3]);
        throw new AssertionError("no " + n);
    }

    /** The sum of the tables' TLs of the picked subtype, descriptor and burden. */
    static int want() {
        String sub = "" + Panel4T5GunMaker.SubType.getSelectedItem();
        // The "(Poison) " prefix is removed from the descriptor before the lookup.
        String desc = ("" + Panel4T5GunMaker.Descriptor.getSelectedItem()).replace("(Poison) ", "");
        String burden = "" + Panel4T5GunMaker.Burden.getSelectedItem();
        // An empty pick maps to the row named (blank). A descriptor of the form "X or Y" is looked
        // up by the part before " or ".
        return tl(Panel4T5GunMaker.Categories, sub)
                + tl(Panel4T5GunMaker.WeaponDescriptors, desc.isEmpty() ? "(blank)" : desc.split(" or ")[0])
                + tl(Panel4T5GunMaker.BurdenStage, burden.isEmpty() ? "(blank)" : burden);
    }

    @Test
    void gunMakerTLAddsTheTablesTLsOfSubtypeDescriptorAndBurden() throws Exception {
        SwingUtilities.invokeAndWait(() -> {
            new Panel4T5GunMaker();
            for (int t = 0; t < Panel4T5GunMaker.Type.getItemCount(); t++) {
                Panel4T5GunMaker.Type.setSelectedIndex(t);
                // Firing the popup-closing event directly updates the gun maker as if its list had
                // closed after this pick.
                Panel4T5GunMaker.Type.firePopupMenuWillBecomeInvisible();
                for (int d = 0; d < Panel4T5GunMaker.Descriptor.getItemCount(); d++) {
                    Panel4T5GunMaker.Descriptor.setSelectedIndex(d);
                    Panel4T5GunMaker.Descriptor.firePopupMenuWillBecomeInvisible();
                    // The message names the subtype, descriptor and burden, so a failing
                    // combination can be read off.
                    assertEquals("" + want(), Panel4T5GunMaker.TL.getText(), Panel4T5GunMaker.SubType.getSelectedItem()
                            + " " + Panel4T5GunMaker.Descriptor.getSelectedItem() + " " + Panel4T5GunMaker.Burden.getSelectedItem());
                }
            }
            // a burden picked by hand brings its own TL
            for (int b = 0; b < Panel4T5GunMaker.Burden.getItemCount(); b++) {
                Panel4T5GunMaker.Burden.setSelectedIndex(b);
                Panel4T5GunMaker.Burden.firePopupMenuWillBecomeInvisible();
                // Each burden is checked against want with the subtype and descriptor left from
                // the last pair above.
                assertEquals("" + want(), Panel4T5GunMaker.TL.getText(), "" + Panel4T5GunMaker.Burden.getSelectedItem());
            }
        });
    }
}
