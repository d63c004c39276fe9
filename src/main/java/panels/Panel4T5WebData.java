/*
 * Fetches sector data from a web map service or from a local cache folder, shows it in text areas,
 * and builds HTML pages of map links for chosen worlds. The constructor reads the sector index at
 * the data address, sec2Combo turns the names in it into the sector combo and Sectors.txt, and the
 * combo is then refilled from that file. Choosing a sector runs jcb4SecActionPerformed. In online
 * mode it fetches and caches the sector text, otherwise it loads the cached .sec file; readInfo
 * and setTitle then pull the text's "#" header lines into jta and the frame title.
 * origMouseClicked rewrites one link template from the text fields, autoMouseClicked runs every
 * template into sector1, and htmlMouseClicked wraps that text in a page and saves it under the
 * world name. The handlers share static state, notably webpath, the list index i and the frame jf,
 * so the order of these calls matters.
 */
package panels;

import dbviewer.DBViewer;
import dbviewer.globals.GlobalMethods;

import static dbviewer.globals.GlobalVariables.CRLF;
import static dbviewer.globals.GlobalVariables.FS;
import static dbviewer.globals.GlobalVariables.T5;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URL;
import java.net.URLConnection;
import java.util.Arrays;

import javax.swing.AbstractListModel;
import javax.swing.DefaultComboBoxModel;
import javax.swing.GroupLayout;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.LayoutStyle;

/**
 * Many widgets live in static fields, so main and the static helpers reach the ones that the last
 * instance's initComponents created; building a second instance replaces them.
 */
public class Panel4T5WebData extends JPanel {

    /**
     * Frame whose title setTitle fills with the sector coordinates. When started through main, it
     * is replaced by a Frame4 after the panel is built, so titles set while the constructor runs
     * go to this first frame.
     */
    public static JFrame jf = new JFrame();
    private static JPanel jp = new JPanel();
    // The base address of the web map service; -Dwebdata.url=<base> points it at the stand-in
    // in stubs/ (java stubs/MapService.java).
    private static String trav = System.getProperty("webdata.url", "http://travellermap.com/");
    private static String api = trav + "api";
    /**
     * Address of the sector index that the constructor reads. A sector's own text is fetched from
     * this address plus the separator and the sector's name, which fix turns into a URL path.
     */
    private static String data = trav + "data";
    /**
     * Address readWeb built last. It starts at the Spinward Marches page and is replaced by every
     * call to readWeb; save prints it.
     */
    private static String webpath = data + "/Spinward%20Marches";
    /**
     * Cache folder for the .sec, .txt and .html files, built from the T5 and FS globals; main
     * calls checkCreate to make it before the panel writes anything.
     */
    static String hdpath = T5 + FS;
    /**
     * List index shared by autoMouseClicked, which loops on it, and origMouseClicked, which sets
     * it to the selected index. The loop selects entry i before calling origMouseClicked, so both
     * give the same value and the loop still advances one entry at a time.
     */
    private static int i = 0;
    /**
     * Stays null and is passed where a handler needs an ActionEvent argument;
     * jcb4SecActionPerformed does not read it.
     */
    private static ActionEvent ae;
    private static URI uri;
    private static URL url;
    /**
     * Stays null and is passed as the event to handlers that are called directly rather than by a
     * click.
     */
    private static MouseEvent me;
    /**
     * Sized to the number of space-separated pieces in the dashed rule that worldTestMouseClicked
     * finds.
     */
    private static int[] parts;
    private static String[] bits = null;
    /**
     * Index of the line that held the dashed rule in the sector measured last.
     */
    private static int num = 0;
    /**
     * Loop index of worldTestMouseClicked; after the loop breaks, it still holds the index of the
     * rule line.
     */
    private static int j = 0;
    /**
     * Width of each dash run in the rule, filled by getSpaceInfo; start and end are its running
     * column positions.
     */
    int[] len;
    int start;
    int end = 0;
    private static String[] starthtml = {
        "<!DOCTYPE html>\n"
        + "<html>\n"
        + "  <head>\n"
        + "    <title>TODO:</title>\n"
        + "    <meta charset=\"UTF-8\">\n"
        + "    <meta name=\"viewport\" content=\"width=device-width\">\n"
        + "  </head>\n"
        + "  <body>\n"};
    /**
     * Page foot; skyrigMouseClicked removes it by exact match, so it must stay identical to what
     * htmlMouseClicked appends.
     */
    private static String[] endhtml = {"\n  </body>\n</html>\n"};

    /**
     * Builds the panel and fills the sector combo. The index is fetched into the sector area,
     * parsed into names and written to Sectors.txt, then read back, so the combo matches the
     * cached list even when the fetch fails.
     */
    public Panel4T5WebData() {
        // A malformed base address is only printed; readWeb assigns url again on every read.
        try {
            url = new URL(data);
        } catch (MalformedURLException ex) {
            System.out.println("ex = " + ex);
        }
        // Components must exist before any of the calls below, since each of them reads or writes
        // the combo and the text areas.
        initComponents();
        // The combo is still empty here, so this loop makes no request; the download-all label
        // calls it again once the list is filled.
        downloadSectors();
        // Appends the raw index to the still empty sector area for sec2Combo to parse; a failed
        // read leaves the area empty.
        readWeb(data);
        sec2Combo();
        // Rebuilds the combo from the Sectors file that sec2Combo has just written, or from the one
        // cached before when the index could not be read, one entry per line.
        String[] secs = loadTextFile(hdpath, "Sectors", ".txt").split(CRLF);
        // Drops the names that sec2Combo added, so the list comes only from the file.
        jcb4Sec.removeAllItems();
        for (int i = 0; i < secs.length; i++) {
            jcb4Sec.addItem(secs[i]);
        }
        // If the name is not in the list, the non-editable combo keeps its current selection,
        // which is the first entry added.
        jcb4Sec.setSelectedItem("Spinward Marches");
        // These two labels stay hidden. Their actions still run through skyrigMouseClicked,
        // subsecupdateMouseClicked and the sector handler.
        auto.setVisible(false);
        worldTest.setVisible(false);
    }

    /**
     * Runs the panel in its own frame. The cache folder is made first, so the constructor can
     * write Sectors.txt, and the static labels are styled only after the constructor has created
     * them.
     */
    public static void main(String[] args) {
        checkCreate();
        jp = new Panel4T5WebData();
        jf = new Frame4();
        jf.getContentPane().add(jp);
        jf.setSize(700, 200);
        jLabel1.setForeground(Color.GREEN);
        jLabel2.setForeground(Color.GREEN);
        jf.setBackground(Color.black);
        jp.setBackground(Color.black);
        jp.setOpaque(true);
        jLabel3.setVisible(true);
        jf.setVisible(true);
        // Closing exits the program unless Panel4SubSector.isRunning() reports true; in that case
        // closing only hides this frame.
        jf.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        if (Panel4SubSector.isRunning()) {
            jf.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
        }
        // Hides the download-all label again, to match the offline mode that jLabel2 starts in.
        jLabel3.setVisible(false);
    }

    /**
     * This method is called from within the constructor to initialize the form.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        jLabel1 = new javax.swing.JLabel();
        jLabel4 = new javax.swing.JLabel();
        html = new javax.swing.JLabel();
        jLabel3 = new javax.swing.JLabel();
        jcb4Sec = new javax.swing.JComboBox<>();
        x = new javax.swing.JTextField();
        hex = new javax.swing.JTextField();
        y = new javax.swing.JTextField();
        let = new javax.swing.JTextField();
        sub = new javax.swing.JTextField();
        sec = new javax.swing.JTextField();
        jump = new javax.swing.JTextField();
        auto = new javax.swing.JLabel();
        sys = new javax.swing.JTextField();
        style = new javax.swing.JComboBox<>();
        scale = new javax.swing.JTextField();
        option = new javax.swing.JTextField();
        skyrig = new javax.swing.JLabel();
        jLabel2 = new javax.swing.JLabel();
        subsecupdate = new javax.swing.JLabel();
        jLabel5 = new javax.swing.JLabel();
        out = new javax.swing.JTextArea();
        jScrollPane4 = new javax.swing.JScrollPane();
        orig = new javax.swing.JList<>();
        jScrollPane7 = new javax.swing.JScrollPane();
        jScrollPane1 = new javax.swing.JScrollPane();
        sector = new javax.swing.JTextArea();
        jScrollPane9 = new javax.swing.JScrollPane();
        jScrollPane2 = new javax.swing.JScrollPane();
        sector1 = new javax.swing.JTextArea();
        jScrollPane10 = new javax.swing.JScrollPane();
        jTextArea1 = new javax.swing.JTextArea();
        jScrollPane11 = new javax.swing.JScrollPane();
        jTextArea2 = new javax.swing.JTextArea();
        jScrollPane3 = new javax.swing.JScrollPane();
        jta = new javax.swing.JTextArea();
        worldTest = new javax.swing.JLabel();
        jScrollPane5 = new javax.swing.JScrollPane();
        jTextArea3 = new javax.swing.JTextArea();
        jScrollPane6 = new javax.swing.JScrollPane();
        jTextArea4 = new javax.swing.JTextArea();

        jLabel1.setText("J9");
        jLabel1.setToolTipText("click to view");
        jLabel1.addMouseListener(new java.awt.event.MouseAdapter() {
            @Override
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel1MouseClicked(evt);
            }
        });

        jLabel4.setText("data");
        jLabel4.addMouseListener(new java.awt.event.MouseAdapter() {
            @Override
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel4MouseClicked(evt);
            }
        });

        html.setText("to .html");
        html.setToolTipText("Write web page");
        html.addMouseListener(new java.awt.event.MouseAdapter() {
            @Override
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                htmlMouseClicked(evt);
            }
        });

        setBackground(new java.awt.Color(0, 0, 0));

        jLabel3.setForeground(java.awt.Color.green);
        jLabel3.setText("download all");
        jLabel3.setToolTipText("click and wait OR select in combo");
        jLabel3.addMouseListener(new java.awt.event.MouseAdapter() {
            @Override
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel3MouseClicked(evt);
            }
        });

        jcb4Sec.setToolTipText("select sector");
        jcb4Sec.addMouseListener(new java.awt.event.MouseAdapter() {
            @Override
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jcb4SecMouseClicked(evt);
            }
        });
        jcb4Sec.addActionListener(new java.awt.event.ActionListener() {
            @Override
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jcb4SecActionPerformed(evt);
            }
        });

        // x and y start at 0 and are overwritten with the coordinates from the frame title each
        // time a sector loads.
        x.setText("0");
        x.setToolTipText("Sector X");

        // Four-digit hex. origMouseClicked splits it into its first two and last two digits, so it
        // must be at least four characters long.
        hex.setText("1910");
        hex.setToolTipText("Sector wide coordinates");

        y.setText("0");
        y.setToolTipText("Sector Y");

        // Subsector letter; it replaces the sample letter in the templates' data paths.
        let.setText("C");
        let.setToolTipText("Subsector Letter");

        sub.setText("XXX");
        sub.setToolTipText("Subsector");
        sub.setEnabled(false);

        sec.setText("XXX");
        sec.setToolTipText("Sector");
        sec.setEnabled(false);

        // Jump range; it replaces the sample range in the "jump/" paths.
        jump.setText("9");
        jump.setToolTipText("Jump Range");

        auto.setForeground(java.awt.Color.green);
        auto.setText("auto");
        auto.setToolTipText("write 1 world");
        auto.addMouseListener(new java.awt.event.MouseAdapter() {
            @Override
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                autoMouseClicked(evt);
            }
        });

        sys.setText("Regina");

        // origMouseClicked puts the selected style name in place of "poster" in the map links;
        // skyrigMouseClicked selects index 0.
        style.setModel(new javax.swing.DefaultComboBoxModel<>(new String[]{"poster", "print", "atlas", "candy"}));
        style.setToolTipText("Style");
        style.addActionListener(new java.awt.event.ActionListener() {
            @Override
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                styleActionPerformed(evt);
            }
        });

        scale.setText("91");
        scale.setToolTipText("Scale(64)");

        option.setText("58207 ");
        option.setToolTipText("Options");
        option.addActionListener(new java.awt.event.ActionListener() {
            @Override
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                optionActionPerformed(evt);
            }
        });

        skyrig.setForeground(java.awt.Color.green);
        skyrig.setText("SkyRig");
        skyrig.setToolTipText("select 7 worlds");
        skyrig.addMouseListener(new java.awt.event.MouseAdapter() {
            @Override
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                skyrigMouseClicked(evt);
            }
        });

        jLabel2.setForeground(java.awt.Color.green);
        jLabel2.setText("offline");
        jLabel2.setToolTipText("online/offline");
        jLabel2.addMouseListener(new java.awt.event.MouseAdapter() {
            @Override
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel2MouseClicked(evt);
            }
        });

        subsecupdate.setForeground(java.awt.Color.green);
        subsecupdate.setText("fromSub");
        subsecupdate.addMouseListener(new java.awt.event.MouseAdapter() {
            @Override
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                subsecupdateMouseClicked(evt);
            }
        });

        jLabel5.setForeground(java.awt.Color.green);
        jLabel5.setText("toTxt");
        jLabel5.setToolTipText("Create .txt files");
        jLabel5.addMouseListener(new java.awt.event.MouseAdapter() {
            @Override
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel5MouseClicked(evt);
            }
        });

        out.setColumns(20);
        out.setRows(1);
        out.setToolTipText("out");

        // Link templates built around one sample sector, hex, subsector letter, jump and set of
        // coordinates; origMouseClicked swaps those sample values for the field contents. Indices
        // 0 to 8 are HTML fragments and the later ones are plain addresses, and origMouseClicked
        // treats the two groups differently.
        orig.setModel(new javax.swing.AbstractListModel() {
            String[] strings = { "   <iframe", "   src=\"http://travellermap.com/iframe.htm?sector=Spinward%20Marches&hex=1910\"", "   style=\"width: 900px; height: 700px; border: solid 1px black;\">", "   </iframe>", "   <img src=\"http://www.travellermap.com/?x=-97.004&y=73&scale=120\">", "   <img src=\"http://travellermap.com/api/jumpmap?sector=Spinward%20Marches&hex=1910&jump=9&scale=120&options=58207&style=poster\">", "   <img src=\"http://travellermap.com/api/jumpmap?sector=Spinward%20Marches&hex=1910&jump=9&scale=120&options=58207&style=candy\">", "   <img src=\"http://travellermap.com/api/jumpmap?sector=Spinward%20Marches&hex=1910&jump=9&scale=120&options=58207&style=atlas\">", "   <img src=\"http://travellermap.com/api/jumpmap?sector=Spinward%20Marches&hex=1910&jump=9&scale=120&options=58207&style=print\">", "   http://www.travellermap.com/world?sector=Spinward%20Marches&hex=1910", "   http://travellermap.com/api/poster?sector=spin&scale=120&options=58207&style=atlas", "   http://travellermap.com/api/coordinates?sx=-4&sy=-1", "   http://travellermap.com/api/coordinates?sx=-4&sy=-1&hx=19&hy=10", "   http://travellermap.com/api/coordinates?sector=Spinward%20Marches&hex=1910", "   http://travellermap.com/api/coordinates?sector=Spinward%20Marches", "   http://travellermap.com/api/credits?sector=Spinward%20Marches &scale=120&options=58207 &style=atlas", "   http://travellermap.com/api/credits?sector=Spinward%20Marches&hex=1910", "   http://travellermap.com/api/credits?sx=-4&sy=-1", "   http://travellermap.com/api/credits?sx=-4&sy=-1&hx=19&hy=10", "   http://travellermap.com/api/credits?x=-4&y=-1", "   http://www.travellermap.com/api/credits?x=-110&y=-70", "   http://travellermap.com/api/sec?sector=Spinward%20Marches", "   http://travellermap.com/api/sec?sector=Spinward%20Marches&hex=1910", "   http://travellermap.com/api/sec?sx=-4&sy=-1", "   http://travellermap.com/api/metadata?sector=Spinward%20Marches", "   http://travellermap.com/api/metadata?sx=-4&sy=-1", "   http://www.travellermap.com/api/metadata?sector=Spinward%20Marches", "   http://www.travellermap.com/api/msec?sector=Spinward%20Marches", "   http://www.travellermap.com/api/universe?era=1000", "   http://www.travellermap.com/api/tile?x=-24.5&y=-18&scale=120&options=887&style=poster", "   http://travellermap.com/api/poster?sector=Spinward%20Marches", "   http://travellermap.com/api/poster?sector=Spinward%20Marches", "   http://travellermap.com/api/jumpmap?x=-4&y=-1", "   http://travellermap.com/api/jumpmap?sx=-4&-1=sy&hx=19&hy=10", "   http://travellermap.com/api/jumpmap?sector=Spinward%20Marches&hex=1910", "   http://travellermap.com/api/msec?sector=Spinward%20Marches", "   http://travellermap.com/api/msec?sx=-4&sy=-1", "   http://travellermap.com/api/jumpworlds?x=-4&y=-1", "   http://travellermap.com/api/jumpworlds?sx=-4&sy=-1&hx=19&hy=10", "   http://travellermap.com/api/jumpworlds?sector=Spinward%20Marches&hex=1910", "   http://travellermap.com/api/search?q=terra", "   http://travellermap.com/api/universe", "   http://www.travellermap.com/api/coordinates?sector=Spinward%20Marches&hex=1910", "   http://travellermap.com/data", "   http://travellermap.com/data/Spinward%20Marches/image", "   http://travellermap.com/data/Spinward%20Marches/A/image", "   http://travellermap.com/data/Spinward%20Marches/B/image", "   http://travellermap.com/data/Spinward%20Marches/C/image", "   http://travellermap.com/data/Spinward%20Marches/D/image", "   http://travellermap.com/data/Spinward%20Marches/E/image", "   http://travellermap.com/data/Spinward%20Marches/F/image", "   http://travellermap.com/data/Spinward%20Marches/G/image", "   http://travellermap.com/data/Spinward%20Marches/H/image", "   http://travellermap.com/data/Spinward%20Marches/I/image", "   http://travellermap.com/data/Spinward%20Marches/J/image", "   http://travellermap.com/data/Spinward%20Marches/K/image", "   http://travellermap.com/data/Spinward%20Marches/L/image", "   http://travellermap.com/data/Spinward%20Marches/M/image", "   http://travellermap.com/data/Spinward%20Marches/N/image", "   http://travellermap.com/data/Spinward%20Marches/O/image", "   http://travellermap.com/data/Spinward%20Marches/P/image", "   http://travellermap.com/data/Spinward%20Marches/image", "   http://travellermap.com/data/Spinward%20Marches", "   http://travellermap.com/data/Spinward%20Marches/tab", "   http://travellermap.com/data/Spinward%20Marches/sec", "   http://travellermap.com/data/Spinward%20Marches/metadata", "   http://travellermap.com/data/Spinward%20Marches/msec", "   http://travellermap.com/data/Spinward%20Marches/image", "   http://travellermap.com/data/Spinward%20Marches/coordinates", "   http://travellermap.com/data/Spinward%20Marches/credits", "   http://travellermap.com/data/Spinward%20Marches/A", "   http://travellermap.com/data/Spinward%20Marches/B", "   http://travellermap.com/data/Spinward%20Marches/C", "   http://travellermap.com/data/Spinward%20Marches/D", "   http://travellermap.com/data/Spinward%20Marches/E", "   http://travellermap.com/data/Spinward%20Marches/F", "   http://travellermap.com/data/Spinward%20Marches/G", "   http://travellermap.com/data/Spinward%20Marches/H", "   http://travellermap.com/data/Spinward%20Marches/I", "   http://travellermap.com/data/Spinward%20Marches/J", "   http://travellermap.com/data/Spinward%20Marches/K", "   http://travellermap.com/data/Spinward%20Marches/L", "   http://travellermap.com/data/Spinward%20Marches/M", "   http://travellermap.com/data/Spinward%20Marches/N", "   http://travellermap.com/data/Spinward%20Marches/O", "   http://travellermap.com/data/Spinward%20Marches/P", "   http://travellermap.com/data/Spinward%20Marches/c/tab", "   http://travellermap.com/data/Spinward%20Marches/c/sec", "   http://travellermap.com/data/Spinward%20Marches/c/image", "   http://travellermap.com/data/Spinward%20Marches/1910/coordinates", "   http://travellermap.com/data/Spinward%20Marches/1910/credits", "   http://travellermap.com/data/Spinward%20Marches/1910/jump/9", "   http://travellermap.com/data/Spinward%20Marches/1910/jump/9/image", "   http://travellermap.com/data/Spinward%20Marches/coordinates", "   http://travellermap.com/data/Spinward%20Marches/1910/coordinates", "   http://travellermap.com/data/Spinward%20Marches/credits", "   http://travellermap.com/data/Spinward%20Marches/1910/credits", "   http://travellermap.com/data/Spinward%20Marches", "   http://travellermap.com/data/Spinward%20Marches/sec", "   http://travellermap.com/data/Spinward%20Marches/tab", "   http://travellermap.com/data/Spinward%20Marches/c", "   http://travellermap.com/data/Spinward%20Marches/c/sec", "   http://travellermap.com/data/Spinward%20Marches/c/tab", "   http://travellermap.com/data/Spinward%20Marches/metadata", "   http://travellermap.com/data/Spinward%20Marches/msec", "   http://travellermap.com/data/Spinward%20Marches/1910/jump/9", "   http://travellermap.com/data/Spinward%20Marches/1910/jump/9/image", "   http://travellermap.com/data" };
            @Override
            public int getSize() { return strings.length; }
            @Override
            public Object getElementAt(int i) { return strings[i]; }
        });

        orig.setToolTipText("orig");
        orig.addMouseListener(new java.awt.event.MouseAdapter() {
            @Override
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                origMouseClicked(evt);
            }
        });
        jScrollPane4.setViewportView(orig);

        sector.setColumns(20);
        sector.setRows(5);
        sector.setToolTipText("sector");
        sector.addMouseListener(new java.awt.event.MouseAdapter() {
            @Override
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                sectorMouseClicked(evt);
            }
        });
        jScrollPane1.setViewportView(sector);

        jScrollPane7.setViewportView(jScrollPane1);

        sector1.setColumns(20);
        sector1.setRows(5);
        sector1.setToolTipText("sector1");
        sector1.addMouseListener(new java.awt.event.MouseAdapter() {
            @Override
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                sector1MouseClicked(evt);
            }
        });
        jScrollPane2.setViewportView(sector1);

        jScrollPane9.setViewportView(jScrollPane2);

        jTextArea1.setColumns(20);
        jTextArea1.setRows(5);
        jTextArea1.setToolTipText("jTextArea1");
        jScrollPane10.setViewportView(jTextArea1);

        jTextArea2.setColumns(20);
        jTextArea2.setRows(5);
        jTextArea2.setToolTipText("jTextArea2");
        jTextArea2.addMouseListener(new java.awt.event.MouseAdapter() {
            @Override
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jTextArea2MouseClicked(evt);
            }
        });
        jTextArea2.addPropertyChangeListener(new java.beans.PropertyChangeListener() {
            @Override
            public void propertyChange(java.beans.PropertyChangeEvent evt) {
                jTextArea2PropertyChange(evt);
            }
        });
        jScrollPane11.setViewportView(jTextArea2);

        jta.setColumns(20);
        jta.setRows(5);
        jta.setToolTipText("jta");
        jta.addMouseListener(new java.awt.event.MouseAdapter() {
            @Override
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jtaMouseClicked(evt);
            }
        });
        jScrollPane3.setViewportView(jta);

        worldTest.setForeground(java.awt.Color.green);
        worldTest.setText("worldTest");
        worldTest.setToolTipText("toSecs");
        worldTest.addMouseListener(new java.awt.event.MouseAdapter() {
            @Override
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                worldTestMouseClicked(evt);
            }
        });

        jTextArea3.setColumns(20);
        jTextArea3.setRows(5);
        jTextArea3.setToolTipText("jTextArea3");
        jScrollPane5.setViewportView(jTextArea3);

        jTextArea4.setColumns(20);
        jTextArea4.setLineWrap(true);
        jTextArea4.setRows(5);
        jTextArea4.setToolTipText("jTextArea4");
        jTextArea4.addMouseListener(new java.awt.event.MouseAdapter() {
            @Override
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jTextArea4MouseClicked(evt);
            }
        });
        jScrollPane6.setViewportView(jTextArea4);
        jTextArea4.getAccessibleContext().setAccessibleParent(jScrollPane6);

        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(jScrollPane4, GroupLayout.PREFERRED_SIZE, 0, Short.MAX_VALUE)
                    .addComponent(out, GroupLayout.DEFAULT_SIZE, 439, Short.MAX_VALUE)
                    .addComponent(jScrollPane7, GroupLayout.DEFAULT_SIZE, 439, Short.MAX_VALUE)
                    .addComponent(jScrollPane9, GroupLayout.DEFAULT_SIZE, 439, Short.MAX_VALUE)
                    .addComponent(jScrollPane3, GroupLayout.DEFAULT_SIZE, 439, Short.MAX_VALUE))
                .addGap(0, 0, 0)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(jScrollPane10)
                    .addComponent(jScrollPane5)
                    .addComponent(jScrollPane6, GroupLayout.DEFAULT_SIZE, 279, Short.MAX_VALUE)
                    .addComponent(jScrollPane11))
                .addContainerGap())
            .addGroup(layout.createSequentialGroup()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(layout.createSequentialGroup()
                        .addComponent(jcb4Sec, GroupLayout.PREFERRED_SIZE, 153, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jLabel2)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(x, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(y, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(sec, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(sub, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(let, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(hex, GroupLayout.PREFERRED_SIZE, 36, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jump, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(sys, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                    .addGroup(layout.createSequentialGroup()
                        .addComponent(style, GroupLayout.PREFERRED_SIZE, 91, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(scale, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(option, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(subsecupdate)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(auto)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(skyrig)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(worldTest)))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(jLabel5)
                    .addComponent(jLabel3))
                .addGap(0, 125, Short.MAX_VALUE))
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jcb4Sec, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(let, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(hex, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(sub, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(sec, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(x, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(y, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jump, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(sys, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel2)
                    .addComponent(jLabel3))
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(auto)
                    .addComponent(style, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(scale, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(option, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(skyrig)
                    .addComponent(subsecupdate)
                    .addComponent(worldTest)
                    .addComponent(jLabel5))
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(layout.createSequentialGroup()
                        .addComponent(jScrollPane10)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jScrollPane11)
                        .addGap(9, 9, 9)
                        .addComponent(jScrollPane5)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jScrollPane6)
                        .addGap(36, 36, 36))
                    .addGroup(layout.createSequentialGroup()
                        .addComponent(jScrollPane7, GroupLayout.DEFAULT_SIZE, 184, Short.MAX_VALUE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jScrollPane3, GroupLayout.DEFAULT_SIZE, 181, Short.MAX_VALUE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(out, GroupLayout.DEFAULT_SIZE, 34, Short.MAX_VALUE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jScrollPane9, GroupLayout.DEFAULT_SIZE, 114, Short.MAX_VALUE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jScrollPane4, GroupLayout.DEFAULT_SIZE, 194, Short.MAX_VALUE))))
        );
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Loads the chosen sector into the sector area and jta, then copies its coordinates from the
     * frame title into x, y and sec. Swing fires this on every setSelectedItem or setSelectedIndex
     * call, so each loop that steps the combo loads each sector.
     */
    private void jcb4SecActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jcb4SecActionPerformed
        // Both areas are cleared because readWeb appends; without this, each load would stack on
        // top of the previous sector's text.
        jta.setText("");
        sector.setText("");
        // The selection can be null, as it is while the list is being emptied; nothing is loaded
        // then.
        if (jcb4Sec.getSelectedItem() != null) {
            if ("online" == jLabel2.getText()) {
                // readWeb has just set webpath to the URL it fetched, and save logs that value. A
                // failed read saves nothing, so the cached file stays.
                if (readWeb(data + FS + jcb4Sec.getSelectedItem().toString())) {
                    save(webpath);
                }
            } else {
                // Offline, readHD picks the cached .sec file by the selected name.
                readHD(webpath);
            }
            // setTitle builds an "x,y,name" title. A title with fewer than three comma pieces
            // throws here; the exception is swallowed, and any fields already set keep their new
            // values.
            try {
                setTitle();
                // For example, the title "-4,-1,Spinward Marches" gives x -4, y -1 and sec
                // Spinward Marches.
                String[] c = jf.getTitle().split(",");
                x.setText(c[0]);
                y.setText(c[1]);
                sec.setText(c[2]);
            } catch (Exception e) {
            }
            // Passes the static field me, which is never assigned, so worldTestMouseClicked only
            // measures the columns of the loaded sector.
            worldTestMouseClicked(me);

        }
    }//GEN-LAST:event_jcb4SecActionPerformed

    private void jLabel1MouseClicked(MouseEvent evt) {//GEN-FIRST:event_jLabel1MouseClicked
    }//GEN-LAST:event_jLabel1MouseClicked

    /**
     * Switches between fetching from the web and reading the cache; the download-all label is
     * shown only in online mode.
     */
    private void jLabel2MouseClicked(MouseEvent evt) {//GEN-FIRST:event_jLabel2MouseClicked
        if ("offline" == jLabel2.getText()) {
            jLabel2.setText("online");
            jLabel3.setVisible(true);
        } else {
            jLabel2.setText("offline");
            jLabel3.setVisible(false);
        }

    }//GEN-LAST:event_jLabel2MouseClicked

    /**
     * A double-click clears this area, through clear.
     */
    private void sectorMouseClicked(MouseEvent evt) {//GEN-FIRST:event_sectorMouseClicked
        clear(evt, sector);
    }//GEN-LAST:event_sectorMouseClicked

    private void jtaMouseClicked(MouseEvent evt) {//GEN-FIRST:event_jtaMouseClicked
        clear(evt, jta);
    }//GEN-LAST:event_jtaMouseClicked

    /**
     * Each selection that downloadSectors makes fires the sector handler, which in online mode
     * fetches and caches that sector.
     */
    private void jLabel3MouseClicked(MouseEvent evt) {//GEN-FIRST:event_jLabel3MouseClicked
        downloadSectors();
    }//GEN-LAST:event_jLabel3MouseClicked

    /**
     * Only flips this label's text between "api" and "data".
     */
    private void jLabel4MouseClicked(MouseEvent evt) {//GEN-FIRST:event_jLabel4MouseClicked
        if (jLabel4.getText() == "api") {
            jLabel4.setText("data");
        } else {
            jLabel4.setText("api");
        }
    }//GEN-LAST:event_jLabel4MouseClicked

    private void sector1MouseClicked(MouseEvent evt) {//GEN-FIRST:event_sector1MouseClicked
        clear(evt, sector1);
    }//GEN-LAST:event_sector1MouseClicked

    /**
     * Rewrites the selected template with the current field values into out. An entry must be
     * selected, and hex must have four characters. With hex "2007", the template's hx=19 and hy=10
     * become hx=20 and hy=07, and every other "1910" becomes "2007".
     */
    private void origMouseClicked(MouseEvent evt) {//GEN-FIRST:event_origMouseClicked
    //http://travellermap.com/api/jumpmap?sector=Spinward%20Marches&hex=1910&jump=9&scale=120&options=58207&style=poster
        out.setText(orig.getSelectedValue().toString()
                .replace("Spinward%20Marches", sec.getText())
                .trim().replace("/c/", "/" + let.getText() + "/")
                .replace("1910", hex.getText())
                .replace("sx=-4", "sx=" + x.getText())
                .replace("sy=-1", "sy=" + y.getText())
                .replace("hx=19", "hx=" + hex.getText().substring(0, 2))
                .replace("hy=10", "hy=" + hex.getText().substring(2, 4))
                .replace("jump/9", "jump/" + jump.getText())
                .replace("&subsector=C", "&subsector=" + let.getText()));
        // Entries ending in "/c" have no trailing slash, so the "/c/" replacement above missed
        // them; here every "/c" in the text becomes "/" plus the letter.
        if (out.getText().endsWith("/c")) {
            out.setText(out.getText().replace("/c", "/" + let.getText()));
        }
        // The search query, style, scale and options are swapped only where the exact sample value
        // appears; templates that carry another scale or option value keep it.
        if (out.getText().contains("q=terra")) {
            out.setText(out.getText().replace("q=terra", "q=" + sys.getText()));
        }
        if (out.getText().contains("style=poster")) {
            out.setText(out.getText().replace("&style=poster", "&style=" + style.getSelectedItem().toString()));
        }
        if (out.getText().contains("scale=64")) {
            out.setText(out.getText().replace("&scale=64", "&scale=" + scale.getText()));
        }
        if (out.getText().contains("options=887")) {
            out.setText(out.getText().replace("&options=887", "&options=" + option.getText()));
        }
        // The static i is the list index, also set by the loop in autoMouseClicked. Entries 3 and 7
        // close the iframe and the first image block with a line break.
        i = orig.getSelectedIndex();
        if ((i == 3) | (i == 7)) {
            out.append("<br>");
        }
        // Entries after index 8 are plain URLs rather than HTML, so each one is wrapped in a link
        // that shows its own address.
        if (i > 8) {
            // The address becomes both the link target and the visible link text, followed by a
            // line break, so successive links stack down the page.
            out.setText("<a href=\"" + out.getText() + "\">" + out.getText() + "<br>");
        } else {
            out.setText(out.getText());
        }
    }//GEN-LAST:event_origMouseClicked
    /**
     * Runs every template through origMouseClicked, collects the results one per line in sector1,
     * and saves them as a page named after sys. sector1 is cleared first because a previous run
     * leaves a whole page there, and htmlMouseClicked would save that page unchanged.
     */
    private void autoMouseClicked(MouseEvent evt) {//GEN-FIRST:event_jLabel9MouseClicked
        sector1.setText("");
        // Selecting the entry is what lets origMouseClicked read it; it also sets i to the same
        // value.
        for (i = 0; i < orig.getModel().getSize(); i++) {
            orig.setSelectedIndex(i);
            origMouseClicked(me);
            sector1.append(out.getText() + CRLF);
        }
        // Wraps the collected lines in the page head and foot and saves them as sys plus ".html".
        htmlMouseClicked(me);
    }//GEN-LAST:event_jLabel9MouseClicked

    private void styleActionPerformed(ActionEvent evt) {//GEN-FIRST:event_styleActionPerformed
    }//GEN-LAST:event_styleActionPerformed

    /**
     * Writes one page for each of seven fixed worlds in subsectors C and B through
     * autoMouseClicked, gathering every world's page into s. It ends with a combined page of their
     * lines titled "Sky Rig". Fixed settings of jump 9, scale 64 and the first style are used for
     * all seven.
     */
    private void skyrigMouseClicked(MouseEvent evt) {//GEN-FIRST:event_jLabel12MouseClicked
        // Collects each world's finished page, with three line breaks between pages.
        String s = "";
        // These fixed values hold for all seven runs; only let, hex and sys change between them.
        jump.setText("9");
        scale.setText("64");
        style.setSelectedIndex(0);
        sector1.setText("");
        let.setText("C");
        hex.setText("1910");
        sys.setText("Regina");
        autoMouseClicked(me);
        // autoMouseClicked has already turned sector1 into a page, so s gathers whole pages, heads
        // and all.
        s += sector1.getText() + CRLF + CRLF + CRLF;
        // Saves sector1 again under the same sys name; it is a page already, so it is not wrapped
        // a second time. sector1 is cleared again by the next autoMouseClicked.
        htmlMouseClicked(me);

        let.setText("C");
        hex.setText("2007");
        sys.setText("Roup");
        autoMouseClicked(me);
        s += sector1.getText() + CRLF + CRLF + CRLF;
        htmlMouseClicked(me);

        let.setText("C");
        hex.setText("2005");
        sys.setText("Feri");
        autoMouseClicked(me);
        s += sector1.getText() + CRLF + CRLF + CRLF;
        htmlMouseClicked(me);

        let.setText("C");
        hex.setText("1904");
        sys.setText("Boughene");
        autoMouseClicked(me);
        s += sector1.getText() + CRLF + CRLF + CRLF;
        htmlMouseClicked(me);

        let.setText("C");
        hex.setText("1705");
        sys.setText("Efate");
        autoMouseClicked(me);
        s += sector1.getText() + CRLF + CRLF + CRLF;
        htmlMouseClicked(me);

        let.setText("B");
        hex.setText("1307");
        sys.setText("Lysen");
        autoMouseClicked(me);
        s += sector1.getText() + CRLF + CRLF + CRLF;
        htmlMouseClicked(me);

        let.setText("B");
        hex.setText("1106");
        sys.setText("Jewell");
        autoMouseClicked(me);
        s += sector1.getText() + CRLF + CRLF + CRLF;
        // The collected pages lose the head and foot that htmlMouseClicked gave them, so each
        // world's lines appear once in the page saved below under the name "Sky Rig".
        sector1.setText(s.replaceAll("(?s)<!DOCTYPE html>.*?<body>\n", "").replace(endhtml[0], ""));

        // The merged page is saved as "Sky Rig.html"; hex and let go back to the first world's
        // values.
        sys.setText("Sky Rig");
        hex.setText("1910");
        let.setText("C");

        // The merged text no longer starts with the doctype line, so it is wrapped once more in a
        // head titled "Sky Rig".
        htmlMouseClicked(me);
    }//GEN-LAST:event_jLabel12MouseClicked

    /**
     * Wraps sector1 in starthtml and endhtml and saves it in the cache folder as sys plus ".html",
     * leaving the finished page in sector1.
     */
    private void htmlMouseClicked(MouseEvent evt) {//GEN-FIRST:event_jLabel11MouseClicked
        String txt = sector1.getText();
        // A text that is a page already is saved as it is, not wrapped in a second page.
        if (txt.startsWith("<!DOCTYPE html>")) {
            saveTextFile(hdpath, sys.getText(), "html", txt);
            return;
        }
        // The text was taken into txt first, because sector1 is reused to build the page.
        sector1.setText("");
        for (int j = 0; j < starthtml.length; j++) {
            sector1.append(starthtml[j]);
        }
        sector1.append(CRLF + txt + CRLF);
        for (int j = 0; j < endhtml.length; j++) {
            sector1.append(endhtml[j]);
        }
        // Puts the world name into the page title; with sys "Regina" the title element reads
        // Regina.
        sector1.setText(sector1.getText().replace("TODO:", sys.getText()));
        saveTextFile(hdpath, sys.getText(), "html", sector1.getText());
    }//GEN-LAST:event_jLabel11MouseClicked

    /**
     * Copies the world chosen in Panel4SubSector. Its list entry gives the hex from its first four
     * characters and the name from the sixth character on, so "1910 Regina" gives hex 1910 and sys
     * Regina. The sector name and the subsector letter come from Panel4Locator.
     */
    private void subsecupdateMouseClicked(MouseEvent evt) {//GEN-FIRST:event_subsecupdateMouseClicked
        // Any failure, such as an empty selection, is swallowed and leaves the remaining fields
        // unchanged; the pages below are still written.
        try {
            String s = Panel4SubSector.jList1.getSelectedValue().toString();
            System.out.println("s = " + s);
            String sec = Panel4Locator.getSectorName();
            // Selecting the sector fires the sector handler, so that sector's text is loaded
            // before the pages are built.
            jcb4Sec.setSelectedItem(sec);
            let.setText(Panel4Locator.getSubSector().substring(0, 1));
            hex.setText(s.substring(0, 4));
            sys.setText(s.substring(5));
        } catch (Exception e) {
        }
        // This saves whatever sector1 holds under the new name. autoMouseClicked then rebuilds
        // sector1 and writes the same file again, so its page is the one that remains.
        htmlMouseClicked(me);
        autoMouseClicked(me);
    }//GEN-LAST:event_subsecupdateMouseClicked

    /**
     * Steps through every sector in the combo and builds lists from their texts. jTextArea1 gets
     * the world lines, jTextArea2 each sector's header with its names and subsectors, and
     * jTextArea3 the headers with bare names. jTextArea2 is saved as Subsectors.txt and jTextArea1
     * as Worlds.txt.
     */
    private void jLabel5MouseClicked(MouseEvent evt) {//GEN-FIRST:event_jLabel5MouseClicked
        jTextArea1.setText("");
        jTextArea2.setText("");
        jTextArea3.setText("");
        String[] lines;
        try {
            for (int k = 0; k < jcb4Sec.getModel().getSize(); k++) {
                // Selecting already fires the sector handler. The direct call loads the sector
                // again, and since the handler clears the areas first, the text is not doubled.
                jcb4Sec.setSelectedIndex(k);
                jcb4SecActionPerformed(ae);

                // Each sector's text is expected to hold a "# " header at line index 4, whose rest
                // is used as the coordinates after the sector name. A shorter text has no worlds
                // and is skipped.
                lines = sector.getText().split(CRLF);
                if (lines.length < 5) {
                    continue;
                }
                // substring(2) drops the leading "# " of that header line.
                String xy = lines[4].substring(2);
                String sec = jcb4Sec.getSelectedItem().toString();
                jTextArea1.append("# " + sec + "," + xy + CRLF);
                jTextArea2.append("# " + sec + "," + xy + CRLF);
                jTextArea3.append("# " + sec + "," + xy + CRLF);
                for (int j = 0; j < lines.length; j++) {
                    // "# Name: " is eight characters long, so substring(8) leaves the name; "#
                    // Name: Trin's Veil" gives "Trin's Veil".
                    if (lines[j].startsWith("# Name")) {
                        jTextArea2.append("# " + lines[j].substring(8) + CRLF);
                        jTextArea3.append(lines[j].substring(8) + CRLF);
                    }
                    // substring(12) drops "# Subsector" and the one character after it.
                    if (lines[j].startsWith("# Subsector")) {
                        jTextArea2.append("  " + lines[j].substring(12) + CRLF);
                    }
                    // World lines are the non-empty lines that are not a "#" header, a dashed rule
                    // or the "Hex" column heading.
                    if ((lines[j] != "") & !lines[j].startsWith("#") & !lines[j].startsWith("-") & !lines[j].startsWith("Hex") & (lines[j].length() > 0)) {
                        jTextArea1.append(lines[j] + CRLF);
                    }
                }

            }
        } catch (Exception e) {
        }
        // Saving happens after the loop even when an exception stopped it, so the files hold the
        // sectors gathered up to that point.
        saveTextFile(hdpath, "Subsectors", ".txt", jTextArea2.getText());
        saveTextFile(hdpath, "Worlds", ".txt", jTextArea1.getText());
    }//GEN-LAST:event_jLabel5MouseClicked

    /**
     * On a click, first copies the Panel4SubSector selection. It then finds the first line
     * containing "---- ", the dashed rule under the column headers of a sector file, and measures
     * its column widths.
     */
    private void worldTestMouseClicked(MouseEvent evt) {//GEN-FIRST:event_worldTestMouseClicked
        // Only a click on the label copies the selection; a sector load passes no event, so it
        // neither switches the sector nor rewrites the pages. subsecupdateMouseClicked does not use
        // its argument.
        if (evt != null) {
            this.subsecupdateMouseClicked(me);
        }
        //002 M  681-C A8888YY  F        8     Regina   Cp  R ///Ikla /Sarkohai
        // 0   0  000000000000000 00000000
        // 0   0  00000000000000000000000
        //0   0  11111111111112222222222
        //      1234567890123456789012345
        // 0   0  1234567890123456789012345
        // 0   0  00C  1034-T F00735S  BEELINE Ef  Fl    /Lungh /Julian
        // 0   0  00C  1034-T F00735S  BEELINE Ef  Fl    /Lungh /Julian
        String[] lines = sector.getText().split(CRLF);
        // The first line that holds a dash followed by a space is taken as the rule; any later
        // ones are ignored.
        if (lines.length > 0) {
            for (j = 0; j < lines.length; j++) {
                if (lines[j].contains("---- ")) {
                    num = j;
                    bits = lines[num].split(" ");
                    parts = new int[bits.length];
                    getSpaceInfo(lines[j]);
                    break;
                } else {
                }
            }
            return;
        }
    }//GEN-LAST:event_worldTestMouseClicked

    /**
     * A double-click steps the combo through every sector in turn, loading each one; the last
     * sector stays selected.
     */
    private void jcb4SecMouseClicked(MouseEvent evt) {//GEN-FIRST:event_jcb4SecMouseClicked
        if (evt.getClickCount() > 1) {
            for (int k = 0; k < jcb4Sec.getItemCount(); k++) {
                jcb4Sec.setSelectedIndex(k);
                jcb4SecActionPerformed(ae);
            }

        }
    }//GEN-LAST:event_jcb4SecMouseClicked

    /**
     * A triple-click clears this area.
     */
    private void jTextArea2MouseClicked(MouseEvent evt) {//GEN-FIRST:event_jTextArea2MouseClicked
        if (evt.getClickCount() > 2) {
            jTextArea2.setText("");
        }
    }//GEN-LAST:event_jTextArea2MouseClicked

    private void jTextArea4MouseClicked(MouseEvent evt) {//GEN-FIRST:event_jTextArea4MouseClicked
        // Any click on this area starts the CSV viewer.
        DBViewer.main(new String[0]);
    }//GEN-LAST:event_jTextArea4MouseClicked

    private void jTextArea2PropertyChange(PropertyChangeEvent evt) {//GEN-FIRST:event_jTextArea2PropertyChange
    }//GEN-LAST:event_jTextArea2PropertyChange

    private void optionActionPerformed(ActionEvent evt) {//GEN-FIRST:event_optionActionPerformed
    }//GEN-LAST:event_optionActionPerformed

    /**
     * Measures the dash runs of a rule split at single spaces. len gets each run's width, end gets
     * the column just past the run, and start gets the column where the next run begins. For "----
     * --- -" the runs start at 0, 5 and 9, their widths are 4, 3 and 1, and their ends are 4, 8
     * and 10; after the loop start is 11 and end is 10. Adjacent spaces give empty pieces of width
     * zero, each of which still moves start on by one.
     */
    private void getSpaceInfo(String rule) {
        bits = rule.split(" ");
        len = new int[bits.length];
        start = 0;
        for (int i = 0; i < bits.length; i++) {
            len[i] = bits[i].length();
            end = start + bits[i].length();
            start += bits[i].length() + 1;
        }
    }

    /**
     * Appends the text at the URL to the sector area line by line and tells whether all of it was
     * read. It does not clear the area first; callers that want a fresh read clear it themselves.
     */
    boolean readWeb(String wp) {
        // read becomes true only after the whole body has been read and the stream closed. A
        // malformed address or an I/O error leaves it false, with any lines read before the
        // failure still in the area.
        boolean read = false;
        try {
            // Spaces and backslashes in the address are fixed first; webpath keeps this value for
            // save to print.
            webpath = fix(wp);
            url = new URL(webpath);
            //http://travellermap.com/data/Spinward%20Marches
            URLConnection myURLConnection = null;
            try {
                myURLConnection = url.openConnection();
            } catch (IOException ex) {
            }
            myURLConnection.connect();

            // The text is read from a second connection opened on the same address.
            URLConnection u = url.openConnection();

            BufferedReader in = new BufferedReader(new InputStreamReader(u.getInputStream()));
            String inputLine;
            while ((inputLine = in.readLine()) != null) {
                sector.append(inputLine + CRLF);
            }
            in.close();
            read = true;
        } catch (MalformedURLException ex) {
        } catch (IOException ex) {
        }
        // readInfo runs whether the read succeeded or a caught error ended it, so jta matches
        // whatever the sector area now holds.
        readInfo();
        return read;
    }

    /**
     * Parses the sector index in the sector area by splitting on commas and removing brackets,
     * quotes, backslashes and colons. Every fragment starting with "Name" adds an entry to the
     * combo. The combo is then sorted, shown in the sector area, and saved as Sectors.txt unless
     * it is empty.
     */
    private void sec2Combo() {
        // Splits the index at commas, so that each fragment holds at most one field.
        String[] lines = sector.getText().split(",");
        for (int i = 0; i < lines.length; i++) {
            // Stripping the brackets, braces, quotes, backslashes and colons leaves each field as
            // its key run straight into its value.
            lines[i] = lines[i].replace("[", "").replace("]", "")
                    .replace("(", "").replace(")", "")
                    .replace("{", "").replace("}", "")
                    .replace("\"", "")
                    .replace("\\", "")
                    .replace("//", "/")
                    .replace(":", "");
            if (lines[i].startsWith("Name")) {
                // Drops the first nine characters of the stripped fragment; a fragment stripped to
                // "NamesTextMassilia" yields "Massilia".
                String a = lines[i].substring(9);
                jcb4Sec.addItem(a);
            }
        }
        // The new items join any already in the combo and are sorted together. Arrays.sort orders
        // strings by character code, so capitals sort before lower case and duplicates are kept.
        DefaultComboBoxModel cbm = (DefaultComboBoxModel) jcb4Sec.getModel();

        String[] strs = new String[cbm.getSize()];
        for (int i = 0; i < cbm.getSize(); i++) {
            strs[i] = (String) cbm.getElementAt(i);
        }
        Arrays.sort(strs);
        cbm.removeAllElements();
        for (int i = 0; i < strs.length; i++) {
            cbm.addElement(strs[i]);
        }
        jcb4Sec.setModel(cbm);
        // The index text in the sector area is replaced by the sorted names, one per line.
        jta.setText("");
        sector.setText("");
        String sectors = "";
        for (int i = 0; i < cbm.getSize(); i++) {
            sector.append(cbm.getElementAt(i).toString() + CRLF);
            sectors += cbm.getElementAt(i).toString() + CRLF;
        }
        // An index that could not be read names no sector; the cached list is then kept.
        if (cbm.getSize() > 0) {
            saveTextFile(hdpath, "Sectors", ".txt", sectors);
        }
    }

    /**
     * Turns a path into a URL path by making each space "%20" and each backslash a slash. With a
     * backslash separator, the data address plus "\Spinward Marches" becomes the data address plus
     * "/Spinward%20Marches".
     */
    private static String fix(String webpath) {
    //http://travellermap.com/data/Spinward%20Marches
        webpath = webpath.replace(" ", "%20").replace("\\", "/");
        System.out.println("webpath = " + webpath);
        return webpath;
    }

    /**
     * Copies the "#" header lines of the sector text into jta, replacing what jta held. setTitle
     * reads these lines by position, so their order must match the sector's header.
     */
    private void readInfo() {
        jta.setText("");
        // Splits on "\n" alone, so a carriage return before it stays at the end of each copied
        // line.
        String[] lines = sector.getText().split("\n");
        for (int i = 0; i < lines.length; i++) {
            if (lines[i].startsWith("#")) {
                jta.append(lines[i] + CRLF);
            }
        }
    }

    /**
     * Writes the sector area to the cache as the selected name plus ".sec". It runs just after
     * readWeb, so the file holds the text that was just fetched; the savepath built below is only
     * printed.
     */
    private void save(String s) {
        System.out.println("Save " + webpath);
        if (jcb4Sec.getSelectedItem() != null) {
            String savepath = hdpath + jcb4Sec.getSelectedItem().toString()
                    .replace("/", "\\");
            //"Name": "Massilia"
            System.out.println("savepath = " + savepath.replace("/", "\\"));
            saveTextFile(hdpath, jcb4Sec.getSelectedItem().toString(), ".sec", sector.getText());
        }
    }

    private void downloadSectors() {
        for (int i = 0; i < jcb4Sec.getModel().getSize(); i++) {
            jcb4Sec.setSelectedIndex(i);
            readWeb(jcb4Sec.getSelectedItem().toString());
        }
    }

    /**
     * Loads the cached .sec file of the selected sector into the sector area, then refreshes jta.
     * loadTextFile swallows read errors, so a failed load leaves the area with whatever text it
     * returned.
     */
    private void readHD(String web) {

        String path = jcb4Sec.getSelectedItem().toString();
        sector.setText(loadTextFile(hdpath.replace("/", FS), path, ".sec"));
        readInfo();
    }

    /**
     * Shared double-click handler: two or more clicks clear the given area, and a single click
     * does nothing.
     */
    private void clear(MouseEvent evt, JTextArea jt) {
        if (evt.getClickCount() > 1) {
            jt.setText("");
        }
    }

    /**
     * Builds the frame title from the header lines that readInfo put in jta. The fourth line is
     * split at commas, its first piece loses two leading characters, and the third line also loses
     * its first two. A fourth line "# -4,-1" with a third line "# Spinward Marches" gives
     * "-4,-1,Spinward Marches". With fewer than four lines or no comma, the call throws; the
     * exception is swallowed and the title stays as it was.
     */
    private static void setTitle() {
        try {
            String[] all = Panel4T5WebData.jta.getText().split(CRLF);
            //# Star scale: 64 pixels/parsec
            //# Celestial coordinates: 0, 0
            //# Hex coordinates: 0, 0
            //# Name: Trin's Veil

            String[] d = all[3].split(",");
            jf.setTitle(d[0].substring(2) + "," + d[1] + "," + all[2].substring(2));
        } catch (Exception e) {
        }

    }

    /**
     * Creates the cache folder; mkdir creates only the last folder, so its parent must exist.
     */
    private static void checkCreate() {
        File f = new File(hdpath);
        if (!f.exists()) {
            f.mkdir();
        }

    }

    /**
     * Returns the "x,y,sector" title that setTitle set last.
     */
    static String getTitle() {
        return jf.getTitle();
    }

    /**
     * Writes txt to folder/name.ext, replacing any existing file. The extension may come with or
     * without its dot: "Sectors" with ".txt" first gives "Sectors..txt", and the ".." replacement
     * turns that into "Sectors.txt". A doubled separator, from a folder that already ends in one,
     * is collapsed the same way. Write errors are ignored.
     */
    public static void saveTextFile(String folder, String name, String ext, String txt) {
        String path = null;
        try {
            // The extension is lower-cased, so "HTML" also gives a ".html" file.
            path = folder + FS + name + "." + ext.toLowerCase();
            path = path.replace(FS + FS, FS);
            path = path.replace("..", ".");
            try (PrintWriter out = new PrintWriter(new FileWriter(new File(path)))) {
                out.print(txt);
            }
        } catch (IOException ex) {
        }
    }

    /**
     * Reads folder/name.ext into one string, with CRLF after each line. The path is built as in
     * saveTextFile, except that the extension is not lower-cased. An error is printed and gives an
     * empty string.
     */
    public static String loadTextFile(String folder, String name, String ext) {
        // Setting this to true prints a banner with this method's name on each call.
        boolean DEBUG = false;
        if (DEBUG) {
            System.out.print(GlobalMethods.comment("=", 20));
            System.out.println("\t" + Thread.currentThread().getStackTrace()[1].getMethodName());
            System.out.print(GlobalMethods.comment("-", 20));

        }
        String txt = "";
        try {
            String path = folder + FS + name + "." + ext;
            path = path.replace(FS + FS, FS);
            path = path.replace("..", ".");
            File f = new File(path);
            String[] lines = getLinesFromFile(f);
            for (String line : lines) {
                txt += line + CRLF;
            }
        } catch (Exception e) {
            System.out.println("Exception = " + e);
        }
        return txt;
    }

    /**
     * Reads a file line by line. Read errors are ignored; lines that could not
     * be read stay null.
     *
     * @param f The file to be read.
     * @return All the lines of text in a String array.
     */
    public static String[] getLinesFromFile(File f) {
        // The array is sized by GlobalMethods.countLines before any reading, and each line read
        // fills the next slot in order.
        String[] lines = new String[GlobalMethods.countLines(f)];
        String line;
        int i = 0;
        try {
            BufferedReader in = new BufferedReader(new FileReader(f));
            try {
                while ((line = in.readLine()) != null) {
                    lines[i++] = line;
                }
                in.close();
            } catch (IOException ex) {
            }
        } catch (FileNotFoundException ex) {
        }
        return lines;
    }

    // <editor-fold defaultstate="collapsed" desc="Variables">
    private JLabel auto;
    /**
     * hex, jump, let, sec, sub, x and y are package-visible statics, so code in the panels package
     * can read or set the current location without an instance.
     */
    static JTextField hex;
    private JLabel html;
    private static JLabel jLabel1;
    private static JLabel jLabel2;
    private static JLabel jLabel3;
    private static JLabel jLabel4;
    private JLabel jLabel5;
    private JScrollPane jScrollPane1;
    private JScrollPane jScrollPane10;
    private JScrollPane jScrollPane11;
    private JScrollPane jScrollPane2;
    private JScrollPane jScrollPane3;
    private JScrollPane jScrollPane4;
    private JScrollPane jScrollPane5;
    private JScrollPane jScrollPane6;
    private JScrollPane jScrollPane7;
    private JScrollPane jScrollPane9;
    private JTextArea jTextArea1;
    private JTextArea jTextArea2;
    private JTextArea jTextArea3;
    private JTextArea jTextArea4;
    /**
     * Raw-typed combo holding the sector names as strings, which sec2Combo casts back to String
     * when sorting.
     */
    public static JComboBox jcb4Sec;
    private static JTextArea jta;
    static JTextField jump;
    static JTextField let;
    private JTextField option;
    private JList orig;
    private JTextArea out;
    private JTextField scale;
    static JTextField sec;
    private JTextArea sector;
    private JTextArea sector1;
    private static JLabel skyrig;
    private JComboBox style;
    static JTextField sub;
    private JLabel subsecupdate;
    private JTextField sys;
    private JLabel worldTest;
    static JTextField x;
    static JTextField y;
    // End of variables declaration//GEN-END:variables
    // </editor-fold>
}
