/*
 * Shows a fixed seven-by-seven table of strings in a scroll pane. The table sits in a plain Panel4
 * titled "Route", not this subclass, which is handed to a Frame4.
 */
package panels;

import javax.swing.JScrollPane;
import javax.swing.JTable;

public class Panel4ShortRoute extends Panel4 {

   public static void main( String[] args ) {

      // The last four rows number the cells 1 to 24 in snake order, alternating left-to-right and
      // right-to-left, with X cells at the turns and END after 24.
      Object[][] rows =
            { { "1910", "2007", "2005", "1904", "1705", "1307", "1106" },
               { "Regina", "ROUP*", "Feri*", "Boughene", "EFATE", "Lysen",
                     "Jewel" },
               { "Capital", "Water", "War", "Trade", "Navy", "Tech", "Mining" },
               { "1", "2", "3", "4", "5", "6", "7" },
               { "13", "12", "11", "10", "9", "8", "X" },
               { "X", "14", "15", "16", "17", "18", "19" },
               { "END", "24", "23", "22", "21", "20", "X" } };

      String[] columnNames =
            { "Regina", "ROUP*", "Feri*", "Boughene", "EFATE", "Lysen", "Jewel" };

      JTable   table = new JTable( rows, columnNames );

      JScrollPane jsp = new JScrollPane( table );

      Panel4 pan = new Panel4( "Route" );
      pan.add( jsp );
      Frame4 frame4=new Frame4(pan);
      frame4.validate();

   }

   /**
    * Text form
    */
   @Override
   public String toString() {
      return this.getClass().getName() + "[]";
   }

}
