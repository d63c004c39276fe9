/*
 * Builds a hidden Frame4 holding a Panel4 with a "Click" button whose listener does nothing, then
 * drives the real mouse with a Robot. Regina works out a screen point from the positions of the
 * frame, panel and button plus fixed offsets. It moves the mouse there and clicks once, then moves
 * 50 pixels up and clicks four times with no pause. main must set jf, jp and jb before Regina
 * runs, as Regina reads their positions.
 */
package dbviewer;

import java.awt.AWTException;
import java.awt.BorderLayout;
import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;
import java.awt.Robot;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.InputEvent;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;

import panels.Frame4;
import panels.Panel4;

public class Robots {
      static JPanel jp = null;
      static JFrame jf = null;
      static JButton jb = null;
      /**
       * The target point, kept static and recomputed by every Regina call.
       */
      static int x, y;
      
    public static void main(String[] args) {
        try {
            GraphicsEnvironment environment =  GraphicsEnvironment.getLocalGraphicsEnvironment();
            GraphicsDevice screen = environment.getDefaultScreenDevice();
            // Robot bound to the default screen
            Robot robot = new Robot(screen);
            jb = new JButton("Click");
            jb.addActionListener(new ActionListener(){
                @Override
                public void actionPerformed(ActionEvent e) {
                }                
            });
            jp = new Panel4("Robots");
            jp.add(jb, BorderLayout.NORTH);
            jf = new Frame4(jp);
            // The frame stays hidden, but its position and its children's positions are still read
            // by Regina.
            jf.setVisible(false);   
            Regina(robot);
        } catch (AWTException ex) {
            // Robot's constructor throws AWTException when the platform does not allow low-level
            // input control; it is only logged.
            Logger.getLogger(Robots.class.getName()).log(Level.SEVERE, null, ex);
        }
    }
    public static void Regina(Robot robot){
        // Panel and button x values are relative to their parents, so the sum plus 270 gives a
        // screen x; e.g. frame 100, panel 0, button 10 gives 380.
        x = jf.getX() + jp.getX() + jb.getX() + 270;
        y = jf.getY() + jp.getY() + jb.getY() + 300;
        // Two half-second pauses, one second in all, before the first move.
        robot.delay(500);
        robot.delay(500);
        robot.mouseMove(x, y);
        robot.delay(350);
        robot.mousePress(InputEvent.BUTTON1_DOWN_MASK);//button1
        robot.mouseRelease(InputEvent.BUTTON1_MASK);//button1
        // The second target is 50 pixels above the first, and its four clicks follow each other
        // with no delay.
        robot.mouseMove(x, y-50);
        robot.delay(500);
        robot.mousePress(InputEvent.BUTTON1_DOWN_MASK);//button1
        robot.mouseRelease(InputEvent.BUTTON1_MASK);//button1
        robot.mousePress(InputEvent.BUTTON1_DOWN_MASK);//button1
        robot.mouseRelease(InputEvent.BUTTON1_MASK);//button1
        robot.mousePress(InputEvent.BUTTON1_DOWN_MASK);//button1
        robot.mouseRelease(InputEvent.BUTTON1_MASK);//button1
        robot.mousePress(InputEvent.BUTTON1_DOWN_MASK);//button1
        robot.mouseRelease(InputEvent.BUTTON1_MASK);//button1
    }
}
