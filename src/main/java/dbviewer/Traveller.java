package dbviewer;

import javax.swing.JFrame;

/**
 * Starts the Traveller desktop frame.
 */
public class Traveller {
    /**
     * @param args the command line arguments for Traveler
     */

    public static void main(String[] args) {
        JFrame frame = new DesktopFrame();
        // Closing the frame ends the program.
        frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        frame.setVisible(true);
    }
}
