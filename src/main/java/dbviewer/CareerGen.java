/*
 * Runs one character's career on a panel of labelled combo boxes, addressed by component index.
 * For each stage, workIt reads a target throw from one combo. It adds dice modifiers (DMs) from
 * the attribute requirements that the character meets, rolls 2d6, and on a pass grants a
 * commission or promotion. mustered turns terms and rank into muster and skill counts and switches
 * which components are enabled. addSkill spends skill counts until musterBenefits sorts the gains
 * into stat changes, cash, material and skills and applies them. All state is static and shared,
 * including the counters i, j and k that several loops reuse as their index.
 */
package dbviewer;

import java.util.ArrayList;

import javax.swing.JLabel;

import panels.Panel4Careers;
import panels.Panel4LabelComboButton;

/**
 * Generate a Career
 */
public class CareerGen {

    /**
     * Holds the text of the last combo read or check made; the stage getters return it.
     */
    private static String lastValue = null;

    /**
     * Read only by toString.
     */
    public static final String career = "Army";
    public static int rank = 0;
    public static int terms = 0;
    public static boolean commissioned = false;
    /**
     * Set to true by getReenlist.
     */
    private static boolean muster = false;
    /** shared counters for iterating    */
    public static int i = 0, j = 0, k = 0;
    /**
     * Scratch total that getDMs, compareStat2Val, chooseCashs and countTimes each reset and
     * overwrite.
     */
    private static int numValue = 0;
    /** Array of Die Modifiers(DMs) for the steps in the process   */
    private static int[] dms;
    private static String failure = "", success = "";
    /** target is the Throw to beat, roll is the last die roll       */
    private static int target = 0, roll = 0;
    /** lists used to sort the benefits by kind   */
    public static ArrayList<String> al = new ArrayList<String>();
    /**
     * mat, mod, cash and skill are cleared and refilled on every call to musterBenefits.
     */
    public static ArrayList<String> mat = new ArrayList<String>();
    public static ArrayList<String> mod = new ArrayList<String>();
    public static ArrayList<String> cash = new ArrayList<String>();
    public static ArrayList<String> skill = new ArrayList<String>();
    private static int matCount = 0, modCount = 0, skillCount = 0;
    public static int cashs = 0;
    /** variables and lists for counting multiples  */
    public static int KCr = 0;
    /**
     * names keeps every skill that countMultiples(false) has already seen, across calls; returns
     * is replaced on each call.
     */
    public static ArrayList<String> names = new ArrayList<String>(), benefits = new ArrayList<String>(), returns = new ArrayList<String>();

    public static void start() {
    }

    @Override
    public String toString() {
        return this.getClass().getName() + "[career = " + career + "]";
    }
    // <editor-fold defaultstate="collapsed" desc="Get skills and scores from grid">

    /**
     * Get the current selection in a ComboBox
     *
     * @param comp component to operate on
     * @return current selected item
     */
    public static String getSelectedItem(int comp) {
        // comp is the index of the combo box within the panel.
        lastValue = ((Panel4Careers.p4lcb.getSelectedItemFromCombo(comp)).toString());
        return "" + lastValue;
    }

    /**
     * Adds up the DM of each requirement combo in comps, using checkScores, which gives the
     * label's last two characters on a pass and "0" on a fail. Unlike workIt, a DM that does not
     * parse as a number is not caught here and throws.
     */
    public static String getDMs(int[] comps) {
        numValue = 0;
        for (i = 0; i < (comps.length); i++) {
            numValue += Integer.parseInt(checkScores((Panel4Careers.p4lcb.getSelectedItemFromCombo(comps[i])).toString(), comps[i]));
        }
        return "" + numValue;
    }

    public static String getEnlist() {
        lastValue = getSelectedItem(1);
        return lastValue;
    }

    /**
     * Maps a stage to the combo indices whose requirements give DMs; each sits three components
     * after its stage's target combo (13→16, 19→22, 25→28), while Enlist's target 1 uses 4 and 7.
     * An unknown stage keeps the array from the previous call, and the debug line reads the panel
     * through getDMs(int[]).
     */
    public static int[] getDMs(String stage) {
        switch (stage) {
            case "Enlist":
                dms = new int[]{4, 7};
                break;
            case "Survival":
                dms = new int[]{16};
                break;
            case "Commission":
                dms = new int[]{22};
                break;
            case "Promotion":
                dms = new int[]{28};
                break;
            case "Reenlist":
                dms = new int[]{};
                break;
        }
        Debug.debug("getDMs(dms) = " + getDMs(dms));
        return dms;
    }

    public static String getSurvival() {
        // Target throw for survival; commission, promotion and reenlistment read 19, 25 and 31 in
        // the same way.
        lastValue = getSelectedItem(13);
        return lastValue;
    }

    public static String getCommission() {
        lastValue = getSelectedItem(19);
        return lastValue;
    }

    public static String getPromotion() {
        lastValue = getSelectedItem(25);
        return lastValue;
    }

    public static String getReenlist() {
        lastValue = getSelectedItem(31);
        muster = true;
        return lastValue;
    }//</editor-fold>
    // <editor-fold defaultstate="collapsed" desc="Methods">

    /**
     * <p>
     * roll a virtual dice</p>
     *
     * @param num as in num6, to get the number of dice
     * @param sides to set the number of sides to the dice
     * @return sum of die roll
     */
    public static int rollDice(int num, int sides) {
        // Each die is (int)(random*sides + 1), which is 1 to sides, so rollDice(2, 6) gives 2 to
        // 12; the loop uses the shared counter i.
        int total = 0;
        for (i = 0; i < num; i++) {
            total += (int) (Math.random() * sides + 1);
        }
        return total;
    }

    /**
     * <p>
     * check a score for a specified statistic</p>
     *
     * @param attr string to check
     * @param comp component number to get other data
     * @return the DM taken from the label if the stat meets the requirement, otherwise "0"
     */
    public static String checkScores(String attr, int comp) {
        lastValue = null;
        // Kept apart from the class-level lastValue and numValue so that the comparison uses only
        // locals.
        int sta = 0, req = 0, // sta = actual stat, req = Traveller requirement
                x = 0, idx = 0;
        // The requirement is a three-letter code, one separator character and a value, so "STR 8"
        // gives att "STR" and numa "8"; input shorter than four characters throws.
        String att = attr.substring(0, 3), numa = attr.substring(4, attr.length());
        // Hex letters A to F stand for 10 to 15; a value that is neither a letter nor a number
        // leaves x at 0, so any stat meets it.
        switch (numa) {
            case "A":
                x = 10;
                break;
            case "B":
                x = 11;
                break;
            case "C":
                x = 12;
                break;
            case "D":
                x = 13;
                break;
            case "E":
                x = 14;
                break;
            case "F":
                x = 15;
                break;
            default:
                try {
                    x = Integer.parseInt(numa);
                } catch (NumberFormatException e) {
                    break;
                }
                break;
        }
        Debug.debug("numa = " + numa);

        // An unknown code leaves idx at 0, the same slot as STR.
        switch (att) {
            case "STR":
                idx = 0;
                break;
            case "DEX":
                idx = 1;
                break;
            case "END":
                idx = 2;
                break;
            case "INT":
                idx = 3;
                break;
            case "EDU":
                idx = 4;
                break;
            case "SOC":
                idx = 5;
                break;
            default:
        }
        sta = (UXP.hex2Num(idx, Panel4Careers.getUPP()));
        req = x;
        // The label sits at comp - 1, just before its combo, and the DM is the label's last two
        // characters; for example, a label ending "+2" returns "+2".
        if (sta >= req) {
            lastValue = "Pass - " + ((Panel4Careers.p4lcb.getSelectedItemFromCombo(comp)).toString()) + " <= " + att + UXP.hex2Num(idx, Panel4Careers.getUPP());
            JLabel lab = (JLabel) Panel4LabelComboButton.getJpan().getComponent(comp - 1);
            lastValue += " " + lab.getText();
            return lab.getText().substring(lab.getText().length() - 2, lab.getText().length());
        } else {
            // On a fail the DM returned is "0".
            if (sta < req) {
                lastValue = "Fail " + ((Panel4Careers.p4lcb.getSelectedItemFromCombo(comp)).toString()) + " > " + att + UXP.hex2Num(idx, Panel4Careers.getUPP());
                lastValue = "0";
            }
        }
        return lastValue;
    }

    /**
     * assist in assigning a person to a career
     * <p>
     * This method uses the scores checking method</p>
     *
     * @param i index of the destination of the outcome
     * @param dms int[] of dice modifiers given by the scores checked
     * @param fail rollover name of the fail label
     * @param succeed rollover name of the pass label
     */
    public static void workIt(int i, int[] dms, String fail, String succeed) {
        // Parameter i and local j shadow the shared counters, so this method does not disturb
        // them.
        int j = 0;
        target = 0;

        int DM = 0;
        // An empty target combo leaves target at 0, so every roll passes.
        if (!("".equals((Panel4Careers.p4lcb.getSelectedItemFromCombo(i)).toString()))) {
            target = Integer.parseInt(Panel4Careers.p4lcb.getSelectedItemFromCombo(i));
            Debug.debug("target = " + target);
        }
        // A DM that does not parse is skipped and adds nothing.
        for (j = 0; j < dms.length; j++) {
            try {
                DM += Integer.parseInt(checkScores((Panel4Careers.p4lcb.getSelectedItemFromCombo(dms[j])).toString(), dms[j]));
            } catch (NumberFormatException e) {
            }
        }
        // The pass test is 2d6 + DM >= target; for example, a roll of 7 with DM 1 makes 8, which
        // passes against a target of 8.
        int numa = rollDice(2, 6);
        Debug.debug("roll(2,6) = " + numa + " + DM+" + DM + " = " + (DM + numa));
        int total = numa + DM;
        if (total < target) {
            Debug.debug("Fail");
        }
        if (total >= target) {
            Debug.debug("Pass");
            // Passing the commission throw (combo 19) commissions the character once and sets rank
            // 1; later passes on 19 do nothing.
            if ((i == 19) & (!commissioned)) {
                commissioned = true;
                Panel4Careers.ranknum = 1;
                showRank();
            }

            // A promotion pass (combo 25) counts only after a commission and raises the rank by
            // one.
            if ((i == 25) & (commissioned)) {
                promoted();
            }
        }
    }

    public static void employed() {
        Panel4Careers.terms = 1;
    }

    public static void promoted() {
        Panel4Careers.ranknum++;
        showRank();
    }

    public static void mustered() {
        Debug.debug("Panel4Careers.terms = " + Panel4Careers.terms);
        // Musters start at the number of terms, plus 1 for ranks 1–2, 2 for ranks 3–4 and 3 for
        // ranks 5–6, and nothing for other ranks. Skills are terms + 1 + rank. For example, 3
        // terms at rank 4 give 5 musters and 8 skills.
        Panel4Careers.mustersgained = Panel4Careers.terms;
        showRank();
        switch (Panel4Careers.ranknum) {
            case 1:
            case 2:
                Panel4Careers.mustersgained += 1;
                break;
            case 3:
            case 4:
                Panel4Careers.mustersgained += 2;
                break;
            case 5:
            case 6:
                Panel4Careers.mustersgained += 3;
                break;
        }
        Panel4Careers.skillsgained = Panel4Careers.terms + 1;
        Panel4Careers.skillsgained += Panel4Careers.ranknum;
        Debug.debug("Panel4Careers.terms = " + Panel4Careers.terms);
        // Order matters: everything from 0 to 49 is disabled first, then 36 to 53 is enabled,
        // which re-enables 36 to 49.
        enable(0, 50, false);
        enable(36, 54, true);
        Debug.debug("Panel4Careers.terms = " + Panel4Careers.terms);
        Debug.debug("Panel4Careers.skillsgained = " + Panel4Careers.skillsgained);
        Debug.debug("Panel4Careers.mustersgained = " + Panel4Careers.mustersgained);
    }

    public static void addSkill(String string) {
        Panel4Careers.skillslist.add(string);
        // Only skillsgained is lowered here; benefits are sorted once both counts are below one.
        Panel4Careers.skillsgained -= 1;
        if ((Panel4Careers.skillsgained < 1) & (Panel4Careers.mustersgained < 1)) {
            enable(42, 54, false);
            showGains();
        }
    }

    /**
     * Compare a statistic with a requirement, optionally raising the
     * statistic to the requirement
     *
     * @param stat the UPP string
     * @param val requirement such as "STR 8"
     * @param inc whether to raise the statistic when it is below the requirement
     * @return actual statistic minus the requirement
     */
    public static int compareStat2Val(String stat, String val, boolean inc) {
        // Parses val in the same way as checkScores and returns the stat minus the requirement;
        // for example, STR 6 against "STR 8" returns -2.
        int sta = 0, req = 0, // sta = actual stat, req = Traveller requirement
                x = 0;
        String att = val.substring(0, 3), numa = val.substring(4, val.length());
        switch (numa) {
            case "A":
                x = 10;
                break;
            case "B":
                x = 11;
                break;
            case "C":
                x = 12;
                break;
            case "D":
                x = 13;
                break;
            case "E":
                x = 14;
                break;
            case "F":
                x = 15;
                break;
            default:
                try {
                    x = Integer.parseInt(numa);
                } catch (NumberFormatException nfe) {
                    Debug.debug("NumberFormatException = " + nfe);
                    break;
                }
                break;
        }
        int idx = 0;
        switch (att) {
            case "STR":
                idx = 0;
                break;
            case "DEX":
                idx = 1;
                break;
            case "END":
                idx = 2;
                break;
            case "INT":
                idx = 3;
                break;
            case "EDU":
                idx = 4;
                break;
            case "SOC":
                idx = 5;
                break;
            default:
        }
        sta = (UXP.hex2Num(idx, Panel4Careers.getUPP()));
        req = x;
        Debug.debug("req = " + req);
        Debug.debug("sta = " + sta);
        Debug.debug("sta-req = " + (sta - req));
        numValue = sta - req;
        Debug.debug("num = " + numValue);
        if (numValue < 0) {

            // Rebuilds the UPP with the requirement's hex digit at position idx, keeping the other
            // characters up to index 5. stat must therefore have at least six characters. The
            // result, with its total, goes into jtf2.
            if (inc) {
                Debug.debug("num<0 = increase stat");
                String old = stat;
                stat = stat.substring(0, idx);
                stat += UXP.num2Hex(x);
                stat += old.substring(idx + 1, 6);
                Debug.debug("stat now = " + UXP.addTotal(stat));
                Panel4Careers.jtf2.setText(UXP.addTotal(stat));
            }
            if (!inc) {
                Debug.debug("num<0 = but do not increase");
            }
        }
        if (numValue >= 0) {
            Debug.debug("num>=0 = no increase");
        }
        return numValue;
    }

    /**
     * log the gains and sort the benefits
     */
    private static void showGains() {
        Debug.debug("Panel4Careers.skillslist.size() = " + Panel4Careers.skillslist.size());
        Debug.debug("Panel4Careers.musterlist.size() = " + Panel4Careers.musterlist.size());
        // Logs the sizes of both lists, then sorts and applies the benefits.
        musterBenefits();
    }

    private static void showRank() {
        // Combo 34 shows the rank; ranknum is used as the index of the item to select.
        int i = 34;
        Panel4Careers.p4lcb.setSelectedInCombo(i, Panel4Careers.ranknum);
    }

    public static void enable(int compstart, int compend, boolean enable) {
        // compstart is inclusive and compend exclusive; the loop uses the shared counter i.
        for (i = compstart; i < compend; i++) {
            (Panel4LabelComboButton.getJpan().getComponent(i)).setEnabled(enable);
        }
    }

    public static void skillGain(String table, int comp) {
        roll = 0;
        // A 1d6 roll of 1 to 6 becomes the item index selected in combo comp, so item 0 is never
        // rolled; that item is then added as a skill.
        roll += rollDice(1, 6);
        Debug.debug(table + " roll = " + roll + " = " + (Panel4Careers.p4lcb.getItemFromCombo(comp, roll)).toString());
        Panel4Careers.p4lcb.setSelectedInCombo(comp, roll);
        addSkill((Panel4Careers.p4lcb.getItemFromCombo(comp, roll)).toString());
    }

    /**
     * Parse the choice for modification
     *
     * @param i comp number to use to get the current item
     */
    public static void calcModifiers(int i) {
        // Item 0 of the combo holds the requirement string. Choosing "Stat Increase" raises the
        // stat to that requirement, and the combo is then reset to item 0.
        Debug.debug("DM = " + checkScores((Panel4Careers.p4lcb.getItemFromCombo(i, 0)).toString(), i));
        switch (Panel4Careers.p4lcb.getSelectedItemFromCombo(i).toString()) {
            case ("Stat Increase"): {
                Debug.debug("Increase Stat?");
                String stat = Panel4Careers.getUPP(), val = (Panel4Careers.p4lcb.getItemFromCombo(i, 0));
                compareStat2Val(stat, val, true);
                break;
            }
            default:
                break;
        }
        Panel4Careers.p4lcb.setSelectedInCombo(i, 0);
    }

    /**
     * Gather and sort the benefits according to kind
     * <p>
     * this method differentiates between material, cash, skills, and
     * modifications to stats
     *
     * @see calcModifiers
     */
    public static void musterBenefits() {
        // Clears the four lists and their counts, then sorts musterlist followed by skillslist.
        // Entries holding "+" or "-" become stat modifiers, entries holding "KCr" become cash, and
        // the rest become material (from musterlist) or skills (from skillslist). As a result, a
        // skill name containing a hyphen lands in mod.
        ArrayList<String> list = new ArrayList<String>();
        mat.clear();
        mod.clear();
        cash.clear();
        skill.clear();
        matCount = modCount = skillCount = cashs = 0;

        for (int j = 0; j < 2; j++) {
            switch (j) {
                case 0:
                    list = Panel4Careers.musterlist;
                    showMusterList();
                    break;
                case 1:
                    list = Panel4Careers.skillslist;
                    break;
            }
            for (i = 0; i < list.size(); i++) {
                lastValue = list.get(i).toString();
                if (lastValue.contains("+") | lastValue.contains("-")) {
                    modCount++;
                    mod.add(lastValue);
                } else {
                    if (lastValue.contains("KCr")) {
                        cashs++;
                        cash.add(lastValue);
                    } else if ((!lastValue.contains("+")) | (!lastValue.contains("-")) | (!lastValue.contains("KCr"))) {
                        if (j == 0) {
                            matCount++;
                            mat.add(lastValue);
                        }
                        if (j == 1) {
                            skillCount++;
                            skill.add(lastValue);
                        }
                    }
                }
            }
        }
        Debug.debug("Material benefits = " + matCount);
        Debug.debug("Stat modifier benefits = " + modCount);
        Debug.debug("Cash benefits = " + cashs);
        Debug.debug("Skill benefits = " + skillCount);

        // Stat changes are applied first, then cash is totalled, then material and skills are
        // listed.
        chooseMods();
        chooseCashs();
        chooseMats();
        chooseSkills();
    }

    /**
     * Apply the stat modifier benefits to the UPP
     */
    private static void chooseMods() {
        for (i = 0; i < mod.size(); i++) {
            // Each modifier is applied in turn, each one to the UPP read back after the previous
            // write to jtf2.
            Panel4Careers.jtf2.setText(UXP.addTotal(UXP.changeStats(mod.get(i), Panel4Careers.getUPP())));
        }
    }

    private static void chooseCashs() {
        KCr = 0;
        for (i = 0; i < cash.size(); i++) {
            // Drops the last four characters of each entry, so "20 KCr" adds 20 to the total.
            numValue = Integer.parseInt(cash.get(i).toString().substring(0, cash.get(i).toString().length() - 4));
            Debug.debug(" = " + numValue);
            KCr += numValue;
        }
        Panel4Careers.Cash = "" + KCr;
    }

    private static void chooseMats() {
        // countMats then points al at musterlist instead and logs that.
        al = mat;
        countMats();
    }

    private static void chooseSkills() {
        al = skill;
        countMultiples(false);
    }

    /**
     * An unknown name leaves the list empty, so nothing is logged.
     */
    public static void show(String string) {
        ArrayList<String> activeList = new ArrayList<String>();
        String gain = null;
        switch (string) {
            case "Mods":
                activeList = mod;
                gain = "Statistic benefit";
                break;
            case "Cashs":
                activeList = cash;
                gain = "Cash benefit";
                break;
            case "Mats":
                activeList = mat;
                gain = "Material benefit";
                break;
            case "Skills":
                activeList = skill;
                gain = "Skill benefit";
                break;
        }
        for (i = 0; i < activeList.size(); i++) {
            Debug.debug(gain + "[" + i + "] = " + activeList.get(i).toString());
        }
    }

    /**
     * Reads the shared list al. Each entry of al not found in ra is returned as "entry-count"; an
     * entry that appears twice is listed twice.
     */
    public static ArrayList<String> countMultiples(ArrayList<String> ra) {

        ArrayList<String> tmp = new ArrayList<String>();
        for (i = 0; i < al.size(); i++) {
            // Each entry of al that ra does not hold is listed with its count.
            if (!(ra.contains(al.get(i)))) {
                tmp.add(al.get(i) + "-" + countTimes(al.get(i)));
                Debug.debug(tmp.get(tmp.size() - 1));
            }
        }
        return tmp;
    }

    /**
     * Adds each distinct entry of al to names (skills) or to mat (material) and logs it with its
     * count. The list returned is always empty. Because names persists, a skill seen in an earlier
     * call is not logged again.
     */
    public static ArrayList<String> countMultiples(boolean material) {
        Debug.debug("\n\tcountMultiples");
        returns = new ArrayList<String>();
        if (al.size() > 0) {
            j = 0;
            k = 0;
            ArrayList<String> ra = new ArrayList<String>();
            if (!material) {
                ra = names;
            }
            if (material) {
                ra = mat;
            }
            for (i = 0; i < al.size(); i++) {
                if (!(ra.contains(al.get(i)))) {
                    ra.add(al.get(i));
                    Debug.debug(al.get(i) + "-" + countTimes(al.get(i)));
                }
            }

        }
        return returns;
    }

    /**
     * Matching uses contains, so "Gun" is also counted in "Gun Combat".
     */
    public static String countTimes(String string) {
        numValue = 0;
        for (int j = 0; j < al.size(); j++) {
            if (al.get(j).contains(string)) {
                numValue++;
            }
        }
        return "" + numValue;
    }

    private static void showMusterList() {
        for (int i = 0; i < Panel4Careers.musterlist.size(); i++) {
            Debug.debug("musterlist.get(" + i + ") = " + Panel4Careers.musterlist.get(i));
        }

    }

    private static void countMats() {
        // The new list is replaced at once by musterlist itself.
        al = new ArrayList<String>();
        al = Panel4Careers.musterlist;
        for (i = 0; i < al.size(); i++) {
            Debug.debug("al.get(" + i + ") = " + al.get(i));
        }
    }
}
