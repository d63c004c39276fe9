package dbviewer;

import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JList;
import javax.swing.JPanel;

/**
 * The viewer of the CSV data files; its chooser is shared by the whole suite.
 */
public class DBViewer extends JPanel {

    public static JFileChooser jfc = new JFileChooser();
    public static JList jList1 = new JList();
    private static String title = "";
    private static JFrame jf = null;

    public static void main(String[] args) {
        new DBViewer();
    }

    public DBViewer() {
    }

    public static String getTitle() {
        return title;
    }

    public static void setTitle(String path) {
        title = path;
    }

    public static JFrame getJf() {
        return jf;
    }
}
