/*
 * Entry point that builds a CalculatorFrame, makes closing it end the program, and shows it.
 */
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
      frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
      frame.setVisible(true);
   }
}
