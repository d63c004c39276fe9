package starters;

import javax.swing.JFrame;
import javax.swing.JPanel;

import panels.Frame4;
import panels.Panel4Hexer;

@SuppressWarnings("ResultOfObjectAllocationIgnored")
public class Hexes  {

    // the frame is built when the class is loaded
    private static final JPanel jp = new Panel4Hexer();
    /**
     * Frame4 receives jp, so jp must be declared first; static fields initialise in textual order.
     */
    private static final JFrame jf = new Frame4(jp);

    /** Program main.
   *  @param args the command line arguments
   */
  public static void main(String[] args) {

  }
}
