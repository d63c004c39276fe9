/*
 * A JFrame with shared starting bounds and constructors that put a given panel, split pane or
 * sized panel into it. Each delegating constructor runs the no-arg one first, which already shows
 * the window, and then swaps the content pane. The overridden setContentPane revalidates and
 * repaints so the visible frame picks up the new content. main sets the Nimbus look and feel when
 * it is installed and opens an empty frame on the event thread.
 */
package panels;

import dbviewer.AnyMenu;
import dbviewer.globals.GlobalMethods;
import dbviewer.globals.GlobalVariables;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSplitPane;
import javax.swing.UIManager;

public class Frame4 extends JFrame{
    private AnyMenu am;
    
    public Frame4(){
        initComponents();
        // Closing hides the frame rather than disposing it.
        setDefaultCloseOperation(HIDE_ON_CLOSE);
        // Position and size come from the static fields below: 200,0 and 600 by 600.
        setLocation(left, top);
        setPreferredSize(new Dimension(width, height));
        setSize(getPreferredSize());
        // Applies to the current content pane; a pane set later keeps its own layout.
        setLayout(new BorderLayout());
        // Shown before the delegating constructors swap the content pane; setContentPane lays the
        // new content out again.
        setVisible(true);
        setTitle(getClass().toString());
     }
    
    public Frame4(JPanel pan){
        this();
        setTitle(pan.getName());
        setContentPane(pan);
        GlobalMethods.autoColor(pan, Color.black, Color.lightGray);
    }

    public Frame4(JPanel pan, String title){
        this();
        setContentPane(pan);
        setTitle(title);
        GlobalMethods.autoColor(pan, Color.black, Color.lightGray);
    }

    public Frame4(JSplitPane jsp){
        this();
        setContentPane(jsp);
    }

    public Frame4(JPanel pan, int x, int y){
        this();
        setContentPane(pan);
        // Replaces the 600 by 600 default with the given width and height.
        setSize(x, y);
    }

    private void initComponents() {
        setBackground(Color.black);
        pack();
    }

    public static void main(String[] args) {
        /* Set the Nimbus look and feel */
        try {
            for (UIManager.LookAndFeelInfo info : UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (Exception ex) {
            // On failure the error is logged and the default look and feel stays.
            Logger.getLogger(Frame4.class.getName()).log(Level.SEVERE, null, ex);
        }              

        EventQueue.invokeLater(new Runnable(){
            public void run() {
                new Frame4().setVisible(true);
            }
        });
    }
    
    @Override
    public void setContentPane(Container pane){
        super.setContentPane(pane);
        revalidate();
        repaint();
    }

    public void setLabel(JLabel jl, String str){
        jl.setText(str);
    }
    /** @param i the height of this frame*/
    public void setHeight(int i) {
        // Keeps the current width.
        setSize(getWidth(),i);
    }
    /** @param i the y component of this frame*/
    public void setTop(int i) {
        // Keeps the current x position.
        setLocation(getX(), i);
    }

    /**
     * Lists the frame's direct children, normally just its root pane, each in brackets on its own
     * line, then the class name.
     */
    public String toString() {
        String msg="";
        Component[] comps = getComponents();
        for(int i=0;i<comps.length;i++){
            msg=msg+"["+comps[i].toString()+"]"+GlobalVariables.CRLF;
        }
        msg=msg+getClass().getName()+"[]";
        return msg;
    }
    
    /**
     * Static, so shared by every Frame4.
     */
    private static int left=200;
    private static int top=0;
    private static int width=600;
    private static int height=600;
    
}
