/*
 * Static helper library for a Swing tool: it reads and writes text, CSV and GIF files through a
 * shared file chooser, formats and queries flat string tables, converts between numbers and letter
 * codes, and rolls six-sided dice. A flat table is a String array whose element 0 holds the column
 * count, with the title cells and then the data rows laid out after it; showTable,
 * getStringFromTable, getFromTable and the line helpers all index by that count. Many methods read
 * or set public static fields of panel classes directly, so those panels must be built before
 * these helpers run. Image saving passes the file name through Panel4T5CounterMaker.title: savePic
 * or grabComponentAs sets it, saveT5 uses it and then sets it back to "Temp".
 */
package dbviewer.globals;

import dbviewer.DBViewer;

import java.awt.AWTException;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Rectangle;
import java.awt.Robot;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.StringSelection;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.awt.image.BufferedImage;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.imageio.ImageIO;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.filechooser.FileFilter;

import panels.Frame4;
import panels.Panel4;
import panels.Panel4Squadron;
import panels.Panel4SubSector;
import panels.Panel4T5CounterMaker;
import panels.Panel4T5Locator;

import starters.T5app;

public class GlobalMethods
{

    /**
     * Both values are copied from GlobalVariables once, when this class is initialised, so later
     * changes to those fields are not seen here.
     */
    private static String CRLF = GlobalVariables.CRLF;
    private static String FS = GlobalVariables.FS;
    /**
     * Captured from DBViewer.jfc once, at class initialisation, and used only by saveText. The
     * saveIt methods and autoSave read DBViewer.jfc directly, so all of them share one chooser
     * only if DBViewer.jfc was set before this class loaded.
     */
    private static JFileChooser jfc = DBViewer.jfc;
    /**
     * These fields are working state for the getFromTable overloads. Each call overwrites them, so
     * they hold whatever the most recent call left, and table is set only by the overload that
     * takes a table number.
     */
    private static String[] table;
    private static int cols;
    private static int rows;
    private static int col;
    private static int row;
    private static String pop;
    private static String tl;

    public static void main(String[] args)
    {
    }

    /**
     * Each line is split by stripCSV into its own cell array, so rows can differ in length. The
     * result holds one String[] per line in file order, and every cell is also printed to standard
     * output. A missing file gives an empty array because getLinesFromFile returns no lines.
     */
    public static Object[] getCSVTable(File f)
    {
        String[] lines = getLinesFromFile(f);
        String[] strings = null;
        ArrayList al = new ArrayList();
        for (int i = 0; i < lines.length; i++)
        {
            strings = stripCSV(lines[i]);
            for (int j = 0; j < strings.length; j++)
            {
                System.out.println(" = " + strings[j]);
            }
            al.add(strings);
        }
        return al.toArray();
    }

    /**
     * The shared title is set first because saveT5 reads it as the file name. fname should not
     * carry an extension, since ".gif" is appended.
     */
    public static void savePic(Component jpan, String fname)
    {
        Panel4T5CounterMaker.title = fname;
        saveT5(jpan);
    }

    /**
     * The capture copies the screen area where the component currently sits. The component must
     * therefore be showing, because getLocationOnScreen throws otherwise, and any window lying
     * over it is captured as well.
     */
    public static void saveT5(Component jpan)
    {
        if ("Temp".equals(Panel4T5CounterMaker.title))
            Panel4T5CounterMaker.title = Panel4T5CounterMaker.jLabel13.getText().trim();
        // The image goes to the system path, then the selected system, then the title with ".gif":
        // the name savePic or grabComponentAs was given, else the name on jLabel13.
        File f = new File((Panel4T5Locator.getSysPath()) + FS + (Panel4T5Locator.jcb4Sys.getSelectedItem().toString().trim())
                + FS + Panel4T5CounterMaker.title + ".gif");
        try
        {
            // If the Robot cannot be created, the AWTException handler below only logs the error.
            // No file is written and the title keeps its current value instead of going back to
            // "Temp".
            Robot r = new Robot();
            BufferedImage bi = r.createScreenCapture(new Rectangle(jpan.getLocationOnScreen().x, jpan.getLocationOnScreen().y, jpan.getWidth(), jpan.getHeight()));

            try
            {
                // ImageIO does not create folders, so the system folder must already exist. A
                // failure to open or write the file reaches the IOException handler, which shows
                // "Grab error".
                ImageIO.write(bi, "GIF", f);
            }
            catch (IOException ex)
            {
                Logger.getLogger(T5app.class.getName()).log(Level.SEVERE,
                        null, ex);
                JOptionPane.showMessageDialog(Panel4T5CounterMaker.jf,
                        "Grab error");
            }
            // The title is reset after every capture, whether or not the write succeeded. A later
            // saveT5 call without a new name therefore falls back to jLabel13 again.
            Panel4T5CounterMaker.title = "Temp";
        }
        catch (AWTException ex)
        {
            Logger.getLogger(GlobalMethods.class.getName()).log(Level.SEVERE,
                    null, ex);
        }
    }

    public static void showTable(JTextArea jta, String name, String[] table)
    {
        int c = 0;
        if (table != null)
        {

            if (!table[0].isEmpty())
            {
                try
                {
                    // A non-numeric count is only printed, and c keeps the value 0.
                    c = Integer.parseInt(table[0]);
                }
                catch (Exception e)
                {
                    System.out.println(e);
                }

                // The name parameter is replaced, so the heading is always the first title cell in
                // upper case. For example, {"3","size","a0","a4",...} gives the heading "SIZE",
                // followed by a row of 20 "=" signs from comment.
                name = table[1].toUpperCase();
                jta.append(name + (CRLF));
                jta.append(comment("=", 20));

                // Every cell from index 1 on, titles included, is followed by a tab, and a line
                // break comes after each c-th cell. With c = 3 the breaks follow cells 3, 6, 9 and
                // so on, which puts one table row on each line.
                for (int i = 1; i < table.length; i++)
                {
                    jta.append(table[i] + "\t");
                    if (i % c == 0)
                    {
                        jta.append(CRLF);
                    }
                }
            }
            else
            {
                JOptionPane.showMessageDialog(jta, table[0]);
            }
        }
    }

    /**
     * The table is rendered into a new text area by the method above and that area's text is
     * returned. The result therefore starts with the upper-cased first title and the "=" rule.
     */
    public static String showTable(String size, String[] Size)
    {
        JTextArea jta = new JTextArea();
        showTable(jta, "Size", Size);
        return jta.getText();
    }

    /**
     * This uses the same layout as showTable but without the heading: each cell gets a leading
     * tab, and a line break follows every ra[0]-th cell. ra[0] is parsed again on every pass, so a
     * non-numeric count throws NumberFormatException as soon as there is one cell.
     */
    public static String printStringArray(String name, String[] ra)
    {
        String string = "";
        for (int k = 1; k < ra.length; k++)
        {
            string += "\t" + ra[k];
            if (k % Integer.parseInt(ra[0]) == 0)
                string += (CRLF);
        }
        return string;
    }

    /**
     * The file is read once only to count its lines, and getLinesFromFile uses that count to size
     * its array. A missing or unreadable file is swallowed and gives 0, or the count reached
     * before the error.
     */
    public static int countLines(File file)
    {
        int lines = 0;
        try
        {
            BufferedReader reader = new BufferedReader(new FileReader(file));
            String line;
            while ((line = reader.readLine()) != null)
            {
                lines++;
            }
            reader.close();
        }
        catch (IOException e)
        {
        }
        return lines;
    }

    /**
     * Splits a four-character code into two-character halves; for example, "0310" gives
     * {"03","10"}. Anything past the fourth character is ignored, and input shorter than four
     * characters throws StringIndexOutOfBoundsException.
     */
    public static String[] splitCoords(String hex)
    {
        String[] strings = new String[2];
        strings[0] = hex.substring(0, 2);
        strings[1] = hex.substring(2, 4);
        return strings;
    }

    /**
     * Returns the text between the first "(" and the first ")"; for example, "Star (G2) x" gives
     * "G2". The result is null when either bracket is missing. If the first ")" comes before the
     * first "(", substring throws.
     */
    public static String getStringInParens(String string)
    {
        if (string.contains("(") & string.contains(")"))
        {
            int start = (string.indexOf("(") + 1);
            int end = (string.indexOf(")"));

            String contents = string.substring(start, end);

            return contents;
        }
        else
        {

            return null;
        }
    }

    public static String getStringBeforeParens(String string)
    {
        return "NOT YET";
    }

    // tabledata[0] holds the column count; the cells follow row by row, starting with the titles
    public static String getStringFromTable(String column, String value, String column2, String[] tabledata)
    {
        try
        {
            int cols = Integer.parseInt(tabledata[0]);
            int col = 0;
            // The search column is found among the title cells 1..cols by exact match. If no title
            // matches, col stays 0.
            for (int i = 1; i <= cols; i++)
            {
                if (column.equals(tabledata[i]))
                {
                    col = i;
                    break;
                }
            }
            int line = 0;
            int j;
            // The loop walks down that column one row at a time in steps of cols, and line becomes
            // the row number, with 0 for the title row. For example, with cols 3 and "Size" at
            // index 1, a value found at index 7 gives line (7 - 1) / 3 = 2.
            for (j = col; j < tabledata.length; j += cols)
            {
                if (value.equals(tabledata[j]))
                {
                    line = (j - col) / cols;
                    break;
                }
            }
            // When the value is not in the column, the loop runs past the end and null is
            // returned.
            if (j >= tabledata.length)
                return null;
            int col2 = 0;
            // The result column is matched by prefix, so column2 "A4" also matches a title such as
            // "A4x", and the first title that matches is used.
            for (int k = 1; k <= cols; k++)
            {
                if (tabledata[k].startsWith(column2))
                {
                    col2 = k;
                    break;
                }
            }
            // Continuing the example, column2 at index 3 gives tabledata[3 + 2 * 3] =
            // tabledata[9], the third cell of that row. Any exception, such as a non-numeric count
            // or an index past the end, gives null through the catch.
            return tabledata[col2 + (line * cols)];
        }
        catch (Exception e)
        {
            return null;
        }
    }

    /**
     * The component ends with a black background, because the light grey set first is replaced at
     * once.
     */
    public static void blacken(Component com)
    {
        com.setBackground(Color.lightGray);
        com.setBackground(Color.black);
    }

    /**
     * Every Swing JComponent is a Container, so the recursion reaches the whole tree below it,
     * depth first, and gives each part the same two colours.
     */
    public static void autoColor(Container it, Color back, Color fore)
    {
        it.setBackground(back);
        it.setForeground(fore);
        for (Component c : it.getComponents())
        {
            if (c instanceof Container)
            {
                autoColor((Container) c, back, fore);
            }
        }
    }

    /**
     * The work is delegated to FindExtensions.listFiles. The debug prints never run while the
     * local flag is false.
     */
    public static String[] getDirContents(String dir)
    {
        boolean DEBUG = false;
        if (DEBUG)
        {
            System.out.print("\t" + Thread.currentThread().getStackTrace()[1].getMethodName());
            System.out.print("dir = " + dir);
        }
        return FindExtensions.listFiles(new File(dir));

    }

    /**
     * The listing from getDirContents is passed to FindExtensions.listExtensions.
     */
    public static String[] getExtensions(String dir)
    {
        return FindExtensions.listExtensions(
                getDirContents(dir));

    }

    /**
     * Both overloads return direct children only. For a JFrame that child is its root pane, not
     * the components inside the content pane.
     */
    public static Component[] getComponents(JFrame jf)
    {
        return jf.getComponents();
    }

    public static Component[] getComponents(Container jp)
    {
        return jp.getComponents();
    }

    /**
     * The file is read in two passes: countLines sizes the array, then the file is read again line
     * by line. A missing file gives an empty array, and a read error part way through leaves the
     * remaining entries null.
     */
    public static String[] getLinesFromFile(File f)
    {
        String[] lines = new String[countLines(f)];
        int i = 0;
        try
        {
            BufferedReader in = new BufferedReader(new FileReader(f));
            String line;
            try
            {
                while ((line = in.readLine()) != null)
                {
                    lines[i] = line;
                    i++;
                }
                in.close();
            }
            catch (IOException e)
            {
            }
        }
        catch (FileNotFoundException e)
        {
        }
        return lines;
    }

    /**
     * The title row comes first when titles is true, followed by every row whose first cell equals
     * find exactly. Each cell is tab-prefixed and each row ends with CRLF. For example,
     * {"2","name","tl","Ann","7"} with find "Ann" gives "\tAnn\t7" plus CRLF. The scan starts at
     * index 1, so the title row also matches when find equals the first title.
     */
    public static String getLinesFromTable(String[] table, String find, boolean titles)
    {
        String string = "";
        int num = Integer.parseInt(table[0]);
        if (titles)
        {
            for (int i = 1; i <= num; i++)
            {
                string += "\t" + table[i].toUpperCase();
            }
            string += (CRLF);
        }
        for (int i = 1; i < table.length; i += num)
        {
            if (find.equals(table[i]))
            {
                for (int j = i; j < i + num; j++)
                {
                    string += ("\t" + table[j]);
                }
                string += (CRLF);
            }
        }
        return string;
    }

    /**
     * Returns the title cells 1..count in upper case, each tab-prefixed, as one CRLF-ended line;
     * for example, count 2 with titles "name","tl" gives "\tNAME\tTL".
     */
    public static String getTableTitles(String[] table)
    {
        String reply = "";
        for (int i = 1; i < Integer.parseInt(table[0]) + 1; i++)
        {
            reply += "\t" + table[i].toUpperCase();
        }
        return reply + (CRLF);
    }

    /**
     * The lines come from getLinesFromFile, so an empty or missing file gives 0.
     */
    public static int getLongestLine(File f)
    {
        String[] lines = getLinesFromFile(f);
        int max = 0;
        for (int i = 0; i < lines.length; i++)
        {
            if (lines[i].length() > max)
                max = lines[i].length();
        }
        return max;
    }

    /**
     * The list model is copied in order, and an empty list gives an empty array.
     */
    public static String[] getStringsFromList(JList<String> jl)
    {
        String[] strings = new String[jl.getModel().getSize()];
        for (int i = 0; i < strings.length; i++)
        {
            strings[i] = jl.getModel().getElementAt(i);
        }
        return strings;
    }

    public static void printLoop(Object[] strings, String title)
    {
    }

    public static String morsePrint(String[] strings)
    {
        String[] letters =
        {
            ". _",
            "_ . . .",
            "_ . _ .",
            "_ . .",
            ".",
            ". . _ .",
            "_ _ .",
            ". . . .",
            ". .",
            ". _ _ _",
            "_ . _",
            ". _ . .",
            "_ _",
            "_ .",
            "_ _ _",
            ". _ _ .",
            "_ _ . _",
            ". _ .",
            ". . .",
            "_",
            ". . _",
            ". . . _",
            ". _ _",
            "_ . . _",
            "_ . _ _",
            "_ _ . ."
        };
        String[] numbers =
        {
            ". _ _ _",
            ". . _ _ _",
            ". . . _ _",
            ". . . . _",
            ". . . . .",
            "_ . . . .",
            "_ _ . . .",
            "_ _ _ . .",
            "_ _ _ _ .",
            "_ _ _ _ _"
        };

        String[] alnum = new String[(letters.length + numbers.length)];
        System.arraycopy(letters, 0, alnum, 0, 26);
        System.arraycopy(numbers, 0, alnum, 26, 10);

        return "";
    }

    public static String capWords(String txt)
    {
        // Commas get a following space before the split, so "hello,WORLD" becomes the words
        // "hello," and "WORLD" and comes out as "Hello, World".
        String[] words = txt.replace(",", ", ").split(" ");
        String start = "", worded = "";
        for (int i = 0; i < words.length; i++)
        {
            String word = words[i].toLowerCase();
            // Empty words come from repeated spaces and are dropped, so "a  b" gives "A B". A
            // space is added only between words that are kept.
            if (word.length() > 0)
            {
                start = word.substring(0, 1).toUpperCase();
                words[i] = start + word.substring(1);
                // A word that opens with a double quote has the letter after the quote capitalised
                // instead, so "\"hello" becomes "\"Hello".
                if ("\"".equals(start))
                {
                    start = "\"" + word.substring(1, 2).toUpperCase();
                    words[i] = start + word.substring(2);

                }
                worded += words[i];
                if (i < words.length - 1)
                    worded += " ";
            }
        }
        return worded;
    }

    /**
     * The line is split on the three-character separator "," including its quotes. Quote marks are
     * then removed from the first and last pieces only, so "\"a\",\"b\",\"c\"" gives {a, b, c}.
     * Middle pieces keep any inner quotes, and a line without that separator, such as a,b, stays
     * one piece.
     */
    public static String[] stripCSV(String line)
    {
        String[] strings = line.split("\",\"");
        int num = strings.length;
        strings[0] = strings[0].replace("\"", "");
        strings[num - 1] = strings[num - 1].replace("\"", "");
        return strings;
    }

    /**
     * The text is written only when the dialog is approved. It uses FileWriter with the platform's
     * default charset, and checkError turns PrintWriter's silent failure into the IOException
     * shown to the user.
     */
    public static void saveIt(JTextArea jta)
    {
        if (DBViewer.jfc.showSaveDialog(DBViewer.jfc) == JFileChooser.APPROVE_OPTION)
        {
            String file = DBViewer.jfc.getSelectedFile().toString();
            DBViewer.jfc.setSelectedFile(new File(file));
            try (PrintWriter out = new PrintWriter(new FileWriter(file)))
            {
                out.print(jta.getText());
                if (out.checkError())
                    throw new IOException("the text could not be written");
            }
            catch (IOException e)
            {
                JOptionPane.showMessageDialog(jta, "Save error: " + e.getMessage());
            }
        }
    }

    /**
     * saveCSVs calls this once for each table, so each table opens its own save dialog.
     */
    public static void saveIt(JTextArea jta, String file)
    {
        DBViewer.jfc.setSelectedFile(new File(file));
        if (DBViewer.jfc.showSaveDialog(DBViewer.jfc) == JFileChooser.APPROVE_OPTION)
        {
            // The chooser is preset to this path. The text goes to the file chosen in it only when
            // the dialog is approved, and a write error is shown.
            try (PrintWriter out = new PrintWriter(new FileWriter(DBViewer.jfc.getSelectedFile())))
            {
                out.print(jta.getText());
                if (out.checkError())
                    throw new IOException("the text could not be written");
            }
            catch (IOException e)
            {
                JOptionPane.showMessageDialog(jta, "Save error: " + e.getMessage());
            }
        }
    }

    /**
     * Opens a new window, a Frame4 around a Panel4 holding a text area, and fills that area with
     * the cells as one CSV line. Each cell is quoted, the cells are separated by commas, and the
     * last one is followed by a semicolon; for example, {"a","b"} gives "a","b"; with the
     * semicolon at the end. txt must have at least one entry.
     */
    public static void saveCSV(String[] txt)
    {
        JTextArea jta = new JTextArea("\tsaveCSV"
                + "\nTest\n");
        JPanel jp = new Panel4("CSV");

        jp.add(jta);

        new Frame4(jp);

        // The opening text set on the area is cleared before the cells are written.
        jta.setText("");
        for (int i = 0; i < txt.length - 1; i++)

        {
            jta.append("\"" + txt[i] + "\",");
        }
        jta.append("\"" + txt[txt.length - 1] + "\";");

    }

    public static void toComboBox(JTextArea jta, JComboBox<String> jcb)
    {
        // Each CRLF-separated line becomes one item, and the model of a temporary combo box is
        // moved into jcb. An empty area gives a single empty item, because splitting "" yields one
        // empty string.
        String[] strings = jta.getText().split(CRLF);
        JComboBox<String> jcb2 = new JComboBox<>(strings);
        jcb.setModel(jcb2.getModel());
    }

    public static void toTextArea(JComboBox<String> jcb, JTextArea jta)
    {
        // This is the reverse of toComboBox: each item is written on its own line followed by
        // CRLF.
        jta.setText("");
        for (int i = 0; i < jcb.getItemCount(); i++)
        {
            jta.append(jcb.getItemAt(i) + CRLF);
        }
    }

    /**
     * Values 10 to 20 become the letters A to K, and any other value becomes its decimal text. For
     * example, 12 gives "C", 7 gives "7" and 21 gives "21", so only values 0 to 20 fit in one
     * character.
     */
    public static String toHex(int tl)
    {
        String tech = "";

        switch (tl)
        {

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
            tech = "" + tl;
        }
        return tech;
    }

    /**
     * This is the reverse of toHex: "A" to "K" become 10 to 20 and other text is parsed as a
     * decimal. null or text that cannot be parsed gives 0, so "C" gives 12, "7" gives 7, and both
     * "c" and "Z" give 0.
     */
    public static int fromHex(String hex)
    {
        int num = 0;

        if (hex == null)
            return 0;
        switch (hex)
        {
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
            {
                try
                {
                    num = Integer.parseInt(hex);
                }
                catch (Exception e)
                {
                    num = 0;
                }
                break;
            }
        }
        return num;
    }

    /**
     * Repeats comm num times and ends the result with CRLF; for example, ("=", 3) gives "===" plus
     * CRLF. A num of zero or less gives only CRLF.
     */
    public static String comment(String comm, int num)
    {
        String string = "";
        for (int i = 0; i < num; i++)
        {
            string += comm;
        }
        return string + CRLF;
    }

    /**
     * When hasparent is true, the suggested name is the selected entry of Panel4SubSector.jList1,
     * then "-", then the eighth character (index 7) of the UPP text, then ".txt". The UPP text
     * must be at least eight characters long, or substring throws. Otherwise the chooser's
     * selection is cleared. In both cases saveIt then shows the save dialog.
     */
    public static void autoSave(boolean overwrite, JTextArea jta, Boolean hasparent)
    {
        JFileChooser jfc = DBViewer.jfc;
        File f = null;
        if (hasparent)
            f = new File(
                    Panel4SubSector.jList1.getSelectedValue().toString() + "-" + (Panel4SubSector.UWP.getText()).substring(7, 8) + ".txt");
        jfc.setSelectedFile(f);
        saveIt(jta);
    }

    /**
     * Values 1 to 26 become A to Z, and 0 also gives "Z". Any value outside 0 to 26 gives an empty
     * string.
     */
    public static String num2Let(int j)
    {
        String let = "";
        switch (j)
        {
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
        }
        return let;
    }

    /**
     * Only single upper-case letters match, and anything else gives an empty string. A null letter
     * throws NullPointerException, because a switch on a null String does.
     */
    public static String let2Snd(String letter)
    {
        String Sound = "";
        switch (letter)
        {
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
        }
        return Sound;
    }

    /**
     * The letter is upper-cased first, so lower-case input works too. Unmatched text gives an
     * empty string, and null throws at toUpperCase.
     */
    public static String let2Grk(String letter)
    {
        String Word = "";
        switch (letter.toUpperCase())
        {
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
        }
        return Word;
    }

    /**
     * Counts the CRLF-separated lines. The split drops trailing empty pieces, so blank lines at
     * the end are not counted, and an empty area still counts as 1.
     */
    public static int countLines(JTextArea jta)
    {
        String string = jta.getText();
        String strings[] = string.split(CRLF);
        return strings.length;
    }

    public static void saveCSVs(JTextArea jta, String[][] tables, String[] names, String startname)
    {

        // tables and names are paired by index, so names needs at least as many entries as tables.
        for (int j = 0; j < tables.length; j++)
        {
            String[] table = tables[j];
            String name = names[j];
            jta.setText("");
            int num = Integer.parseInt(table[0]);
            // Each cell is quoted, and a comma follows every cell except the last. A line break
            // goes after the comma that ends each row, so a two-column table a,b,c,d gives
            // "a","b", then CRLF, then "c","d".
            for (int i = 1; i < table.length; i++)
            {
                jta.append("\"" + table[i] + "\"");
                if (i != table.length - 1)
                {
                    jta.append(",");
                    if (i % num == 0)
                        jta.append(CRLF);
                }
            }
            // The path is GlobalVariables.CSV, startname and name joined with no separator added.
            saveIt(jta, GlobalVariables.CSV + startname + name);
        }
        // The area is cleared once every table has been saved, so it does not keep the last
        // table's text.
        jta.setText("");
    }

    /**
     * Sums num throws of a six-sided die, and a num of zero or less gives 0.
     */
    public static int getRoll(int num)
    {
        int roll = 0, i = 0;
        for (i = 0; i < num; i++)
            roll += (int) ((Math.random() * 6) + 1);
        return roll;
    }

    public static void saveTextFile(String dir, String file, String ext, String txt)
    {
        String string = null;
        try
        {
            // The extension is lower-cased. Doubled separators and doubled dots are then
            // collapsed, so dir "/maps/", file "a" and ext ".TXT" give "/maps//a..txt" and finally
            // "/maps/a.txt". A write failure is only printed.
            string = dir + FS + file + "." + ext.toLowerCase();
            string = string.replace(FS + FS, FS);
            string = string.replace("..", ".");

            try (PrintWriter out = new PrintWriter(new FileWriter(new File(string))))
            {
                out.print(txt);
                out.close();
            }
        }
        catch (IOException ex)
        {
            System.out.println("IOException = " + ex);
        }
    }

    /**
     * Joins the lines with CRLF after each one, including the last, and echoes each line to
     * standard output before saving.
     */
    public static void saveTextFile(String d, String f, String e, String[] lines)
    {
        String txt = "";
        for (int i = 0; i < lines.length; i++)
        {
            txt += lines[i] + (CRLF);
            System.out.println(lines[i]);
        }
        GlobalMethods.saveTextFile(d, f, e, txt);
    }

    public static String loadTextFile(String folder, String name, String ext)
    {
        boolean DEBUG = false;
        if (DEBUG)
        {
            System.out.print(GlobalMethods.comment("=", 20));
            System.out.println("\t" + Thread.currentThread().getStackTrace()[1].getMethodName());
            System.out.print(comment("-", 20));
        }
        String text = null, string = null;
        try
        {
            // Builds the path the same way as saveTextFile, except that the extension keeps its
            // case here.
            string = folder + FS + name + "." + ext;
            string = string.replace(FS + FS, FS);
            string = string.replace("..", ".");

            File f = new File(string);

            // A missing file gives an empty array, so the result is an empty string rather than
            // null. Every line, including the last, is followed by CRLF.
            String[] lines = getLinesFromFile(f);
            text = "";
            for (int i = 0; i < lines.length; i++)
            {
                text += lines[i] + (CRLF);
            }
        }
        catch (Exception e)
        {
            System.out.println("Exception = " + e);
        }
        return text;
    }

    /**
     * Reads the file at path as given, with no path clean-up, and puts CRLF after every line; a
     * missing file gives an empty string.
     */
    public static String loadTextFile(String path)
    {
        String[] lines = getLinesFromFile(new File(path));
        String ret = "";
        for (int i = 0; i < lines.length; i++)
        {
            ret += lines[i] + CRLF;
        }
        return ret;
    }

    public static void saveText(String text, String ext)
    {
        System.out.println(text);
        // The filter stays set on the shared chooser, so later dialogs that use it show the same
        // filter.
        jfc.setFileFilter(
                new FileFilter()
                {
                    @Override
                    public boolean accept(File file)
                    {
                        // Directories stay visible so the user can move between folders. The name
                        // test is case-sensitive against the lower-cased extension, so with ext
                        // "txt" a file named "MAP.TXT" is hidden.
                        if (file.isDirectory() || file.getName().endsWith(ext.toLowerCase()))
                        {
                            return true;
                        }
                        return false;
                    }

                    @Override
                    public String getDescription()
                    {
                        // The description uses capWords, so ext "csv" is shown as "Csv files".
                        return GlobalMethods.capWords(ext) + " files";
                    }
                });
        int reply = jfc.showSaveDialog(null);
        if (reply == JFileChooser.APPROVE_OPTION)
        {
            try
            {
                // A name that already ends with the extension is saved as it is, not with it twice.
                String name = jfc.getSelectedFile().getName(), dotext = ("." + ext).replace("..", ".");
                if (name.toLowerCase().endsWith(dotext.toLowerCase()))
                    name = name.substring(0, name.length() - dotext.length());
                // For example, a chosen name "map.TXT" with ext "txt" is cut to "map" and saved as
                // "map.txt" in the chooser's current folder.
                GlobalMethods.saveTextFile(jfc.getCurrentDirectory().toString(), name, ext, text);
            }
            catch (Exception e)
            {
                // When the chooser holds no file, the text is saved as "Test" in the chosen
                // directory instead.
                GlobalMethods.saveTextFile(jfc.getCurrentDirectory().toString(), "Test", ext, text);

            }
        }

    }

    public static int roll1d()
    {
        return getRoll(1);
    }

    public static int roll2d()
    {
        return getRoll(2);
    }

    /**
     * Two dice minus 7 ranges from -5 to +5, with 0 the most likely result.
     */
    public static int rollFlux()
    {
        return getRoll(2) - 7;
    }

    /**
     * This is the flux with its sign removed, so it ranges from 0 to 5.
     */
    public static int rollGoodFlux()
    {
        int x = getRoll(2) - 7;
        if (x < 0)
        {
            x = -x;
        }
        return x;
    }

    /**
     * This is the flux made non-positive, so it ranges from -5 to 0.
     */
    public static int rollBadFlux()
    {
        int x = getRoll(2) - 7;
        if (x > 0)
        {
            x = -x;
        }
        return x;
    }

    /**
     * Returns one row of table[0] cells starting at index start, each tab-prefixed and without a
     * line break. For example, with a count of 3 and start 4 it returns cells 4, 5 and 6.
     */
    public static String getLineFromTable(String[] table, int start)
    {
        String reply = "";
        for (int i = start; i < start + Integer.parseInt(table[0]); i++)
        {
            reply += "\t" + table[i];
        }
        return reply;
    }

    /**
     * A star code such as "G2 V" is split into type "G", decimal 2 and size "V", and the character
     * at index 2 is skipped. The three parts are also stored in Panel4T5Locator's static fields.
     * Any parse or index failure gives "0".
     */
    public static String getHZ(String star)
    {
        try
        {
            Panel4T5Locator.type = (star.substring(0, 1));
            Panel4T5Locator.dec = Integer.parseInt(star.substring(1, 2));
            Panel4T5Locator.size = star.substring(3);
            return getHZ(Panel4T5Locator.type, Panel4T5Locator.dec, Panel4T5Locator.size);
        }
        catch (Exception e)
        {
            return "0";
        }
    }

    public static String getHZ(String type, int dec, String size)
    {
        int x = 0;
        // Snap the spectral decimal to the nearest column the habitable zone table provides
        switch (type)
        {
        case "A":
        {
            // An A0 to A3 star uses column A0, A4 to A8 use A4, and A9 uses A9.
            if (dec <= 3)
            {
                dec = 0;
            }
            else if (dec >= 4 & dec <= 8)
            {
                dec = 4;
            }
            else if (dec >= 9)
            {
                dec = 9;
            }
            break;
        }
        case "F":
        {
            // F0 and F1 borrow column A9, F2 to F6 use F2, and F7 and later use F7. The G, K and M
            // cases below borrow from the next hotter type in the same way; for example, K2 is
            // looked up as G9. Types outside A, F, G, K and M keep their decimal unchanged.
            if (dec <= 1)
            {
                type = "A";
                dec = 9;
            }
            else if (dec >= 2 & dec <= 6)
            {
                dec = 2;
            }
            else if (dec >= 7)
            {
                dec = 7;
            }
            break;
        }
        case "G":
        {
            if (dec <= 1)
            {
                type = "F";
                dec = 7;
            }
            else if (dec >= 2 & dec <= 8)
            {
                dec = 2;
            }
            else if (dec >= 9)
            {
                dec = 9;
            }
            break;
        }
        case "K":
        {
            if (dec <= 3)
            {
                type = "G";
                dec = 9;
            }
            else if (dec >= 4 & dec <= 8)
            {
                dec = 4;
            }
            else if (dec >= 9)
            {
                dec = 9;
            }
            break;
        }
        case "M":
        {
            if (dec <= 3)
            {
                type = "K";
                dec = 9;
            }
            else if (dec >= 4 & dec <= 8)
            {
                dec = 4;
            }
            else if (dec >= 9)
            {
                dec = 9;
            }
            break;
        }
        }
        try
        {
            // Looks up the row whose Size cell equals size, in the first column whose title starts
            // with, for example, "G2". A missing row makes getStringFromTable return null, and
            // Integer.parseInt(null) throws NumberFormatException, so that case also gives "-1".
            x = Integer.parseInt(getStringFromTable("Size", size, type + dec, GlobalVariables.HabZones));
            return "" + x;
        }
        catch (NumberFormatException e)
        {
            return "-1";
        }

    }

    /**
     * The column is the first title that contains x, and the row is the first row whose first cell
     * contains y. Both tests use contains, not equality. For example, with
     * {"3","Size","A","B","1","p","q"}, x "B" gives col 3 and y "1" stops at i = 4, so the method
     * returns table[4 + 3 - 1] = "q".
     */
    static String getFromTable(String[] table, String x, String y)
    {
        cols = Integer.parseInt(table[0]);
        rows = (table.length - 1) / cols;
        col = 0;
        row = fromHex(y);

        pop = Panel4SubSector.po;
        tl = Panel4SubSector.tl;
        int i = 0;

        for (i = 1; i <= cols; i++)
        {
            if (table[i].contains(x))
            {
                col = i;
                break;
            }
        }
        for (i = 1; i < table.length; i += cols)
        {
            if (table[i].contains(y))
            {
                break;
            }
        }

        // If no row matches y, the loop ends at or past the array length and "X" is returned.
        if (i + col - 1 < table.length)
            return table[i + col - 1];
        else
            return "X";
    }

    /**
     * This works like the overload above, but the table is taken from
     * Panel4Squadron.tables[tablenum] and kept in the static table field.
     */
    static String getFromTable(int tablenum, String x, String y)
    {
        table = (Panel4Squadron.tables[tablenum]);
        cols = Integer.parseInt(table[0]);
        rows = (table.length - 1) / cols;
        col = 0;
        row = fromHex(y);

        pop = Panel4SubSector.po;
        tl = Panel4SubSector.tl;
        int i = 0;

        for (i = 1; i <= cols; i++)
        {
            if (table[i].contains(x))
            {
                col = i;
                break;
            }
        }
        for (i = 1; i < table.length; i += cols)
        {
            if (table[i].contains(y))
            {
                break;
            }
        }

        if (i + col - 1 < table.length)
            return table[i + col - 1];
        else
            return "X";
    }

    public static void grab(JFrame jf)
    {
        // A JFrame is the parent of its own root pane, so this resolves to the frame that was
        // passed in.
        JFrame f = (JFrame) jf.getRootPane().getParent();
        grabFrame(f);
    }

    public static void grabFrame(JFrame jf)
    {

        try
        {
            Robot r = new Robot();

            r.createScreenCapture(
                    new Rectangle(
                            jf.getContentPane().getX(), jf.getContentPane().getY(),
                            jf.getContentPane().getWidth(), jf.getContentPane().getHeight()));
        }
        catch (AWTException ex)
        {
            Logger.getLogger(GlobalMethods.class
                    .getName()).
                    log(Level.SEVERE, null, ex);
        }
        // The content pane is saved through grabComponentAs as a GIF named after the frame's
        // title.
        grabComponentAs(jf.getContentPane(), jf.getTitle());
    }

    /**
     * Sets the shared title, then calls saveT5, which uses it as the file name and resets it to
     * "Temp".
     */
    public static void grabComponentAs(Component comp, String fname)
    {
        Panel4T5CounterMaker.title = fname;
        saveT5(comp);
    }

    public static void txt2cb(String txt)
    {
        if (txt != null)
        {
            // The text is trimmed and one CRLF is appended before it goes onto the clipboard held
            // in Panel4T5Locator.cb. The selection object is also printed, and a null text is
            // ignored.
            StringSelection sel = new StringSelection(txt.trim() + (CRLF));
            Panel4T5Locator.cb.setContents(sel, null);
            System.out.println(sel);
        }
    }

    public static String paste() throws UnsupportedFlavorException, IOException
    {
        boolean DEBUG = false;
        if (DEBUG)
        {
            System.out.print(GlobalMethods.comment("=", 80));
            System.out.println("\t" + Thread.currentThread().getStackTrace()[1].getMethodName());
            System.out.println(Panel4T5Locator.cb.getContents(null));
            System.out.println(Panel4T5Locator.cb.getAvailableDataFlavors());
            System.out.println(Panel4T5Locator.cb.getData(DataFlavor.getTextPlainUnicodeFlavor()));
        }

        // Reads the clipboard as a plain string and echoes it. UnsupportedFlavorException is
        // thrown when the clipboard holds no text.
        String string = (String) Panel4T5Locator.cb.getData(DataFlavor.stringFlavor);
        System.out.println(string);
        return string;

    }

    public static String rollUPP()
    {
        String UPP = "", upp = "";
        for (int i = 0; i < 6; i++)
        {
            // Each 2D6 roll is from 2 to 12, and toHex turns it into a single character from 2 to
            // 9 or A to C. The six rolls therefore always make a six-character string; for
            // example, rolls 7, 12, 3, 10, 5, 8 give "7C3A58". The career combo is read on every
            // pass, so it must have a selected item.
            upp = GlobalMethods.toHex(GlobalMethods.roll2d());
            switch (Panel4T5Locator.jcb4Career.getSelectedItem().toString())
            {
            case "Noble":
                break;
            case "Navy":
                break;
            case "Marine":
                break;
            case "Army":
                break;
            case "Scout":
                break;
            case "Other":
                break;
            case "Merchant":
                break;
            }
            UPP += upp;
        }

        return UPP;
    }

    public static String showNPC()
    {
        JTextArea jta = new JTextArea();
        String race = Panel4T5Locator.jcb4Lang.getSelectedItem().toString();
        GlobalMethods.roll1d();
        // The Sex checkbox selects the suffix: "-Male" when ticked, "-Female" when not.
        if (Panel4T5Locator.Sex.isSelected())
            race += "-Male";
        else
            race += "-Female";
        String name = Panel4T5Locator.jtf4Word.getText(),
                career = Panel4T5Locator.jcb4Career.getSelectedItem().toString(),
                terms = "" + Panel4T5Locator.js4Terms.getValue(), upp = Panel4T5Locator.jtf4UPP.getText();
        // Age is 18 plus 4 years per term, so 3 terms give 30.
        int age = 18 + (Integer) Panel4T5Locator.js4Terms.getValue() * 4;
        // A career that starts with "-" is replaced by the word field's text, and the
        // counter-maker fields are left untouched.
        if (career.startsWith("-"))
        {
            career = Panel4T5Locator.jtf4Word.getText();
        }
        else
        {
            Panel4T5CounterMaker.Folder.setSelectedItem(career);
            Panel4T5CounterMaker.t12.setText(race);
            Panel4T5CounterMaker.t13.setText(name);
            Panel4T5CounterMaker.t14.setText("Terms: " + terms);
            Panel4T5CounterMaker.t15.setText("UPP: " + upp);
            Panel4T5CounterMaker.t16.setText("AGE: " + age);
            // Each term beyond the fourth adds to the figure shown in brackets after the age. For
            // example, 6 terms show "AGE: 42:(-2)", while 4 terms or fewer show only "AGE: n:".
            int agerolls = Integer.parseInt(terms) - 4;
            if (agerolls > 0)
            {
                Panel4T5CounterMaker.t16.setText("AGE: " + age + ":(-" + agerolls + ")");
            }
            else
            {
                Panel4T5CounterMaker.t16.setText("AGE: " + age + ":");

            }

            String st = Panel4T5Locator.jcb4Rank.getSelectedItem().toString();

            // Only a rank entry longer than two characters is copied, from index 3 onward. A
            // three-character entry therefore gives an empty string, and longer entries drop their
            // first three characters.
            if (st.length() > 2)
            {
                Panel4T5CounterMaker.t18.setText(st.substring(3));
            }
            // doClick runs the buttons' listeners straight away, so the fields above must be
            // filled before these three clicks. The clicks run in the order written: X twice, then
            // setText.
            Panel4T5CounterMaker.X.doClick();
            Panel4T5CounterMaker.X.doClick();
            Panel4T5CounterMaker.setText.doClick();

        }
        jta.setText("");
        String[] detailtypes =
        {
            "Race", "Name", "Career", "Terms", "Age", "UPP", "", "", "", ""
        },
        details =
        {
            race, name, career, terms, age + "", upp
        };
        // The loop is bounded by details, which holds six entries, so the four extra labels are
        // never printed. Each line has the form "AGE: 30".
        for (int i = 0; i < details.length; i++)
        {
            jta.append(detailtypes[i].toUpperCase() + ": " + details[i] + CRLF);
        }

        return jta.getText();
    }

    public static String rollUPP(String noble)
    {
        // The noble argument is ignored; this overload returns the same roll as rollUPP().
        return rollUPP();
    }
}
