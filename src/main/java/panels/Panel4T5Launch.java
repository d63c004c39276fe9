/*
 * Lets the user start external programs from a list kept in External.txt under the
 * GlobalVariables.T5 folder. The constructor builds the widgets and loads that file into both the
 * lines array and the text area. A click in the area picks a line by caret position and does one
 * of three things: it records a four-field Ext,Name,Prog,Dir entry in fields, it starts an .exe
 * line directly, or it opens the chooser at a folder. The '...' button or a double click then
 * opens the chooser filtered by the recorded extension and starts the recorded program on the
 * chosen file. SAVE LIST writes the area back and reloads it.
 */
package panels;

import dbviewer.DBViewer;
import dbviewer.globals.GlobalMethods;
import dbviewer.globals.GlobalVariables;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.File;
import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.LayoutStyle;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.filechooser.FileFilter;
import javax.swing.text.BadLocationException;

public class Panel4T5Launch extends Panel4 {

    public static void main(String[] args) {
        // Builds the panel and its Frame4 on the event dispatch thread, as Swing requires, and
        // keeps the frame in the static jf1.
        SwingUtilities.invokeLater(() -> {
            JPanel jp1 = new Panel4T5Launch();
            jf1 = new Frame4(jp1);
            jf1.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        });
    }

    // 1 - VARIABLES ========================================================<editor-fold defaultstate="collapsed">
    private static final long serialVersionUID = 1L;
    static JFrame jf1;
    /**
     * Starts as the application-wide chooser from DBViewer, so the directory and filter changes
     * made here show wherever that chooser is used, until saveFile points this field at a new
     * chooser.
     */
    public JFileChooser jfc = DBViewer.jfc;
    /**
     * Field order of a four-field line; fields[0..3] below are read in this order.
     */
    private final String[] colnames = {"Ext", "Name", "Prog", "Dir"};
    /**
     * External.txt split into lines at the last loadExternal. Clicks index into this array, not
     * the live text area, so edits in the area count only after SAVE LIST reloads. It stays null
     * if the file was never found.
     */
    private String[] lines ;
    /**
     * Fields of the last clicked four-field line. dirButtonClick reads the extension and the
     * description from here; until one is clicked, all files and no program.
     */
    private String[] fields = {"*", "", "", ""};
    
    
    private int linenum = 0;
    private Runtime runtime;
    
    private JButton dirButton;
    private JLabel ext;
    private JScrollPane jScrollPane2;
    private JPanel jp4C;
    private JPanel jp4N;
    private JTextArea jta;
    private JTextField jtf;
    private JLabel name;
    private JLabel path;
    private JLabel saveLabel;
//        </editor-fold>

    // 2 - CONSTRUCTORS =====================================================<editor-fold defaultstate="collapsed">
    public Panel4T5Launch() {
        // The components must exist before loadExternal runs, because it writes into jta.
        initComponents();
        loadExternal();
    }

//        </editor-fold>

    private void initComponents() {

        dirButton = new JButton();
        jp4N = new JPanel();
        saveLabel = new JLabel();
        jp4C = new JPanel();
        jScrollPane2 = new JScrollPane();
        jta = new JTextArea();
        path = new JLabel();
        name = new JLabel();
        ext = new JLabel();
        jtf = new JTextField();

        dirButton.setText("...");
        dirButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                dirActionPerformed(evt);
            }
        });
        saveLabel.setHorizontalAlignment(SwingConstants.CENTER);
        saveLabel.setText("SAVE LIST");
        saveLabel.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                saveLabelMouseClicked(evt);
            }
        });
        GroupLayout jp4NLayout = new GroupLayout(jp4N);
        jp4N.setLayout(jp4NLayout);
        jp4NLayout.setHorizontalGroup(jp4NLayout.createSequentialGroup()
                .addComponent(saveLabel, javax.swing.GroupLayout.DEFAULT_SIZE, 505, Short.MAX_VALUE)
                .addComponent(dirButton));
        jp4NLayout.setVerticalGroup(jp4NLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(dirButton)
                .addGroup(jp4NLayout.createSequentialGroup()
                .addComponent(saveLabel)
                .addGap(0, 2, Short.MAX_VALUE)));
        // The header row holds SAVE LIST and '...' across the top, and the list, the three grey
        // labels and the argument field fill the centre.
        add(jp4N, BorderLayout.PAGE_START);

        jp4C.setOpaque(false);
        jta.setColumns(20);
        jta.setRows(5);
        jta.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                jtaMouseClicked(evt);
            }
        });
        jScrollPane2.setViewportView(jta);
        path.setForeground(Color.lightGray);
        path.setText("path");
        name.setForeground(Color.lightGray);
        name.setText("name");
        ext.setForeground(Color.lightGray);
        ext.setText("ext");

        // Holds the Dir of the last four-field line, and dirButtonClick opens the chooser in
        // whatever folder this field names.
        jtf.setToolTipText("Arguments");
        GroupLayout jp4CLayout = new GroupLayout(jp4C);
        jp4C.setLayout(jp4CLayout);
        jp4CLayout.setHorizontalGroup(jp4CLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(jScrollPane2, javax.swing.GroupLayout.DEFAULT_SIZE, 505, Short.MAX_VALUE)
                .addComponent(jtf, GroupLayout.Alignment.TRAILING)
                .addGroup(jp4CLayout.createSequentialGroup()
                .addGap(200, 200, 200)
                .addGroup(jp4CLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(name)
                .addComponent(path)
                .addComponent(ext))
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)));
        jp4CLayout.setVerticalGroup(jp4CLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(jp4CLayout.createSequentialGroup()
                .addComponent(jScrollPane2, javax.swing.GroupLayout.DEFAULT_SIZE, 630, Short.MAX_VALUE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(path)
                .addGap(0, 0, 0)
                .addComponent(name)
                .addGap(0, 0, 0)
                .addComponent(ext)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jtf, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)));
        add(jp4C, BorderLayout.CENTER);
    }

    private void saveLabelMouseClicked(MouseEvent evt) {
        saveFile();
    }

    private void dirActionPerformed(ActionEvent evt) {
        dirButtonClick();
    }

    private void jtaMouseClicked(MouseEvent evt) {                                     
        jtaMouseClick(evt);
    }

    /**
     * Replaces the area's text with the file's lines, each followed by GlobalVariables.CRLF, so
     * the area ends with an empty last line. If the file is absent, lines and the area keep their
     * earlier content and a message says where to put the list.
     */
    private void loadExternal() {
        // Load the list of external programs into the text area
        File f = new File(GlobalVariables.T5 + GlobalVariables.FS + GlobalVariables.FS + "External.txt");
        if (f.exists()) {
            lines = GlobalMethods.getLinesFromFile(f);
            jta.setText("");
            for (int j = 0; j < lines.length; j++) {
                jta.append(lines[j] + GlobalVariables.CRLF);
            }
        }
        else { 
            JOptionPane.showMessageDialog(jf
                    , "Place paths to programs on seperate lines in " + GlobalVariables.T5 + GlobalVariables.FS + "External.txt");
        }
    }

    private void jtaMouseClick(java.awt.event.MouseEvent evt) {   
        // AWT reports each click of a double click separately, first with count 1 and then with
        // count 2. So a double click first runs jtaClick to record the line and then opens the
        // chooser for it; a third click reopens the chooser.
        if (evt.getClickCount() == 1) {
            jtaClick();
        }
        else {
            dirButtonClick();
        }
    }                                                            
    
    private void jtaClick() {
        runtime = Runtime.getRuntime();
        // The click has moved the caret, so its offset names the clicked line.
        int offset = jta.getCaretPosition();
        try {
            linenum = jta.getLineOfOffset(offset);
            // The empty line after the last line break, or a list that was never read, has no
            // entry, so the click is ignored.
            if (lines == null || linenum >= lines.length) {
                return;
            }

            // String.split drops trailing empty strings, so 'txt,Text,C:\x.exe,' with an empty Dir
            // counts 3 fields, not 4. It then reaches the .exe test below, where three fields
            // start nothing.
            int num = lines[linenum].split(",").length;
            
            // This test comes first so that a commented-out line is ignored whatever its field
            // count.
            if (lines[linenum].startsWith("//")) { 
                // Skip
            }
            else if (num == 4) {
                // Stored in the field because dirButtonClick and its file filter read Ext, Name
                // and Prog from it later.
                fields = lines[linenum].split(",");
                
                // If no argument list, do not override
                if (!"".equals(fields[3])) {
                    jfc.setCurrentDirectory(new File(fields[3]));
                    jfc.setSelectedFile(new File(""));
                    jtf.setText(fields[3]);                    
                }
                if ("*".equals(fields[0])) {
                    jfc.setAcceptAllFileFilterUsed(true);
                }
                // Splits Prog for the three grey labels. For 'C:\Tools\edit.exe' with a backslash
                // separator, the labels read 'C:\Tools\', 'edit' and '.exe'.
                String[] pathfileext =
                        getPathFileExt(fields[2]);
                path.setText(pathfileext[0].trim());
                name.setText(pathfileext[1].trim());
                ext.setText(pathfileext[2].trim());
                jtf.setText(fields[3].trim());
            }
            else if (lines[linenum].contains(".exe")) {
                if (lines[linenum].split(",").length == 1) {
                    String programPath;
                    try {
                        programPath = lines[linenum];
                        // The empty string reaches the program as one argument.
                        ProcessBuilder pb = new ProcessBuilder(programPath, "");
                        pb.start();
                    } 
                    catch (IOException ex) {
                        Logger.getLogger(Panel4T5Launch.class.getName()).log(Level.SEVERE, null, ex);
                    }
                }
                else if (lines[linenum].split(",").length == 2) {
                    String programPath, arguments; 
                    try {
                        String[] fields = lines[linenum].split(",");
                        programPath = fields[0];
                        arguments = fields[1];
                        ProcessBuilder pb = new ProcessBuilder(programPath, arguments);
                        pb.start();
                    } 
                    catch (IOException ex) {
                        Logger.getLogger(Panel4T5Launch.class.getName()).log(Level.SEVERE, null, ex);
                    }
                }
            }
            else {
                // Any other line is taken as a folder to browse, and the dialog's result is not
                // used.
                jfc.setCurrentDirectory(new File(lines[linenum]));
                // Open file browser
                jfc.showOpenDialog(null);
            }
        } 
        catch (BadLocationException ex) {
            // Thrown only if the caret offset lies outside the document; the click is then dropped
            // after logging.
            Logger.getLogger(Panel4T5Launch.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    private void dirButtonClick() {
        // The filters are rebuilt from fields on each call, so the filter of an earlier entry does
        // not linger.
        jfc.resetChoosableFileFilters();
        jfc.setAcceptAllFileFilterUsed(true);

        // An Ext of '*', which is also the default before any line is clicked, sets no specific
        // filter, so every file shows.
        if (fields[0].equals("*")) {
            jfc.setFileFilter(null);
        }
        else {
            jfc.setFileFilter(new FileFilter() {
                @Override
                public boolean accept(File f) {
                    // Directories pass so the user can navigate. A file passes when its full path
                    // ends with Ext, ignoring case, so Ext 'txt' accepts 'a.TXT' and also 'atxt'.
                    // fields is read on each call, so a later click changes what this filter
                    // accepts.
                    if (f.isDirectory()
                            || f.toString()
                                .toLowerCase()
                                .endsWith(fields[0].toLowerCase()))
                        return true;
                    return false;
                }

                @Override
                public String getDescription() {
                    return fields[1];
                }
            });
        }

        // The argument field's text, normally the last Dir, picks the folder the chooser opens in.
        jfc.setCurrentDirectory(new File(jtf.getText()));
        int ret = jfc.showOpenDialog(this);
        if (ret == JFileChooser.APPROVE_OPTION) {
            String file, programPath;
            try {
                // Opens the chosen file with the program of the last four-field line.
                file = jfc.getSelectedFile().toString();
                // The Prog of the last four-field line is started with the chosen file's full path
                // as its only argument.
                programPath = fields[2];
                runtime = Runtime.getRuntime();
                ProcessBuilder pb = new ProcessBuilder(programPath, file);
                pb.start();
            } 
            catch (IOException ex) {
                Logger.getLogger(Panel4T5Launch.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
    }

    /**
     * Replaces this panel's chooser with a new one, so folders and filters set afterwards no
     * longer touch DBViewer's shared chooser. The save below takes its folder and name from dir
     * and file, not from the chooser.
     */
    private void saveFile() {

        boolean DEBUG = false;
        if (DEBUG) {
            System.out.print(GlobalMethods.comment("=", 80));
            System.out.println("\t" + Thread.currentThread().getStackTrace()[1].getMethodName());
        }

        // Wipe out the old file chooser
        jfc = new JFileChooser();

        File dir = new File(GlobalVariables.T5 + GlobalVariables.FS);
        jfc.setCurrentDirectory(dir);
        File file = new File("External");
        jfc.setSelectedFile(file);
        // Save file to disk
        GlobalMethods.saveTextFile(dir.toString(), file.toString(), ".txt", jta.getText());
        // Reloading refreshes lines, so later clicks index into the saved text.
        loadExternal();
    }

    // 5 - UTILITIES ========================================================<editor-fold defaultstate="collapsed">
    public String[] getPathFileExt(String fullPath) {
        boolean DEBUG = false;
        if (DEBUG) {
            System.out.print(GlobalMethods.comment("=", 80));
            System.out.println("\t" + Thread.currentThread().getStackTrace()[1].getMethodName());
        }

        String[] parts = {"", "", "", ""};

        for (int j = 0; j < parts.length; j++) {
            switch (j) {
                case 0:
                    parts[0] = fullPath.substring(0, fullPath.lastIndexOf(GlobalVariables.FS) + 1);
                    break;
                case 1:
                    try {
                        parts[1] = fullPath.substring(fullPath.lastIndexOf(GlobalVariables.FS) + 1, fullPath.lastIndexOf('.'));
                    } 
                    catch (Exception e) {
                        parts[1] = "";
                    }
                    break;
                case 2:
                    try {
                        parts[2] = fullPath.substring(fullPath.lastIndexOf("."));
                    } 
                    catch (Exception e) {
                        parts[2] = "";
                    }
                    break;
            }
            // Prints every part to standard output on each call, including the empty fourth part.
            System.out.println("parts["+j+"] = "+parts[j]);
        }

        return parts;
    }
//        </editor-fold>
}
