/*
 * Shows a map of sectors and turns the mouse position into sector coordinates, then fills the
 * shared locator, neighbour and output windows from the CSV data files. The constructor loads the
 * map image into a label inside a scroll pane and works out the pixel size of one sector cell. It
 * then fills the sector and subsector combo models and registers the mouse handlers. Moving the
 * mouse looks up the sector at that grid position in uwp-sector, updates the locator fields,
 * rewrites the output window with that sector's columns and refreshes the neighbour panel;
 * clicking swaps the map for a jump panel. The static helpers read quoted comma-separated rows and
 * pass combo models through the shared static dcbm field, so read2Combo must run before that model
 * is handed to the locator.
 */
package panels;

import dbviewer.DBPublic;
import dbviewer.DBViewer;
import dbviewer.SaveOutputWindow;
import dbviewer.globals.GlobalMethods;
import dbviewer.globals.GlobalVariables;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;
import java.awt.event.MouseWheelEvent;
import java.awt.event.MouseWheelListener;
import java.awt.image.BufferedImage;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.util.Arrays;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.imageio.ImageIO;
import javax.swing.ComboBoxModel;
import javax.swing.DefaultComboBoxModel;
import javax.swing.ImageIcon;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

public class Panel4Imperium extends Panel4 {

    /**
     * Copy of the output window text, taken on each click just before the map is hidden for the
     * jump panel.
     */
    public static String previoustext = "";

    /**
     * Creating an instance does all of the startup: the static frame and panels below are built
     * when the class loads, and the constructor fills them.
     */
    public static void main(String[] args) {
        new Panel4Imperium();
    }
    /**
     * Locator panel whose static fields (sector combos and the X and Y number fields) are the
     * shared state that the mouse handlers read and write.
     */
    static public JPanel p4l = new Panel4Locator();
    static public JPanel p4i = null;
    static public JPanel p4j = null;
    static public JPanel p4s = null;
    /**
     * Holds the locator and the map scroll pane; it is created once when the class loads and is
     * shown in f4Imp.
     */
    final static public JPanel p4Imp = new Panel4("Imperium");
    final static public JFrame f4Imp = new Frame4(p4Imp);
    /**
     * Output window that each mouse move clears and refills with the sector's CSV columns; it is
     * created late in the constructor, and the handlers depend on that step having run.
     */
    public static SaveOutputWindow sow;
    public static boolean vis = false;
    public static JLabel label;
    public static JScrollPane jsp;
    public static Panel4Neighbours p4n;
    /**
     * Pixel width and height of one sector cell, set from the map image size divided by secx and
     * secy.
     */
    private int secwid;
    private int sechgt;
    public static String[] sectors;
    private static String[] subsectors;
    public static String[] Systems;
    public int x, y;
    /**
     * Number of sector columns and rows that the map image is divided into.
     */
    int secx = 12, secy = 9;
    /**
     * Offsets used in the coordinate formula: with startx -4 the X shown is the column minus 8,
     * and with starty 3 the Y shown is 3 minus the row.
     */
    int startx = -4, starty = 3;
    /**
     * Shared output of read2Combo; each call replaces it, so callers must hand it on before the
     * next read.
     */
    static DefaultComboBoxModel dcbm;
    /**
     * Six by six letter grid in which the last two rows repeat the first two and the last two
     * columns repeat the first two, so a four by four core wraps around its edges.
     */
    public static String[][] subs = {{"P", "M", "N", "O", "P", "M"}, {"D", "A", "B", "C", "D", "A"},
            {"H", "E", "F", "G", "H", "E"}, {"L", "I", "J", "K", "L", "I"}, {"P", "M", "N", "O", "P", "M"},
            {"D", "A", "B", "C", "D", "A"}};

    public Panel4Imperium() {
        try {
            setName("p4i");
            Panel4Locator.prevpanel = "p4i";
            label = new JLabel("");
            jsp = new JScrollPane(label);
            jsp.setName("p4i");
            p4Imp.add(p4l, BorderLayout.NORTH);

            p4Imp.add(jsp, BorderLayout.CENTER);
            String file = "./BMP/Imp/allmap.gif";
            ImageIcon imic = null;
            BufferedImage im = null;
            try {
                im = ImageIO.read(new File(file));
                imic = new ImageIcon(im);
            } catch (IOException ex) {
                Logger.getLogger(DBPublic.class.getName()).log(Level.SEVERE, null, ex);
            }
            // If the image could not be read, im is still null here and this line throws; the
            // outer catch logs it and the rest of the setup is skipped. Example: a 1200 by 900
            // image gives 100 pixel cells.
            secwid = im.getWidth() / secx;
            sechgt = im.getHeight() / secy;
            // Fills the sector combo with every sector name; the empty name skips the filtered
            // second pass.
            readSectors(sectors, "");
            // Called with an empty name, this leaves the subsector combo with an empty model,
            // because only a named sector gets entries.
            readSubSectors("");

            label.setIcon(imic);
            label.addMouseMotionListener(new MouseMotionAdapter() {
                @Override
                public void mouseMoved(MouseEvent e) {
                    try {
                        BufferedReader in = null;
                        try {
                            // Position relative to the label's top-left corner, taken from the
                            // difference of screen coordinates, so scrolling the pane does not
                            // shift the result.
                            x = (int) (e.getLocationOnScreen().getX() - label.getLocationOnScreen().getX());
                            y = (int) (e.getLocationOnScreen().getY() - label.getLocationOnScreen().getY());

                            // Example with 100 pixel cells: x 250 gives column 2, so -4 + 2 - 4 =
                            // -6; y 120 gives row 1, so -(-6 + 1 + 3) = 2, which produces "-6,2".
                            String text = "" + (-4 + x / secwid + startx) + "," + (-(-6 + y / sechgt + starty)) + "";
                            label.setToolTipText(text);
                            String[] coords = text.split(",");

                            // Each row is split on the quote-comma-quote separator, so field 0
                            // keeps its leading quote and fields 2 and 3 hold the coordinates
                            // compared below.
                            File f = new File(GlobalVariables.T5 + "/CSV/uwp-sector");
                            in = new BufferedReader(new FileReader(f));

                            String line;
                            try {
                                while ((line = in.readLine()) != null) {
                                    String sections[] = line.split("\",\"");
                                    // On the first row whose fields 2 and 3 equal the computed
                                    // coordinates, the name (field 0 without its quote) becomes
                                    // the tooltip and the locator selection, and the coordinates
                                    // go to Xnum and Ynum; if no row matches, those fields keep
                                    // the previous sector's values.
                                    if (sections[2].equals(coords[0]) & sections[3].equals(coords[1])) {
                                        label.setToolTipText(sections[0].substring(1));
                                        Panel4Locator.jcb4Sector.getModel().setSelectedItem(label.getToolTipText());
                                        Panel4Locator.Xnum.setText("" + (-4 + x / secwid + startx));
                                        Panel4Locator.Ynum.setText(
                                                "" + (-(-6 + y / sechgt + starty)));
                                        break;
                                    }
                                }
                                in.close();
                            } catch (IOException ex) {

                                Logger.getLogger(DBPublic.class.getName()).log(Level.SEVERE, null, ex);
                            }
                        } catch (FileNotFoundException ex) {

                            Logger.getLogger(DBPublic.class.getName()).log(Level.SEVERE, null, ex);
                        } finally {

                            try {
                                // If the FileReader could not be opened, in is null here; the
                                // resulting exception goes to the outer catch and the rest of the
                                // handler is skipped.
                                in.close();
                            } catch (IOException ex) {

                                Logger.getLogger(DBPublic.class.getName()).log(Level.SEVERE, null, ex);
                            }
                        }
                        int subwid = label.getWidth() / secx / 4;
                        int subhgt = label.getHeight() / secy / 4;
                        java.awt.Point mlos = e.getLocationOnScreen();
                        java.awt.Point llos = label.getLocationOnScreen();
                        // across and down reverse the coordinate formula using the locator fields:
                        // X -6 gives column 2 and Y 2 gives row 1.
                        int across = Integer.parseInt(Panel4Locator.getXnum().getText()) + 8;
                        int down = (-(Integer.parseInt(Panel4Locator.getYnum().getText()) - 3));
                        int secleft = label.getWidth() / secx * across;
                        int secdown = label.getHeight() / secy * down;
                        Rectangle sr = new Rectangle(secleft, secdown, subwid * 4, subhgt * 4);
                        int xtop = mlos.x - llos.x;
                        int ytop = mlos.y - llos.y;
                        int xs = (xtop - (across * secwid));
                        int ys = (ytop - (down * sechgt));
                        int xsub = xs / 16;
                        int ysub = ys / 20;
                        String secname = Panel4Locator.getSectorName();
                        // Reloads the subsector combo with only the subsectors of the sector now
                        // selected in the locator.
                        readSubSectors(secname);
                        int x = Integer.parseInt(Panel4Locator.getXnum().getText());
                        int y = Integer.parseInt(Panel4Locator.getYnum().getText());
                        Panel4Locator.getNeighbours(x, y, true);
                        String dir = GlobalVariables.IMP;
                        // The output folder is the IMP directory plus the first four letters of
                        // the sector, upper-cased; a sector name shorter than four characters
                        // throws here.
                        dir = dir + GlobalVariables.FS + Panel4Locator.getSector().substring(0, 4).toUpperCase();
                        sow.setTitle(dir);
                        sow.setCurrentDirectory(dir);
                        sow.setSelectedFile(Panel4Locator.getSectorName() + ".txt");
                        sow.clear();
                        sow.append("\tSector information" + GlobalVariables.CRLF);
                        File f = new File(GlobalVariables.T5 + "/CSV/uwp-sector");
                        try {
                            in = new BufferedReader(new FileReader(f));
                            // The array is sized from a line count taken before reading, so that
                            // count must match the rows the loop reads.
                            String lines[] = new String[GlobalMethods.countLines(f)];
                            String titles[] = null;
                            String line;
                            String parts[] = null;
                            int i = 0;
                            try {
                                while ((line = in.readLine()) != null) {
                                    lines[i] = line;
                                    // The first row supplies the column titles that label each
                                    // value written below.
                                    if (i == 0) titles = lines[0].split("\",\"");
                                    parts = line.split("\",\"");
                                    i++;
                                    // The test uses contains, so a row also matches when the
                                    // selected name is only part of its first field, e.g. "Ab"
                                    // matches "Abc".
                                    if (parts[0].contains(Panel4Locator.getSectorName())) {
                                        for (int j = 0; j < parts.length; j++) {
                                            // titles[j] is indexed by the data row's field count,
                                            // so each matching row must have no more fields than
                                            // the title row.
                                            sow.append("" + titles[j].replace("\"", "") + " = " + parts[j].replace("\"", "") + GlobalVariables.CRLF);
                                        }
                                        sow.append("=====================" + GlobalVariables.CRLF);
                                    }

                                }
                                in.close();
                            } catch (IOException ex) {
                                Logger.getLogger(Panel4Imperium.class.getName()).log(Level.SEVERE, null, ex);
                            }
                        } catch (FileNotFoundException ex) {
                            Logger.getLogger(Panel4Imperium.class.getName()).log(Level.SEVERE, null, ex);
                        }

                        // Centres the neighbour view on the selected sector and subsector at
                        // "0101", then blacken colours the nine neighbour areas.
                        Panel4Neighbours.centreOnRectangle(Panel4Locator.getSectorName(), Panel4Locator.getSubSectorName(), "0101", true);
                        blacken();
                    } catch (Exception ex) {
                        Logger.getLogger(Panel4Imperium.class.getName()).log(Level.SEVERE, null, ex);
                    }
                }

            });
            label.addMouseListener(new MouseAdapter() {
                @Override
                public void mouseClicked(MouseEvent e) {
                    // The text is saved before the scroll pane is hidden.
                    previoustext = sow.getText();
                    jsp.setVisible(false);
                    // The jump panel is made on the first click and reused after that, shown again
                    // and re-added to the frame.
                    if (p4j == null) {
                        p4j = new Panel4Jump();
                        repaint();
                    } else {
                        p4j.setVisible(true);

                    }
                    f4Imp.add(p4j);
                    // Width follows height at 8/11 plus 75 pixels, so a frame 880 pixels high
                    // becomes 715 wide.
                    f4Imp.setPreferredSize(new Dimension((f4Imp.getHeight() * 8 / 11) + 75, f4Imp.getHeight()));
                    f4Imp.setSize(f4Imp.getPreferredSize());

                }
            });

            String path = GlobalVariables.T5 + "/CSV/";

            JFileChooser chooser = DBViewer.jfc;
            // Selects a file named only ".txt" inside the CSV folder in the shared chooser.
            chooser.setSelectedFile(new File(path + ".txt"));

            sow = new SaveOutputWindow(path);
            // Output window of 300 by 700 pixels, placed 800 pixels from the left of the screen.
            sow.setBounds(800, 0, 300, 700);
            String dir = GlobalVariables.IMP;

            dir = dir + GlobalVariables.FS
                    + Panel4Locator.getSectorName().substring(0, 4).toUpperCase();

            sow.setTitle(dir);

            sow.setSelectedFile(Panel4Locator.getSectorName() + ".txt");

            // Enables the locator's button and its three combos now that their models exist.
            Panel4Locator.jButton1.setEnabled(true);
            Panel4Locator.jcb4Sector.setEnabled(true);
            Panel4Locator.jcb4SubSector.setEnabled(true);
            Panel4Locator.jcb4System.setEnabled(true);

            p4n = new Panel4Neighbours();
            p4n.setName("Neighbours");

            JFrame f4n = new Frame4(p4n);
            // Places the neighbours frame to the right of its own current position, at the
            // Imperium panel's Y, sized 400 by 800 pixels.
            f4n.setBounds(f4n.getLocationOnScreen().x + f4n.getWidth(), p4Imp.getY(), 400, 800);

            // With a wheel listener on the label, wheel events stop at the label instead of
            // passing to the scroll pane, so this empty handler keeps the wheel from scrolling the
            // map.
            label.addMouseWheelListener(new MouseWheelListener() {
                @Override
                public void mouseWheelMoved(MouseWheelEvent e) {
                }
            });
            GlobalMethods.autoColor(p4l, Color.black, Color.lightGray);

            // Loads every line of uwp-worlds into the shared Systems array.
            Systems = GlobalMethods.getLinesFromFile(new File(GlobalVariables.T5 + "/CSV/uwp-worlds"));

        } catch (Exception ex) {
            Logger.getLogger(Panel4Imperium.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    public Panel4Imperium(String title) {
        // Runs the full setup first, then renames the shared frame and panel.
        this();
        f4Imp.setTitle(title);
        p4Imp.setName(title);
    }

    /**
     * Adds item unless an element with the same toString text is already there; the check is a
     * linear scan of the model.
     */
    private void addNoDupes(JComboBox<String> jcb, String item) {
        ComboBoxModel<String> cbm = jcb.getModel();
        boolean found = false;

        for (int i = 0; i < cbm.getSize(); i++) {
            if (cbm.getElementAt(i).toString().equals(item)) {
                found = true;
                break;
            }
        }
        if (!found) {
            jcb.addItem(item);
        }
    }

    /**
     * Builds the sector combo model from field 0 of every uwp-sector row, sorted, with the leading
     * quote removed.
     */
    public static void readSectors(String[] sectorNames, String sectorname) {
        File file = new File(GlobalVariables.T5 + "/CSV/uwp-sector");
        // The parameter is pointed at a new array with one slot per line of the file; the array
        // passed in by the caller is left unchanged.
        sectorNames = new String[GlobalMethods.countLines(file)];
        read2Combo(sectorNames, file.toString(), 1);

        Panel4Locator.setModel4Sector(dcbm);

        DefaultComboBoxModel<String> dcbm2 = new DefaultComboBoxModel<>();

        if (!"".equals(sectorname)) {

            subsectors = new String[9];
            String[] lines = new String[9];
            try {
                BufferedReader in = new BufferedReader(new FileReader(file));
                String line;

                try {
                    int i = 0;
                    // i moves on only when a row matches, so each row's field 1 is compared with
                    // the next sorted name not yet matched; lines has room for nine replies.
                    while ((line = in.readLine()) != null) {

                        String sections[] = line.split("\",\"");
                        String source = sections[1].substring(0).toLowerCase();
                        String target = sectorNames[i].toLowerCase();

                        // The single & evaluates all three tests; a row must have a non-empty name
                        // after its leading quote.
                        if (source.equals(target) & !("".equals(sections[0].substring(1))) & sections[0].substring(1) != null) {
                            String reply = "" + sections[2].substring(0) + " = " + sections[0].substring(1);
                            lines[i++] = reply;

                            dcbm2.addElement(reply);

                        }
                    }
                    in.close();
                } catch (IOException ex) {
                    Logger.getLogger(DBPublic.class.getName()).log(Level.SEVERE, null, ex);
                }
            } catch (FileNotFoundException ex) {
                Logger.getLogger(DBPublic.class.getName()).log(Level.SEVERE, null, ex);
            }
        }

    }

    /**
     * Puts every subsector name into the subsector combo. When a sector name is given, it replaces
     * that list with sorted "field2 - name" entries from rows whose field 1 matches the sector,
     * ignoring case.
     */
    public static void readSubSectors(String sectorName) {
        File file = new File(GlobalVariables.T5 + "/CSV/uwp-subsec");
        subsectors = new String[GlobalMethods.countLines(file)];
        read2Combo(subsectors, GlobalVariables.T5 + "/CSV/uwp-subsec", 1);

        Panel4Locator.setModel4SubSector(dcbm);


        DefaultComboBoxModel dcbm2 = new DefaultComboBoxModel<>();

        if (!"".equals(sectorName)) {

            subsectors = new String[GlobalMethods.countLines(file)+1];
            try {
                BufferedReader in = new BufferedReader(new FileReader(file));
                String line;

                try {
                    while ((line = in.readLine()) != null) {

                        String sections[] = line.split("\",\"");
                        String source = sections[1].substring(0).toLowerCase();
                        String target = sectorName.toLowerCase();

                        if (source.equals(target) & !("".equals(sections[0].substring(1))) & sections[0].substring(1) != null) {
                            String reply = "" + sections[2].substring(0) + " - " + sections[0].substring(1);

                            dcbm2.addElement(reply);

                        }
                    }
                    in.close();
                } catch (IOException ex) {
                    Logger.getLogger(DBPublic.class.getName()).log(Level.SEVERE, null, ex);
                }
            } catch (FileNotFoundException ex) {
                Logger.getLogger(DBPublic.class.getName()).log(Level.SEVERE, null, ex);
            }
        }

        // Copies the collected entries out, sorts them by their whole text and refills the model,
        // so the leading field 2 value sets the order.
        String[] result = new String[dcbm2.getSize()];
        for (int i = 0; i < dcbm2.getSize(); i++) {
            result[i] = dcbm2.getElementAt(i).toString();
        }

        java.util.Arrays.sort(result);

        dcbm2.removeAllElements();
        for (int i = 0; i < result.length; i++) {
            dcbm2.addElement(result[i]);
        }
        // With an empty sector name nothing was collected, so this empty model replaces the full
        // list set above.
        Panel4Locator.setModel4SubSector(dcbm2);

    }

    /**
     * Fills lines with field 0 of each row, sorts it, and publishes it as dcbm with sub characters
     * dropped from each entry; sub 1 removes the leading quote left by the split.
     */
    public static void read2Combo(String lines[], String filename, int sub) {
        try {
            File f = new File(filename);
            BufferedReader in = new BufferedReader(new FileReader(f));
            String line;

            try {
                // lines needs exactly one slot per row: more rows than slots overflow the array,
                // and fewer rows leave null slots that the sort and substring reach.
                int i = 0;
                while ((line = in.readLine()) != null) {

                    String sections[] = line.split("\",\"");
                    lines[i++] = sections[0];
                }
                in.close();
            } catch (IOException ex) {
                Logger.getLogger(DBPublic.class.getName()).log(Level.SEVERE, null, ex);
            }
        } catch (FileNotFoundException ex) {
            Logger.getLogger(DBPublic.class.getName()).log(Level.SEVERE, null, ex);
        }

        // Sorting happens before the quote is dropped; every entry starts with the same quote, so
        // the order matches that of the bare names.
        java.util.Arrays.sort(lines);

        dcbm = new DefaultComboBoxModel<>();
        for (int i = 0; i < lines.length; i++) {
            dcbm.addElement(lines[i].substring(sub));
        }

    }

    /**
     * Colours the nine neighbour text areas 0 to 8: black where isOutside reports that index as
     * outside, otherwise cyan after adding the current sector name as a new line.
     */
    public static void blacken() {
        JTextArea ta = null;
        int i;
        for (i = 0; i < 9; i++) {
            switch (i) {
                case 0:
                    ta = Panel4Neighbours.jTextArea0;
                    break;
                case 1:
                    ta = Panel4Neighbours.jTextArea1;
                    break;
                case 2:
                    ta = Panel4Neighbours.jTextArea2;
                    break;
                case 3:
                    ta = Panel4Neighbours.jTextArea3;
                    break;
                case 4:
                    ta = Panel4Neighbours.jTextArea4;
                    break;
                case 5:
                    ta = Panel4Neighbours.jTextArea5;
                    break;
                case 6:
                    ta = Panel4Neighbours.jTextArea6;
                    break;
                case 7:
                    ta = Panel4Neighbours.jTextArea7;
                    break;
                case 8:
                    ta = Panel4Neighbours.jTextArea8;
                    break;
            }
            if (Panel4Neighbours.isOutside(true, Panel4Neighbours.outside, "" + i)) {
                ta.setBackground(Color.BLACK);

            } else {
                ta.append(Panel4Locator.getSector() + GlobalVariables.CRLF);
                ta.setBackground(Color.CYAN);
            }
        }
    }

    /**
     * Reloads uwp-worlds on each call, stores it in the shared Systems field and returns it.
     */
    private String[] getSystems() {
        Systems = GlobalMethods.getLinesFromFile(new File(GlobalVariables.T5 + "/CSV/uwp-worlds"));
        return Systems;
    }

}
