package panels;

/**
 * One squadron, as a tab of Panel4Squadrons.
 */
public class Panel4Squadron extends Panel4 {

    /**
     * Flat tables for GlobalMethods.getFromTable: the column count, the column titles, then the
     * rows, each starting with its row title.
     */
    public static String[][] tables = {};

    public Panel4Squadron() {
        super("Squadron");
    }
}
