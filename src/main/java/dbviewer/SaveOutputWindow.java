package dbviewer;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Panel;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.ArrayList;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;

import panels.Panel4;
import panels.Panel4Conflict;

/**
Opens a new window
containing a string in a TextArea on a JFrame
this produces a text editor window
*/
@SuppressWarnings("ResultOfObjectAllocationIgnored")
public class SaveOutputWindow extends JFrame implements ActionListener {
    /**
     * Holds the platform line separator, not always CR LF. openIt and openItAll append it after
     * every line they read.
     */
    private static final String CRLF   = System.getProperty("line.separator");
    private static final String FSEP   = System.getProperty("file.separator");
    private static String fname           = "";
    /**
     * stf and cb4Exact are static, so every window shares one search field and one Exact box, and
     * searchFor reads them.
     */
    final static JTextField stf = new JTextField(20);
    static JCheckBox cb4Exact;
    public static String getFname() {
        return fname;
    }
    public static void setFname(String aFname) {
        fname = aFname;
    }
    public static JTextArea getJta() {
        return jta;
    }
    public static void setJta(JTextArea aJta) {
        jta = aJta;
    }

    /**
     * jta is static, so each new window replaces the text area that every instance and the static
     * accessors use.
     */
    private static JTextArea jta;
    private JFileChooser chooser;
    private boolean OUT=false;


/**
    Simple test of this class,
    creates main Frame
*/
    public static void main(String[] args)
    {
        new SaveOutputWindow();
    }

    /**
     * The window is made visible before its components are added, and laid out again after.
     */
    public SaveOutputWindow(){
        setSize(420,500);
        setLocation(200,0);
        setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
        setVisible(true);
        setName("SOW");
        // Shares DBViewer's chooser, so the current directory and selected file are common to
        // both.
        chooser = DBViewer.jfc;
        Container  contents = getContentPane();
        BorderLayout gbl = new BorderLayout();
        contents.setLayout(gbl);
        JPanel jp = new JPanel();
        jta = new JTextArea(20, 35);
        jta.addMouseListener(new MouseAdapter(){
            @Override
            public void mouseClicked(MouseEvent e) {
                // A triple click empties the text area.
                if (3 == e.getClickCount()) {
                    jta.setText("");
                }
            }
        });
        JScrollPane jsp = new JScrollPane(getJta());
        contents.add(jsp,BorderLayout.CENTER);
        Panel p2 = new Panel();
        JButton jb0 = new JButton("O");
        jb0.addActionListener(new ActionListener(){
            @Override
           public void actionPerformed(ActionEvent e){
                openIt();
                }
            });
        p2.add(jb0);
        JButton jb1 = new JButton("S");
        jb1.addActionListener(new ActionListener(){
            @Override
           public void actionPerformed(ActionEvent e){
                saveIt();
                // After saving, the chooser's selection is set again to the path of its selected
                // file, when it has one.
                if (chooser.getSelectedFile() != null) chooser.setSelectedFile(new File(
                        chooser.getSelectedFile().toString()
                        ));
                }
            });
        p2.add(jb1);
        // OUT is false here, so this constructor always keeps DBViewer's chooser.
        if (OUT) chooser = Panel4Conflict.jfc;
        chooser.addActionListener(new ActionListener(){
            @Override
           public void actionPerformed(ActionEvent e){
                }
            });
        
        add(p2, BorderLayout.NORTH);
        setContentPane(contents);
        JPanel js = new Panel4("Search");
        // Pressing Enter in the field and clicking Search both run the same search.
        stf.addActionListener(new ActionListener(){
            @Override
           public void actionPerformed(ActionEvent e){
                searchFor(stf.getText());
            }
        });
        cb4Exact = new JCheckBox("Exact");
        cb4Exact.setSelected(true);
        JButton jb = new JButton("Search");
        jb.addActionListener(new ActionListener(){
            @Override
           public void actionPerformed(ActionEvent e){
                searchFor(stf.getText());
            }
        });
        js.add(stf,BorderLayout.WEST);
        js.add(jb,BorderLayout.CENTER);
        js.add(cb4Exact,BorderLayout.EAST);
        add(js,BorderLayout.SOUTH);
        // The window is already showing, so the rows added after that are laid out now.
        validate();
    }

/**
Create window with a name

@param name
*/
    public SaveOutputWindow(String name){
        // this() builds and shows the window. The name becomes both the title and fname, and
        // searchFor opens fname as a file path.
        this();
        setTitle(name);
        fname = name;
    }

/**
Creates a window that uses the given file chooser

@param  jfc
*/
    public SaveOutputWindow(JFileChooser jfc){
        // Sets only the chooser. It builds no components and does not show the window, so the
        // static jta from an earlier window stays in use.
        chooser = jfc;
    }

/**   saveIt() asks for a file name and writes
      the contents of the text area to it
*/

    public void saveIt(){
        // Cancelling the dialog returns without writing anything.
        if (DBViewer.jfc.showSaveDialog(DBViewer.jfc) != JFileChooser.APPROVE_OPTION) return;
        String file = DBViewer.jfc.getSelectedFile().toString();
        DBViewer.jfc.setSelectedFile(new File(file));
        setTitle(file);
        // The writer is closed by try-with-resources. A file that cannot be opened for writing
        // leaves "Not saved" and the reason in the title.
        try (PrintWriter out = new PrintWriter(new FileWriter(file))) {
            out.print(getJta().getText());
        } catch (IOException e) { setTitle("Not saved: " + e.getMessage()); }
    }
    
/**
 * loads a saved file into the text area of this window
 */
    public void openIt() {
        // Cancelling the dialog leaves the window as it is.
        if (chooser.showOpenDialog(this) != JFileChooser.APPROVE_OPTION) return;
        setFname(chooser.getSelectedFile().toString());
        // Replaces the existing text rather than appending. Each line read gets the line
        // separator, so the text ends with one. A file that cannot be read leaves "Not opened"
        // and the reason in the title.
        getJta().setText("");
        try (BufferedReader in = new BufferedReader(new FileReader(getFname()))) {
            String line;
            while ((line=in.readLine())!=null) {
                getJta().append(line + CRLF);
            }
            in.close();
        } catch (IOException e) { setTitle("Not opened: " + e.getMessage()); return; }
        setTitle(getFname().toString());
    }

/**
  Appends the lines of a chosen file to the text area
*/
    public void openItAll(){
        // Cancelling the dialog leaves the window as it is.
        if (chooser.showOpenDialog(this) != JFileChooser.APPROVE_OPTION) return;
        // Adds the file's lines after the current text, unlike openIt, which clears first.
        setFname(chooser.getSelectedFile().toString());
        try (BufferedReader in = new BufferedReader(new FileReader(getFname()))) {
            String line;
            while ( (line=in.readLine())!=null ) {
                getJta().append(line + CRLF);
            }
            in.close();
        }            
        catch (IOException e) 
        {}
        int lines = countLines();
        for (int i=0;i<lines;i++) {
        }
    }

/**
Returns the number of lines, always 1

@return 1
*/
    public int countLines(){
        int lines = 1;
        return lines;
    }

/**
  @param e gets the Actual command for the button that
        was pushed
*/
    @Override
    public void actionPerformed(ActionEvent e){
        // Resets the chooser to the working folder and selects the title as the file, then
        // dispatches on the button text "S" or "O". Any other command stops after that reset.
        chooser.setCurrentDirectory(new File("."));
        fname = getTitle();
        chooser.setSelectedFile(new File(fname));
        switch (e.getActionCommand()){
           case "S":
              saveIt();
              break;
           case "O":
              openIt();
              break;
        }
    }

/**   for external use
*/
    public void setText(String text){
        getJta().setText(text);
    }
/**   Appends info to the existing text in the jta
  @param words add these words to the current contents of the TextArea
*/
    public void append(String words){
        getJta().append(words);
    }
/**   Clear's the text area -- for repeated use of this
      when the gui is up
*/
    public void clear(){
        getJta().setText("");
    }
/**   Gets the text from the text area
  @return    the text of the text area
*/
    public String getText(){
        return getJta().getText();
    }
/**   sets the current Directory for this instance
    only useful from outside this class
@param string
*/
    public void setCurrentDirectory(String string){
        chooser.setCurrentDirectory(new File(string));
    }
    public String getCurrentDirectory(){
        return chooser.getCurrentDirectory().toString();
    }
/**   for external use
@param text the file name to select in the chooser
*/
    public void setSelectedFile(String text){
        // fname is static, so this also changes the file that searchFor reads for every window.
        fname = text;
        chooser.setSelectedFile(new File(fname));
    }
    public static void setSearchWord(String text){
        stf.setText(text);
    }
    /**
     * Searches the file named by fname, not the text area, and shows the matching lines in the
     * text area. With Exact ticked the match is case-sensitive; otherwise both sides are
     * lower-cased. If the file is missing or unreadable, nothing happens.
     */
    public static void searchFor(String text) {
        setSearchWord(text);
        ArrayList<String> al = new ArrayList();
        try (BufferedReader in = new BufferedReader(new FileReader(getFname()))) {
            String line;
            int num = 0;
            while ( (line=in.readLine())!=null ) {
                num++;
                if (cb4Exact.isSelected()) {
                    if (line.contains(text)) {
                        al.add(line);
                    }
                } else {
                    if (!cb4Exact.isSelected()) {
                        if (line.toLowerCase().contains(text.toLowerCase())) {
                            al.add(line);
                        }
                    }
                }
            }
            in.close();
            getJta().setText("");
            for (String found : al) {
                getJta().append(found + CRLF);
            }
        }	catch (FileNotFoundException e) {
        } catch (IOException e) {
        }
    }
/**   for external use
*/
    public String getSelectedFile(){
        return chooser.getSelectedFile().toString();
    }
}
