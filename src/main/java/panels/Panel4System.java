package panels;

/**
 * The current system: the one chosen in the locator.
 */
public class Panel4System extends Panel4 {

    /** The current system's name; "" when none is chosen. */
    public static String getTitle() {
        return Panel4Locator.getSystem();
    }
}
