package dbviewer;

/**
 * Debug output: each line goes to standard output, which the console window shows when open.
 */
public class Debug {

    public static void debug(String line) {
        System.out.println(line);
    }
}
