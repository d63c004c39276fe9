/*
 * Drives Frame4Careers for a named character by clicking the buttons on the rows of the shared
 * Panel4LabelComboButton panel to roll terms, rank, musters and skills. Counts are read back from
 * Panel4Careers' static fields. The report is saved through the frame's first menu, and its
 * sections, cash total and skill levels are checked against CareerGen's static lists. A click on
 * the name field then runs a whole career at once.
 */
package panels;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import dbviewer.CareerGen;
import dbviewer.SaveOutputWindow;
import dbviewer.UXP;

import java.awt.event.MouseEvent;

import javax.swing.JButton;

import org.junit.jupiter.api.Test;

class Panel4CareersTest {

    /**
     * Each row has three components with its button last, so row r's button sits at index r*3+2;
     * row 4's button is at index 14.
     */
    static void click(int row) {
        ((JButton) Panel4LabelComboButton.getJpan().getComponent(row * 3 + 2)).doClick();
    }

    static String save() {
        javax.swing.JMenu file = Frame4Careers.jf.getJMenuBar().getMenu(0);
        // The last item of the first menu is taken as Save; the report is then read from
        // SaveOutputWindow's text area.
        file.getItem(file.getItemCount() - 1).doClick(); // Save
        return SaveOutputWindow.getJta().getText();
    }

    @Test
    void aCareerClickedThroughIsReported() {
        Frame4Careers.main(new String[]{"Jamison", "777777"});
        // The combos on these rows are set to "2" before their buttons are clicked.
        for (int row : new int[]{0, 4, 6, 8, 10}) Panel4Careers.p4lcb.getJcb()[row].setSelectedItem("2");
        for (int row : new int[]{0, 4, 6}) click(row);
        // After the first three clicks, the combo read through index 34 shows the rank reached.
        assertEquals("Lieutenant", Panel4Careers.p4lcb.getSelectedItemFromCombo(34));
        for (int row : new int[]{8, 10, 4, 8, 11}) click(row);
        // 2 terms at rank 3: 2 + 2 muster rolls, 2 + 1 + 3 skill rolls
        assertEquals(4, Panel4Careers.mustersgained);
        assertEquals(6, Panel4Careers.skillsgained);
        // i % 2 alternates between rows 12 and 13, giving four clicks, one per muster roll gained.
        for (int i = 0; i < 4; i++) click(12 + i % 2);
        // Six clicks on row 16, one per skill roll gained.
        for (int i = 0; i < 6; i++) click(16);
        assertEquals(4, Panel4Careers.musterlist.size());
        assertEquals(6, Panel4Careers.skillslist.size());
        assertEquals(UXP.addTotal(Panel4Careers.getUPP()), Panel4Careers.jtf2.getText());
        assertTrue(Panel4LabelComboButton.getJpan().getComponent(2).isEnabled());

        String report = save();
        assertTrue(report.contains("Jamison"), report);
        int kcr = 0;
        // Each cash entry starts with a number before its first space, and their sum is the KCr
        // total the report must show.
        for (String c : CareerGen.cash) kcr += Integer.parseInt(c.split(" ")[0]);
        for (String s : new String[]{"Career Info", "Rank  Major", "Service  Army", "MATERIAL GAINS",
            "STATISTIC GAINS", "CASH GAINS", "SKILL GAINS", "Terms = 2", "KCr " + kcr + " Cash"}) {
            assertTrue(report.contains(s), s + " in " + report);
        }
        int skills = 0;
        for (String line : report.substring(report.indexOf("SKILL GAINS")).split("\\R")) {
            // Only lines ending in a dash and digits count, so "Pilot-2" adds 2; the sum must
            // equal the number of entries in CareerGen.skill.
            if (line.matches(".+-\\d+")) skills += Integer.parseInt(line.replaceAll(".*-", ""));
        }
        assertEquals(CareerGen.skill.size(), skills, report);

        // A click on the name runs a whole career in one go.
        Panel4Careers.jtf1.dispatchEvent(new MouseEvent(Panel4Careers.jtf1, MouseEvent.MOUSE_CLICKED, 0, 0, 5, 5, 1, false));
        // A whole career leaves no muster or skill rolls unspent.
        assertEquals(0, Panel4Careers.mustersgained + Panel4Careers.skillsgained);
        // The skill list ends with terms + 1 + ranknum entries.
        assertEquals(Panel4Careers.terms + 1 + Panel4Careers.ranknum, Panel4Careers.skillslist.size());
        assertTrue(save().contains("Terms = " + Panel4Careers.terms));
    }
}
