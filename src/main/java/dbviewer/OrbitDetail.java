/*
 * Builds a text listing for a fixed four-entry star list and shows it in a text area; each click
 * on the area re-rolls the companion orbits and rebuilds the text. setup turns each star's orbit
 * number into a distance through the dist table and prints entries tagged BD as brown dwarfs.
 * addOther and addBody place body codes into free slots of the first star's orbit table, carrying
 * the current position in the orb and star fields.
 */
package dbviewer;

import dbviewer.globals.GlobalMethods;
import dbviewer.globals.GlobalVariables;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.logging.Logger;

import javax.swing.GroupLayout;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.LayoutStyle;

import panels.Frame4;

/**
 * Lists the stars of a sample system with their orbits and orbital distances.
 */
public class OrbitDetail extends JPanel {
    /**
     * setup assigns orbits to indices 0 to 3 directly, so this list must hold at least four
     * entries.
     */
    public static String[] stardata = { "F7 V","BD","M3 V","M9 Ia" };
    public static int numstars = stardata.length;
    /**
     * Bound the per-orbit lines setup prints for each star, from minorbit up to but excluding
     * maxorbit; both start at zero.
     */
    public static int[] minorbit = new int[numstars];
    public static int[] maxorbit = new int[numstars];
    int starnum = 0;
    /**
     * For each star, 20 orbits of 20 slots; slot 0 of an orbit holds the body placed there.
     */
    String[][][] orbits = new String[numstars][20][20];
    String txt = "";
    
    int[] starorbit = new int[numstars]; // the orbit of each star in the listed order
    /**
     * Current orbit and star for addBody and addOther, carried between calls.
     */
    int orb = 0, star = 0;
    private static final Logger LOG = Logger.getLogger(OrbitDetail.class.getName());
    private static JPanel jp;
    private static JFrame jf;
    /**
     * Distance for each orbit number from 0 to 19; an orbit number is used directly as the index.
     */
    private int[] dist = {30,60,105,150,240,420,780,1500,3000,6000,11550,23100,46200,92250,184500,368700,737400,1474500,2925000,5925000};
    int systems = 1;
    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
        jp = new OrbitDetail();
        jf = new Frame4(jp);
    }
    
    public OrbitDetail() {
        initComponents();
        setup();
    }
                           
    private void initComponents() {                            
        
        jScrollPane1 = new JScrollPane();
        ta = new JTextArea();
        jLabel1 = new JLabel();
        ta.setColumns(20);
        ta.setRows(5);
        ta.addMouseListener(new MouseAdapter() {

            public void mouseClicked(MouseEvent evt) {
                taMouseClicked(evt);
            }
        });
        jScrollPane1.setViewportView(ta);
        jLabel1.setText("jLabel1");

        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(jScrollPane1, GroupLayout.PREFERRED_SIZE, 213, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel1))
                .addGap(0, 304, Short.MAX_VALUE))
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addComponent(jLabel1)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jScrollPane1, GroupLayout.DEFAULT_SIZE, 385, Short.MAX_VALUE)
                .addContainerGap())
        );
    }

    private void taMouseClicked(MouseEvent evt) {
        setup();
    }

    /**
     * Clean-code for stuff to display when starting up. Can be called again to
     * re-roll the orbits and display the different options.
     */
    private void setup() {
        // -1 marks the first star as the primary, so it prints without an orbit; the others get
        // roll1d plus an offset that grows with position. If roll1d returns 3, the third star
        // lands at orbit 8 and prints with dist[8] = 3000.
        starorbit[0] = -1;
        starorbit[1] = GlobalMethods.roll1d()-1;
        starorbit[2] = GlobalMethods.roll1d()+5;
        starorbit[3] = GlobalMethods.roll1d()+11;
        txt = "";
        starnum = 0; 
        while (starnum < numstars) {
            // Any entry containing BD takes the brown-dwarf branch, whatever else the string
            // holds.
            if (!stardata[starnum].contains("BD")) {
                // Only a positive orbit prints as a companion with its distance.
                if (starorbit[starnum] > 0) {
                    txt += "Star = "+stardata[starnum]+" @ orbit "+starorbit[starnum]+" = "+dist[starorbit[starnum]]+GlobalVariables.CRLF;
                } else {
                    txt += "Primary Star = "+stardata[starnum]+GlobalVariables.CRLF;
                }
                for (int j = minorbit[starnum]; j < maxorbit[starnum]; j++) {
                    txt += ""+j+" = "+dist[j]+" = "+orbits[starnum][j]+" = "+dist[starorbit[starnum]]+GlobalVariables.CRLF;
                }
                txt += GlobalVariables.CRLF;
            } else {
                // A brown dwarf's orbit table is dropped.
                orbits[starnum] = null;
                txt += "Brown Dwarf (S=24) @ orbit "+starorbit[starnum]+" = "+dist[starorbit[starnum]]+GlobalVariables.CRLF;
                // Adds one blank line per entry exactly equal to BD; with this list that is one.
                for (int starn = 0; starn < numstars; starn++) {
                    if (stardata[starn].equals("BD")) {
                         txt += GlobalVariables.CRLF;
                    }
                }
            }
            starnum++;
        } // end while
        // The whole text is replaced, so a re-roll never appends to the old listing.
        ta.setText(txt);
    }

    /**
     * Advances orb by one unless it is -1 and wraps back to minorbit[0] past the last orbit (19).
     * If slot 0 of that orbit in the first star's table holds "", it stores the body there;
     * otherwise it recurses to try the next orbit. It returns the orbit finally used.
     */
    private int addBody(String body) {
            System.out.println(body+" @ "+orb+" = star = "+star);
            
            if (orb > -1) {
                orb++;
            }

            // wrap back to the first orbit when past the end of the array
            if (orb > orbits[0].length - 1) {
                orb = minorbit[0];
            }
            
            if (orbits[0][orb][0] == "") {
                orbits[0][orb][0] = body;                
            } else {
                addBody(body);
            }
        
        return orb;
    }
    
    /**
     * Steps past the current orbit of the current star if it is taken. An orb beyond the table resets to 0,
     * and strings other than the four listed are ignored.
     */
    private void addOther(String str) {// <editor-fold desc="bodies other than MW">
                
            if (orb < orbits[star].length) {
                if (orbits[star][orb][0] != "") {
                    orb++;
                }
                // addBody writes into the first star's table whatever star is, and the orbit it
                // returns becomes the new orb.
                switch (str) {
                    case "MW":
                        orb = addBody("MW");
                        break;
                    case "GG":
                         orb = addBody("GG");
                        break;
                    case "PB":
                        orb = addBody("PB");
                        break;
                    case "OW":
                        orb = addBody("OW");
                        break;
                }                
            } else {
                orb = 0;
            }
    } //</editor-fold>
    
    // Variables declaration - do not modify
    private JLabel jLabel1;
    private JScrollPane jScrollPane1;
    private JTextArea ta;
    // End of variables declaration
}
