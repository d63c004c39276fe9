package dbviewer.globals;

import java.awt.Color;
import java.io.File;

/**
 * Constants shared by every program: line and path separators, the data folders and the colours
 * of the service arms. The folders are relative to the project root, where programs run.
 */
public class GlobalVariables {

    public static final String CRLF = System.lineSeparator();
    public static final String FS = File.separator;

    /** The T5 data folder (External.txt, CSV, IMP, _SEC). */
    public static final String T5 = "T5";
    /** The CSV folder, ending with a separator so that a file name can follow. */
    public static final String CSV = T5 + FS + "CSV" + FS;
    /** The Imperium folder: one folder per sector, named by its first four letters. */
    public static final String IMP = T5 + FS + "IMP";
    /** The counter folder (BAT, PIC, BMP). */
    public static final String CB = "Cyberboard";
    public static final String BMP = CB + FS + "BMP";
    /** The sources of the panels. */
    public static final String JTPanels = "src/main/java/panels";

    /**
     * Habitable orbit by star size (rows) and spectral class (columns): the "H" cell of the
     * nearest column of the zone grids in StarGen.Zones.
     */
    public static String[] HabZones = {"12",
        "Size", "A0", "A4", "A9", "F2", "F7", "G2", "G9", "K4", "K9", "M4", "M9",
        "Ia", "12", "12", "12", "12", "11", "12", "12", "12", "12", "12", "12",
        "Ib", "11", "10", "10", "10", "10", "10", "10", "11", "11", "12", "12",
        "II", "9", "8", "8", "8", "8", "8", "9", "9", "10", "11", "11",
        "III", "8", "7", "6", "6", "6", "6", "7", "8", "8", "9", "9",
        "IV", "7", "6", "6", "6", "5", "5", "4", "4", "4", "4", "4",
        "V", "7", "6", "5", "5", "4", "3", "2", "0", "0", "0", "0",
        "VI", "3", "3", "3", "3", "3", "2", "1", "1", "1", "1", "1"};

    /** Space, Air, Land, Scout, Sea, Under: each {background, foreground}. */
    public static final Color[][] service = {
        {Color.black, Color.white},
        {new Color(135, 206, 235), Color.black},
        {new Color(85, 107, 47), Color.white},
        {Color.orange, Color.black},
        {new Color(0, 0, 128), Color.white},
        {Color.darkGray, Color.cyan}
    };
}
