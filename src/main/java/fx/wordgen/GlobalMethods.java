package fx.wordgen;

import dbviewer.globals.GlobalVariables;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.ArrayList;

import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JTextArea;

/**
 * Static helpers for tables kept as flat String arrays, text files, dice rolls and letter
 * mappings. In a table, element 0 holds the column count, elements 1 to count hold the column
 * names, and the rows follow in order.
 */
public class GlobalMethods {

  private static String CRLF = GlobalVariables.CRLF;
  private static String FS = GlobalVariables.FS;
  private static String[] table;
  private static int cols, rows;
  private static int col, row;
  private static String pop, tl;

  public static void main(String[] args) {

  }

  public static Object[] getCSVTable(File f) {
    String[] lines, strings = null;

    ArrayList al = new ArrayList();
    lines = getLinesFromFile(f);
    if (lines.length == 0) {
      return al.toArray();
    }
    for (int i = 0; i < lines.length; i++) {
      strings = stripCSV(lines[i]);
      for (int j = 0; j < strings.length; j++) {
        System.out.println(" = " + strings[j]);

      }
      al.add(strings);
    }

    return al.toArray();
  }

  /**
   * make a table and show the name
   *
   * @param jta component to show on
   * @param name
   * @param table the table
   */
  public static void showTable(JTextArea jta, String name, String[] table) {

    int c = 0;
    if (table != null) {
      if (!table[0].isEmpty()) {
        try {
          c = Integer.parseInt(table[0]);
        } catch (Exception e) {
          System.out.println(e);
        }
        // The heading is the first column name upper-cased; the name argument is replaced.
        name = table[1].toUpperCase();
        jta.append(name + CRLF);
        jta.append(comment("=", 20));
        for (int i = 1; i < table.length; i++) {
          jta.append(table[i] + "\t");
          // A break follows every c-th entry, so with c = 3 entries 1-3 form the title line and
          // 4-6 the first row.
          if (i % c == 0) {
            jta.append(CRLF);
          }
        }

      } else {
        JOptionPane.showMessageDialog(jta, table[0]);
      }
    }
  }

  public static String showTable(String size, String[] Size) {
    JTextArea jta = new JTextArea();
    showTable(jta, "Size", Size);
    return jta.getText();
  }

  /**
   * format the strings on new lines in groups as defined in the first
   * element
   *
   * @param name name of array
   * @param ra String[] to format
   * @return formatted string
   */
  public static String printStringArray(String name, String[] ra) {
    String string = "";

    // Index 0 holds the group size, so output starts at 1.
    for (int k = 1; k < ra.length; k++) {
      string += "\t" + ra[k];
      // ra[0] is parsed on every pass, and a non-numeric first element throws
      // NumberFormatException.
      if (k % Integer.parseInt(ra[0]) == 0) {
        string += CRLF;
      }
    }

    return string;
  }

  /**
   * An unreadable or missing file gives 0, because FileNotFoundException is an IOException and is
   * caught here.
   */
  public static int countLines(File file) {
    int lines = 0;
    try {
      BufferedReader reader = new BufferedReader(new FileReader(file));
      String line;
      while ((line = reader.readLine()) != null) {
        lines++;
      }
      reader.close();
    } catch (IOException e) {
    }
    return lines;
  }

  /**
   * split a four-character hex location into its two-character parts
   *
   * @param hex
   * @return
   */
  public static String[] splitCoords(String hex) {
    String[] strings = new String[2];
    // hex needs at least four characters or substring throws; "1910" gives "19" and "10".
    strings[0] = hex.substring(0, 2);
    strings[1] = hex.substring(2, 4);
    return strings;
  }

  /**
   * return the string between the parentheses
   *
   * @param string
   * @return
   */
  public static String getStringInParens(String string) {
    if ((string.contains("(")) & (string.contains(")"))) {
      // Uses the first "(" and the first ")", so "a(b)c(d)" gives "b". A ")" before the "(" makes
      // substring throw.
      int start = string.indexOf("(") + 1;
      int end = string.indexOf(")");
      String contents = string.substring(start, end);
      return contents;
    }
    return null;
  }

  /**
   * return the string before the parentheses ( )
   *
   * @param string
   * @return
   */
  public static String getStringBeforeParens(String string) {
    return "NOT YET";
  }

  /*
  The first element holds the column count, followed by the column names. Finds the row where column
  holds value and returns the entry of that row in the column whose name starts with column2, or
  null when no row holds value.
   */
  public static String getStringFromTable(String column, String value, String column2, String[] tabledata) {

    try {

      int cols = Integer.parseInt(tabledata[0]);
      int col = 0;
      for (int i = 1; i <= cols; i++) {
        if (column.equals(tabledata[i])) {
          col = i;
          break;
        }
      }
      int line = 0;
      int j;
      for (j = col; j < tabledata.length; j += cols) {

        if (value.equals(tabledata[j])) {
          line = (j - col) / cols;
          break;
        }
      }
      if (j >= tabledata.length) {
        return null;
      }
      int col2 = 0;
      for (int k = 1; k <= cols; k++) {
        // A prefix match is enough, and the first matching column name wins.
        if (tabledata[k].startsWith(column2)) {
          col2 = k;
          break;
        }
      }
      // The entry of row line in column col2 sits at col2 + line * cols.
      return tabledata[col2 + line * cols];
    } catch (Exception e) {
      // Any failure, such as a non-numeric count or an index outside the array, gives null.
      return null;
    }

  }

  /**
   * sets the background of a component to black
   *
   * @param com component to blacken
   *
   */
  public static void blacken(Component com) {
    com.setBackground(Color.lightGray);
    // Only the last call counts, so the background ends black.
    com.setBackground(Color.black);
  }

  public static void autoColor(java.awt.Container it, java.awt.Color back, java.awt.Color fore) {
  }

  public static Component[] getComponents(JFrame jf) {
    return jf.getComponents();
  }

  public static Component[] getComponents(Container jp) {
    return jp.getComponents();
  }

  public static String[] getLinesFromFile(File f) {
    // The file is read twice: once to size the array, then to fill it. A missing file gives an
    // empty array. If lines are added between the reads, the fill throws; if lines are removed,
    // trailing elements stay null.
    String[] lines = new String[countLines(f)];
    int i = 0;
    try {
      BufferedReader in = new BufferedReader(new FileReader(f));
      String line;
      try {
        while ((line = in.readLine()) != null) {
          lines[i] = line;
          ++i;

        }
        in.close();
      } catch (IOException e) {
      }
    } catch (FileNotFoundException e) {
    }
    return lines;
  }

  public static String getLinesFromTable(String[] table, String find, boolean titles) {
    String string = "";
    int num = Integer.parseInt(table[0]);
    if (titles) {
      for (int i = 1; i <= num; i++) {
        string += "\t" + table[i].toUpperCase();
      }
      string += CRLF;
    }
    // Stepping by num from 1 lands on the first entry of each row, the title row included. find is
    // compared only with that first column, and every matching row is appended.
    for (int i = 1; i < table.length; i += num) {
      if (find.equals(table[i])) {
        for (int j = i; j < i + num; j++) {
          string += "\t" + table[j];
        }
        string += CRLF;
      }
    }
    return string;
  }

  public static String getTableTitles(String[] table) {
    String reply = "";
    // Covers columns 1 to table[0], and the result ends with a line break.
    for (int i = 1; i < Integer.parseInt(table[0]) + 1; i++) {
      reply += "\t" + table[i].toUpperCase();
    }
    return reply + CRLF;
  }

  public static int getLongestLine(File f) {
    String[] lines = getLinesFromFile(f);
    int max = 0;
    for (int i = 0; i < lines.length; i++) {
      if (lines[i].length() > max) {
        max = lines[i].length();
      }
    }
    return max;
  }

  public static String[] getStringsFromList(JList<String> jl) {
    String[] strings = new String[jl.getModel().getSize()];
    for (int i = 0; i < strings.length; i++) {
      strings[i]
              = jl.getModel().getElementAt(i);
    }
    return strings;
  }

  public static void printLoop(Object[] strings, String title) {
  }

  public static String morsePrint(String[] strings) {
    String[] letters = {
      ". _", // a 					
      "_ . . .", // b 					
      "_ . _ .", // c 					
      "_ . .", // d 					
      ".", // e 					
      ". . _ .", // f 					
      "_ _ .", // g 					
      ". . . .", // h 					
      ". .", // i 					
      ". _ _ _", // j 					
      "_ . _", // k 					
      ". _ . .", // l 					
      "_ _", // m 					
      "_ .", // n 					
      "_ _ _", // o 					
      ". _ _ .", // p 					
      "_ _ . _", // q 					
      ". _ .", // r 					
      ". . .", // s 					
      "_", // t 					
      ". . _", // u 					
      ". . . _", // v 					
      ". _ _", // w 					
      "_ . . _", // x 					
      "_ . _ _", // y 					
      "_ _ . .", // z 		
    };
    String[] numbers = {
      ". _ _ _", // 1 					
      ". . _ _ _", // 2 					
      ". . . _ _", // 3 					
      ". . . . _", // 4 					
      ". . . . .", // 5 					
      "_ . . . .", // 6 					
      "_ _ . . .", // 7 					
      "_ _ _ . .", // 8 					
      "_ _ _ _ .", // 9 					
      "_ _ _ _ _", // 0 					
    };
    String[] alnum = new String[letters.length + numbers.length];
    System.arraycopy(letters, 0, alnum, 0, 26);
    System.arraycopy(numbers, 0, alnum, 26, 10);
    return "";
  }

  public static String capWords(String txt) {
    // A space is added after each comma so the next word is capitalised. Empty pieces from
    // repeated spaces are skipped, so "a,b  c" becomes "A, B C".
    String[] words = txt.replace(",", ", ").split(" ");
    String worded = "";
    for (int i = 0; i < words.length; i++) {
      String word = words[i].toLowerCase();
      if (word.length() > 0) {
        String start = word.substring(0, 1).toUpperCase();

        words[i] = start + word.substring(1);
        // A word opening with a quote capitalises the letter after it, so "\"hi" becomes "\"Hi".
        if ("\"".equals(start)) {
          start = "\"" + word.substring(1, 2).toUpperCase();
          words[i] = start + word.substring(2);
        }
        worded += words[i];
        if (i < words.length - 1) {
          worded += " ";
        }

      }
    }
    return worded;
  }

/**
 * strip the CSV quotes from the delimited string
 * @param line
 * @return stripped line
 */
  public static String[] stripCSV(String line) {
    String[] strings;
    // Splits only on quote-comma-quote, so commas inside quoted fields stay. The quotes are then
    // removed from the first and last field only: "a","b,c" gives a and b,c.
    strings = line.split("\",\"");
    int num = strings.length;
    strings[0] = strings[0].replace("\"", "");
    strings[num - 1] = strings[num - 1].replace("\"", "");
    return strings;
  }

  /**
   * copy the content of a JTextArea to a JComboBox
   *
   * @param jta JTextArea to get the contents from
   * @param jcb JComboBox to put the contents to
   */
  public static void toComboBox(JTextArea jta, JComboBox<String> jcb) {
    String[] strings = jta.getText().split(CRLF);
    // The temporary combo box is built only for its model, which replaces all items of jcb with
    // the text's lines.
    JComboBox<String> jcb2 = new JComboBox<>(strings);
    jcb.setModel(jcb2.getModel());
  }

  /*
  copy the content of a JComboBox to a JTextArea
   */
  public static void toTextArea(JComboBox<String> jcb, JTextArea jta) {
    // Clearing first leaves exactly one line per item, each followed by a line break.
    jta.setText("");
    for (int i = 0; i < jcb.getItemCount(); i++) {
      jta.append(jcb.getItemAt(i) + CRLF);
    }
  }

  /**
   * Converts the int to a String that in turn can be put in an UPP.
   *
   * @param tl integer to be changed
   *
   * @return the alphanumeric Hex digit for the tl
   */
  public static String toHex(int tl) {
    String tech = "";
    // Values 10 to 20 continue through the alphabet up to K. Any other value, including negatives
    // and values above 20, becomes its decimal text, so 21 gives "21".
    switch (tl) {
      case 10:
        tech = "A";
        break;
      case 11:
        tech = "B";
        break;
      case 12:
        tech = "C";
        break;
      case 13:
        tech = "D";
        break;
      case 14:
        tech = "E";
        break;
      case 15:
        tech = "F";
        break;
      case 16:
        tech = "G";
        break;
      case 17:
        tech = "H";
        break;
      case 18:
        tech = "I";
        break;
      case 19:
        tech = "J";
        break;
      case 20:
        tech = "K";
        break;
      default:
        tech = tl + "";
        break;
    }
    return tech;
  }

  /**
   * takes the String and converts to the associated int
   *
   * @param hex String representation of a hex digit 0-9, A-K
   *
   * @return tl integer to be found
   */
  public static int fromHex(String hex) {
    int num = 0;
    // Null, lower-case letters and any text that is not an integer all give 0.
    if (hex == null) {
      return 0;
    }

    switch (hex) {

      case "A":
        num = 10;
        break;
      case "B":
        num = 11;
        break;
      case "C":
        num = 12;
        break;
      case "D":
        num = 13;
        break;
      case "E":
        num = 14;
        break;
      case "F":
        num = 15;
        break;
      case "G":
        num = 16;
        break;
      case "H":
        num = 17;
        break;
      case "I":
        num = 18;
        break;
      case "J":
        num = 19;
        break;
      case "K":
        num = 20;
        break;
      default:
        try {
          num = Integer.parseInt(hex);
        } catch (Exception e) {
          num = 0;
        }
        break;
    }
    return num;
  }

  /**
   * repeats a string num times and ends it with a line break
   *
   * @param comm string to repeat
   * @param num number of repetitions
   * @return the repeated string followed by a line break
   */
  public static String comment(String comm, int num) {
    String string = "";
    // A num of zero or less yields only the line break.
    for (int i = 0; i < num; i++) {
      string += comm;
    }
    return string + CRLF;
  }

  /**
   * maps the numbers 1 to 26 to the letters A to Z, and 0 to Z
   *
   * @param j integer to convert to letter equivalent
   *
   * @return the letter, or an empty string if j is out of range
   */
  public static String num2Let(int j) {
    String let = "";
    switch (j) {
      // Both 0 and 26 give Z. Values outside 0 to 26 give an empty string.
      case 0:
        let = "Z";
        break;
      case 1:
        let = "A";
        break;
      case 2:
        let = "B";
        break;
      case 3:
        let = "C";
        break;
      case 4:
        let = "D";
        break;
      case 5:
        let = "E";
        break;
      case 6:
        let = "F";
        break;
      case 7:
        let = "G";
        break;
      case 8:
        let = "H";
        break;
      case 9:
        let = "I";
        break;
      case 10:
        let = "J";
        break;
      case 11:
        let = "K";
        break;
      case 12:
        let = "L";
        break;
      case 13:
        let = "M";
        break;
      case 14:
        let = "N";
        break;
      case 15:
        let = "O";
        break;
      case 16:
        let = "P";
        break;
      case 17:
        let = "Q";
        break;
      case 18:
        let = "R";
        break;
      case 19:
        let = "S";
        break;
      case 20:
        let = "T";
        break;
      case 21:
        let = "U";
        break;
      case 22:
        let = "V";
        break;
      case 23:
        let = "W";
        break;
      case 24:
        let = "X";
        break;
      case 25:
        let = "Y";
        break;
      case 26:
        let = "Z";
        break;
      default:
        break;
    }
    return let;
  }

  /**
   * names the letter as it is spoken, for example Bee for B
   *
   * @param letter upper case letter to convert to associated sound
   *
   * @return the word associated with the letter
   */
  public static String let2Snd(String letter) {
    String Sound = "";
    // Case-sensitive, so lower-case input gives an empty string. A null letter throws
    // NullPointerException at the switch.
    switch (letter) {
      case "A":
        Sound = "Aye";
        break;
      case "B":
        Sound = "Bee";
        break;
      case "C":
        Sound = "See";
        break;
      case "D":
        Sound = "Dee";
        break;
      case "E":
        Sound = "Eee";
        break;
      case "F":
        Sound = "Eff";
        break;
      case "G":
        Sound = "Gee";
        break;
      case "H":
        Sound = "Aitch";
        break;
      case "I":
        Sound = "Eye";
        break;
      case "J":
        Sound = "Jay";
        break;
      case "K":
        Sound = "Kay";
        break;
      case "L":
        Sound = "Ell";
        break;
      case "M":
        Sound = "Em";
        break;
      case "N":
        Sound = "En";
        break;
      case "O":
        Sound = "Oh";
        break;
      case "P":
        Sound = "Pee";
        break;
      case "Q":
        Sound = "Cue";
        break;
      case "R":
        Sound = "Are";
        break;
      case "S":
        Sound = "Ess";
        break;
      case "T":
        Sound = "Tee";
        break;
      case "U":
        Sound = "You";
        break;
      case "V":
        Sound = "Vee";
        break;
      case "W":
        Sound = "DoubleYou";
        break;
      case "X":
        Sound = "Eks";
        break;
      case "Y":
        Sound = "Wye";
        break;
      case "Z":
        Sound = "Zed";
        break;
      default:
        break;
    }
    return Sound;
  }

  /**
   * maps a letter of either case to a greek letter name
   *
   * @param letter letter to convert to greek word
   *
   * @return the word associated with the letter
   */
  public static String let2Grk(String letter) {
    String Word = "";
    // Upper-casing first lets either case match. A null letter throws NullPointerException.
    switch (letter.toUpperCase()) {
      case "A":
        Word = "Alpha";
        break;
      case "B":
        Word = "Beta";
        break;
      case "C":
        Word = "Gamma";
        break;
      case "D":
        Word = "Delta";
        break;
      case "E":
        Word = "Epsilon";
        break;
      case "F":
        Word = "Zeta";
        break;
      case "G":
        Word = "Eta";
        break;
      case "H":
        Word = "Theta";
        break;
      case "I":
        Word = "Iota";
        break;
      case "J":
        Word = "Kappa";
        break;
      case "K":
        Word = "Lambda";
        break;
      case "L":
        Word = "Mu";
        break;
      case "M":
        Word = "Nu";
        break;
      case "N":
        Word = "Xi";
        break;
      case "O":
        Word = "Omicron";
        break;
      case "P":
        Word = "Po";
        break;
      case "Q":
        Word = "Rho";
        break;
      case "R":
        Word = "Sigma";
        break;
      case "S":
        Word = "Tau";
        break;
      case "T":
        Word = "Upsilon";
        break;
      case "U":
        Word = "Phi";
        break;
      case "V":
        Word = "Chis";
        break;
      case "W":
        Word = "Psi";
        break;
      case "X":
        Word = "Omega";
        break;
      case "Y":
        Word = "DUH";
        break;
      case "Z":
        Word = "Zero";
        break;
      default:
        break;
    }
    return Word;
  }

  /**
   * Gets the number of lines in the text of a JTextArea
   *
   * @param jta JTextArea to count
   *
   * @return number of lines
   */
  public static int countLines(JTextArea jta) {
    String string = jta.getText();
    // split drops trailing empty pieces, so text ending in a break counts the same as without it,
    // and empty text counts 1.
    String[] strings = string.split(CRLF);
    return strings.length;
  }

  /**
   * rolls a number of six sided dice and adds them together
   *
   * @param num number of d6s to roll
   *
   * @return the sum of all those dice
   */
  public static int getRoll(int num) {
    int roll = 0;
    int i = 0;
    for (i = 0; i < num; i++) {
      // Math.random() is in [0,1), so each die is 1 to 6. A num of zero or less gives 0.
      roll += (int) (Math.random() * 6 + 1);
    }
    return roll;
  }

  /**
   * saves a String to a file
   *
   * @param dir directory the file is in
   * @param file name of the file
   * @param ext extension added to file
   * @param txt text in the file
   *
   */
  public static void saveTextFile(String dir, String file, String ext, String txt) {
    String string = null;
    try {
      string = dir + FS + file + "." + ext.toLowerCase();
      // Collapses doubled separators and dots, so a dir ending in a separator or an ext starting
      // with "." still gives one. Any ".." in dir becomes "." as well.
      string = string.replace(FS + FS, FS);
      string = string.replace("..", ".");
      // FileWriter replaces an existing file, and the try-with-resources closes it. An IOException
      // is printed, not thrown.
      try (PrintWriter out = new PrintWriter(new FileWriter(new File(string)))) {
        out.print(txt);
      }
    } catch (IOException ex) {
      System.out.println("IOException = " + ex);
    }
  }

  /**
   * saves lines of text to a file
   *
   * @param dir directory the file is in
   * @param file name of the file
   * @param ext extension added to file
   * @param lines lines in the file
   *
   */
  public static void saveTextFile(String dir, String file, String ext, String[] lines) {
    String txt = "";
    for (int i = 0; i < lines.length; i++) {
      // Every line gets a line break, including the last.
      txt += lines[i] + CRLF;
      System.out.println(lines[i]);
    }
    saveTextFile(dir, file, ext, txt);
  }

  /**
   * loads a text file
   *
   * @param folder directory holding the file
   * @param name name of file relative to folder
   * @param ext extension of file
   *
   * @return the text from the file
   *
   */
  public static String loadTextFile(String folder, String name, String ext) {
    boolean DEBUG = false;
    if (DEBUG) {
      System.out.print(GlobalMethods.comment("=", 20));
      System.out.println("\t" + Thread.currentThread().getStackTrace()[1].getMethodName());
      System.out.print(GlobalMethods.comment("-", 20));
    }
    String text = null;
    String string = null;
    try {
      // Unlike saving, ext keeps its case here.
      string = folder + FS + name + "." + ext;
      string = string.replace(FS + FS, FS);// collapse doubled separators
      string = string.replace("..", ".");// collapse doubled dots

      File f = new File(string);

      // A missing file yields an empty string, not null, because getLinesFromFile catches the
      // error.
      String[] lines = getLinesFromFile(f);
      text = "";
      for (int i = 0; i < lines.length; i++) {
        text
                += lines[i] + CRLF;
      }
    } catch (Exception e) {
      System.out.println("Exception = " + e);
    }
    return text;
  }

  public static String loadTextFile(String path) {
    String[] lines = getLinesFromFile(new File(path));
    String ret = "";
    for (int i = 0; i < lines.length; i++) {
      // Each line is ended with CRLF, whatever terminator the file used.
      ret += lines[i] + CRLF;
    }
    return ret;
  }

  /**
   * rolls one d6
   *
   * @return the roll 1-6
   *
   */
  public static int roll1d() {
    return GlobalMethods.getRoll(1);
  }

  /**
   * rolls 2d6 and adds them together
   *
   * @return the roll 2-12
   */
  public static int roll2d() {
    return GlobalMethods.getRoll(2);
  }

  /**
   * rolls flux: 2d6 minus 7
   *
   * @return the roll -5 to 5
   */
  public static int rollFlux() {
    return getRoll(2) - 7;
  }

  public static int rollGoodFlux() {
    // Flux folded to 0 to 5; a 7 gives 0.
    int x = getRoll(2) - 7;
    if (x < 0) {
      x = -x;
    }
    return x;
  }

  public static int rollBadFlux() {
    // Flux folded to -5 to 0.
    int x = getRoll(2) - 7;
    if (x > 0) {
      x = -x;
    }
    return x;
  }

  /**
   * returns one row of the table, tab separated
   *
   * @param table table whose first element holds the column count
   * @param start index of the first entry of the row
   *
   */
  public static String getLineFromTable(String[] table, int start) {
    String reply = "";
    // start is 1 for the title row and 1 + r * table[0] for row r. All table[0] entries from start
    // must exist.
    for (int i = start; i < start + Integer.parseInt(table[0]); i++) {
      reply += "\t" + table[i];
    }
    return reply;
  }

  public static String rollUPP() {
    String UPP = "";
    for (int i = 0; i < 6; i++) {
      // 2d6 gives 2 to 12, which toHex renders as one character (2-9, A-C), so the UPP is always
      // six characters.
      String upp = toHex(GlobalMethods.roll2d());
      UPP += upp;
    }
    return UPP;
  }
}
