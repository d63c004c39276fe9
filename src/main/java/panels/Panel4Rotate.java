/*
 * Shows one image turned about its centre by an angle picked in a spinner below it. The spinner
 * steps by 15 degrees between -60 and 360. Its change listener stores the value in the static
 * angle and repaints, and paintComponent draws the image with a rotation built from that angle.
 */
package panels;

import dbviewer.globals.GlobalVariables;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.geom.AffineTransform;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JSpinner;
import javax.swing.SpinnerNumberModel;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class Panel4Rotate extends Panel4 {
	Image image;
	static double cpx,cpy;
	static JSpinner js;
	static double angle=0;
	double di, iw, ih;
	static JFrame jf;
	static JPanel jp;
	
	public static void main(String[] args) {
		jp = new Panel4Rotate();
		jf = new Frame4(jp);
	}
	  
	public Panel4Rotate() {
        jp = this;
        jp.setLayout(new BorderLayout());
        // getImage loads lazily, so the width and height read next can be -1 until loading
        // finishes; paintComponent reads the size again on each paint.
        image = Toolkit.getDefaultToolkit().getImage(GlobalVariables.BMP + GlobalVariables.FS + "AR-Erinyes-12.gif");
        iw = image.getWidth(jp);
        ih = image.getHeight(jp);
        js = new JSpinner();
        js.setModel(new SpinnerNumberModel(0,-60,360,15));
        js.addChangeListener(new ChangeListener(){
      	    public void stateChanged(ChangeEvent e){

      	    	angle=Double.parseDouble(js.getValue().toString());
      	    	// wrap the angle around at the ends of the spinner range
      	    	if (js.getValue().equals(-60)){
      	    			// Setting the value fires this listener again, which then stores 300 as
      	    			// the angle; 300 points the same way as -60, just as 0 matches 360.
      	    			js.setValue(300);
      	    	}
      	    	if (js.getValue().equals(360)){
    	    			js.setValue(0);
      	    	}
      	    	repaint();
      	    	di = Math.sqrt((iw*iw + ih*ih));
      	    	
      }});
        js.setVisible(true);
        js.addKeyListener(new KeyAdapter(){
    	    public void keyTyped(KeyEvent e){


    	    	// Typing sets the angle one step past the spinner's value without changing the
    	    	// value itself.
    	    	angle=Double.parseDouble(js.getValue().toString())+15;
    	    	if (js.getValue().equals(-60)){
    	    			js.setValue(300);
    	    	}
    	    	if (js.getValue().equals(360)){
  	    			js.setValue(0);
    	    	}
    	    	repaint();
    }
        });
        jp.add(js, BorderLayout.SOUTH);
        jp.setBackground(Color.white);
        jp.setOpaque(true);
        repaint();}
	@Override
	public String toString() {return getClass().getName()+"[]";}
	
	@Override
	public void paintComponent(Graphics g){
		super.paintComponent(g);
		Graphics2D g2d = (Graphics2D)g;
		// drawImage composes this with the graphics' own transform, so it starts from the identity.
		// The turn is about the image centre, e.g. a 40×20 image turns about (20, 10).
		AffineTransform start = new AffineTransform();
		start.rotate(Math.toRadians(angle),image.getWidth(js)/2,image.getHeight(js)/2);
        g2d.drawImage(image, start, this);

        validate();
        }
	}
