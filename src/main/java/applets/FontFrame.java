/*
 * Window holding one FontComponent, sized by pack to its preferred size; main shows it and exits
 * the program on close.
 */
package applets;

import javax.swing.JFrame;

public class FontFrame extends JFrame
{
   public static void main(String[] args)
   {
      FontFrame frame = new FontFrame();
      frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
      frame.setVisible(true);
   }

   public FontFrame()
   {
      add(new FontComponent());
      pack();
   }
}
