package dbviewer.globals;

import java.io.File;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Lists the names in a folder and the distinct extensions among names.
 */
public class FindExtensions {

    /** @return the names in the folder, none when it cannot be read */
    static String[] listFiles(File dir) {
        String[] names = dir.list();
        return names == null ? new String[0] : names;
    }

    /** @return the distinct extensions (after the last dot) of the names, in first-seen order */
    static String[] listExtensions(String[] names) {
        Set<String> exts = new LinkedHashSet<>();
        for (String name : names) {
            int dot = name.lastIndexOf('.');
            if (dot >= 0) exts.add(name.substring(dot + 1));
        }
        return exts.toArray(new String[0]);
    }
}
