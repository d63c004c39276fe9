/*
 * Hosts a Panel4Careers form in a window, either from main with an added Save menu item or through
 * the constructor. Save points DBViewer's shared file chooser at the CSV/WHO folder under
 * GlobalVariables.T5, names the file from Panel4Careers.updateName(), and passes folder and file
 * path to AnyMenu.viewCareer. The constructed frame refreshes DBViewer's title from that same name
 * whenever it is activated.
 */
package panels;

import dbviewer.AnyMenu;
import dbviewer.DBViewer;
import dbviewer.globals.GlobalMethods;
import dbviewer.globals.GlobalVariables;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;

import javax.swing.JFrame;
import javax.swing.JMenuItem;
import javax.swing.JPanel;

public class Frame4Careers extends JFrame{
    
    static JFrame jf;
    
    public static void main(String[] args) {
        
        jf=new JFrame();
        new AnyMenu(jf);
        JMenuItem jmi=new JMenuItem("Save");
        // getJMenuBar returns null when no bar is set, so this relies on the AnyMenu call above
        // having given jf a bar with at least one menu.
        jf.getJMenuBar().getMenu(0).add(jmi);
        AnyMenu.setJf(jf);
        jmi.addActionListener(new ActionListener(){
            public void actionPerformed(ActionEvent ae){
                DBViewer.jfc.setCurrentDirectory(new File(GlobalVariables.T5+"/CSV/WHO"));
                DBViewer.jfc.setSelectedFile(new File(Panel4Careers.updateName()));
                AnyMenu.viewCareer(DBViewer.jfc.getCurrentDirectory().toString(), DBViewer.jfc.getSelectedFile().toString());
            }
        });
        jf.setDefaultCloseOperation(HIDE_ON_CLOSE);
        jf.setBounds(200, 0, 420, 700);
        jf.setLayout(new BorderLayout());
        JPanel p4c=new Panel4Careers(args);
        jf.getContentPane().add(p4c,BorderLayout.CENTER);
        
        jf.setVisible(true);

    }
    
    @Override
    public void setTitle(String name) {
        super.setTitle(name);
    }

    /** Creates a new instance of Frame4Careers */
    public Frame4Careers() {
        setDefaultCloseOperation(HIDE_ON_CLOSE);
        setBounds(200, 0, 420, 600);
        setLayout(new BorderLayout());
        Panel4Careers p4c=new Panel4Careers();
        getContentPane().add(p4c,BorderLayout.CENTER);
        addWindowListener(new WindowAdapter(){
            public void windowActivated(WindowEvent arg0) {
                DBViewer.setTitle(Panel4Careers.updateName());
            }
            // windowClosed fires when the frame is disposed; hiding it through the close operation
            // alone does not trigger it.
            public void windowClosed(WindowEvent arg0) {
                p4c.removeAll();
                removeAll();
            }
        });
        setVisible(true);
        // Colors are applied after the frame is already shown.
        GlobalMethods.autoColor(p4c,Color.black,Color.LIGHT_GRAY);
    }
    
    public String toString() {
        return ""+getClass().getName()+"[]";
    }
    
}
