/*
 * Builds a shared File menu bar for a frame and supplies reusable actions. About shows one lazily
 * created dialog, Grab screenshots the current target frame into a GIF, Exit ends the process, and
 * Open and Save show a shared file chooser. Nearly all state is static (the target frame jf, the
 * menu bar jmb, the menus and items), so every AnyMenu instance and every static helper works on
 * the same objects, and the most recently constructed or set frame is the one acted on. viewCareer
 * separately fills a reusable output window with a career report drawn from a panel's labels and
 * combo boxes and from CareerGen's lists.
 */
package dbviewer;

import dbviewer.globals.GlobalMethods;
import dbviewer.globals.GlobalVariables;

import java.awt.AWTException;
import java.awt.Color;
import java.awt.Component;
import java.awt.Rectangle;
import java.awt.Robot;
import java.awt.event.ActionEvent;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.imageio.ImageIO;
import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

import panels.Panel4Careers;
import panels.Panel4LabelComboButton;

import starters.T5app;

public class AnyMenu extends JFrame {

    /**
     * Output window reused by every viewCareer call; it is created on first use.
     */
    static SaveOutputWindow sow = null;
    /**
     * Holds the platform line separator despite its name; it is \r\n only on platforms that use
     * that separator.
     */
    private static String CRLF = System.lineSeparator();

    /**
     * About dialog, created by the first About click and reused after that.
     */
    private static Dialog4About dialog  = null;

    private static JMenuItem item;
    private static JMenuBar menubar;
    /**
     * Frame that Grab captures. Each constructor, setJf and createTestMenu set it, and the action
     * reads it only when it fires, so the latest assignment wins.
     */
    private static JFrame jf = null;
    
    /**
     * Chooser shared with DBViewer, read once when this class is initialised; Grab changes its
     * directory and its selected file.
     */
    private static JFileChooser jfc = DBViewer.jfc;
    private static JMenu jm = null;
    private static JMenu jm1 = null;
    private static JMenu jm2 = null;
    private static JMenuBar jmb = null;
    private static JMenuItem jmi = null;
    /**
     * Menu used by addAction, addMenu and as the parent of the Open and Save dialogs; only
     * createTestMenu assigns it, so those helpers depend on that call having run.
     */
    private static JMenu menu;

    public static final Action aboutAction = new AbstractAction("About") {
        @Override   public void actionPerformed(ActionEvent e) {
            // Builds the dialog once at screen position (200, 0), so later clicks show the same
            // instance with its last state.
            if (dialog == null) {
                dialog = new Dialog4About(new JFrame());
                dialog.setLocation(200, 0);
            }
            dialog.setVisible(true);

        }
    };

    public static final Action copyAction = new AbstractAction("Copy") {
        @Override   public void actionPerformed(ActionEvent e) {

        }
    };

    public static final Action cutAction = new AbstractAction("Cut") {
        @Override   public void actionPerformed(ActionEvent e) {
            boolean DEBUG = false;

            if (DEBUG) {
                Debug.debug("==================");
                Debug.debug("\tAction ItemAction = new AbstractAction(\"newAction\")");
                Debug.debug("\tpublic void actionPerformed(ActionEvent e)");
                Debug.debug("==================");
                Debug.debug("");

                Debug.debug("==================");
            }
        }
    };

    public static final Action exitAction = new AbstractAction("eXit") {
        @Override   public void actionPerformed(ActionEvent e) {
            // Ends the whole JVM with status 0, whatever frames are open.
            System.exit(0);
        }
    };

    public final Action grabAction = new AbstractAction("Grab") {
        @Override   public void actionPerformed(ActionEvent e) {

            // Points the shared chooser at the T5 folder and the frame's title; the capture below
            // does not take its file name from the chooser.
            jfc.setCurrentDirectory(new File(GlobalVariables.T5));
            jfc.setSelectedFile(new File(jf.getTitle()));
            try {
                Robot r = new Robot();
                String path = "";

                if (jf.getTitle() != ("")) {
                    path = GlobalVariables.T5 + GlobalVariables.FS + jf.getTitle().trim() + ".gif";
                } else {
                    path = GlobalVariables.T5 + GlobalVariables.FS + "New.gif";
                }
                
                // This assignment decides the file written: it is named after the class of jf's
                // content pane, so a frame showing panels.Panel4 is saved as T5 + FS +
                // "panels.Panel4.gif".
                path = GlobalVariables.T5 + GlobalVariables.FS + jf.getContentPane().getClass().getName()+".gif";

                // Copies the screen pixels inside jf's current bounds, so any window overlapping
                // the frame at that moment is captured too.
                BufferedImage bi
                        = r.createScreenCapture(new Rectangle(
                                jf.getX(), jf.getY(),
                                jf.getWidth(), jf.getHeight())
                        );

                File f = new File(path);
                String s = "";
                s += "path = " + path + CRLF;
                s += "jf.getTitle() = " + jf.getTitle() + CRLF;
                s += "jfc.getCurrentDirectory() = " + jfc.getCurrentDirectory();
                s += "f.toString() = " + f.toString();
                s += "bi = " + bi.toString();
                s += CRLF;
                // Shows the path and capture details in a scrollable 50 by 80 text area; the file
                // is written only after this modal dialog is dismissed.
                JTextArea jta = new JTextArea(s, 50, 80);
                JScrollPane jsp = new JScrollPane(jta);

                JOptionPane.showMessageDialog(null, jsp);
                try {
                    // A write error is logged and reported in a dialog over jf; nothing is
                    // retried.
                    ImageIO.write(bi, "GIF", f);
                } catch (IOException ex) {
                    Logger.getLogger(T5app.class.getName()).log(Level.SEVERE, null, ex);
                    JOptionPane.showMessageDialog(jf, "Grab error");
                }

            } catch (AWTException ex) {
                // Reached when the Robot cannot be created because the platform does not allow
                // low-level input control; this is only logged, with no dialog.
                Logger.getLogger(GlobalMethods.class.getName()).log(Level.SEVERE, null, ex);
            }

        }
    };

    public static final Action hideAction = new AbstractAction("Hide") {
        @Override   public void actionPerformed(ActionEvent e) {

        }
    };

    public static final Action itemAction = new AbstractAction("Item") {
        @Override   public void actionPerformed(ActionEvent e) {

        }
    };

    public static final Action newAction = new AbstractAction("New") {
        @Override   public void actionPerformed(ActionEvent e) {

        }
    };

    public static final Action openAction = new AbstractAction("Open") {
        @Override   public void actionPerformed(ActionEvent e) {
            // Calls DBPublic.CBView before showing the chooser, with menu as the dialog parent.
            DBPublic.CBView();
            jfc.showOpenDialog(menu);
        }
    };

    public static final Action pasteAction = new AbstractAction("Paste") {
        @Override   public void actionPerformed(ActionEvent e) {

        }
    };
    
    public static final Action saveAction = new AbstractAction("Save") {
        @Override   public void actionPerformed(ActionEvent e) {

            jfc.showSaveDialog(menu);
        }
    };    

    /**
     * Appends a menu item for the action to the shared menu, which must already exist.
     */
    public static void addAction(Action ItemAction) {
        menu.add(ItemAction);
    }

    public static void addMenu(JMenuBar menubar) {
        menubar.add(menu);
    }

    /**
     * Installs the static menubar on the frame; createTestMenu calls this before it installs jmb
     * itself, so the frame ends up with jmb.
     */
    public static void addMenuBar(JFrame frame) {
        frame.setJMenuBar(menubar);
    }

    public static void addMenuItem(JMenu menu) {
        menu.add(item);
    }

    /**
     * Builds a 300 by 100 frame at the screen origin with a File menu holding a warn item and the
     * Item action, and makes that frame Grab's target. The helpers read the static fields, so menu
     * and item are assigned before addMenu, addMenuItem and addAction run.
     */
    public static void createTestMenu() {

        jf = new JFrame();
        jf.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        jf.setBounds(0, 0, 300, 100);
        
        jmb = new JMenuBar();
        menu = new JMenu("File");

        item = new JMenuItem("warn");
        
        addMenuBar(jf);
        addMenu(jmb);
        addMenuItem(menu);
        addAction(itemAction);

        jf.setJMenuBar(jmb);
        jf.setVisible(true);

    }

    /**
     * Dumps the shared actions, jf and jm, but only when the local DEBUG flag is set to true in
     * the code.
     */
    public static void debug() {
        boolean DEBUG = false;

        if (DEBUG) {
            Debug.debug("==================");
            Debug.debug("\tdebug");
            Debug.debug("==================");
            Debug.debug("AnyMenu.NewAction = " + AnyMenu.newAction);
            Debug.debug("AnyMenu.OpenAction = " + AnyMenu.openAction);
            Debug.debug("AnyMenu.SaveAction = " + AnyMenu.saveAction);
            Debug.debug("AnyMenu.ExitAction = " + AnyMenu.exitAction);
            Debug.debug("AnyMenu.CutAction = " + AnyMenu.cutAction);
            Debug.debug("AnyMenu.CopyAction = " + AnyMenu.copyAction);
            Debug.debug("AnyMenu.PastAction = " + AnyMenu.pasteAction);
            Debug.debug("AnyMenu.AboutAction = " + AnyMenu.aboutAction);
            Debug.debug("AnyMenu.ItemAction = " + AnyMenu.itemAction);

            Debug.debug("AnyMenu.jf = " + AnyMenu.jf);

            Debug.debug("AnyMenu.jm = " + AnyMenu.jm);

            Debug.debug("==================");
        }
    }

    /**
     * Sets the frame that later Grab actions capture.
     */
    public static void setJf(JFrame ajf) {
        AnyMenu.jf = ajf;
    }

    public static void removeAll(JFrame frame) {
        frame.removeAll();
    }

    /**
     * Shows the shared output window at (620, 0), 400 by 500, pointed at path, and writes a
     * report. It lists the label and combo-box pairs from Panel4LabelComboButton's panel, then the
     * material, statistic, cash and skill gains from CareerGen, then the terms, pension and cash
     * from Panel4Careers.
     */
    public static void viewCareer(String path, String title) {
        if (sow == null) {
            sow = new SaveOutputWindow();
        } 
        if(!sow.isVisible()){
            sow.setVisible(true);
        }
        sow.setBounds(620, 0, 400, 500);
        sow.setCurrentDirectory(path);
        sow.setText(title + CRLF);
        sow.append("" + CRLF);
        sow.append("Career Info" + CRLF);
        
        Component comps[] = Panel4LabelComboButton.getJpan().getComponents();
        int i = 0;
        // Walks all but the last 18 components of the panel; with 18 or fewer components nothing
        // from the panel is printed.
        while (i < (comps.length - 18)) {
            comps[i] = Panel4LabelComboButton.getJpan().getComponent(i);
            // The type is detected from toString, which for Swing components begins with the class
            // name. A label's text ends with two spaces and a combo box's selection ends the line,
            // so each label and the box after it print as one line.
            if (comps[i].toString().contains("JLabel")) {
                JLabel lab = (JLabel) comps[i];
                sow.append(lab.getText() + "  ");
            }
            if (comps[i].toString().contains("JComboBox")) {
                JComboBox jc = (JComboBox) comps[i];
                sow.append(jc.getSelectedItem().toString() + "  " + CRLF);
            }
            i++;
        }
        sow.append("" + CRLF + "Material Gains".toUpperCase() + CRLF);
        // tmp records every "item x count" line already printed, so a repeated entry prints only
        // once; al is pointed at mat before countTimes is called on its items.
        ArrayList<String> tmp = new ArrayList<String>();
        CareerGen.al = CareerGen.mat;
        for (i = 0; i < CareerGen.mat.size(); i++) {
            if (!tmp.contains(CareerGen.mat.get(i) + " x " + CareerGen.countTimes(CareerGen.mat.get(i)))) {
                tmp.add(CareerGen.mat.get(i) + " x " + CareerGen.countTimes(CareerGen.mat.get(i)));
                sow.append("" + CareerGen.mat.get(i) + " x " + CareerGen.countTimes(CareerGen.mat.get(i)) + CRLF);

            }
        }
        sow.append("" + CRLF + "Statistic Gains".toUpperCase() + CRLF);
        // Statistic and cash entries print as they are, one per line, duplicates included.
        for (i = 0; i < CareerGen.mod.size(); i++) {
            sow.append(CareerGen.mod.get(i) + CRLF);
        }
        sow.append("" + CRLF + "Cash Gains".toUpperCase() + CRLF);
        for (i = 0; i < CareerGen.cash.size(); i++) {
            sow.append(CareerGen.cash.get(i) + CRLF);
        }
        sow.append("" + CRLF + "Skill Gains".toUpperCase() + CRLF);

        // The same once-only printing applies to skills, with al pointed at skill and lines in the
        // form "skill-count".
        CareerGen.al = CareerGen.skill;
        tmp = new ArrayList<String>();
        for (i = 0; i < CareerGen.skill.size(); i++) {
            if (!tmp.contains(CareerGen.skill.get(i) + "-" + CareerGen.countTimes(CareerGen.skill.get(i)))) {
                tmp.add(CareerGen.skill.get(i) + "-" + CareerGen.countTimes(CareerGen.skill.get(i)));
                sow.append("" + CareerGen.skill.get(i) + "-" + CareerGen.countTimes(CareerGen.skill.get(i)) + CRLF);
            }
        }
        sow.append("" + CRLF + "Terms = " + Panel4Careers.terms + CRLF);
        // The pension starts after four terms at 2 KCr per extra term; for example, 7 terms give
        // (7 - 4) * 2 = 6 KCr a year.
        if (Panel4Careers.terms > 4) {
            sow.append("KCr " + (Panel4Careers.terms - 4) * 2 + " /year pension" + CRLF);
        }
        sow.append("KCr " + Panel4Careers.Cash + " Cash" + CRLF);

    }

    /**
     * Builds the File menu with Grab and About on a new static menu bar and makes DBViewer's frame
     * Grab's target; it does not attach the bar to any frame.
     */
    public AnyMenu() {
        
        setBackground(Color.black);
        setForeground(Color.darkGray);
        
        jf = DBViewer.getJf();

        // jmb is static, so each construction replaces the bar that earlier instances built.
        jmb = new JMenuBar();
        GlobalMethods.blacken(jmb);
        jmi = new JMenuItem();
        GlobalMethods.blacken(jmi);

        jm = new JMenu("File");

        jmb.add(jm);
        
        jm.setBackground(Color.black);
        jm.setForeground(Color.lightGray);

        jm.add(grabAction);
        jm.add(aboutAction);

        // Overrides the color choices above
        GlobalMethods.autoColor(jmb, Color.black, Color.lightGray);
        
        boolean DEBUG = false;
        if (DEBUG) {
            Debug.debug("==================");
            Debug.debug("\tjm.add(ItemAction)");
            Debug.debug("\tpublic AnyMenu()");
            Debug.debug("==================");
            Debug.debug("jf = " + jf);
            Debug.debug("jmb = " + jmb);
            Debug.debug("jm = " + jm);
            Debug.debug("jmi = " + jmi);

            Debug.debug("==================");
        }

    }

    /**
     * Builds the menu, then makes ajf both Grab's target and the holder of the bar; ajf must not
     * be null.
     */
    public AnyMenu(JFrame ajf) {
        this();
        jf = ajf;
        
        jf.setJMenuBar(jmb);
        boolean DEBUG = false;
        
        if (DEBUG) {
            Debug.debug("==================");
            Debug.debug("\tAnyMenu");
            Debug.debug("\tpublic AnyMenu(JFrame ajf)");
            Debug.debug("==================");

            Debug.debug("jf = " + jf);
            Debug.debug("jmb = " + jmb);
            Debug.debug("jm = " + jm);
            Debug.debug("jmi = " + jmi);

            Debug.debug("==================");
        
        }
    }

    /**
     * Names ajf and makes it Grab's target, but unlike the one-argument form it leaves ajf's menu
     * bar unchanged.
     */
    public AnyMenu(JFrame ajf, String name) {
        this();
        ajf.setName(name);

        jf = ajf;
    }

    /**
     * Returns only the class name plus [], for example dbviewer.AnyMenu[], instead of JFrame's
     * full state string.
     */
    @Override
    public String toString() {
        return this.getClass().getName() + "[]";
    }
}
