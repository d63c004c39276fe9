/*
 * Builds a Swing window at a fixed starting position and size, and can fill it with a given panel
 * or split pane. Each other constructor first runs the no-argument one, which packs the empty
 * frame, sets location, size and border layout from the static fields, and shows it. The other
 * constructors then swap the content pane on the visible window. The setContentPane override
 * revalidates and repaints so the swap shows at once. main picks the Nimbus look and feel when it
 * is installed, then opens an empty frame on the event thread.
 */
package fx.wordgen;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSplitPane;

public class Frame4 extends JFrame {

  /**
   * Shared by every instance, so each new frame opens at the same place and size.
   */
  private static int left = 200;
  private static int top = 0;
  private static int width = 600;
  private static int height = 600;

  public Frame4() {
    initComponents();

    setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
    setLocation(left, top);
    setPreferredSize(new Dimension(width, height));
    // Calling setSize after the pack in initComponents replaces the packed size with 600 by 600.
    setSize(getPreferredSize());
    setLayout(new java.awt.BorderLayout());
    setVisible(true);
    setTitle(getClass().toString());

    addWindowListener(new java.awt.event.WindowAdapter() {
      public void windowClosing(java.awt.event.WindowEvent we) {
      }
    });
  }

  public Frame4(JPanel pan) {
    // this() has already made the frame visible, so the title and content change on a showing
    // window; setContentPane lays the new content out again.
    this();
    setTitle(pan.getName());
    setContentPane(pan);
    GlobalMethods.autoColor(pan, Color.black, Color.lightGray);
  }

  @Override
  public void setContentPane(Container pane) {
    super.setContentPane(pane);
    revalidate();
    repaint();
  }

  public Frame4(JPanel pan, String title) {
    this();
    setContentPane(pan);
    setTitle(title);
    GlobalMethods.autoColor(pan, Color.black, Color.lightGray);
  }

  public Frame4(JSplitPane jsp) {
    this();
    setContentPane(jsp);
  }

  public Frame4(JPanel pan, int x, int y) {
    this();
    setContentPane(pan);
    // Replaces the 600 by 600 size set by this(), while the location stays the same.
    setSize(x, y);
  }

  /**
   * This method is called from within the constructor to initialize the form.
   */
  private void initComponents() {
    setBackground(Color.black);

    pack();
  }

  /**
   * @param args the command line arguments
   */
  public static void main(String args[]) {
    /* Set the Nimbus look and feel */
    try {
      for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
        // If Nimbus is not installed, the loop ends with no change and the default look and feel
        // stays.
        if ("Nimbus".equals(info.getName())) {
          javax.swing.UIManager.setLookAndFeel(info.getClassName());
          break;
        }
      }
    } catch (Exception ex) {
      java.util.logging.Logger.getLogger(Frame4.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
    }

    /* Create and display the form */
    java.awt.EventQueue.invokeLater(new Runnable() {
      public void run() {
        new Frame4().setVisible(true);
      }
    });
  }

  public void setLabel(JLabel jl, String text) {
    jl.setText(text);
  }

  public void setHeight(int newHeight) {
    setSize(getWidth(), newHeight);
  }

  public void setTop(int newTop) {
    setLocation(getX(), newTop);
  }

  @Override
  public String toString() {
    String msg = "";
    // These are the direct children of the frame, which for a JFrame is its root pane rather than
    // the content panel.
    Component[] comps = getComponents();
    for(int i=0;i<comps.length;i++)
      msg+="["+comps[i].toString()+"]"+dbviewer.globals.GlobalVariables.CRLF;
    return msg+getClass().getName()+"[]";
  }

}
