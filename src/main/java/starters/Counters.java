package starters;

import javax.swing.JPanel;
import javax.swing.SwingUtilities;

import panels.Frame4;
import panels.Panel4T5CounterMaker;

public class Counters {

  /** Program main.
   *  @param args the command line arguments
   */
  public static void main(String[] args) {
    // The panel and frame are created on the event dispatch thread, as Swing requires.
    SwingUtilities.invokeLater(() -> {
      JPanel jp = new Panel4T5CounterMaker();
      new Frame4(jp);
    });
  }
}
