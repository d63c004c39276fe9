package applets;

import javax.swing.JFrame;

/**
   Launches a calculator frame.
*/
public class Calculator
{ 
   public static void main(String[] args)
   {
      CalculatorFrame frame = new CalculatorFrame();
      // HIDE_ON_CLOSE only hides the frame, so closing it does not end the JVM.
      frame.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
      frame.setVisible(true);
   }
}
