package applets;

import javax.swing.JFrame;

class FontFrame extends JFrame
{
   public FontFrame()
   {
      add(new FontComponent());
      // pack sizes the frame to the component's preferred size, so the add must come first.
      pack();
   }
}
