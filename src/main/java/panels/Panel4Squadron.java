package panels;

/**
 * One squadron, as a tab of Panel4Squadrons.
 */
public class Panel4Squadron extends Panel4 {

    /**
     * Flat tables for GlobalMethods.getFromTable: the column count, the column titles, then the
     * rows, each starting with its row title.
     */
    public static String[][] tables = {
        {"4",
            "Type", "Tons", "Jump", "TL",
            "Escort", "200", "2", "9",
            "Frigate", "400", "3", "11",
            "Destroyer", "1000", "3", "12",
            "Cruiser", "5000", "3", "13",
            "Tender", "3000", "2", "10"}
    };

    public Panel4Squadron() {
        super("Squadron");
    }
}
