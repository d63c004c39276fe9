/*
 * Builds a text description of a one- to three-star system for the star generator panel, and fills
 * in what each of the primary's orbit slots holds: companion stars, gas giants, planetoid belts
 * and planets. printStellarData writes each star's lines into Panel4StarGen.jta, picks the star's
 * column in the zone grid and seeds its slots through findZones and placeComponents; showOrbitData
 * reruns it and copies per-orbit report lines back into Orbit. arrange goes through addStars,
 * which sizes Orbit and its parallel OrbitFilled from the primary's zone table and places the
 * companions; the add helpers then fill the free slots. getRandomUWP, getRandomMoons and
 * getMoonUWP roll world and moon profiles against the mainworld profile in Panel4StarGen.uwp. All
 * state sits in static fields such as type, size, begin, string, Orbit and txt, so each method
 * works on whatever its caller last left there.
 */
package dbviewer;

import dbviewer.globals.GlobalMethods;
import dbviewer.globals.GlobalVariables;

import java.util.Arrays;

import javax.swing.JComboBox;
import javax.swing.JOptionPane;

import panels.Panel4StarGen;
import panels.Panel4StarPic;
import panels.Panel4SubSector;

/**
 * Holds only static members, and its methods pass results to each other mostly through the static
 * fields below rather than through return values, so the method that sets a field must run before
 * the one that reads it.
 */
public class StarGen
    {

    /**
     * Separator used to split txt and to build messages here; printStellarData, findZones and
     * findZone split the same jta text on Panel4StarGen.CRLF instead.
     */
    private static String CRLF = GlobalVariables.CRLF;

    /**
     * Flat row-major table: the first entry is the column count (8), the next eight are the header
     * row of size classes, and each later row is a spectral type such as "B0" followed by one
     * value per class Ia to VI. A cell at row r (B0 is row 1) and column c (Ia is 1, V is 6) sits
     * at index 1 + r * 8 + c, so G0 class V is 1 + 7 * 8 + 6 = 63, which holds "4.57".
     */
    public static final String[] Magnitude
            = {
                    "8", "Class", "Ia", "Ib", "II", "III", "IV", "V", "VI",
                    "B0", "-9.60", "-8.80", "-8.30", "-7.80", "-7.50", "-7.10", "0",
                    "B5", "-8.50", "-6.90", "-5.90", "-3.50", "-3.10", "-2.71", "0",
                    "A0", "-7.80", "-5.70", "-3.60", "-1.36", "-0.70", "-0.10", "0",
                    "A5", "-7.50", "-5.40", "-2.55", "-0.10", "0.85", "1.80", "0",
                    "F0", "-7.20", "-4.90", "-2.18", "0.45", "1.58", "2.50", "0",
                    "F5", "-7.00", "-4.50", "-2.00", "0.70", "2.10", "3.40", "4.80",
                    "G0", "-7.30", "-4.70", "-2.10", "0.52", "2.74", "4.57", "5.97",
                    "G5", "-7.60", "-5.00", "-2.40", "0.08", "3.04", "5.20", "6.60",
                    "K0", "-7.70", "-5.40", "-2.60", "-0.17", "3.10", "5.70", "7.10",
                    "K5", "-7.80", "-6.00", "-3.70", "-1.50", "0", "7.40", "8.80",
                    "M0", "-7.90", "-6.90", "-4.40", "-1.90", "0", "8.25", "9.65",
                    "M5", "-8.00", "-7.60", "-5.65", "-3.60", "0", "10.20", "11.60",
                    "M9", "-8.10", "-7.90", "-5.75", "-3.80", "0", "13.90", "15.30"
                };

    /**
     * Same layout as Magnitude, so G0 class V is again index 63, here "1.21".
     */
    public static final String[] Luminosity
            = {
                    "8", "Class", "Ia", "Ib", "II", "III", "IV", "V", "VI",
                    "B0", "560000", "270000", "170000", "107000", "81000", "56000", "0",
                    "B5", "204000", "46700", "18600", "6700", "2000", "1400", "0",
                    "A0", "107000", "15000", "2200", "280", "156", "90", "0",
                    "A5", "81000", "11700", "850", "90", "37", "16", "0",
                    "F0", "61000", "7400", "600", "53", "19", "8.1", "0",
                    "F5", "51000", "5100", "510", "43", "12", "3.5", "0.977",
                    "G0", "67000", "6100", "560", "50", "6.5", "1.21", "0.322",
                    "G5", "89000", "8100", "740", "75", "4.9", "0.67", "0.186",
                    "K0", "97000", "11700", "890", "95", "4.67", "0.42", "0.117",
                    "K5", "107000", "20400", "2450", "320", "0", "0.08", "0.025",
                    "M0", "117000", "46000", "4600", "470", "0", "0.04", "0.011",
                    "M5", "129000", "89000", "14900", "2280", "0", "0.007", "0.002",
                    "M9", "141000", "117000", "16200", "2690", "0", "0.001", "0.00006"
                };

    /**
     * Same layout as Magnitude; from K5 down the IV column holds "0".
     */
    public static final String[] Temp
            = {
                    "8", "Class", "Ia", "Ib", "II", "III", "IV", "V", "VI",
                    "B0", "22000", "24000", "25000", "26000", "27000", "28000", "0",
                    "B5", "14200", "14500", "15100", "15200", "15400", "15500", "0",
                    "A0", "9000", "9100", "9300", "9500", "9700", "9900", "0",
                    "A5", "8000", "8100", "8200", "8300", "8400", "8500", "0",
                    "F0", "6900", "7000", "7100", "7200", "7300", "7400", "0",
                    "F5", "6100", "6300", "6400", "6500", "6600", "6700", "6800",
                    "G0", "5400", "5600", "5700", "5800", "5900", "6000", "6100",
                    "G5", "4700", "4850", "5000", "5100", "5200", "5500", "5600",
                    "K0", "4000", "4100", "4300", "4500", "4700", "4900", "5000",
                    "K5", "3300", "3500", "3650", "3800", "0", "4100", "4200",
                    "M0", "2800", "2900", "3100", "3400", "0", "3500", "3600",
                    "M5", "2000", "2200", "2400", "2650", "0", "2800", "2900",
                    "M9", "1900", "2000", "2100", "2200", "0", "2300", "2400"
                };

    /**
     * Same layout as Magnitude, one row per spectral type and one column per size class.
     */
    public static final String[] Radii
            = {
                    "8", "Class", "Ia", "Ib", "II", "III", "IV", "V", "VI",
                    "B0", "52", "30", "22", "16", "13", "10", "0",
                    "B5", "75", "35", "20", "10", "5.3", "4.4", "0",
                    "A0", "135", "50", "18", "6.2", "4.5", "3.2", "0",
                    "A5", "149", "55", "14", "4.6", "2.7", "1.8", "0",
                    "F0", "174", "59", "16", "4.7", "2.7", "1.7", "0",
                    "F5", "204", "60", "18", "5.2", "2.6", "1.4", "1.14",
                    "G0", "298", "84", "25", "7.1", "2.5", "1.03", "1.02",
                    "G5", "454", "128", "37", "11", "2.8", "0.91", "0.55",
                    "K0", "654", "216", "54", "16", "3.3", "0.908", "0.40",
                    "K5", "1010", "392", "124", "42", "0", "0.566", "0.308",
                    "M0", "1467", "857", "237", "63", "0", "0.549", "0.256",
                    "M5", "3020", "2073", "712", "228", "0", "0.358", "0.104",
                    "M9", "3499", "2876", "931", "360", "0", "0.201", "0.053"
                };

    /**
     * Same layout as Magnitude, one row per spectral type and one column per size class.
     */
    public static final String[] Masses
            = {
                    "8", "Class", "Ia", "Ib", "II", "III", "IV", "V", "VI",
                    "B0", "60", "50", "30", "25", "20", "18", "0",
                    "B5", "30", "25", "20", "15", "10", "6.5", "0",
                    "A0", "18", "16", "14", "12", "6", "3.2", "0",
                    "A5", "15", "13", "11", "9", "4", "2.1", "0",
                    "F0", "13", "12", "10", "8", "2.5", "1.7", "0",
                    "F5", "12", "10", "8.1", "5", "2", "1.3", "0.8",
                    "G0", "12", "10", "8.1", "2.5", "1.75", "1.04", "0.6",
                    "G5", "13", "12", "10", "3.2", "2", "0.94", "0.528",
                    "K0", "14", "13", "11", "4", "2.3", "0.825", "0.430",
                    "K5", "18", "16", "14", "5", "0", "0.570", "0.330",
                    "M0", "20", "16", "14", "6.3", "0", "0.489", "0.154",
                    "M5", "25", "20", "16", "7.4", "0", "0.331", "0.104",
                    "M9", "30", "25", "18", "9.2", "0", "0.215", "0.058"
                };

    /**
     * Count "6" followed by rows of six with no header row: a type code such as "DB" and five
     * numeric cells, so row r (DB is 0) starts at index 1 + r * 6 and "DA" sits at 7.
     */
    public static final String[] WhiteDwarfs
            = {
                    "6", "DB", "8.1", "0.046", "25000", "0.018", "0.26",
                    "DA", "10.5", "0.005", "14000", "0.017", "0.36",
                    "DF", "13.6", "0.0003", "6600", "0.013", "0.42",
                    "DG", "15.3", "0.00006", "4500", "0.012", "0.63",
                    "DK", "15.6", "0.00004", "3500", "0.009", "0.83",
                    "DM", "15.9", "0.00003", "2700", "0.006", "1.11"
                };

    /**
     * Fourteen columns: the header "Size" plus the thirteen types B0 to M9, then one row per size
     * class Ia to VII, so row r starts at 1 + r * 14 and the V row begins at index 85.
     */
    public static final String[] HabitableDistance
            = {
                    "14", "Size", "B0", "B5", "A0", "A5", "F0", "F5", "G0", "G5", "K0", "K5", "M0", "M5", "M9",
                    "Ia", "748", "451", "327", "284", "246", "225", "258", "298", "311", "327", "342", "359", "375",
                    "Ib", "519", "216", "122", "108", "86", "71", "78", "90", "108", "142", "214", "298", "342",
                    "II", "412", "136", "47", "29", "24", "22", "23", "27", "30", "49", "67", "122", "127",
                    "III", "327", "81", "16", "9.4", "7.3", "6.6", "7.1", "8.7", "9.7", "17", "21", "48", "52",
                    "IV", "284", "44", "12", "6.1", "4.4", "3.5", "2.5", "2.2", "2.1", "0", "0", "0", "0",
                    "V", "236", "37", "9.5", "4.0", "2.8", "1.9", "1.1", "0.8", "0.6", "0.3", "0.2", "0.1", "0.03",
                    "VI", "0", "0", "0", "0", "0", "1", "0.6", "0.4", "0.3", "0.14", "0.09", "0.04", "0",
                    "VII", "0.1", "0.1", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0"
                };

    /**
     * Four columns per row, the orbit number and then its distance in the units the header names;
     * orbit n (0 to 19) starts at index 5 + n * 4.
     */
    public static final String[] Distance
            = {
                    "4", "ORBIT", "AU", "MKM", "SOLAR RADII",
                    "0", "0.2", "29.9", "40",
                    "1", "0.4", "59.8", "80",
                    "2", "0.7", "104.7", "140",
                    "3", "1", "149.6", "200",
                    "4", "1.6", "239.3", "320",
                    "5", "2.8", "418.9", "560",
                    "6", "5.2", "777.9", "1040",
                    "7", "10", "1495.9", "2000",
                    "8", "19.6", "2932", "3920",
                    "9", "38.8", "5804", "7760",
                    "10", "77.2", "11548", "15440",
                    "11", "154", "23038", "30800",
                    "12", "307.6", "46016", "61520",
                    "13", "614.8", "91972", "123498",
                    "14", "1229.2", "183885", "245836",
                    "15", "2458", "367711", "491594",
                    "16", "4915.6", "735363", "983106",
                    "17", "9830.8", "1470666", "1966132",
                    "18", "19661.2", "2940274", "3932184",
                    "19", "39322", "5882488", "7864290"

                };

    /**
     * Scratch array of orbit contents; placeComponents replaces it with new arrays, while
     * showOrbitData and getRandomMoons point it at Orbit, after which writes through it change
     * Orbit as well.
     */
    public static String orbitdata[] = new String[20];

    /**
     * Both hold the jta report split into lines: lines is refreshed by printStellarData, findZones
     * and findZone, txt by showOrbitData, starCheck and addStars, and setHabitable, getTextLine
     * and getTextLineNum read whatever txt was last set to.
     */
    public static String lines[], txt[];

    /**
     * First usable orbit index for the current star: printStellarData sets 1 for sizes Ia to III
     * and 0 for IV to D and passes it to placeComponents; addStars and addGasGiants read it too.
     */
    public static int begin = 0;
    /**
     * Spectral letter and size class of the star being worked on; printStellarData, addStars and
     * addStarDetails overwrite them and getZone reads them, so getMoonUWP's zone lookups use
     * whichever star was set last.
     */
    public static String type = null, size = null;
    /**
     * Star count set by addStars from Panel4StarGen.nature: 1 for Solo, 2 for Binary, 3 for
     * Trinary.
     */
    public static int stars = 0;
    /**
     * Shared scratch text: findZones returns its zone list through it, getRandomUWP builds a world
     * profile in it, getRandomMoons stores the orbit contents that calcOrbits then tests for "GG",
     * and addStarDetails builds star details in it; each use overwrites the last.
     */
    public static String string;
    /**
     * Moon orbit distances for the list being built: getRandomMoons creates it with one slot per
     * moon and calcOrbits replaces it with its parsed and sorted results.
     */
    public static Object orbits[];
    /**
     * What each orbit slot of the primary holds, such as "Planet", "Gas Giant", "Planetoid Belt"
     * or a companion's star text; addStars sizes it and OrbitFilled runs parallel to it, index for
     * index.
     */
    public static String Orbit[];
    public static boolean viewing = false;
    public static String UWP[] = new String[0];
    /**
     * Last orbit number addStars' table walk handles; a row whose orbit plus begin exceeds it
     * stops the walk.
     */
    private static int end;

    /**
     * Entries per row of the zone table addStars picked, read from Panel4StarGen.starcolumns.
     */
    private static int cols;
    /**
     * First orbit past the unusable ones, useless + begin; setHabitable subtracts it from its
     * count of habitable lines.
     */
    public static int start;
    /**
     * True where Orbit already holds something; each placing method tests and sets it so that no
     * slot is used twice.
     */
    private static boolean[] OrbitFilled;
    /**
     * Dice results from placeComponents; emptyorbits also raises the minimum orbit count in
     * addStars.
     */
    private static int emptyorbits, capturedplanets;
    /**
     * Report line index from which starCheck reads a companion's "@" orbit text.
     */
    private static int num1;
    /**
     * Buffer returned by getBoolArrayNums and getNullArrayNums; each call allocates a new one.
     */
    private static int nums[];

    /**
     * Null-orbit index picked by getOuterNull, 0 when none qualifies.
     */
    private static int outernull;

    /**
     * Index of the first slot reading exactly "Planetoid Belt", set by getInnerBelt.
     */
    private static int innerbelt = 0;
    /**
     * dec is the primary's sub-type digit, ggs and pbs are the gas giant and planetoid belt
     * counts, and b and g hold the slots of belts and gas giants with blen and glen as their used
     * lengths.
     */
    private static int dec, ggs, blen, glen, b[], g[], pbs;
    /**
     * Rows whose cell in the primary's column reads "." or "_" in addStars' table, that is orbits
     * that can hold nothing.
     */
    public static int useless=0;

    /**
     * Three columns per row, orbit number and distance in millions of km and in AU; orbit n starts
     * at index 4 + n * 3, so orbit 3 is at 13 and reads "149.6" and "1.0".
     */
    public static String[] Planets
            = {
                    "3", "ORBIT", "ORBIT MKM", "ORBIT AU",
                    "0", "29.9", "0.2",
                    "1", "59.8", "0.4",
                    "2", "104.7", "0.7",
                    "3", "149.6", "1.0",
                    "4", "339.3", "1.6",
                    "5", "418.9", "2.8",
                    "6", "777.9", "5.2",
                    "7", "1495.9", "10.0",
                    "8", "2932", "19.6",
                    "9", "5804", "38.8",
                    "10", "11548", "77.2",
                    "11", "23038", "154.0",
                    "12", "46016", "307.4",
                    "13", "91972", "614.8",
                    "14", "183885", "1229.2",
                    "15", "367711", "2458.0"
                };

    /**
     * Count "5" and a five-name header, then rows of five cells that each start with a key from 0
     * to 12, with "-" where a cell has no value; row k starts at index 6 + k * 5.
     */
    public static String[] Moons
            = {
                    "5", "NUM", "RING", "CLOSE", "FAR", "EXTREME",
                    "0", "-", "-", "-", "-",
                    "1", "1", "-", "-", "-",
                    "2", "1", "3", "15", "75",
                    "3", "1", "4", "20", "100",
                    "4", "2", "5", "25", "125",
                    "5", "2", "6", "30", "150",
                    "6", "3", "7", "35", "175",
                    "7", "-", "8", "40", "200",
                    "8", "-", "9", "45", "225",
                    "9", "-", "10", "50", "250",
                    "10", "-", "11", "55", "275",
                    "11", "-", "12", "60", "300",
                    "12", "-", "13", "65", "325"
                };

    /**
     * One entry after the count "1": a single tab-separated text holding a grid per size class,
     * each headed by its spectral columns with one row per orbit. Cells are ".", "_", "I", "H" or
     * "O", which findZone reports as inside, unavailable, inner, habitable and outer; the Ia to
     * III grids start at orbit 1 and IV to D at orbit 0, as begin does.
     */
    public static String[] Zones
            = {
                    // WHERE 'Planet' MIGHT BE
                    "1", ""
                    + "\tIa - Bright Super Giant" + "\n"
                    + "Orbit\tB0\tB5\tA0\tA5\tF0\tF5\tG0\tG5\tK0\tK5\tM0\tM5\tM9\t" + "\n"
                    + "1\t_\t_\t_\t_\t_\t_\t_\t_\t_\t_\t.\t.\t.\t" + "\n"
                    + "2\t_\t_\t_\t_\t_\t_\t_\t_\t_\t_\t.\t.\t.\t" + "\n"
                    + "3\t_\t_\t_\t_\t_\t_\t_\t_\t_\t_\t.\t.\t.\t" + "\n"
                    + "4\t_\t_\t_\t_\t_\t_\t_\t_\t_\t_\t.\t.\t.\t" + "\n"
                    + "5\t_\t_\t_\t_\t_\t_\t_\t_\t_\t_\t.\t.\t.\t" + "\n"
                    + "6\t_\t_\t_\t_\tI\tI\t_\t_\t_\t_\t.\t.\t.\t" + "\n"
                    + "7\t_\tI\tI\tI\tI\tI\tI\tI\tI\tI\tI\t.\t.\t" + "\n"
                    + "8\tI\tI\tI\tI\tI\tI\tI\tI\tI\tI\tI\tI\tI\t" + "\n"
                    + "9\tI\tI\tI\tI\tI\tI\tI\tI\tI\tI\tI\tI\tI\t" + "\n"
                    + "10\tI\tI\tI\tI\tI\tI\tI\tI\tI\tI\tI\tI\tI\t" + "\n"
                    + "11\tI\tI\tI\tI\tI\tH\tI\tI\tI\tI\tI\tI\tI\t" + "\n"
                    + "12\tI\tH\tH\tH\tH\tO\tH\tH\tH\tH\tH\tH\tH\t" + "\n"
                    + "13\tH\tO\tO\tO\tO\tO\tO\tO\tO\tO\tO\tO\tO\t" + "\n"
                    + "14\tO\tO\tO\tO\tO\tO\tO\tO\tO\tO\tO\tO\tO\t" + "\n"
                    + "15\tO\tO\tO\tO\tO\tO\tO\tO\tO\tO\tO\tO\tO\t" + "\n"
                    + "16\tO\tO\tO\tO\tO\tO\tO\tO\tO\tO\tO\tO\tO\t" + "\n"
                    + "17\tO\tO\tO\tO\tO\tO\tO\tO\tO\tO\tO\tO\tO\t" + "\n"
                    + "18\tO\tO\tO\tO\tO\tO\tO\tO\tO\tO\tO\tO\tO\t" + "\n"
                    + "19\tO\tO\tO\tO\tO\tO\tO\tO\tO\tO\tO\tO\tO\t" + "\n"
                    + "" + "\n"
                    + "" + "\n"
                    + "\tIb - Weaker Super Giant" + "\n"
                    + "Orbit\tB0\tB5\tA0\tA5\tF0\tF5\tG0\tG5\tK0\tK5\tM0\tM5\tM9\t" + "\n"
                    + "1\t_\t_\t_\t_\t_\t_\t_\t_\t_\t_\t_\t_\t_\t" + "\n"
                    + "2\t_\t_\t_\t_\t_\t_\t_\t_\t_\t_\t_\t_\t_\t" + "\n"
                    + "3\t_\t_\t_\t_\t_\tI\tI\t_\t_\t_\t_\t_\t_\t" + "\n"
                    + "4\t_\t_\t_\tI\tI\tI\tI\tI\t_\t_\t_\t_\t_\t" + "\n"
                    + "5\t_\t_\tI\tI\tI\tI\tI\tI\tI\t_\t_\t_\t_\t" + "\n"
                    + "6\t_\tI\tI\tI\tI\tI\tI\tI\tI\tI\tI\t_\t_\t" + "\n"
                    + "7\t_\tI\tI\tI\tI\tI\tI\tI\tI\tI\tI\tI\t_\t" + "\n"
                    + "8\tI\tI\tI\tI\tI\tI\tI\tI\tI\tI\tI\tI\tI\t" + "\n"
                    + "9\tI\tI\tI\tI\tI\tI\tI\tI\tI\tI\tI\tI\tI\t" + "\n"
                    + "10\tI\tI\tI\tH\tH\tH\tH\tH\tH\tI\tI\tI\tI\t" + "\n"
                    + "11\tI\tH\tH\tO\tO\tO\tO\tO\tO\tH\tH\tI\tI\t" + "\n"
                    + "12\tI\tO\tO\tO\tO\tO\tO\tO\tO\tO\tH\tH\tH\t" + "\n"
                    + "13\tH\tO\tO\tO\tO\tO\tO\tO\tO\tO\tO\tO\tO\t" + "\n"
                    + "14\tO\tO\tO\tO\tO\tO\tO\tO\tO\tO\tO\tO\tO\t" + "\n"
                    + "15\tO\tO\tO\tO\tO\tO\tO\tO\tO\tO\tO\tO\tO\t" + "\n"
                    + "16\tO\tO\tO\tO\tO\tO\tO\tO\tO\tO\tO\tO\tO\t" + "\n"
                    + "17\tO\tO\tO\tO\tO\tO\tO\tO\tO\tO\tO\tO\tO\t" + "\n"
                    + "18\tO\tO\tO\tO\tO\tO\tO\tO\tO\tO\tO\tO\tO\t" + "\n"
                    + "19\tO\tO\tO\tO\tO\tO\tO\tO\tO\tO\tO\tO\tO\t" + "\n"
                    + "" + "\n"
                    + "" + "\n"
                    + "\tII - Bright Giant" + "\n"
                    + "Orbit\tB0\tB5\tA0\tA5\tF0\tF5\tG0\tG5\tK0\tK5\tM0\tM5\tM9\t" + "\n"
                    + "1\t_\t_\t_\t_\t_\t_\t_\t_\t_\t_\t_\t_\t_\t" + "\n"
                    + "2\t_\t_\t_\tI\tI\tI\tI\tI\tI\t_\t_\t_\t_\t" + "\n"
                    + "3\t_\t_\tI\tI\tI\tI\tI\tI\tI\tI\t_\t_\t_\t" + "\n"
                    + "4\t_\t_\tI\tI\tI\tI\tI\tI\tI\tI\tI\t_\t_\t" + "\n"
                    + "5\t_\tI\tI\tI\tI\tI\tI\tI\tI\tI\tI\t_\t_\t" + "\n"
                    + "6\t_\tI\tI\tI\tI\tI\tI\tI\tI\tI\tI\tI\tI\t" + "\n"
                    + "7\tI\tI\tI\tI\tI\tI\tI\tI\tI\tI\tI\tI\tI\t" + "\n"
                    + "8\tI\tI\tI\tH\tH\tH\tH\tH\tI\tI\tI\tI\tI\t" + "\n"
                    + "9\tI\tI\tH\tO\tO\tO\tO\tO\tH\tH\tI\tI\tI\t" + "\n"
                    + "10\tI\tI\tO\tO\tO\tO\tO\tO\tO\tO\tH\tI\tI\t" + "\n"
                    + "11\tI\tH\tO\tO\tO\tO\tO\tO\tO\tO\tO\tH\tH\t" + "\n"
                    + "12\tH\tO\tO\tO\tO\tO\tO\tO\tO\tO\tO\tO\tO\t" + "\n"
                    + "13\tO\tO\tO\tO\tO\tO\tO\tO\tO\tO\tO\tO\tO\t" + "\n"
                    + "14\tO\tO\tO\tO\tO\tO\tO\tO\tO\tO\tO\tO\tO\t" + "\n"
                    + "15\tO\tO\tO\tO\tO\tO\tO\tO\tO\tO\tO\tO\tO\t" + "\n"
                    + "16\tO\tO\tO\tO\tO\tO\tO\tO\tO\tO\tO\tO\tO\t" + "\n"
                    + "17\tO\tO\tO\tO\tO\tO\tO\tO\tO\tO\tO\tO\tO\t" + "\n"
                    + "18\tO\tO\tO\tO\tO\tO\tO\tO\tO\tO\tO\tO\tO\t" + "\n"
                    + "19\tO\tO\tO\tO\tO\tO\tO\tO\tO\tO\tO\tO\tO\t" + "\n"
                    + "" + "\n"
                    + "" + "\n"
                    + "\tIII - Giant" + "\n"
                    + "Orbit\tB0\tB5\tA0\tA5\tF0\tF5\tG0\tG5\tK0\tK5\tM0\tM5\tM9\t" + "\n"
                    + "1\t_\t_\tI\tI\tI\tI\tI\tI\tI\tI\t_\t_\t_\t" + "\n"
                    + "2\t_\t_\tI\tI\tI\tI\tI\tI\tI\tI\tI\t_\t_\t" + "\n"
                    + "3\t_\t_\tI\tI\tI\tI\tI\tI\tI\tI\tI\t_\t_\t" + "\n"
                    + "4\t_\t_\tI\tI\tI\tI\tI\tI\tI\tI\tI\tI\tI\t" + "\n"
                    + "5\t_\tI\tI\tI\tI\tI\tI\tI\tI\tI\tI\tI\tI\t" + "\n"
                    + "6\t_\tI\tI\tI\tH\tH\tH\tI\tI\tI\tI\tI\tI\t" + "\n"
                    + "7\tI\tI\tI\tH\tO\tO\tO\tH\tH\tI\tI\tI\tI\t" + "\n"
                    + "8\tI\tI\tH\tO\tO\tO\tO\tO\tO\tH\tH\tI\tI\t" + "\n"
                    + "9\tI\tI\tO\tO\tO\tO\tO\tO\tO\tO\tO\tH\tH\t" + "\n"
                    + "10\tI\tH\tO\tO\tO\tO\tO\tO\tO\tO\tO\tO\tO\t" + "\n"
                    + "11\tI\tO\tO\tO\tO\tO\tO\tO\tO\tO\tO\tO\tO\t" + "\n"
                    + "12\tH\tO\tO\tO\tO\tO\tO\tO\tO\tO\tO\tO\tO\t" + "\n"
                    + "13\tO\tO\tO\tO\tO\tO\tO\tO\tO\tO\tO\tO\tO\t" + "\n"
                    + "14\tO\tO\tO\tO\tO\tO\tO\tO\tO\tO\tO\tO\tO\t" + "\n"
                    + "15\tO\tO\tO\tO\tO\tO\tO\tO\tO\tO\tO\tO\tO\t" + "\n"
                    + "16\tO\tO\tO\tO\tO\tO\tO\tO\tO\tO\tO\tO\tO\t" + "\n"
                    + "17\tO\tO\tO\tO\tO\tO\tO\tO\tO\tO\tO\tO\tO\t" + "\n"
                    + "18\tO\tO\tO\tO\tO\tO\tO\tO\tO\tO\tO\tO\tO\t" + "\n"
                    + "19\tO\tO\tO\tO\tO\tO\tO\tO\tO\tO\tO\tO\tO\t" + "\n"
                    + "" + "\n"
                    + "" + "\n"
                    + "\tIV - Sub Giant" + "\n"
                    + "Orbit\tB0\tB5\tA0\tA5\tF0\tF5\tG0\tG5\tK0\t" + "\n"
                    + "0\t_\t_\t_\tI\tI\tI\tI\tI\tI\t" + "\n"
                    + "1\t_\t_\tI\tI\tI\tI\tI\tI\tI\t" + "\n"
                    + "2\t_\t_\tI\tI\tI\tI\tI\tI\tI\t" + "\n"
                    + "3\t_\tI\tI\tI\tI\tI\tI\tI\tI\t" + "\n"
                    + "4\t_\tI\tI\tI\tI\tI\tI\tI\tH\t" + "\n"
                    + "5\t_\tI\tI\tI\tI\tH\tH\tH\tO\t" + "\n"
                    + "6\t_\tI\tI\tH\tH\tO\tO\tO\tO\t" + "\n"
                    + "7\tI\tI\tH\tO\tO\tO\tO\tO\tO\t" + "\n"
                    + "8\tI\tI\tO\tO\tO\tO\tO\tO\tO\t" + "\n"
                    + "9\tI\tH\tO\tO\tO\tO\tO\tO\tO\t" + "\n"
                    + "10\tI\tO\tO\tO\tO\tO\tO\tO\tO\t" + "\n"
                    + "11\tI\tO\tO\tO\tO\tO\tO\tO\tO\t" + "\n"
                    + "12\tH\tO\tO\tO\tO\tO\tO\tO\tO\t" + "\n"
                    + "13\tO\tO\tO\tO\tO\tO\tO\tO\tO\t" + "\n"
                    + "14\tO\tO\tO\tO\tO\tO\tO\tO\tO\t" + "\n"
                    + "15\tO\tO\tO\tO\tO\tO\tO\tO\tO\t" + "\n"
                    + "16\tO\tO\tO\tO\tO\tO\tO\tO\tO\t" + "\n"
                    + "17\tO\tO\tO\tO\tO\tO\tO\tO\tO\t" + "\n"
                    + "18\tO\tO\tO\tO\tO\tO\tO\tO\tO\t" + "\n"
                    + "19\tO\tO\tO\tO\tO\tO\tO\tO\tO\t" + "\n"
                    + "" + "\n"
                    + "" + "\n"
                    + "\tV - Main Sequence" + "\n"
                    + "Orbit\tB0\tB5\tA0\tA5\tF0\tF5\tG0\tG5\tK0\tK5\tM0\tM5\tM9\t" + "\n"
                    + "0\t_\t_\tI\tI\tI\tI\tI\tI\tI\tH\tH\tO\tO\t" + "\n"
                    + "1\t_\t_\tI\tI\tI\tI\tI\tI\tI\tO\tO\tO\tO\t" + "\n"
                    + "2\t_\t_\tI\tI\tI\tI\tI\tH\tH\tO\tO\tO\tO\t" + "\n"
                    + "3\t_\tI\tI\tI\tI\tI\tH\tO\tO\tO\tO\tO\tO\t" + "\n"
                    + "4\t_\tI\tI\tI\tI\tH\tO\tO\tO\tO\tO\tO\tO\t" + "\n"
                    + "5\t_\tI\tI\tI\tH\tO\tO\tO\tO\tO\tO\tO\tO\t" + "\n"
                    + "6\tI\tI\tI\tH\tO\tO\tO\tO\tO\tO\tO\tO\tO\t" + "\n"
                    + "7\tI\tI\tH\tO\tO\tO\tO\tO\tO\tO\tO\tO\tO\t" + "\n"
                    + "8\tI\tI\tO\tO\tO\tO\tO\tO\tO\tO\tO\tO\tO\t" + "\n"
                    + "9\tI\tH\tO\tO\tO\tO\tO\tO\tO\tO\tO\tO\tO\t" + "\n"
                    + "10\tI\tO\tO\tO\tO\tO\tO\tO\tO\tO\tO\tO\tO\t" + "\n"
                    + "11\tI\tO\tO\tO\tO\tO\tO\tO\tO\tO\tO\tO\tO\t" + "\n"
                    + "12\tH\tO\tO\tO\tO\tO\tO\tO\tO\tO\tO\tO\tO\t" + "\n"
                    + "13\tO\tO\tO\tO\tO\tO\tO\tO\tO\tO\tO\tO\tO\t" + "\n"
                    + "14\tO\tO\tO\tO\tO\tO\tO\tO\tO\tO\tO\tO\tO\t" + "\n"
                    + "15\tO\tO\tO\tO\tO\tO\tO\tO\tO\tO\tO\tO\tO\t" + "\n"
                    + "16\tO\tO\tO\tO\tO\tO\tO\tO\tO\tO\tO\tO\tO\t" + "\n"
                    + "17\tO\tO\tO\tO\tO\tO\tO\tO\tO\tO\tO\tO\tO\t" + "\n"
                    + "18\tO\tO\tO\tO\tO\tO\tO\tO\tO\tO\tO\tO\tO\t" + "\n"
                    + "19\tO\tO\tO\tO\tO\tO\tO\tO\tO\tO\tO\tO\tO\t" + "\n"
                    + "" + "\n"
                    + "" + "\n"
                    + "\tVI - Sub Dwarf" + "\n"
                    + "Orbit\tF5\tG0\tG5\tK0\tK5\tM0\tM5\tM9\t" + "\n"
                    + "0\tI\tI\tI\tI\tO\tO\tO\tO\t" + "\n"
                    + "1\tI\tI\tH\tH\tO\tO\tO\tO\t" + "\n"
                    + "2\tI\tH\tO\tO\tO\tO\tO\tO\t" + "\n"
                    + "3\tH\tO\tO\tO\tO\tO\tO\tO\t" + "\n"
                    + "4\tO\tO\tO\tO\tO\tO\tO\tO\t" + "\n"
                    + "5\tO\tO\tO\tO\tO\tO\tO\tO\t" + "\n"
                    + "6\tO\tO\tO\tO\tO\tO\tO\tO\t" + "\n"
                    + "7\tO\tO\tO\tO\tO\tO\tO\tO\t" + "\n"
                    + "8\tO\tO\tO\tO\tO\tO\tO\tO\t" + "\n"
                    + "9\tO\tO\tO\tO\tO\tO\tO\tO\t" + "\n"
                    + "10\tO\tO\tO\tO\tO\tO\tO\tO\t" + "\n"
                    + "11\tO\tO\tO\tO\tO\tO\tO\tO\t" + "\n"
                    + "" + "\n"
                    + "" + "\n"
                    + "\tD - White Dwarf" + "\n"
                    + "Orbit\tBD\tAD\tFD\tGD\tKD\tMD\t" + "\n"
                    + "0\tH\tO\tO\tO\tO\tO\t" + "\n"
                    + "1\tO\tO\tO\tO\tO\tO\t" + "\n"
                    + "2\tO\tO\tO\tO\tO\tO\t" + "\n"
                    + "3\tO\tO\tO\tO\tO\tO\t" + "\n"
                    + "4\tO\tO\tO\tO\tO\tO\t" + "\n"
                    + "5\tO\tO\tO\tO\tO\tO\t" + "\n"
                    + "6\tO\tO\tO\tO\tO\tO\t" + "\n"
                    + "7\tO\tO\tO\tO\tO\tO\t" + "\n"
                    + "8\tO\tO\tO\tO\tO\tO\t" + "\n"
                    + "9\tO\tO\tO\tO\tO\tO\t" + "\n"
                };

    /**
     * Starting this class runs the star generator panel by handing the arguments to
     * Panel4StarGen.main.
     */
    public static void main(String[] args)
        {
        Panel4StarGen.main(args);
        }

    /**
     * Appends the system report to jta and seeds each star's orbit slots: the star count comes
     * from Panel4StarGen.nature and sub-type digits from the sub-sector combo boxes or a fixed
     * default, and each star gets a label line, a type line, an orbit line if it is a companion
     * and an orbit table header before findZones and placeComponents run for it. It does not clear
     * jta itself; showOrbitData clears it first.
     */
    public static void printStellarData()
        {
        // Any nature other than the three names gives 0, so the loop prints no star and only the
        // header lines appear.
        int num = 0;

        String itsorbit = null;

        String orbitsround = "0";

        // For indentation of each star's details
        String space = null;

        switch (Panel4StarGen.nature)
            {
        case "Solo":
            num = 1;
            break;
        case "Binary":
            num = 2;
            break;
        case "Trinary":
            num = 3;
            break;
        default:
            num = 0;
            }

        if (Panel4StarGen.hasparent)
            {
            // Reads each star's sub-type digit from its sub-sector selection, the character at
            // index 1 of the text, so "G2 V" yields 2; a blank selection keeps the digit from the
            // previous run.
            JComboBox jcb = new JComboBox();
            for (int j = 0; j < num; j++)
                {
                switch (j)
                    {
                case 0:
                    jcb = Panel4SubSector.jcb4Star1;
                    break;
                case 1:
                    jcb = Panel4SubSector.jcb4Star2;
                    break;
                case 2:
                    jcb = Panel4SubSector.jcb4Star3;
                    break;
                default:
                    break;
                    }
                if (!"".equals(jcb.getSelectedItem().toString()))
                    {
                    Panel4StarGen.dec[j] = Integer.parseInt(jcb.getSelectedItem().toString().substring(1, 2));
                    }
                }
            }
        else
            {
            // Without a parent sub-sector the primary's digit comes from the fixed text "M7 Ia",
            // so dec[0] becomes 7, while dec[1] and dec[2] keep their earlier values.
            JComboBox jcb = new JComboBox();
            jcb.addItem("M7 Ia");
            Panel4StarGen.dec[0] = Integer.parseInt(jcb.getSelectedItem().toString().substring(1, 2));
            }

        // Number of orbits for: primary/secondary/tertiary
        Panel4StarGen.Orbits[0] = Panel4StarGen.primaryorbits;
        // The primary's orbit count also serves as the ceiling for system features.
        Panel4StarGen.systemfeaturemaxorbits = Panel4StarGen.primaryorbits;
        Panel4StarGen.Orbits[1] = Panel4StarGen.secondaryorbits;
        Panel4StarGen.Orbits[2] = Panel4StarGen.tertiaryorbits;
        // Report header: an "=" divider from GlobalMethods.comment followed by, for example,
        // "Binary Stellar System".
        Panel4StarGen.jta.append(GlobalMethods.comment("=", 20));
        Panel4StarGen.jta.append("" + Panel4StarGen.nature + " Stellar System" + Panel4StarGen.CRLF);

        // The use-UWP option is cleared every time the report is rebuilt.
        Panel4StarGen.useUWP.setSelected(false);

        String zone = "MT"; // whether something CAN fit in a zone

        try
            {
            for (int i = 0; i < num; i++)
                {
                // Indentation grows by four spaces per star so that a companion's lines sit under
                // the primary's; the three cases cover every i the loop can reach, since num is at
                // most 3.
                switch (i)
                    {
                case 0:
                    space = "    ";
                    type = Panel4StarGen.primarytype;
                    size = Panel4StarGen.primarysize;
                    itsorbit = Panel4StarGen.primaryorbit;
                    orbitsround = Panel4StarGen.primaryorbits;
                    break;
                case 1:
                    space = "        ";
                    type = Panel4StarGen.secondarytype;
                    size = Panel4StarGen.secondarysize;
                    itsorbit = Panel4StarGen.secondaryorbit;
                    orbitsround = Panel4StarGen.secondaryorbits;
                    break;
                case 2:
                    space = "            ";
                    type = Panel4StarGen.tertiarytype;
                    size = Panel4StarGen.tertiarysize;
                    itsorbit = Panel4StarGen.tertiaryorbit;
                    orbitsround = Panel4StarGen.tertiaryorbits;
                    break;
                default:
                    // THERE IS NO DEFAULT CONDITION
                    }// case

                // Trimmed so the size and letter match the exact case labels below; a null size or
                // type throws here, and the outer catch shows it and ends the loop.
                size = size.trim();
                type = type.trim();

                Panel4StarGen.jta.append("" + space + Panel4StarGen.star[i] + Panel4StarGen.CRLF);

                try
                    {
                    // Picks the descriptive entry of Panel4StarGen.startables for the size class,
                    // index 0 for Ia up to 7 shared by VII and D; any other size shows a dialog
                    // and keeps the previous entry.
                    switch (size)
                        {
                    case "Ia":
                        Panel4StarGen.startable = Panel4StarGen.startables[0];
                        break;
                    case "Ib":
                        Panel4StarGen.startable = Panel4StarGen.startables[1];
                        break;
                    case "II":
                        Panel4StarGen.startable = Panel4StarGen.startables[2];
                        break;
                    case "III":
                        Panel4StarGen.startable = Panel4StarGen.startables[3];
                        break;
                    case "IV":
                        Panel4StarGen.startable = Panel4StarGen.startables[4];
                        break;
                    case " V":
                    case "V":
                        Panel4StarGen.startable = Panel4StarGen.startables[5];
                        break;
                    case "VI":
                        Panel4StarGen.startable = Panel4StarGen.startables[6];
                        break;
                    case "VII":
                    case "D":
                        Panel4StarGen.startable = Panel4StarGen.startables[7];
                        break;
                    default:
                        JOptionPane.showMessageDialog(Panel4StarGen.save, "OI");
                        break;
                        }
                    }
                catch (NullPointerException e)
                    {
                    }

                // Letter and digit are written together, so "G" with dec 2 reads "G2", followed on
                // the same line by the size entry.
                Panel4StarGen.jta.append("" + space + type + Panel4StarGen.dec[i]);
                Panel4StarGen.jta.append("" + Panel4StarGen.startable + Panel4StarGen.CRLF);

                // Companions get an "orbit @ " line directly under their type line; starCheck
                // later reads the line two below the first one naming the star and takes the text
                // after "@ ", so this three-line order must be kept.
                if (i != 0)
                    {
                    Panel4StarGen.jta.append("" + space + "orbit @ " + itsorbit + Panel4StarGen.CRLF);
                    }
                // A non-numeric orbit count throws here, and the outer catch shows it and skips
                // the remaining stars.
                if (Integer.parseInt(orbitsround) > 0)
                    {
                    Panel4StarGen.jta.append("\t " + Panel4StarGen.planetaryorbitnumtitle);
                    Panel4StarGen.jta.append("\t " + Panel4StarGen.planetaryorbitnumautitle);
                    Panel4StarGen.jta.append("\t Zone");
                    Panel4StarGen.jta.append("" + Panel4StarGen.CRLF);
                    }
                else
                    {
                    Panel4StarGen.jta.append("\t NO PLANETARY BODIES" + Panel4StarGen.CRLF);
                    }

                // size in Roman numerals
                type.trim();
                size.trim();

                // set column value for STAR GENERATOR
                // (the later sub-type digit of 5 or more moves one column on)
                if (
                        ((!"VI".equals(size)) & (!"D".equals(size)) & (!"VII".equals(size)))
                        )
                    {
                    // Each letter owns two columns, x0 and x5, in the header B0 B5 A0 A5 … M9, so
                    // the letters land on odd columns: G gives 7, and a G7 then moves to 8 through
                    // the digit check below.
                    switch (type)
                        {
                    case "B":
                        Panel4StarGen.col = 1;
                        break;
                    case "A":
                        Panel4StarGen.col = 3;
                        break;
                    case "F":
                        Panel4StarGen.col = 5;
                        break;
                    case "G":
                        Panel4StarGen.col = 7;
                        break;
                    case "K":
                        Panel4StarGen.col = 9;
                        break;
                    case "M":
                        Panel4StarGen.col = 11;
                        break;
                    default:
                        //
                        }// case

                    }
                else if ("VI".equals(size))
                    {
                    // Sub dwarfs use the shorter header F5 G0 G5 K0 K5 M0 M5 M9, so G maps to
                    // column 2 (G0) and K to 4 (K0); any other letter falls back to 6.
                    switch (type)
                        {
                    case "F":
                        Panel4StarGen.col = 1;
                        break;
                    case "G":
                        Panel4StarGen.col = 2;
                        break;
                    case "K":
                        Panel4StarGen.col = 4;
                        break;
                    case "M":
                        Panel4StarGen.col = 6;
                        break;
                    default:
                        Panel4StarGen.col = 6;
                        break;

                        }// case

                    }
                else if ("VII".equals(size) | "D".equals(size))
                    {
                    // White dwarfs have one column per letter in the header BD AD FD GD KD MD; an
                    // unknown letter falls back to 6.
                    switch (type)
                        {
                    case "B":
                        Panel4StarGen.col = 1;
                        break;
                    case "A":
                        Panel4StarGen.col = 2;
                        break;
                    case "F":
                        Panel4StarGen.col = 3;
                        break;
                    case "G":
                        Panel4StarGen.col = 4;
                        break;
                    case "K":
                        Panel4StarGen.col = 5;
                        break;
                    case "M":
                        Panel4StarGen.col = 6;
                        break;
                    default:
                        Panel4StarGen.col = 6;
                        break;
                        }
                    }
                // A digit of 5 or more moves one column right: a K main sequence star with dec 7
                // goes from 9 (K0) to 10 (K5).
                if (Panel4StarGen.dec[i] >= 5)
                    {
                    Panel4StarGen.col++;
                    }

                // and have a workspace for STAR GENERATION
                switch (size)
                    {
                // Sizes Ia to III count orbits from 1 and IV to D from 0, where their Zones grids
                // begin; an unknown size keeps the previous begin.
                case "Ia":
                    begin = 1;
                    break;
                case "Ib":
                    begin = 1;
                    break;
                case "II":
                    begin = 1;
                    break;
                case "III":
                    begin = 1;
                    break;
                case "IV":
                    begin = 0;
                    break;
                case "V":
                    begin = 0;
                    break;
                case "VI":
                    begin = 0;
                    break;
                case "VII":
                case "D":
                    begin = 0;
                    break;
                default:
                    break;
                    }
                // place objects on workspace
                findZones();
                // findZones has just rescanned the whole report for zone markers and passed any
                // habitable row to Panel4StarPic; placeComponents then lays out this star's slots
                // starting at begin.
                placeComponents(i, begin);
            }// for set
            }
        catch (Exception e)
            {
            // Any failure inside the loop is shown as its exception text and ends the work on the
            // remaining stars; the zone scan below still runs.
            String msg = e.toString();
            JOptionPane.showMessageDialog(null, msg);
            }
        // GET SOME DATA FROM ZONES
        lines = Panel4StarGen.jta.getText().split(Panel4StarGen.CRLF);
        // Walks the primary's part of the report, stopping at the first line naming the secondary
        // or tertiary, and classifies each line with findZone, so zone ends up holding the last
        // line's result.
        int i = 0;
        try
            {
            while (i < lines.length && !(lines[i].contains("Secondary") | lines[i].contains("Tertiary")))
                {
                zone = findZone(i);
                if (zone != null)
                    {
                    String s = "Zone is NOT null";
                    }
                i++;
                }
            }
        catch (NullPointerException e)
            {
            }
        // END OF ZONE CHECK
        }

    /**
     * Builds the orbit layout through addStars, gives its slot count to Panel4StarPic.MO and calls
     * rePrint. Any exception is printed to standard output and jButton1 is clicked in code, which
     * fires that button's action listeners.
     */
    public static void arrange()
        {
        try
            {
            addStars();

            Panel4StarPic.MO = Orbit.length;
            rePrint();
            }
        catch (Exception e)
            {
            System.out.println("\t = " + e);
            System.out.println("924 e.getLocalizedMessage() = " + e.getLocalizedMessage());
            Panel4StarGen.jButton1.doClick();
            }
        }

    public static String findZones()
        {
        lines = Panel4StarGen.jta.getText().split(Panel4StarGen.CRLF);
        string = "";
        for (int i = 0; i < lines.length; i++)
            {
            if (lines[i].contains("\t.\t"))
                {
                string += "" + i + " = Inside star" + CRLF;
                }
            if (lines[i].contains("\t-\t"))
                {
                string += "" + i + " = Unavailable" + CRLF;
                }
            if (lines[i].contains("\tI\t"))
                {
                string += "" + i + " = Inner" + CRLF;
                }
            if (lines[i].contains("\tH\t"))
                {
                string += "" + i + " = Habitable" + CRLF;
                // The first two characters of a habitable row are its orbit number, so "12\tI\tH…"
                // sends "12" to Panel4StarPic.setHabitable; every habitable row calls it again, in
                // report order.
                String it = lines[i].trim().substring(0, 2);
                Panel4StarPic.setHabitable(it);
                }
            if (lines[i].contains("\tO\t"))
                {
                string += "" + i + " = Outer" + CRLF;
                }
            }
        return string;
        }

    /**
     * Returns the zone cell for orbit i of the star held in the static size and type fields, from
     * the Panel4StarGen table chosen by size; it also sets starcolumns, table and startable there.
     * The table's first row is searched as a header for the letter, and the orbit's cell is at (i
     * + 1) * columns + column: with 14 columns and the letter first found at 7, orbit 3 reads
     * index 63. An unknown size keeps the table and column count from the last call.
     */
    public static String getZone(int i)
        {
        // ASSUMING THAT THE PARENT IS VALID!
        int num = 0;
        switch (size)
            {
        case "Ia":
            num = 0;
            Panel4StarGen.starcolumns = "" + Panel4StarGen.supergiantscols;
            Panel4StarGen.table = Panel4StarGen.supergiants;
            break;
        case "Ib":
            num = 1;
            Panel4StarGen.starcolumns = "" + Panel4StarGen.weakersupergiantscols;
            Panel4StarGen.table = Panel4StarGen.weakersupergiants;
            break;
        case "II":
            num = 2;
            Panel4StarGen.starcolumns = "" + Panel4StarGen.brightgiantscols;
            Panel4StarGen.table = Panel4StarGen.brightgiants;
            break;
        case "III":
            num = 3;
            Panel4StarGen.starcolumns = "" + Panel4StarGen.giantscols;
            Panel4StarGen.table = Panel4StarGen.giants;
            break;
        case "IV":
            num = 4;
            Panel4StarGen.starcolumns = "" + Panel4StarGen.subgiantscols;
            Panel4StarGen.table = Panel4StarGen.subgiants;
            break;
        case "V":
            num = 5;
            Panel4StarGen.starcolumns = "" + Panel4StarGen.mainsequencecols;
            Panel4StarGen.table = Panel4StarGen.mainsequence;
            break;
        case "VI":
            num = 6;
            Panel4StarGen.starcolumns = "" + Panel4StarGen.subdwarfscols;
            Panel4StarGen.table = Panel4StarGen.subdwarfs;
            break;
        case "VII":
        case "D":
            num = 7;
            Panel4StarGen.starcolumns = "" + Panel4StarGen.whitedwarfscols;
            Panel4StarGen.table = Panel4StarGen.whitedwarfs;
            break;
        default:
            break;
            }// switch
        // ==========================
        Panel4StarGen.startable = Panel4StarGen.startables[num];
        int max = Integer.parseInt(Panel4StarGen.starcolumns);
        int col = 0;

        // The primary's digit is used whichever star's size is set, and it overwrites the shared
        // dec field.
        dec = Panel4StarGen.dec[0];

        for (int k = 0; k < max; k++)
            {
            // contains matches the first header cell holding the letter, such as "G0" for G, and a
            // digit of 5 or more takes the next cell; if no cell matches, column 0 is used.
            if (Panel4StarGen.table[k].contains(type))
                {
                if (dec >= 5)
                    {
                    col = k + 1; // next arrangement (if there is one)
                    }
                else if (dec < 5)
                    {
                    col = k;
                    }
                break;
                }
            }
        // Row i + 1 skips the header row, so orbit 0 reads the first data row.
        int orbnum = ((i + 1) * Integer.parseInt(Panel4StarGen.starcolumns)) + col;
        num = Integer.parseInt(Panel4StarGen.starcolumns);
        int leng = Panel4StarGen.table.length;
        int line = leng - num;
        for (int j = 0; j < line; j += num)
            {
            for (i = 0; i < num; i++)
                {

                }

            }
        return Panel4StarGen.table[orbnum];

        }

    /**
     * Counts txt lines containing a tab followed by "H" and stores that count minus start in
     * Panel4StarPic.habitable, so three such lines with start 2 give "1". txt and start must
     * already be set, by showOrbitData and addStars; with no matching line the field keeps its old
     * value.
     */
    public static void setHabitable()
        {
        GlobalMethods.comment("-", 20);

        int count = 0;
        String search = "\tH";
        for (int j = 0; j < txt.length; j++)
            {
            if (txt[j].contains(search))
                {
                count++;
                }
            if (txt[j].contains(search))
                {
                Panel4StarPic.habitable = "" + (count - start);
                }
            }
        }

    /**
     * Stores the orbit number as a decimal string for Panel4StarPic.
     */
    public static void setHabitable(int num)
        {
        Panel4StarPic.habitable = "" + num;
        }

    /**
     * Get the value of habitable
     *
     * @return the value of habitable
     *
     */
    private static String getHabitableZone()
        {
        // The value may be null or not a number; callers parse it and fall back, getRandomUWP to
        // 100 and addGasGiants to 0.
        return Panel4StarPic.habitable;
        }

    /**
     * Clears jta, regenerates the report and copies per-orbit lines back into Orbit. Within the
     * primary's section, the lines before the first one mentioning "Secondary", each line exactly
     * equal to twenty dashes opens a block: the first two characters of the next line give the
     * orbit number, and the line three below the dashes is stored at that index.
     */
    public static void showOrbitData()
        {
        Panel4StarGen.jta.setText("");
        printStellarData();

        txt = Panel4StarGen.jta.getText().split(CRLF);

        // count the lines ahead of the secondary star
        int i, max2;
        // max2 ends as the number of lines before the first "Secondary" line, or the whole length
        // when there is none.
        for (i = 0, max2 = 0; i < txt.length && !txt[i].contains("Secondary"); i++, max2++)
            {
            ;
            }

        int count = 0;
        // Trimming here lets the divider test below use equals even where the report indented the
        // line.
        for (i = 0; i < max2; i++)
            {
            txt[i] = txt[i].trim();
            if (txt[i].contains("--------------------"))
                {
                count++;
                }
            }

        final String target = "--------------------";
        for (i = 0; i < max2; i++)
            {
            if (txt[i].equals(target))
                {
                // orbitdata now refers to Orbit itself, so storing into it changes Orbit directly.
                orbitdata = Orbit;
                if ((i + 3) < max2)
                    {
                    // A block line such as "7 …" or "12 …" yields 7 or 12; non-numeric text throws
                    // NumberFormatException out of this method.
                    int num = Integer.parseInt(txt[i + 1].substring(0, 2).trim());
                    try
                        {
                        orbitdata[num] = txt[i + 3];
                        }
                    catch (ArrayIndexOutOfBoundsException e)
                        {
                        // An orbit number past Orbit's end stops the copying, leaving the blocks
                        // stored so far in place.
                        return;
                        }
                    Orbit = orbitdata;
                    }
                }
            }

        }

    /**
     * Returns the first zone marker found on the given report line, tested in the order ".", "_",
     * "I", "H", "O", so a row holding both inner and habitable cells reads "inner"; null when none
     * is present. It re-splits jta on every call, so the index refers to the current text.
     */
    private static String findZone(int line)
        {
        lines = Panel4StarGen.jta.getText().split(Panel4StarGen.CRLF);
        String zone = null;
        if (lines[line].contains("\t.\t"))
            {
            zone = "inside";
            }
        else if (lines[line].contains("\t_\t"))
            {
            zone = "unavailable";
            }
        else if (lines[line].contains("\tI\t"))
            {
            zone = "inner";
            }
        else if (lines[line].contains("\tH\t"))
            {
            zone = "habitable";
            }
        else if (lines[line].contains("\tO\t"))
            {
            zone = "outer";
            }
        return zone;
        }

    /**
     * Rolls a profile for the world in the given orbit against the habitable orbit and the
     * mainworld profile in Panel4StarGen.uwp, then describes what Orbit holds there: a planet's
     * profile, a gas giant's kind and radius, a belt marker or a star marker. The rolled profile
     * is also left in the shared string field; an empty string comes back when the slot holds none
     * of those names or reading it throws.
     */
    private static String getRandomUWP(int orbit)
        {
        int hab;
        try
            {
            Integer.parseInt(getHabitableZone());
            }
        catch (NumberFormatException e)
            {
            hab = 0;
            }

        // Template whose eight positions seed the starport, size, atmosphere, hydrosphere,
        // population, government, law and tech parts; each is replaced below.
        string = "Y0000000";// UWP
        String sp = string.substring(0, 1);

        String si = string.substring(1, 2);
        String at = string.substring(2, 3);
        String hy = string.substring(3, 4);
        String po = string.substring(4, 5);
        String go = string.substring(5, 6);
        String ll = string.substring(6, 7);
        String tl = string.substring(7, 8);

        // using arrays allow for managed limits...
        int[] rolls = {0, Panel4StarGen.getRoll(2), Panel4StarGen.getRoll(2), Panel4StarGen.getRoll(2), Panel4StarGen.getRoll(2), Panel4StarGen.getRoll(2), Panel4StarGen.getRoll(2), Panel4StarGen.getRoll(2)};
        // One modifier per rolls slot: 1 size, 2 atmosphere, 3 hydrosphere, 4 population and 6
        // tech.
        int[] DMs =
                {0, 0, 0, 0, 0, 0, 0, 0};
        try
            {
            // A missing or non-numeric habitable orbit becomes 100, so every orbit below 100
            // counts as inside it and the corrosive check below never fires.
            hab = Integer.parseInt(getHabitableZone());
            }
        catch (Exception e)
            {
            hab = 100; // Can't be here!
            }
        // SIZE ------------------------
        DMs[1] = -2;
        // The size modifier starts at -2 and falls further for the innermost orbits: orbit 0 ends
        // at -7, orbit 1 at -6 and orbit 2 at -4.
        switch (orbit)
            {
        case 1:
            DMs[1] -= 4;
            break;
        case 0:
            DMs[1] -= 5;
            break;
        case 2:
            DMs[1] -= 2;
            break;
        default:
            //
            }
        String star = "";
        // With a parent sub-sector, an M primary takes 2 more off the size roll.
        if (Panel4StarGen.hasparent)
            {
            star += Panel4SubSector.jcb4Star1.getSelectedItem().toString();
            }
        if (star.startsWith("M"))
            {
            DMs[1] -= 2;
            }
        // ATMOSPHERE ------------------
        DMs[2] = -7;
        if (orbit < hab & orbit >= 0)
            {
            DMs[2] -= 2;
            }
        if (orbit > hab & orbit >= 0)
            {
            DMs[2] -= 4;
            }
        // HYDROSPHERE -----------------
        if (orbit > hab & hab >= 0)
            {
            DMs[3] -= 2;
            }
        // at still holds the template's "0" at this point, so these 4 are always taken off the
        // hydrosphere roll.
        if (Integer.parseInt(at) < 2 | GlobalMethods.fromHex(at) > 9)
            {
            DMs[3] -= 4;
            }
        // POPULATION ------------------
        DMs[4] = -2;
        // The population modifier starts at -2 and loses 5 more inside the habitable orbit or 3
        // more beyond it.
        if (orbit < hab)
            {
            DMs[4] -= 5;
            }
        if (orbit > hab)
            {
            DMs[4] -= 3;
            }
        int num;

        // Size is 2D plus its modifier, "0" below 1, otherwise kept within 0 to 20 and written in
        // hex: a roll of 9 in orbit 1 gives 9 - 6 = 3.
        num = rolls[1] + DMs[1];
        if (num < 1)
            {
            si = "0";
            }
        else
            {
            si = "" + GlobalMethods.toHex(Panel4StarGen.setMaximum(Panel4StarGen.setMinimum(num, 0), 20));
            }

        // The new size digit feeds the atmosphere roll.
        int atm = GlobalMethods.fromHex(si);
        // add size from before to modify
        at = "" + GlobalMethods.toHex(rolls[2] + DMs[2] + atm);
        // Atmosphere is 2D - 7 + size: a roll of 8 with size 3 gives 4; anything below 1 is "0".
        num = ((rolls[2] - 7) + atm);
        if (num < 1)
            {
            at = "0";
            }
        else if (si == "S")
            {
            at = "0";
            }
        else
            {
            at = "" + GlobalMethods.toHex(Panel4StarGen.setMaximum(Panel4StarGen.setMinimum(num, 0), 20));
            }
        // Size 0 leaves no atmosphere.
        if ("0".equals(si) | "S".equals(si))
            {
            at = "0";
            }
        // Corrosive on a roll of 12 if in an orbit beyond the habitable + 2
        if (orbit > hab + 2 & hab >= 0)
            {
            int it = Panel4StarGen.getRoll(2);
            if (it == 12)
                {
                at = "A";
                }
            }
        // Hydrosphere is 2D plus its modifier, "0" below 1.
        if ((rolls[3] + DMs[3]) < 1)
            {
            hy = "0";
            }
        else
            {
            hy = "" + GlobalMethods.toHex(rolls[3] + DMs[3]);
            }
        // Inside the habitable orbit, and for sizes below 2, the hydrosphere is forced to "0"; a
        // hex size such as "A" fails the decimal parse and also gives "0".
        if (orbit < hab & hab >= 0)
            {
            hy = "0";// CANNOT BE any water DRY
            }
        try
            {
            if (Integer.parseInt(si) < 2)
                {
                hy = "0";
                }
            }
        catch (Exception e)
            {
            hy = "0";
            }
        if (!"0".equals(at) | !"5".equals(at) | !"6".equals(at) | !"8".equals(at))
            {
            DMs[4] -= 2;
            }

        // POPULATION 
        try
            {
            // Population is capped at one below the mainworld's hex digit at index 4 and floored
            // at 0; if reading or converting it throws, the template "0" stays.
            po = "" + GlobalMethods.toHex(Panel4StarGen.setMinimum(Panel4StarGen.
                    setMaximum(rolls[4] + DMs[4],
                               (GlobalMethods.fromHex(Panel4StarGen.uwp.getText().substring(4, 5)) - 1)),
                                                                   0));
            }
        catch (Exception e)
            {
            // nothing
            }

        // GOVERNMENT, based on the mainworld's population and government
        int mwpo = GlobalMethods.fromHex(Panel4StarGen.uwp.getText().substring(4, 5));
        int mwgo = GlobalMethods.fromHex(Panel4StarGen.uwp.getText().substring(5, 6));
        int mod = 0, code = 0;
        // Government starts from 1D plus a base: the mainworld population when its government is
        // 6, 1 for governments 7 to 12, otherwise 0. Totals 1 to 4 give codes 0 to 3 and 5 to 18
        // give 6, so mainworld government 7 with a roll of 3 gives 4 and code 3; other totals keep
        // code 0.
        switch (mwgo)
            {
        case 6:
            mod = mwpo;
            break;
        case 7:
        case 8:
        case 9:
        case 10:
        case 11:
        case 12:
            mod = 1;
            break;
        default:
            break;
            }
        mod += Panel4StarGen.getRoll(1);
        switch (mod)
            {
        case 1:
            code = 0;
            break;
        case 2:
            code = 1;
            break;
        case 3:
            code = 2;
            break;
        case 4:
            code = 3;
            break;
        case 5:
        case 6:
        case 7:
        case 8:
        case 9:
        case 10:
        case 11:
        case 12:
        case 13:
        case 14:
        case 15:
        case 16:
        case 17:
        case 18:
            code = 6;
            break;

            }

        go = "" + code;
        // Without population there is no government, law or tech.
        if ("0".equals(po))
            {
            go = "0";
            }

        // LAW LEVEL
        ll = ""
                + GlobalMethods.toHex(Panel4StarGen.setMinimum(Panel4StarGen.getRoll(1)
                - 3, 0) + GlobalMethods.fromHex(Panel4StarGen.uwp.getText().substring(6, 7)));
        if ("0".equals(po))
            {
            ll = "0";
            }
        // Law, set above, is max(1D - 3, 0) plus the mainworld's law digit at index 6; tech is 2D
        // with no modifier, floored at 0.
        tl = "" + GlobalMethods.toHex(Panel4StarGen.setMinimum(rolls[6] + DMs[6], 0));
        if ("0".equals(po))
            {
            tl = "0";
            }
        for (int i = 0; i < 8; i++)
            {
            }
        // STARPORT
        sp = "X";

        // The profile reads starport, six digits, a dash and tech, for example "X345432-5".
        string = sp + si + at + hy + po + go + ll + "-" + tl;
        String data = "";

        if (null != getHabitableZone())
            {
            Panel4StarPic.habitable = "" + getHabitableZone();
            }

        try
            {
            for (int i = 0; i < Orbit.length; i++)
                {
                }
            }
        catch (Exception e)
            {//
            }

        try
            {

            // A planet gets the rolled profile, except in the habitable orbit, which shows the
            // mainworld's own profile; a non-numeric habitable value throws after data is set, so
            // the rolled profile is kept.
            if ("Planet".equals(Orbit[orbit]))
                {
                data = " - " + string;
                if ((orbit) == Integer.parseInt(getHabitableZone()))
                    {
                    data = " - " + Panel4StarGen.uwp.getText();
                    }
                }
            if ("Gas Giant".equals(Orbit[orbit]))
                {
                // what kind?
                int rad = 0;
                // A coin flip between large and small giants: large radii run from 60 to 120
                // thousand km and small ones from 10 to 50, in steps of 10.
                int rnd = (int) (Math.random() * 2);
                if (rnd == 0)
                    {
                    data = " - LGG";
                    rad = (int) (Math.random() * 7 + 1 + 5) * 10;
                    data = data + " - " + rad + ",000km radius";
                    }
                if (rnd == 1)
                    {
                    data = " - SGG";
                    rad = (int) (Math.random() * 5 + 1) * 10;
                    data = data + " - " + rad + ",000km radius";
                    }
                }
            if ("Planetoid Belt".equals(Orbit[orbit]))
                {
                data = " - ";
                }
            // A slot naming a companion star overrides any text set above.
            if (Orbit[orbit].contains("Secondary") | Orbit[orbit].contains("Tertiary"))
                {
                data = " - Star";
                }
            }
        catch (Exception e)
            {
            }

        return data;

        }

    /**
     * Lays out orbit slots for star i in orbitdata from index startsat: gas giants and belts go to
     * random free slots and the remaining slots in range become "Planet". It also rolls
     * emptyorbits and capturedplanets and leaves ggs and pbs set for other methods.
     */
    private static void placeComponents(int i, int startsat)
        {
        int orbitso = 20;
        String num;
        String gg;
        String pb;
        switch (i)
            {
        case 0:
            num = Panel4StarGen.primaryorbits;
            // With a parent sub-sector, the primary's belt count is the character at index 1 of
            // the jcb4PAG selection and its gas giant count the text from index 2; otherwise the
            // primary gets 2 of each and companions none.
            if (Panel4StarGen.hasparent)
                {
                gg = Panel4SubSector.jcb4PAG.getSelectedItem().toString().substring(2);
                pb = Panel4SubSector.jcb4PAG.getSelectedItem().toString().substring(1, 2);
                break;
                }
            gg = "2";
            pb = "2";
            break;
        case 1:
            num = Panel4StarGen.secondaryorbits;
            gg = "0";
            pb = "0";
            break;
        case 2:
            num = Panel4StarGen.tertiaryorbits;
            gg = "0";
            pb = "0";
            break;
        default:
            num = "2";
            gg = "1";
            pb = "1";
            break;
            }
        // Parsed outside the try as well, so a non-numeric orbit count throws
        // NumberFormatException to printStellarData's catch.
        orbitso = Integer.parseInt(num);
        try
            {
            orbitso = Integer.parseInt(num);
            if (orbitso < 1)
                {
                orbitso = 1;
                }
            if (orbitso > -1)
                {
                orbitdata = new String[25];
                }
            ggs = Integer.parseInt(gg);
            pbs = Integer.parseInt(pb);
            // Too few orbits for the giants and belts are raised to exactly ggs + pbs: 3 orbits
            // with 2 giants, 2 belts and begin 1 become 4. Either way the draws below, which cover
            // orbitso slots from startsat, always have a free slot left.
            if (orbitso < ggs + pbs + begin)
                {
                orbitso = ggs + pbs;
                }
            }
        catch (NegativeArraySizeException e)
            {
            String msg = "";
            msg += "placeComponents(int i, int startsat)" + CRLF;
            msg += "e = " + e + CRLF;
            msg += "i = " + i + CRLF;
            msg += "startsat = " + startsat + CRLF;
            }
        // empty orbits
        int roll = (int) (Math.random() * 6.0 + 1.0);
        // Empty orbits occur on a 1D of 5 or 6; a second 1D then gives 1 for a 1 or 2, 2 for a 3
        // and 3 for 4 to 6.
        if (roll > 4)
            {
            roll = (int) (Math.random() * 6.0 + 1.0);
            switch (roll)
                {
            case 1:
            case 2:
                emptyorbits = 1;
                break;
            case 3:
                emptyorbits = 2;
                break;
            case 4:
            case 5:
            case 6:
                emptyorbits = 3;
                break;
            default:
                emptyorbits = 0;
                break;
                }
            }
        else
            {
            emptyorbits = 0;
            }
        // captured planets
        roll = (int) (Math.random() * 6.0 + 1.0);
        // Captured planets likewise appear on a 5 or 6, numbering 1 to 3.
        if (roll > 4)
            {
            capturedplanets = (int) (Math.random() * 3.0 + 1.0);
            }
        else
            {
            capturedplanets = 0;
            }
        boolean[] orbitfilled = null;
        if (orbitso > -1)
            {
            int availableorbits = orbitso;
            }
        else
            {
            int availableorbits = 0;
            }
        // Sized orbitso + startsat so that the draw range from startsat to orbitso + startsat - 1
        // fits.
        orbitdata = new String[orbitso + startsat];
        orbitfilled = new boolean[orbitso + startsat];
        // gas giants
        for (int j = 0; j < ggs; j++)
            {
            boolean done = false;
            while (!done)
                {
                // Draws a slot from startsat to orbitso + startsat - 1 and retries until a free
                // one turns up; each giant is small or large with even odds.
                int orbitnum = (int) (Math.random() * orbitso + startsat);
                int num1 = 0;
                try
                    {
                    if (!orbitfilled[orbitnum])
                        {
                        orbitfilled[orbitnum] = true;
                        num1 = (int) (Math.random() * 2.0 + 1.0);
                        switch (num1)
                            {
                        case 1:
                            orbitdata[orbitnum] = "SGG";
                            break;
                        case 2:
                            orbitdata[orbitnum] = "LGG";
                            break;
                        default:
                            break;
                            }
                        done = true;
                        }
                    }
                catch (ArrayIndexOutOfBoundsException e)
                    {
                    String msg = "";
                    msg += "ArrayIndexOutOfBoundsException = " + e + CRLF;
                    msg += "orbitfilled.length = " + orbitfilled.length + CRLF;
                    msg += "orbitnum = " + orbitnum + CRLF;
                    msg += "num = " + num + CRLF;
                    msg += "num1 = " + num1 + CRLF;
                    msg += "orbitso = " + orbitso + CRLF;
                    msg += "startsat = " + startsat + CRLF;
                    // An index outside the array terminates the JVM with exit status 10.
                    System.exit(10);
                    }
                }
            }
        // planetoid belts
        for (int j = 0; j < pbs; j++)
            {
            boolean done = false;
            while (!done)
                {
                // Belts use the same draw and retry and are stored as "Planetoid belt", with a
                // lower-case b.
                int orbitnum = (int) (Math.random() * orbitso + startsat);
                try
                    {
                    if (!orbitfilled[orbitnum])
                        {
                        orbitfilled[orbitnum] = true;
                        orbitdata[orbitnum] = "Planetoid belt";
                        done = true;
                        }
                    }
                catch (Exception e)
                    {
                    }
                }
            }
        // planets fill what is left
        for (int j = startsat; j < orbitso; j++)
            {
            // Only indices below orbitso are filled, so with startsat 1 the top slot keeps
            // whatever the draws put there or stays null.
            if (orbitdata[j] == null)
                {
                orbitdata[j] = "Planet";
                orbitfilled[j] = true;
                }
            }
        for (int j = startsat; j < orbitso; j++)
            {
            }
        }

    /**
     * Rolls moons for the body in Orbit[orb] and returns one tab-indented line per moon with its
     * letter name, its profile from getMoonUWP and its orbit in Dias. Large giants get 2D moons,
     * small giants 2D - 4 and entries containing "Planet " 1D - 3, while stars, belts and anything
     * else get none; a count below 1 returns an empty string.
     */
    private static String getRandomMoons(int orb)
        {
        orbitdata = Orbit;
        int moons = 0;
        try
            {
            // If reading the slot throws, string keeps its previous content, and the tests below
            // use that.
            string = Orbit[orb];
            }
        catch (Exception e)
            {
            }
        String strings = "";
        if (string.contains("Star"))
            {
            moons = 0;
            }
        else if (string.contains("LGG"))
            {
            moons = Panel4StarGen.getRoll(2);
            }
        else if (string.contains("SGG"))
            {
            moons = Panel4StarGen.getRoll(2) - 4;
            }
        else if (string.contains("Planetoid belt"))
            {
            moons = 0;
            }
        else if (string.contains("Planet "))
            {
            // The trailing space in the test means a bare "Planet" entry gets no moons; only
            // entries with text after the name qualify.
            moons = Panel4StarGen.getRoll(1) - 3;
            }
        if (moons < 1)
            {
            moons = 0;
            }
        else
            {
            // orbits must exist before calcOrbits runs, since it fills this array before replacing
            // it.
            orbits = new String[moons];
            calcOrbits(moons);
            for (int i = 1; i <= moons; i++)
                {
                if (i > 1)
                    {
                    strings += "\t";
                    }
                // Moon letters come from GlobalMethods.num2Let and let2Snd starting at 1, and each
                // line after the first gets an extra leading tab.
                strings += "\t" + GlobalMethods.let2Snd(GlobalMethods.num2Let(i)) + "\t"
                        + getMoonUWP(string, orb) + "\t@ " + orbits[i - 1] + " Dias" + CRLF;
                }
            }
        return strings;
        }

    /**
     * Builds a profile for a moon of world in the given orbit, using the parent's size for
     * planets, the zone cell from getZone and the mainworld profile in Panel4StarGen.uwp for
     * atmosphere, law and tech. getZone reads the static size and type, so those must describe the
     * star whose table applies.
     */
    private static String getMoonUWP(String world, int orbit)
        {
        String starport = "Y";
        String size = "0";
        String atmosphere = "0";
        String hydrosphere = "0";
        String population = "0";
        String government = "0";
        String lawlevel = "0";
        String techlevel = "0";
        String uwp = starport + size + atmosphere + hydrosphere + population + government + lawlevel + techlevel;
        int s = 0;
        int num = 0;
        String main = "";
        // SIZE
        if (world.contains("SGG"))
            {
            // Small giant moons are 2D - 6 in size and large ones 2D - 4, both floored at 0.
            size = "" + Panel4StarGen.setMinimum(Panel4StarGen.getRoll(2) - 6, 0);
            }
        if (world.contains("LGG"))
            {
            size = "" + Panel4StarGen.setMinimum(Panel4StarGen.getRoll(2) - 4, 0);
            }
        if (world.contains("Planet "))
            {
            // The parent's profile is expected from index 9 of world, with its size digit at index
            // 1 of that profile; the moon's size is that digit minus 1D, floored at 0, and a
            // size-0 parent gives the ring code "R".
            main = world.substring(9);
            int siz = GlobalMethods.fromHex(main.substring(1, 2));
            s = Panel4StarGen.setMinimum(siz - Panel4StarGen.getRoll(1), 0);
            size = "" + s;
            if (siz == 0)
                {
                size = "R";
                }
            if (siz < 0)
                {
                size = "S";
                }
            }
        // ATMOSPHERE
        num = Panel4StarGen.getRoll(2) - 7 + s;
        // Atmosphere is 2D - 7 plus the moon's size, which stays 0 for giant moons, kept within 0
        // to 20.
        atmosphere = "" + GlobalMethods.toHex(Panel4StarGen.setMaximum(Panel4StarGen.setMinimum(num, 0), 20));
        // HYDROSPHERE
        num = Panel4StarGen.getRoll(2) - 7 + s;
        // An outer zone takes 4 off the hydrosphere roll, while inside-star and inner zones set it
        // to 0 before the later adjustments.
        if (getZone(orbit).equals("O"))
            {
            num -= 4;
            }
        if (getZone(orbit).equals(".") | getZone(orbit).equals("I"))
            {
            num = 0;
            }
        if ((size == "0") | (size == "S"))
            {
            num = 0;
            }
        // This atmosphere is the mainworld's digit at index 2, not the moon's own.
        int at = GlobalMethods.fromHex(Panel4StarGen.uwp.getText().substring(2, 3));
        if ((at < 2) | (at > 9))
            {
            num -= 4;
            }
        hydrosphere = "" + GlobalMethods.toHex(Panel4StarGen.setMaximum(Panel4StarGen.setMinimum(num, 0), 10));
        // POPULATION
        num = Panel4StarGen.getRoll(2) - 2;
        // Population is 2D - 2, minus 5 in an inner zone and minus 4 in an outer one.
        if (getZone(orbit).contains("I"))
            {
            num -= 5;
            }
        if (getZone(orbit).contains("O"))
            {
            num -= 4;
            }
        try
            {
            // A decimal size below 5 takes 2 off here and 2 more just below, 4 in all; a
            // non-decimal size such as "R" skips this step and is judged below on the earlier s.
            s = Integer.parseInt(size);
            if (s < 5)
                {
                num -= 2;
                }
            }
        catch (Exception e)
            {
            }
        if (s < 5)
            {
            num -= 2;
            }
        at = GlobalMethods.fromHex(Panel4StarGen.uwp.getText().substring(2, 3));
        // Mainworld atmospheres 5, 6 and 8 take 4 more off.
        if ((at == 5) | (at == 6) | (at == 8))
            {
            num -= 4;
            }
        // Rings never carry population.
        if ("R".equals(size))
            {
            num = 0;
            }
        population = "" + GlobalMethods.toHex(Panel4StarGen.setMaximum(Panel4StarGen.setMinimum(num, 0), 10));
        // GOVERNMENT
        num = Panel4StarGen.getRoll(1);
        if ("0".equals(population))
            {
            num = 0;
            }
        government = "" + GlobalMethods.toHex(Panel4StarGen.setMaximum(Panel4StarGen.setMinimum(num, 0), 15));
        if ("0".equals(population))
            {
            government = "0";
            }
        // LAW LEVEL
        int ll = Integer.parseInt(Panel4StarGen.uwp.getText().substring(6, 7));
        // Law is 1D - 3 plus the mainworld's law digit, parsed as decimal, so a hex digit such as
        // "A" throws NumberFormatException out of this method.
        num = Panel4StarGen.getRoll(1) - 3 + ll;
        lawlevel = "" + GlobalMethods.toHex(Panel4StarGen.setMaximum(Panel4StarGen.setMinimum(num, 0), 15));
        if ("0".equals(population))
            {
            lawlevel = "0";
            }
        // TECH LEVEL, one below the mainworld
        num = GlobalMethods.fromHex(Panel4StarGen.uwp.getText().substring(8, 9)) - 1;
        if ("0".equals(population))
            {
            num = 0;
            }
        // Tech comes from index 8, the character after the dash in a profile laid out like
        // "A788899-C", so one below "C" gives "B".
        techlevel = "" + GlobalMethods.toHex(Panel4StarGen.setMaximum(Panel4StarGen.setMinimum(num, 0), 20));
        uwp = starport + size + atmosphere + hydrosphere + population + government + lawlevel + "-" + techlevel;
        return uwp;
        }

    /**
     * Fills orbits with one distance per moon from Panel4StarGen's satellite tables, then replaces
     * it with the parsed and sorted values. A first 2D below 8 picks the close table, otherwise
     * the far one, and a 12 around a giant, when string contains "GG", the extreme one; the second
     * 2D is the index into that table. The return value is always 0.
     */
    private static int calcOrbits(int moons)
        {
        int[] roll2s = new int[moons];
        Object[] results = new Object[moons];
        for (int i = 0; i < moons; i++)
            {
            int roll = Panel4StarGen.getRoll(2);
            int roll2 = Panel4StarGen.getRoll(2);
            roll2s[i] = roll2;
            if (roll < 8)
                {
                orbits[i] = Panel4StarGen.satelliteorbitclose[roll2s[i]];
                }
            else
                {
                orbits[i] = Panel4StarGen.satelliteorbitfar[roll2s[i]];
                if (string.contains("GG") && roll == 12)
                    {
                    orbits[i] = Panel4StarGen.satelliteorbitextreme[roll2s[i]];
                    }
                }
            try
                {
                // Entries that do not parse as integers stay null.
                results[i] = Integer.parseInt("" + orbits[i]);
                }
            catch (Exception e)
                {
                }
            }
        if ((results != null) & (results.length > 0))
            {
            try
                {
                // Arrays.sort throws NullPointerException on a null entry, and the catch then
                // leaves results as they are.
                Arrays.sort(results);
                // moons sharing an orbit are moved one out
                for (int i = 1; i < results.length; i++)
                    {
                    // == compares the boxed Integers, and autoboxing shares one object for equal
                    // values from -128 to 127, so 3, 3, 8 becomes 3, "4", 8, with the moved entry
                    // turning into a String.
                    if (results[i - 1] == results[i])
                        {
                        results[i] = "" + ((Integer) results[i] + 1);
                        }
                    }
                }
            catch (NullPointerException e)
                {
                }
            }
        orbits = results;
        return 0;
        }

    private static void showPrimary()
        {
        }

    /**
     * Counts the entries before the first 0: {3, 7, 0, …} gives 2, and a list whose first real
     * index is 0 gives 0.
     */
    private static int getUsedLen(int[] p)
        {
        int i;
        for (i = 0; i < p.length && p[i] != 0; i++)
            {
            }
        return i;
        }

    private static void countNullOrbits()
        {
        int unplaced = 0;
        for (int i = 0; i < Orbit.length; i++)
            {
            if (!OrbitFilled[i])
                {
                unplaced++;
                }
            }
        }

    /**
     * Counts the slots OrbitFilled marks as free; OrbitFilled must be at least as long as Orbit,
     * as addStars makes them.
     */
    private static int getNullOrbitCount()
        {
        int unplaced = 0;
        for (int i = 0; i < Orbit.length; i++)
            {
            if (!OrbitFilled[i])
                {
                unplaced++;
                }
            }
        return unplaced;
        }

    /**
     * Runs once per belt, each time resetting outernull to 0 and then setting it to any null-orbit
     * index that is followed by a smaller one; getNullArrayNums lists indices in ascending order.
     */
    private static void getOuterNull()
        {
        for (int j = 0; j < pbs; j++)
            {
            int[] nas = getNullArrayNums();
            outernull = 0;
            for (int i = 0; i < nas.length - 1; i++)
                {
                if (nas[i + 1] < nas[i])
                    {
                    outernull = nas[i];
                    }
                }
            }
        }

    /**
     * Leaves innerbelt unchanged when no slot reads exactly "Planetoid Belt".
     */
    private static void getInnerBelt()
        {
        for (int i = 0; i < Orbit.length; i++)
            {
            if ("Planetoid Belt".equals(Orbit[i]))
                {
                innerbelt = i;
                break;
                }
            }
        }

    /**
     * Prints a banner and its own method name only when the local DEBUG flag is switched on.
     */
    public static void rePrint()
        {
        boolean DEBUG = false;
        if (DEBUG)
            {
            System.out.print(GlobalMethods.comment("=", 20));
            System.out.println("\t" + Thread.currentThread().getStackTrace()[1].getMethodName());
            System.out.print(GlobalMethods.comment("-", 20));
            }
        }

    private static void help()
        {
        try
            {
            for (int i = 0; i < Orbit.length; i++)
                {
                }
            }
        catch (Exception e)
            {
            }
        }

    /**
     * Writes a companion into Orbit when its orbit field is a number, and returns a one-line
     * summary such as "Secondary K3V @ 4". Named placements (Close, Far, Centre, Primary,
     * Secondary, Tertiary) are not written to Orbit; a numeric orbit outside Orbit or a null array
     * is ignored, and any failure while building the summary returns an empty string.
     */
    private static String starCheck(String title, String dist)
        {
        txt = Panel4StarGen.jta.getText().split(CRLF);
        int star = 0;
        String thistype = "";
        String thisdec = "";
        String thissize = "";
        String starorbit = "";
        switch (title)
            {
        case "Primary":
            star = 0;
            thistype = Panel4StarGen.primarytype;
            thisdec = "" + Panel4StarGen.dec[0];
            thissize = Panel4StarGen.primarysize;
            starorbit = Panel4StarGen.primaryorbit;
            break;
        case "Secondary":
            star = 1;
            thistype = Panel4StarGen.secondarytype;
            thisdec = "" + Panel4StarGen.dec[1];
            thissize = Panel4StarGen.secondarysize;
            starorbit = Panel4StarGen.secondaryorbit;
            break;
        case "Tertiary":
            star = 2;
            thistype = Panel4StarGen.tertiarytype;
            thisdec = "" + Panel4StarGen.dec[2];
            thissize = Panel4StarGen.tertiarysize;
            starorbit = Panel4StarGen.tertiaryorbit;
            break;
        default:
            break;
            }
        // a star in a numbered orbit takes that orbit
        if ((!"Close".equals(starorbit)) & (!"Far".equals(starorbit))
                & (!"Centre".equals(starorbit)) & (!"Primary".equals(starorbit))
                & (!"Secondary".equals(starorbit)) & (!"Tertiary".equals(starorbit)))
            {
            try
                {
                int orb = Integer.parseInt(starorbit);
                OrbitFilled[orb] = true;
                // The stored text is the title, letter, digit and the size's startables entry from
                // addStarDetails, which also resets the shared size to the primary's.
                Orbit[orb] = title + " " + thistype + thisdec + addStarDetails(star);
                }
            catch (Exception e)
                {
                }
            }
        try
            {
            num1 = getTextLineNum(title) + 2;
            String text = txt[num1].trim();
            int pos = text.indexOf("@");
            // Skipping "@ " keeps only the orbit text; a line without "@" gives pos -1, and the
            // text is kept from index 1.
            text = text.substring(pos + 2);
            if (dist.equals(text))
                {
                }
            if (starorbit.equals(title))
                {
                return "" + title + " " + thistype + thisdec + thissize + " @ " + starorbit + CRLF;
                }
            return "" + title + " " + thistype + thisdec + thissize + " @ " + starorbit + CRLF;
            }
        catch (Exception e)
            {
            return "";
            }
        }

    // Sets up the primary's orbits and places the companion stars in them
    private static void addStars()
        {
        // Any other nature leaves stars at its previous value.
        switch (Panel4StarGen.nature)
            {
        case "Trinary":
            stars = 3;
            break;
        case "Binary":
            stars = 2;
            break;
        case "Solo":
            stars = 1;
            break;
        default:
            //
            }

        txt = Panel4StarGen.jta.getText().trim().split(CRLF);
        // GET THE WORKING SPAN OF ORBITS
        if (stars > 2)
            {
            type = Panel4StarGen.tertiarytype;
            size = Panel4StarGen.tertiarysize;
            }
        if (stars > 1)
            {
            type = Panel4StarGen.secondarytype;
            size = Panel4StarGen.secondarysize;
            }
        // Whatever the star count, type and size end as the primary's, since these assignments run
        // last.
        type = Panel4StarGen.primarytype;
        size = Panel4StarGen.primarysize;

        size = Panel4StarGen.primarysize;
        String table[] = null;
        // The setter fills the matching Panel4StarGen table before it is used here; an unknown
        // size leaves table null, and the scans below then throw to arrange's catch.
        switch (size)
            {
        case "Ia":
            Panel4StarGen.setSuperGiants();
            table = Panel4StarGen.supergiants;
            break;
        case "Ib":
            Panel4StarGen.setWeakerSuperGiants();
            table = Panel4StarGen.weakersupergiants;
            break;
        case "II":
            Panel4StarGen.setBrightGiants();
            table = Panel4StarGen.brightgiants;
            break;
        case "III":
            Panel4StarGen.setGiants();
            table = Panel4StarGen.giants;
            break;
        case "IV":
            Panel4StarGen.setSubGiants();
            table = Panel4StarGen.subgiants;
            break;
        case "V":
            Panel4StarGen.setMainSequence();
            table = Panel4StarGen.mainsequence;
            break;
        case "VI":
            Panel4StarGen.setSubDwarfs();
            table = Panel4StarGen.subdwarfs;
            break;
        case "VII":
        case "D":
            Panel4StarGen.setWhiteDwarfs();
            table = Panel4StarGen.whitedwarfs;
            break;
        default:
            break;
            }

        // Read after the setter has run, so it gives this table's row width.
        cols = Integer.parseInt(Panel4StarGen.starcolumns);
        // ==========================
        for (int i = 0; i < table.length; i++)
            {
            if ((i + 1) % cols == 0 & i > 0)
                {

                }
            }
        dec = Panel4StarGen.dec[0];

        // find the primary's column in the table header
        int col = 1;
        // Finds the first header cell holding the primary's letter, then steps right when the
        // digit reaches the next cell's digit: next to G0 and G5, a G2 stays on G0 and a G7 moves
        // to G5.
        while (col < cols)
            {
            if (!table[col].contains(Panel4StarGen.primarytype))
                {
                col++;
                continue;
                }
            if (dec >= Integer.parseInt(table[col + 1].substring(1, 2)))
                {
                col++;
                }
            break;
            }

        // count the orbits inside the star or unavailable
        useless = 0;
        // Each row end moves col on by one row width, so col points at the star's cell in the row
        // just finished, and the header row is not counted; a column reading "_" for three rows
        // gives useless 3.
        for (int i = 0; i < table.length; i++)
            {
            if ((i + 1) % cols == 0)
                {
                if (i >= cols)
                    {
                    if (table[col].contains(".") | table[col].contains("_"))
                        {
                        useless++;
                        }
                    }
                col += cols;
                }
            }

        int ggq = Integer.parseInt(Panel4StarGen.gasgiantquantity);
        int pbq = Integer.parseInt(Panel4StarGen.planetoidquantity);
        // The minimum adds useless, the giant and belt quantities and emptyorbits, then useless
        // again when compared: useless 2 with one giant, one belt and no empty orbits forces at
        // least 6 orbits.
        int useableminorbit = useless + ggq + pbq + emptyorbits;
        Panel4StarGen.getSizeDMs(type, size);
        int orbitss = Panel4StarGen.getRoll(2);
        if (orbitss < useless + useableminorbit)
            {
            orbitss = useless + useableminorbit;
            }
        // With useless 2 and begin 1, start is 3 and a roll of 8 makes end 11; with begin 0, start
        // is 2 and end is 2 + 7 = 9.
        start = useless + begin;
        if (begin == 0)
            {
            end = start + (orbitss - 1);
            }
        else
            {
            end = start + orbitss;
            }
        // Both arrays take the rolled length, which keeps them parallel.
        OrbitFilled = new boolean[orbitss];
        Orbit = new String[orbitss];

        int num;
        try
            {
            num = Integer.parseInt(Panel4StarGen.primaryorbit);
            }
        catch (Exception e)
            {
            num = 100;
            }
        // Numeric companion orbits are reserved; 100 marks a named placement such as Close and is
        // skipped, and a number beyond the array throws to arrange's catch.
        if (stars > 1)
            {
            try
                {
                num = Integer.parseInt(Panel4StarGen.secondaryorbit);
                }
            catch (Exception e)
                {
                num = 100;
                }
            if (num != 100)
                {
                OrbitFilled[num] = true;
                }
            }
        if (stars > 2)
            {
            try
                {
                num = Integer.parseInt(Panel4StarGen.tertiaryorbit);
                }
            catch (Exception e)
                {
                num = 100;
                }
            if (num != 100)
                {
                OrbitFilled[num] = true;
                }
            }

        // The useless count moved col down the table, so the primary's header column is found
        // again before the orbit walk.
        col = 1;
        while (col < cols)
            {
            if (!table[col].contains(Panel4StarGen.primarytype))
                {
                col++;
                continue;
                }
            if (dec >= Integer.parseInt(table[col + 1].substring(1, 2)))
                {
                col++;
                }
            break;
            }

        int subBegin = 0;

        System.out.println(" = 2568");
        // Walks the table row by row: at the end of the header row companions placed Close are
        // checked, and at the end of each later row those assigned to that orbit number, until the
        // orbit passes end.
        for (int i = 0; i < table.length; i++)
            {
            // next row?
            if ((i + 1) % cols == 0)
                {
                // are we in row zero? (the ROW being "Orbit")
                if (i < cols)
                    {
                    String zonetxt;
                    // try to add the secondary and tertiary stars
                    starCheck("Secondary", "Close");
                    starCheck("Tertiary", "Close");
                    zonetxt = txt[subBegin].trim();
                    System.out.println(" = 2578");

                    if (zonetxt.contains("@"))
                        {
                        zonetxt = zonetxt.substring(zonetxt.indexOf("@") + 2);
                        if ((!"Close".equals(zonetxt)) & (!"Far".equals(zonetxt))
                                & (!"Centre".equals(zonetxt))
                                & (!"Primary".equals(zonetxt))
                                & (!"Secondary".equals(zonetxt))
                                & (!"Tertiary".equals(zonetxt)))
                            {
                            }
                        }// end of if the text contains @ 
                    System.out.println(" = 2590");
                    }
                else
                    {
                    // Orbit number from the flat position: with 14 columns, i = 27 ends the row
                    // for orbit 0 and i = 41 the row for orbit 1.
                    int orbit = (i / cols) - 1;
                    if ((orbit + begin) > end)
                        {
                        break;// end of the workable zone
                        }
                    starCheck("Secondary", "" + (orbit + begin));
                    starCheck("Tertiary", "" + (orbit + begin));
                    if ((txt[subBegin].contains("" + (orbit))))
                        {
                        }
                    }
                col += cols;
                }// end of next orbit multiple

            }// this is END OF ALL ORBITS
        // ADD FAR 
        System.out.println(" = 2606");
        // Far companions are checked last, after every numbered orbit.
        starCheck("Secondary", "Far");
        System.out.println(" = 2608");
        starCheck("Tertiary", "Far");
        try
            {
            if (stars > 2)
                {
                try
                    {
                    if ((!"Far".equals(string)) | (!"Close".equals(string)))
                        {
                        num = Integer.parseInt(string);
                        Orbit[num] = "Tertiary " + addStarDetails(2);
                        OrbitFilled[num] = true;
                        }
                    else
                        {
                        JOptionPane.showMessageDialog(Panel4StarGen.jButton1, "OOPs 2625");
                        }

                    }
                catch (Exception e)
                    {
                    num = 100;
                    }
                }
            try
                {
                // A numeric secondary orbit gets its full star text and is marked filled; a named
                // one such as Close fails the parse and is skipped.
                if (stars > 1)
                    {
                    num = Integer.parseInt(Panel4StarGen.secondaryorbit);
                    Orbit[num] = "Secondary " + addStarDetails(1);
                    OrbitFilled[num] = true;
                    }
                }
            catch (NumberFormatException e)
                {
                // THERE IS NO S or T
                num = 100;
                }
            }
        catch (Exception e)
            {
            System.out.println(" = " + e.getLocalizedMessage());
            System.out.println("num = " + num + " = " + 2646);
            }
        }

    /**
     * Places the gas giant quantity at random free slots from the habitable orbit, or 0 when there
     * is none, up to Orbit.length - begin, swapping the bounds if reversed: habitable 3, ten slots
     * and begin 1 give orbits 3 to 9, seven choices. An index equal to Orbit.length, reachable
     * when begin is 0, is caught and drawn again.
     */
    private static void addGasGiants()
        {
        ggs = Integer.parseInt(Panel4StarGen.gasgiantquantity);
        pbs = Integer.parseInt(Panel4StarGen.planetoidquantity);
        System.out.println("ggs = " + ggs);
        System.out.println("pbs = " + pbs);
        if (ggs > 0)
            {
            int min = 0, max = 0, poss = 0;
            int placed = 0, random = 0, leftover = 0;
            boolean done;
            done = false;

            // calculate where the gg's sit

            min = 0;
            try
                {
                min = Integer.parseInt(getHabitableZone());
                }
            catch (Exception e)
                {
                // there may be no habitable
                min = 0;
                }

            max = Orbit.length - begin;

            if (max < min)
                {
                // swap them over
                int tmp = max;
                max = min;
                min = tmp;
                }
            // calculate
            poss = 1 + max - min;

            while (!done)
                {
                try
                    {
                    leftover = ggs - placed;
                    if (leftover < 0)
                        {
                        leftover = 0;
                        }
                    if (max < min)
                        {
                        // swap them over
                        int tmp = max;
                        max = min;
                        min = tmp;
                        }
                    // calculate
                    poss = 1 + max - min;

                    random = (int) (Math.random() * poss) + min;
                    // Placement stops once every giant is placed or the placed count reaches the
                    // range size; in the second case leftover holds the giants still unplaced.
                    if (placed < ggs & placed < poss)
                        {
                        if (!OrbitFilled[random])
                            {
                            OrbitFilled[random] = true;// a random location
                            Orbit[random] = "Gas Giant";
                            placed++;
                            }// had not already been placed
                        }
                    else
                        {
                        done = true;
                        }

                    // calculate
                    poss = 1 + max - min;

                    }
                catch (ArrayIndexOutOfBoundsException e)
                    {
                    }
                }// end of while NOT having been done
            if (leftover > 0)
                {

                String msg = "";
                msg += "" + leftover + " Leftover";
                int mini = 0, maxi = 0;
                // find the span of the still empty orbits
                for (int i = 0; i < max; i++)
                    {
                    if (!OrbitFilled[i])
                        {

                        if (i < mini)
                            {
                            mini = i;
                            }
                        if (i > maxi)
                            {
                            maxi = i;
                            }
                        }
                    }
                // Leftover giants go to random free slots from 0 up to but not including maxi, the
                // highest free index below max; the habitable value must parse here, or
                // NumberFormatException escapes.
                int habitable = Integer.parseInt(getHabitableZone());

                while (leftover > 0)
                    {
                    for (int i = 0; i < leftover; i++)
                        {
                        int rand = (int) (Math.random() * maxi) + mini;
                        if (!OrbitFilled[rand])
                            {
                            OrbitFilled[rand] = true;
                            Orbit[rand] = "Gas Giant";
                            leftover--;
                            }
                        }
                    }
                }
            }

        }

    /**
     * Places the planetoid quantity at random free slots, then records belt and giant positions,
     * outernull and innerbelt, and reruns companion placement through printOrbits.
     */
    private static void addPlanetoids()
        {
        pbs = Integer.parseInt(Panel4StarGen.planetoidquantity);
        if (pbs > 0)
            {
            // count the empty orbits
            int nums = 0;
            for (int i = 0; i < OrbitFilled.length; i++)
                {
                if (!OrbitFilled[i])
                    {
                    nums++;
                    }
                }
            int pb = Integer.parseInt(Panel4StarGen.planetoidquantity);
            while (pb > 0)
                {
                // Draws from 1 to the number of free slots, so slot 0 is never chosen, and a draw
                // that lands on a filled slot is simply retried.
                int rand = (int) (Math.random() * nums) + 1;
                if (!OrbitFilled[rand])
                    {
                    OrbitFilled[rand] = true;
                    Orbit[rand] = "Planetoid Belt";
                    pb--;
                    }
                }

            b = getBoolArrayNums("Star");
            b = getBoolArrayNums("Planetoid Belt");
            // Positions come back in 10-slot arrays padded with 0, and getUsedLen gives how many
            // of them are real.
            blen = getUsedLen(b);
            g = getBoolArrayNums("Gas Giant");
            glen = getUsedLen(g);
            getOuterNull();
            getInnerBelt();
            }
        printOrbits();
        }

    private static void addEmpty()
        {
        }

    private static void addCaptured()
        {

        }

    private static void addPlanets()
        {
        // every orbit still empty gets a planet
        for (int i = 0; i < OrbitFilled.length; i++)
            {
            if (!OrbitFilled[i])
                {
                OrbitFilled[i] = true;
                Orbit[i] = "Planet";
                }
            }

        // printOrbits then reruns the companion checks over the filled layout.
        printOrbits();
        }

    public static void addMainworld()
        {
        }

    /**
     * Swaps the content and the flag together so Orbit and OrbitFilled stay aligned.
     */
    private static void swapOrbits(int from, int to)
        {
        String tmps;
        tmps = Orbit[from];
        Orbit[from] = Orbit[to];
        Orbit[to] = tmps;

        boolean tmpb;
        tmpb = OrbitFilled[from];
        OrbitFilled[from] = OrbitFilled[to];
        OrbitFilled[to] = tmpb;

        }

    /**
     * Returns up to ten indices whose slot equals name exactly, in ascending order and padded with
     * 0; an eleventh match throws inside the loop and the first ten come back. A match at index 0
     * looks the same as padding.
     */
    private static int[] getBoolArrayNums(String name)
        {
        nums = new int[10];
        int num = 0;
        try
            {
            for (int i = 0; i < Orbit.length; i++)
                {
                if (name.equals(Orbit[i]))
                    {
                    nums[num] = i;
                    num++;
                    }
                }
            }
        catch (Exception e)
            {
            // nothing done - only an empty array
            }

        return nums;

        }

    /**
     * Lists null slots from index 1 upward, trimmed to the number found; a null Orbit or more than
     * ten nulls ends in the catch, which returns the untrimmed 10-slot array.
     */
    private static int[] getNullArrayNums()
        {
        nums = new int[10];
        int num = 0;

        try
            {
            for (int i = 1; i < Orbit.length; i++)
                {
                if (Orbit[i] == null)
                    {
                    nums[num] = i;
                    num++;
                    }
                }
            // TRIM THE ARRAY ==== >>
            nums = Arrays.copyOf(nums, num);// new length
            }
        catch (Exception e)
            {
            // nothing done - only an empty array
            }

        return nums;

        }

    /**
     * Runs the Close and Far checks for both companions; the summaries are discarded, so the
     * effect is starCheck's placement of companions with numeric orbits in Orbit.
     */
    private static void printOrbits()
        {
        starCheck("Secondary", "Close");
        starCheck("Tertiary", "Close");
        for (int j = 0; j < Orbit.length; j++)
            {
            }
        starCheck("Secondary", "Far");
        starCheck("Tertiary", "Far");
        }

    /**
     * Returns the startables entry for star i's size, 0 for Ia up to 7 for VII or D, and leaves it
     * in the shared string field; an unknown size uses entry 0 and any i outside 0 to 2 returns
     * null. Afterwards the shared size holds the primary's size, whichever star was asked for.
     */
    private static String addStarDetails(int i)
        {
        // takes an integer 0-2
        switch (i)
            {
        case 0:
            string = "";
            size = Panel4StarGen.primarysize;
            break;
        case 1:
            string = "";
            size = Panel4StarGen.secondarysize;
            break;
        case 2:
            string = "";
            size = Panel4StarGen.tertiarysize;
            break;
        default:
            return null;
            }
        int num = 0;

        switch (size)
            {
        case "Ia":
            num = 0;
            break;
        case "Ib":
            num = 1;
            break;
        case "II":
            num = 2;
            break;
        case "III":
            num = 3;
            break;
        case "IV":
            num = 4;
            break;
        case "V":
            num = 5;
            break;
        case "VI":
            num = 6;
            break;
        case "D":
        case "VII":
            num = 7;
            break;
            }

        size = Panel4StarGen.primarysize;
        string += Panel4StarGen.startables[num];

        return string;
        }

    /**
     * Returns "index = line" for the first txt line containing text, such as "4 = Secondary …", or
     * null when none does.
     */
    static String getTextLine(String text)
        {
        for (int i = 0; i < txt.length; i++)
            {
            if (txt[i].contains(text))
                {
                return "" + i + " = " + txt[i];
                }
            }
        return null;
        }

    static int getTextLineNum(String text)
        {
        for (int i = 0; i < txt.length; i++)
            {
            if (txt[i].contains(text))
                {
                return i;
                }
            }
        return 0;
        }

    void showTxt()
        {
        for (int i = 0; i < txt.length; i++)
            {
            }
        }

    }
