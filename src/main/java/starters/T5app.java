/*
 * Opens a small launcher frame whose combo box starts other viewers. Each selection runs the
 * listener, which switches on the entry text to call another main, build a panel or show a
 * message. The combo, panel and frame sit in static fields so the anonymous listener can reach
 * them. The constructor ends by selecting two entries, which fires two launches at startup.
 */
package starters;

import dbviewer.ConsoleWindow;
import dbviewer.DBViewer;
import dbviewer.globals.GlobalVariables;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

import panels.Frame4;
import panels.Panel4;
import panels.Panel4Imperium;
import panels.Panel4T5Locator;

public class T5app extends Panel4 {
  
  public T5app() {
    
    new ConsoleWindow();
    ConsoleWindow.setLocation(1000, 600);

    jcb = new JComboBox<>(strings);
    jp = new Panel4("T5App");
    jp.add(jcb, BorderLayout.NORTH);
    jcb.addActionListener(
        
      new ActionListener() {
        @Override
        public void actionPerformed(ActionEvent e) {
          
          final String
            s = 
              jcb.getSelectedItem().toString();
          Frame4 frame4 = null;
          // This local jp shadows the static field, so panels built in the switch stay in the
          // local.
          JPanel
            jp = 
              new Panel4();
          switch(s) {

            case "Old":
              // Unqualified toString here is the listener's own, so the array holds the listener's
              // default text.
              DBViewer.main(new String[]{toString()});
              break;

            // FRAME CLASSES
            case "Panel4Imperium": 
              jp = new Panel4Imperium();
              break;

            // TOSSERS
            case "Panel4T5Locator": 
              Panel4T5Locator.main(strings);
              break;

            case "CSV": 
              jp = new DBViewer();
              break;

            default:
              JOptionPane.showMessageDialog(frame4, "T5app "+s);
          }           
        }
      }  // actionPerformed
      
    ); // addActionListener          
    jf =
      new Frame4(jp);

    jf.setBounds(0,0,300,150);

    // Add a WindowListener to the frame
    jf.addWindowListener(
      
      new WindowAdapter() {

        // windowClosing événement
        // lors du clic sur la croix
        @Override
        public void windowClosing(WindowEvent e) {
          String s = "windowClosing = "+e.toString();
          System.out.println(s);
        }

        // windowClosed événement lors d'un     
        // appel à dispose ou System.exit
        @Override
        public void windowClosed(WindowEvent e) { 
          String s = "windowClosed = "+e.toString();
          System.out.println(s); 
          System.exit(0);
        }
      }  // WindowAdapter generated and instantiated inline

    ); // addWindowListener AT START
    // With EXIT_ON_CLOSE, the close button ends the JVM once the windowClosing listeners have run.
    jf.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);

    // Each call changes the selection and fires the listener: index 1, "Old", runs DBViewer.main,
    // then index 0 runs Panel4T5Locator.main.
    jcb.setSelectedIndex(1);
    jcb.setSelectedIndex(0);
  }
  
  /** Program main.
   *  @param args the command line arguments
   */
  public static void main(String[] args) {
    // Replaces the static jp reference; the frame keeps the Panel4 the constructor gave it.
    jp = new T5app(args);
  }  
  
  private T5app(String[] args) { this(); }

  private String ext = ".gif";
  private String name = "T5app";
  private String path = GlobalVariables.T5+GlobalVariables.FS+name+ext;
  
  /**
   * The switch matches these exact strings, and the locator entry passes this same array to
   * Panel4T5Locator.main.
   */
  private static final String[] strings = {
      "Panel4T5Locator", "Old", 
      "Panel4Imperium","CSV"};

  // actionPerformed VARS & FIELDS     
  private static JComboBox<String> jcb;
  private static JFrame jf;
  private static JPanel jp;
  
  private static T5app t5a;

}
