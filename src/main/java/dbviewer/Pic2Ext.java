/*
 * Shows a small window that converts picture files to another image format, across a chosen folder
 * and all of its subfolders. setJFC asks for a folder, adds it to the shared list model dlm, and
 * calls listDirs, which adds every readable subfolder depth-first. Pressing Go walks the list. For
 * each folder it sets startdir and calls convertPics, which hands each bmp, jpg, jpeg, gif or png
 * file to pic2ext. pic2ext writes the image next to the source with the extension held in ext.
 * Double-clicking the list empties it and opens the chooser again. The window title reports the
 * last file written, then the count for the last folder.
 */
package dbviewer;

import java.awt.BorderLayout;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JList;
import javax.swing.JScrollPane;
import javax.swing.JTextField;

/**convert the picture files of the listed folders to another image format
 *
 */
public class Pic2Ext {
    /**
     * The chooser starts here. setJFC and the Go loop overwrite it, and pic2ext reads its source
     * files from this folder rather than from its path argument.
     */
    private static String startdir = "C:\\Users\\someuser\\Downloads";
    private static File dir;
    private static String[] files;
    private static JTextField jtf;
    /**
     * Starts as "gif" to match the text field; it changes only when Enter is pressed in the field,
     * so text typed without Enter is ignored by Go.
     */
    private static String ext = "gif";
    private static DefaultListModel<String> dlm = new DefaultListModel();
    private static JList<String> jl = new JList();
    private static int folders = 0;
    private static JFrame jf = new JFrame();
    private static JFileChooser jfc;
    

    /**
     * The first folder chooser opens straight after the frame is shown; cancelling it leaves an
     * empty list that a double-click can refill.
     */
    public static void main(String[] args) {
        setFrame();
        setJFC();
    }
    private static void setFrame() {
        jf.setLayout(new BorderLayout());
        jf.setBounds(200, 0, 300,300);        
        // The window is disposed rather than the JVM ended, and the windowClosed handler below
        // then ends the program.
        jf.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
        jf.addWindowListener(new WindowAdapter() {
            @Override
            public void windowClosed(WindowEvent e) {
                System.exit(0);
            }
        }); 
        jl.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent e) {
                // Only a double-click resets: the whole list is dropped before a new folder is
                // chosen.
                if (e.getClickCount() > 1) {
                    dlm.clear();
                    jl.setModel(dlm);
                    Pic2Ext.setJFC();
                }
            }
        }); 
        JScrollPane jsp = new JScrollPane(jl);
        jf.getContentPane().add(jsp,BorderLayout.CENTER);
        jtf = new JTextField("gif");
        jtf.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                ext = jtf.getText().toLowerCase();
            }
        });        
        jf.getContentPane().add(jtf,BorderLayout.NORTH);
        JButton jb = new JButton("Go");
        jb.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                // Selecting each row in turn makes startdir equal to that row, so the path that
                // convertPics passes on and the folder that pic2ext reads agree.
                for (int i = 0; i < jl.getModel().getSize(); i++) {
                    jl.setSelectedIndex(i);
                    startdir = jl.getSelectedValue();
                    convertPics(startdir);
                }
            }
        });          
        jf.getContentPane().add(jb,BorderLayout.SOUTH);
        jf.setVisible(true);
    }
    private static void setJFC() {
        jfc = new JFileChooser();
        jfc.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
        jfc.setCurrentDirectory(new File(Pic2Ext.startdir));        
        // Cancel or close returns without touching the list.
        if (jfc.showOpenDialog(jfc) != JFileChooser.APPROVE_OPTION) return;
        Pic2Ext.startdir = jfc.getSelectedFile().toString();
        dlm.addElement(jfc.getSelectedFile().toString());
        jl.setModel(dlm);
        listDirs(startdir);
    }
    private static void listDirs(String dir) {
        try {
          File pathName = new File(dir);
          // list returns null for a folder that cannot be read; it is listed but not walked.
          String[] fileNames = pathName.list();
          for (int i = 0; fileNames != null && i < fileNames.length; i++) {
            File f = new File(pathName.getPath(), fileNames[i]);
            if (f.isDirectory()) {                
                // The list shows canonical paths, while the recursion goes on with the plain path
                // built from the parent.
                dlm.addElement(f.getCanonicalPath());
                listDirs(f.getPath());
            }
          }
        } catch (IOException e) { e.printStackTrace(); }
       jl.setModel(dlm);     
    }    
    private static void convertPics(String dir) {
        File d = new File(dir);
        files = d.list();
        int num = 0;
        for (int i = 0; files != null && i < files.length; i++) {
            if(files[i].toLowerCase().endsWith("bmp") | 
               files[i].toLowerCase().endsWith("jpg") |
               files[i].toLowerCase().endsWith("jpeg")|
               files[i].toLowerCase().endsWith("gif") |
               files[i].toLowerCase().endsWith("png")){
                // Each call adds 0 or 1. For example, a folder holding "a.png" and "b.JPG" with
                // ext "gif" gives num 2 when both are written.
                num += pic2ext(startdir, files[i].toString(), ext);
            }
        }
        // num restarts for each folder, so the title shows only the last folder's count of files
        // converted.
        jf.setTitle("number converted = " + num);
        folders++;
    } 
    /**
     * Returns 1 when the file was read and written in the format ext, else 0; read and write
     * IOExceptions are swallowed.
     */
    public static int pic2ext(String path, String file, String ext) {
        int count = 0;
        Image image =null;
        try {
            image = ImageIO.read(new File(startdir, file));
        } catch (IOException e) { 
        }
        // A file that cannot be read as an image is skipped and not counted.
        if (image == null) return count;
        try {
            BufferedImage bi = (BufferedImage)image;            
            File outputfile;
            // Drops the last three characters and appends ext, e.g. "a.png" becomes "a.gif". The
            // ".jpeg" branch drops four, in any case, so "a.JPEG" becomes "a.gif".
            if (!file.toLowerCase().endsWith(".jpeg")) outputfile = new File(path, file.substring(0,file.length()-3) + ext);
            else  outputfile = new File(path, file.substring(0,file.length()-4) + ext);
            // ext must name a format ImageIO can write; a file it cannot write is not counted.
            if (!ImageIO.write(bi, ext, outputfile)) return count;
            // Shows each written file as it goes; convertPics then replaces this with the folder's
            // count.
            jf.setTitle(outputfile.toString());
            count++;
        } catch (IOException e) { 
        }        
        return count;
    }
    @Override
    public String toString(){
        return getClass().getName() + "[]";
    }
}
