/*
 * Grabs an image of the whole default screen with Robot and shows it in a scrollable label inside
 * a Panel4 wrapped by a Frame4. main creates an instance, calls help, then screenCapture. All
 * state lives in static fields, so each further call to screenCapture replaces jp, lab, ic, jsp
 * and jf.
 */
package dbviewer;

import java.awt.AWTException;
import java.awt.BorderLayout;
import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;
import java.awt.Rectangle;
import java.awt.Robot;
import java.awt.image.BufferedImage;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

import panels.Frame4;
import panels.Panel4;

/**
 * Takes a screenshot of the default screen and shows it in a scrollable frame.
 */
public class Capture {
        static JPanel jp = null;
        static JFrame jf;
	/**
	 * Resolved at class load; in a headless environment getDefaultScreenDevice throws
	 * HeadlessException, so loading the class fails.
	 */
	final static GraphicsEnvironment enviro = GraphicsEnvironment.getLocalGraphicsEnvironment();
	final static GraphicsDevice     screen = enviro.getDefaultScreenDevice();
        static JLabel        lab;
        static ImageIcon     ic;
        static JScrollPane   jsp;
        static Capture capture;

    public static void main (String[] args) {
        capture = new Capture();
        help();
        screenCapture();
    }

    public static void screenCapture() {
        try {
            Robot        robot;
            robot = new Robot(screen);
            int              x = 0;
            int              y = 0;
            // The capture size comes from the screen's current display mode, with origin 0,0; at
            // 1920x1080 the rectangle is (0, 0, 1920, 1080).
            int            hgt = screen.getDisplayMode().getHeight();
            int            wid = screen.getDisplayMode().getWidth();
            Rectangle rec = new Rectangle(x, y, wid, hgt);
            BufferedImage createScreenCapture = robot.createScreenCapture(rec);
            jp = new Panel4("Capture");
            lab = new JLabel("");
            ic = new ImageIcon(createScreenCapture);
            lab.setIcon(ic);
            // The scroll pane lets a full-screen image be panned inside a smaller window.
            jsp = new JScrollPane(lab);
            jp.add(jsp, BorderLayout.CENTER);
            jf = new Frame4(jp);
        } catch (AWTException ex) {
            // If the Robot cannot be created, the error is logged with no message and no frame is
            // built; the static fields keep their earlier values.
            Logger.getLogger(Capture.class.getName()).log(Level.SEVERE, null, ex);
        }
    }
    
    private static void windowCapture() {

    }

        @Override
    public String toString() {
        return this.getClass().getName() + "[" +
                "screen = " + screen.toString() +
                ", enviro = " + enviro.toString() +
                ']';
    }
    
        public static void help() {
            
        }
}
