/*
 * Checks CareerGen's static methods against the static fields of a Panel4Careers built once for
 * the class. The tests set those fields directly before each call, and the lists and counters keep
 * their values from one test to the next.
 */
package dbviewer;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import panels.Panel4Careers;

class CareerGenTest {

    @BeforeAll
    static void panel() {
        // Built once so that jtf2, p4lcb and the gain lists exist before any CareerGen call reads
        // them.
        new Panel4Careers(new String[]{"Jamison", "777777"});
    }

    @Test
    void onlyAPassedRequirementGivesItsDM() {
        Panel4Careers.jtf2.setText("7577B7"); // DEX 5, END 7, EDU 11
        assertEquals("0", CareerGen.checkScores("DEX 6", 4)); // Enlist DM +1
        assertEquals("+2", CareerGen.checkScores("END 5", 7)); // Enlist DM +2
        // Only END passed, so the {4, 7} DMs total 2, not 3.
        assertEquals("2", CareerGen.getDMs(new int[]{4, 7}));
        Panel4Careers.p4lcb.getJcb()[1].setSelectedItem("EDU A");
        // With the second requirement changed to EDU A, which EDU 11 passes, the total rises from
        // 2 to 3.
        assertEquals("3", CareerGen.getDMs(new int[]{4, 7}));
    }

    @Test
    void mustersAndSkillsComeFromTermsAndRank() {
        // Each row is terms, rank, expected musters and expected skills; for example 3 terms at
        // rank 4 give 5 musters and 8 skills.
        int[][] termsRankMustersSkills = {{1, 0, 1, 2}, {2, 1, 3, 4}, {3, 4, 5, 8}, {4, 6, 7, 11}};
        for (int[] c : termsRankMustersSkills) {
            Panel4Careers.terms = c[0];
            Panel4Careers.ranknum = c[1];
            CareerGen.mustered();
            assertEquals(c[2], Panel4Careers.mustersgained);
            assertEquals(c[3], Panel4Careers.skillsgained);
        }
    }

    @Test
    void theLastGainSortsTheBenefitsForTheReport() throws Exception {
        Panel4Careers.jtf2.setText("777777 = 42");
        Panel4Careers.terms = 5;
        Panel4Careers.musterlist.addAll(List.of("Gun", "10 KCr", "+1 INT", "Gun", "5 KCr"));
        Panel4Careers.skillslist.addAll(List.of("Tactics", "STR +1", "Tactics"));
        Panel4Careers.mustersgained = 0;
        Panel4Careers.skillsgained = 1;
        // This last gain is expected to sort both lists into material, statistic, cash and skill
        // benefits, adding the cash into Cash (10 + 5 = 15) and applying the two stat gains to
        // jtf2: 777777 totalling 42 becomes 877877 totalling 44.
        CareerGen.addSkill("Admin");
        assertEquals(Arrays.asList("Gun", "Gun"), CareerGen.mat);
        assertEquals(Arrays.asList("+1 INT", "STR +1"), CareerGen.mod);
        assertEquals(Arrays.asList("10 KCr", "5 KCr"), CareerGen.cash);
        assertEquals(Arrays.asList("Tactics", "Tactics", "Admin"), CareerGen.skill);
        assertEquals("15", Panel4Careers.Cash);
        assertEquals("877877 = 44", Panel4Careers.jtf2.getText());

        // The report is written to a fresh temporary folder and read back from SaveOutputWindow's
        // text area.
        AnyMenu.viewCareer(Files.createTempDirectory("who").toString(), "Jamison");
        String report = SaveOutputWindow.getJta().getText();
        // Line breaks become "|" so the comparison holds whatever line separator the platform
        // uses; repeated skills are counted, as "Tactics-2".
        String gains = report.substring(report.indexOf("MATERIAL GAINS")).replaceAll("\\R", "|");
        assertEquals("MATERIAL GAINS|Gun x 2||STATISTIC GAINS|+1 INT|STR +1||CASH GAINS|10 KCr|5 KCr|"
                + "|SKILL GAINS|Tactics-2|Admin-1||Terms = 5|KCr 2 /year pension|KCr 15 Cash|", gains);

        // A later muster sorts and applies only its own benefits.
        Panel4Careers.skillslist.clear();
        Panel4Careers.musterlist.clear();
        Panel4Careers.musterlist.addAll(List.of("5 KCr", "Low Psg"));
        // Only "5 KCr" and "Low Psg" are sorted this time, so Cash is 5 rather than 20, and with
        // no stat gain jtf2 stays "877877 = 44".
        CareerGen.musterBenefits();
        Panel4Careers.musterlist.clear();
        assertEquals(List.of("Low Psg"), CareerGen.mat);
        assertEquals(List.of(), CareerGen.mod);
        assertEquals("5", Panel4Careers.Cash);
        assertEquals("877877 = 44", Panel4Careers.jtf2.getText());
    }

    @Test
    void countMultiplesCountsEachEntryNotInTheGivenList() {
        CareerGen.al = new ArrayList<>(List.of("Gun", "Tactics", "Admin"));
        // countMultiples counts each entry of al that is not in the given list, as "name-count";
        // an empty list lets every entry through.
        assertEquals(List.of("Tactics-1", "Admin-1"), CareerGen.countMultiples(new ArrayList<>(List.of("Gun", "Blade"))));
        assertEquals(List.of("Gun-1", "Tactics-1", "Admin-1"), CareerGen.countMultiples(new ArrayList<>()));
    }
}
