/*
 * Reads the row and column counts from this package's user preferences node, defaulting to 40 and
 * 80, and keeps them only in locals.
 */
package dbviewer;

import java.util.prefs.Preferences;

public class TravellerPrefs {
    private static final String NUM_COLS = "num_cols";
    private static final String NUM_ROWS = "num_rows";
    public static void main(String[] args) {
    }
    public TravellerPrefs() {
        TravellerPrefs();
    }
    /**
     * This is a void method named like the class; the constructor calls it.
     */
    void TravellerPrefs() {
        Preferences prefs =Preferences.userNodeForPackage(TravellerPrefs.class);
        int rows = prefs.getInt(NUM_ROWS, 40);// default 40 rows
        int cols = prefs.getInt(NUM_COLS, 80);// default 80 columns
    }
    @Override
    public String toString() {
        return getClass().getName() + "[]";
    }
}
