package dbviewer;

import dbviewer.globals.GlobalVariables;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Lists the constructors, fields and methods of the named class in one output window, shared by
 * every call.
 */
public class TestReflection {

    private static final String CRLF = GlobalVariables.CRLF;
    private static SaveOutputWindow sow = null;

    /**
     * @param args args[0] is the full name of the class, e.g. "dbviewer.UXP"
     */
    public static void main(String[] args) {
        if (sow == null) {
            sow = new SaveOutputWindow();
        }
        try {
            // Loaded without running its static code: some classes open windows when they load.
            Class<?> cl = Class.forName(args[0], false, TestReflection.class.getClassLoader());
            sow.append(cl.getName() + CRLF);
            for (Constructor<?> c : cl.getDeclaredConstructors()) {
                sow.append("\t" + c + CRLF);
            }
            for (Field f : cl.getDeclaredFields()) {
                sow.append("\t" + f + CRLF);
            }
            for (Method m : cl.getDeclaredMethods()) {
                sow.append("\t" + m + CRLF);
            }
        } catch (ClassNotFoundException e) {
            sow.append(args[0] + " not found" + CRLF);
        }
    }

    public static SaveOutputWindow getSow() {
        return sow;
    }
}
