package starters;

import javax.swing.JPanel;
import javax.swing.SwingUtilities;

import panels.Frame4;
import panels.Panel4Boxer;

public class Boxer {

  /** Program main.
   *  @param args the command line arguments
   */
  public static void main(String[] args) {

    // Builds the panel and its frame on the Swing event dispatch thread.
    SwingUtilities.invokeLater(() -> {
      JPanel jp = new Panel4Boxer();
      new Frame4(jp);
    });
  }
}
