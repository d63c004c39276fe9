package dbviewer;

import java.awt.Container;
import java.awt.Rectangle;
import java.io.File;
import java.io.FilenameFilter;

import javax.swing.DefaultListModel;
import javax.swing.JFrame;
import javax.swing.JList;
import javax.swing.JScrollPane;

@SuppressWarnings("serial")
public class FilteredListing {
  public static final String JT = "src/main/java/dbviewer";
  static String path = JT;
  static String ext = "java";
  
  private static String exte = "java";
  private static String[] files;
  private static JList<String> jlist1 = new JList<String>();
  private static Container contents;
  
  public static void main(String[] args) {
	files = getFilteredListing(path, ext);
	JFrame af = new JFrame();
	Rectangle r = new Rectangle(0, 100, 300, 500);
	af.setBounds(r);
    contents = af.getContentPane();
    DefaultListModel<String> dlm = new DefaultListModel<>();
	for(int i = 0; i < files.length; i++)
	  dlm.add(i, files[i]);
	jlist1 = new JList<>(dlm);
	JScrollPane jsp = new JScrollPane(jlist1);
	contents.add(jsp);
	af.setContentPane(contents);
	af.validate();
	af.setVisible(true);
	checkVars();
  }

  @Override
  public String toString() {
    return new String("" + this.getClass().getName() + "[]");
  } // Object

  private static void checkVars() {
  }
  
  /**
   * Utility method for getting filtered listing.
   * @param path folder to list
   * @param ext file name ending to match
   * @return matching file names
   */
  public static String[] getFilteredListing(String path, String ext) {
	// The path and extension are stored in shared static fields, so later listFiltered calls reuse
	// them.
	setPath(path);
	setExtension(ext);
	files = listFiltered();
	return files;
  } // getFilteredListing

  private static void setPath(String apath) {
	path = apath;
  }

  private static void setExtension(String aext) {
	ext = aext;
  }

  /**
   * @return names of files in the current path ending with the current extension
   */
  public static String[] listFiltered() {
	// The lambda reads the static ext when list() runs, and endsWith does no dot check, so "java"
	// also matches "xjava".
	java.io.FilenameFilter aFilter = (dir, name) -> name.endsWith(ext);
	File f = new File(path);
	// File.list returns null when path is not a readable directory, and a null path makes new File
	// throw.
	return(f.list(aFilter));
  }
}
