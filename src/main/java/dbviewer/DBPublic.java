package dbviewer;

import dbviewer.globals.GlobalVariables;

import java.io.File;

/**
 * Public entry points of the viewer; its name also serves as a logger name.
 */
public class DBPublic {

    /** Turns the shared chooser to the counter folder, where the Open dialog then starts. */
    public static void CBView() {
        DBViewer.jfc.setCurrentDirectory(new File(GlobalVariables.CB));
    }
}
