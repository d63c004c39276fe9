package panels;

/**
 * The current system: the one chosen in the locator, else the world selected in the subsector
 * panel.
 */
public class Panel4System extends Panel4 {

    /** The current system's name; "" when none is chosen. */
    public static String getTitle() {
        String s = Panel4Locator.getSystem();
        if (!s.isEmpty()) return s;
        Object o = Panel4SubSector.jList1.getSelectedValue();
        // List entries read "HHHH Name".
        if (o != null && o.toString().length() > 5) return o.toString().substring(5).trim();
        return "";
    }
}
