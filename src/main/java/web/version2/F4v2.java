/*
 * Shows a generated Swing form whose first two buttons scan ten fixed sector files and print
 * findings to standard output. Each scan reads a file's lines, takes column widths from the dashed
 * separator line, cuts every later non-empty row into fixed-width fields, and tests the fourteenth
 * field against a run of text patterns. printEveryFix prints a block for every pattern a row
 * matches; printLastFix keeps only the last matching rule per row and prints it once. main picks
 * the Nimbus look and feel when installed, then builds and shows the frame on the event thread.
 */
package web.version2;

import dbviewer.globals.GlobalVariables;

import java.awt.EventQueue;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.DefaultComboBoxModel;
import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.LayoutStyle;
import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;

import panels.Frame4;

import fx.wordgen.GlobalMethods;

/**
 * The implicit super() runs Frame4's no-argument constructor before initComponents builds and
 * packs the form.
 */
public class F4v2 extends Frame4 {

    /**
     * Creates new form F4v2
     */
    public F4v2() {
        initComponents();
    }

    /**
     * This method is called from within the constructor to initialize the form.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">
    private void initComponents() {

        // All nine components are created first because the property and layout calls below refer
        // to each of them.
        jPanel1 = new JPanel();
        jComboBox1 = new JComboBox<>();
        jLabel1 = new JLabel();
        jScrollPane1 = new JScrollPane();
        jTextArea1 = new JTextArea();
        jButton1 = new JButton();
        jButton2 = new JButton();
        jButton3 = new JButton();
        jButton4 = new JButton();

        // Closing this frame ends the whole JVM, taking any other open windows with it.
        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);

        jComboBox1.setModel(new DefaultComboBoxModel<>(new String[]{"Item 1", "Item 2", "Item 3", "Item 4"}));

        jLabel1.setText("jLabel1");

        // Twenty columns and five rows set the text area's preferred size, which the scroll pane
        // passes on to the layout.
        jTextArea1.setColumns(20);
        jTextArea1.setRows(5);
        // Only jScrollPane1 enters the layout; the text area is reached through its viewport.
        jScrollPane1.setViewportView(jTextArea1);

        jButton1.setText("jButton1");
        // The handlers run on the event thread, so the form does not repaint or respond until a
        // scan returns.
        jButton1.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });

        jButton2.setText("jButton2");
        jButton2.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                jButton2ActionPerformed(evt);
            }
        });

        jButton3.setText("jButton3");

        jButton4.setText("jButton4");

        GroupLayout jPanel1Layout = new GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        // Horizontally, the combo (preferred 206, able to shrink to 0) and the label (preferred
        // 182) share the top row, and below them the scroll pane stretches beside a column of the
        // four buttons, with a container gap at the right.
        jPanel1Layout.setHorizontalGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(jPanel1Layout.createSequentialGroup()
                        .addComponent(jComboBox1, 0, 206, Short.MAX_VALUE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jLabel1, GroupLayout.DEFAULT_SIZE, 182, Short.MAX_VALUE))
                    .addGroup(jPanel1Layout.createSequentialGroup()
                        .addComponent(jScrollPane1)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(jButton4)
                            .addComponent(jButton3)
                            .addComponent(jButton2)
                            .addComponent(jButton1))))
                .addContainerGap())
        );
        // Vertically, combo and label align on their text baseline above the second row, where the
        // buttons stack in order one to four and a gap of minimum 0, preferred 122 and no upper
        // bound lets the button column match the scroll pane's height.
        jPanel1Layout.setVerticalGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jComboBox1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel1))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(jScrollPane1)
                    .addGroup(jPanel1Layout.createSequentialGroup()
                        .addComponent(jButton1)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jButton2)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jButton3)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jButton4)
                        .addGap(0, 122, Short.MAX_VALUE))))
        );

        // Each outer parallel group holds a stretchable gap beside jPanel1, so the content pane
        // prefers at least 400 wide and 300 high, and pack uses those sizes when the panel's own
        // preference is smaller.
        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 400, Short.MAX_VALUE)
            .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(jPanel1, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        layout.setVerticalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 300, Short.MAX_VALUE)
            .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(jPanel1, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        // pack applies the preferred sizes; the frame stays hidden until main calls setVisible.
        pack();
    }// </editor-fold>                        

    /**
     * Findings are printed to standard output, one block per matching rule.
     */
    private void jButton1ActionPerformed(ActionEvent evt) {
        printEveryFix();
    }

    private void jButton2ActionPerformed(ActionEvent evt) {
        printLastFix();
    }

    /**
     * @param args the command line arguments
     */
    public static void main(String[] args) {
        /* Set the Nimbus look and feel */
        //<editor-fold defaultstate="collapsed" desc=" Look and feel setting code (optional) ">
        /* If Nimbus is not available, stay with the default look and feel. */
        try {
            // Setting the look and feel before any component exists lets the form pick it up
            // without a UI refresh.
            for (UIManager.LookAndFeelInfo info : UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            // A failure is logged at SEVERE with no message, and startup continues under the
            // default look and feel.
            Logger.getLogger(F4v2.class.getName()).log(Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            Logger.getLogger(F4v2.class.getName()).log(Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            Logger.getLogger(F4v2.class.getName()).log(Level.SEVERE, null, ex);
        } catch (UnsupportedLookAndFeelException ex) {
            Logger.getLogger(F4v2.class.getName()).log(Level.SEVERE, null, ex);
        }
        //</editor-fold>

        /* Create and display the form */
        EventQueue.invokeLater(new Runnable() {
            @Override
            public void run() {
                // The form is built and shown on the event thread; initComponents has already
                // packed it.
                new F4v2().setVisible(true);
            }
        });
    }

    // Variables declaration - do not modify                     
    private JButton jButton1;
    private JButton jButton2;
    private JButton jButton3;
    private JButton jButton4;
    private JComboBox<String> jComboBox1;
    private JLabel jLabel1;
    private JPanel jPanel1;
    private JScrollPane jScrollPane1;
    private JTextArea jTextArea1;
    // End of variables declaration                   

    private void printEveryFix() {
        
    // Loop thru .sec FILES
    int secs = 0;

    // sector names from folder
    File f =                new File(GlobalVariables.T5 + "/_SEC/Copy");
    String[] tmp =          f.list();
    String secList =
            "";
    for(int i=0;i<tmp.length;i++)
      if(tmp[i].endsWith(".sec")) {
        secList +=          f.toString() + GlobalVariables.FS + tmp[i] + GlobalVariables.CRLF;
        secs                +=1;
      }

    // list of sector files
    //   to test against in parsing loop
    secList
            = GlobalVariables.T5 + "/_SEC/Copy/Core.sec"
            + GlobalVariables.CRLF + GlobalVariables.T5 + "/_SEC/Copy/Corridor.sec"
            + GlobalVariables.CRLF + GlobalVariables.T5 + "/_SEC/Copy/Dagudashaag.sec"
            + GlobalVariables.CRLF + GlobalVariables.T5 + "/_SEC/Copy/Deneb.sec"
            + GlobalVariables.CRLF + GlobalVariables.T5 + "/_SEC/Copy/Gushemege.sec"
            + GlobalVariables.CRLF + GlobalVariables.T5 + "/_SEC/Copy/Lishun.sec"
            + GlobalVariables.CRLF + GlobalVariables.T5 + "/_SEC/Copy/Reft Sector.sec"
            + GlobalVariables.CRLF + GlobalVariables.T5 + "/_SEC/Copy/Spinward Marches.sec"
            + GlobalVariables.CRLF + GlobalVariables.T5 + "/_SEC/Copy/Trojan Reach.sec"
            + GlobalVariables.CRLF + GlobalVariables.T5 + "/_SEC/Copy/Vland.sec" + GlobalVariables.CRLF;
    
    // sectors is indexed by the same i as tmp, so secs must equal the number of paths in secList;
    // both are ten here.
    secs = 10;
              
    // String.split drops the empty piece after the final CRLF, so tmp gets one slot per path.
    tmp = new String[secList.split(GlobalVariables.CRLF).length];
    
    // tmp testing variables within Loop
    String[] sectors = 
            new String[secs];
    String sec = "";
    String line = null;
    // parts and lens outlive each file and are rebuilt whenever a separator line is met.
    String[] parts = null;

    // sequence variables
    int[] lens = null;

    // for every separate sector within array
    for(int i=0;i<tmp.length;i++) {
      // The sentinel 999 keeps the rows before the separator out of slicing until the separator
      // sets world0 to the next row.
      int world0 = 999;
      // test matches
      sectors[i]=secList.split(GlobalVariables.CRLF)[i];
      sec =       sectors[i];
      tmp[i] =    secList.split(GlobalVariables.CRLF)[i];
      f =         new File(tmp[i]);
      String[]
              lines = GlobalMethods.getLinesFromFile(f);
          
      for(int j=
              0;j<lines.length;j++) {
        line =   lines[j];
        // the dashed separator line gives the column widths;
        //   the world rows follow it
        if(lines[j].startsWith("---- ")) {
          // Starting at j + 1 keeps the separator itself from being sliced as a data row.
          world0 = j+1;
          // Each space-separated run of dashes gives one column width, so "---- ----------" gives
          // {4, 10}; two spaces between runs yield an empty token, a zero-width column that shifts
          // every later column number.
          lens = 
                  new int[line.split(" ").length];
          // Every rule reads parts[13], so the separator needs at least fourteen runs; with fewer,
          // that read throws ArrayIndexOutOfBoundsException.
          parts = 
                  new String[lens.length];

          for(int k=0;k<lens.length;k++) {
            lens[k] = line.split(" ")[k].length();
          }
        }
        // vars inside loop (for scope reset)
        int start = 0;
        int end =   0;
        String fix = "";
        if(j>=world0) {
          // Blank rows after the separator are passed over without slicing.
          if(line.length()>0) {
            // With widths {4, 10}, column 0 takes characters 0 to 5, its width plus the following
            // space, and column 1 takes 5 to 15; trim strips the padding. A non-empty row shorter
            // than the last end throws StringIndexOutOfBoundsException from substring.
            for(int k=0;k<lens.length;k++) {
              end += lens[k];
              if(k<lens.length-1)     end += 1;
              parts[k] = line.substring(start,end).trim();
              start = end;
            }

            // DWARF to V
            if(   (  parts[13].contains("D"))
                & !(parts[13].contains("BD"))) {
              // Reached when the field holds a D anywhere but no "BD"; & evaluates both sides,
              // which gives the same answer as && for these calls. "G2 V D" matches, "M0 V BD"
              // does not.
              fix = "DWARF to V";
              System.out.println("sec = "+sec);
              System.out.println("  Dwarf Star @ line "+j);
              System.out.println(line);
              System.out.println("FIX = "+fix);
              System.out.println("");
            }

            // OBAF to M
            if(parts[13].contains(" O") | parts[13].contains(" B")
                    | parts[13].contains(" A") | parts[13].contains(" F")) {
              // Each pattern needs a space before the letter, and trim left none before the
              // field's first entry, so "G2 V F7 V" matches on " F" while "F7 V" alone does not.
              fix = "OBAF to M";
              System.out.println("sec = "+sec);
              System.out.println("  OBAF Star @ line "+j);
              System.out.println(line);
              System.out.println("FIX = "+fix);
              System.out.println("");
            }

            // M4 min if habitable
            if(
                   parts[13].contains(" M0") | parts[13].contains(" M1")
                 | parts[13].contains(" M2") | parts[13].contains(" M3")) {
              // The same leading-space rule applies: "K0 V M2 V" matches, a lone "M2 V" does not.
              fix = "Type M4 min if habitable";
              System.out.println("sec = "+sec);
              System.out.println("  < M4 Star @ line "+j);
              System.out.println(line);
              System.out.println("FIX = "+fix);
              System.out.println("");
            }
     
            // 1. PRIMARY STAR TYPE DWARFS TO "V"
            if(parts[13].startsWith("D")) {
              // Unlike the first check, this needs D as the field's first character, so a row
              // starting with D can print under both.
              fix = "1. Change all primary Ds to Vs.";
              System.out.println("sec = "+sec);
              System.out.println("  D Primary @ line "+j);
              System.out.println(line);
              System.out.println("FIX = "+fix);
              System.out.println("");
            }

            // 2. STAR SIZES "VI" TO "V"
            if((parts[13] + " ").contains("VI ")) {
              // The appended space lets a VI at the field's end match and keeps VII out: "M2 VI "
              // contains "VI ", "M2 VII " does not.
              fix = "2. Change all VIs to Vs.";
              System.out.println("sec = "+sec);
              System.out.println("  VI size @ line "+j);
              System.out.println(line);
              System.out.println("FIX = "+fix);
              System.out.println("");
            }

            // 3.  Star types K5 to M9 are not available with star size IV
            if(parts[13].contains("K5 IV") | parts[13].contains("K6 IV")
                    | parts[13].contains("K7 IV") | parts[13].contains("K8 IV")
                    | parts[13].contains("K9 IV") | parts[13].contains("M0 IV")
                    | parts[13].contains("M1 IV") | parts[13].contains("M2 IV") 
                    | parts[13].contains("M3 IV") | parts[13].contains("M4 IV")
                    | parts[13].contains("M5 IV") | parts[13].contains("M6 IV")
                    | parts[13].contains("M7 IV") | parts[13].contains("M8 IV")
                    | parts[13].contains("M9 IV")) {
              // Each pattern has one space between type and size, so a form without that space is
              // not caught.
              fix = "3. Star types K5 to M9 are not available with star size IV: change star size to V.";
              System.out.println("sec = "+sec);
              System.out.println(" K5 to M9  size IV to V @ line "+j);
              System.out.println(line);
              System.out.println("FIX = "+fix);
              System.out.println("");
            }

            // 4.  Star types A, F and G are extremely rare with star sizes II and III
            String[] types = {"A","F","G"};
            for(int k=0;k<types.length;k++) {
              String star = types[k];
              if(parts[13].contains(star)) {
                // matches tests the whole string, hence the outer .*; III? accepts II or III, and
                // the required space after it rejects IV: "F5 II " matches, "F5 IV " does not. The
                // contains test only spares the regex when the letter is absent.
                if((parts[13] + " ").matches(".*" + star + "[0-9] III? .*")) {
                  fix = "4. Star types A, F and G are extremely rare with star sizes II and III: change star size to V.";
                  System.out.println("sec = "+sec);
                  System.out.println(" resize II & III to V @ line "+j);
                  System.out.println(line);
                  System.out.println("FIX = "+fix);
                  System.out.println("");
                }
              }
            }

            // 5.  Star types M4V through M9V cannot have habitable worlds
            String str = "";
            // Checks "M4 V" through "M9 V" one digit at a time; "M4 VI" also contains "M4 V", so
            // such a row prints here and under the VI check.
            for(int k=4;k<10;k++) {
              str = "M" + k + " V";
              if(parts[13].contains(str)) {
                fix = "5. Star types M4V through M9V cannot have habitable worlds: subtract 6 from the decimal classification.";
                System.out.println("sec = "+sec);
                System.out.println(" Brighten Star @ line "+j);
                System.out.println(line);
                System.out.println("FIX = "+fix);
                System.out.println("");
              }
            }
          }
        }
      }
    }
  } 

    /**
     * fix is overwritten by each matching rule, so the rule reported is the last in source order:
     * for "M4 VI" the VI check sets fix and the M4 check then replaces it.
     */
    private void printLastFix() {
    // Loop thru .sec FILES
    int secs = 0;

    // sector names from folder
    File f =                new File(GlobalVariables.T5 + "/_SEC/Copy");
    // Same scan as printEveryFix, but prints at most one block per row. list() gives null when the
    // folder is missing, and the loop then throws.
    String[] tmp =          f.list();
    String secList =
            "";
    for (int i = 0; i < tmp.length; i++) {
      if (tmp[i].endsWith(".sec")) {
        secList +=          f.toString() + GlobalVariables.FS + tmp[i] + GlobalVariables.CRLF;
        secs                +=1;
      }
    }

    // list of sector files
    //   to test against in parsing loop
    secList
            = GlobalVariables.T5 + "/_SEC/Copy/Core.sec"
            + GlobalVariables.CRLF + GlobalVariables.T5 + "/_SEC/Copy/Corridor.sec"
            + GlobalVariables.CRLF + GlobalVariables.T5 + "/_SEC/Copy/Dagudashaag.sec"
            + GlobalVariables.CRLF + GlobalVariables.T5 + "/_SEC/Copy/Deneb.sec"
            + GlobalVariables.CRLF + GlobalVariables.T5 + "/_SEC/Copy/Gushemege.sec"
            + GlobalVariables.CRLF + GlobalVariables.T5 + "/_SEC/Copy/Lishun.sec"
            + GlobalVariables.CRLF + GlobalVariables.T5 + "/_SEC/Copy/Reft Sector.sec"
            + GlobalVariables.CRLF + GlobalVariables.T5 + "/_SEC/Copy/Spinward Marches.sec"
            + GlobalVariables.CRLF + GlobalVariables.T5 + "/_SEC/Copy/Trojan Reach.sec"
            + GlobalVariables.CRLF + GlobalVariables.T5 + "/_SEC/Copy/Vland.sec" + GlobalVariables.CRLF;

    // Deriving secs from the fixed list keeps sectors the same length as tmp.
    secs = secList.split(GlobalVariables.CRLF).length;

    tmp = new String[secList.split(GlobalVariables.CRLF).length];

    // tmp testing variables within Loop
    String[] sectors
            = new String[secs];
    String sec = "";
    String line = null;
    String[] parts = null;

    // sequence variables
    int[] lens = null;

    // for every separate sector within array
    for (int i = 0; i < tmp.length; i++) {
      // world0 resets to the sentinel for each file, so one file's separator position never
      // carries into the next.
      int world0 = 999;
      // test matches
      sectors[i] = secList.split(GlobalVariables.CRLF)[i];
      sec = sectors[i];
      tmp[i] = secList.split(GlobalVariables.CRLF)[i];
      f = new File(tmp[i]);
      String[] lines = GlobalMethods.getLinesFromFile(f);

      for (int j = 0; j < lines.length; j++) {
        line = lines[j];
        // the dashed separator line gives the column widths;
        //   the world rows follow it
        if (lines[j].startsWith("---- ")) {
          world0 = j + 1;
          lens
                  = new int[line.split(" ").length];
          parts
                  = new String[lens.length];

          for (int k = 0; k < lens.length; k++) {
            lens[k] = line.split(" ")[k].length();
          }
        }
        // vars inside loop (for scope reset)
        int start = 0;
        int end = 0;
        String fix = "";
        if (j >= world0) {
          if (line.length() > 0) {
            for (int k = 0; k < lens.length; k++) {
              // Same slicing as printEveryFix: each width plus one separating space, except after the
              // last column.
              end += lens[k];
              if (k < lens.length - 1) {
                end += 1;
              }
              parts[k] = line.substring(start, end).trim();
              start = end;
            }

            // DWARF to V
            if ((parts[13].contains("D"))
                    & !(parts[13].contains("BD"))) {
              // Checks only record a rule name here; printing waits for the test after the last
              // check.
              fix = "DWARF to V";
            }

            // OBAF to M
            if (parts[13].contains(" O") | parts[13].contains(" B")
                    | parts[13].contains(" A") | parts[13].contains(" F")) {
              fix = "OBAF to M";
            }

            // M4 min if habitable
            if (parts[13].contains(" M0") | parts[13].contains(" M1")
                    | parts[13].contains(" M2") | parts[13].contains(" M3")) {
              fix = "Type M4 min if habitable";
            }

            // 1. PRIMARY STAR TYPE DWARFS TO "V"
            if (parts[13].startsWith("D")) {
              fix = "1. Change all primary Ds to Vs.";
            }

            // 2. STAR SIZES "VI" TO "V"
            if ((parts[13] + " ").contains("VI ")) {
              fix = "2. Change all VIs to Vs.";
            }

            // 3.  Star types K5 to M9 are not available with star size IV
            if (parts[13].contains("K5 IV") | parts[13].contains("K6 IV")
                    | parts[13].contains("K7 IV") | parts[13].contains("K8 IV")
                    | parts[13].contains("K9 IV") | parts[13].contains("M0 IV")
                    | parts[13].contains("M1 IV") | parts[13].contains("M2 IV")
                    | parts[13].contains("M3 IV") | parts[13].contains("M4 IV")
                    | parts[13].contains("M5 IV") | parts[13].contains("M6 IV")
                    | parts[13].contains("M7 IV") | parts[13].contains("M8 IV")
                    | parts[13].contains("M9 IV")) {
              fix = "3. Star types K5 to M9 are not available with star size IV: change star size to V.";
            }

            // 4.  Star types A, F and G are extremely rare with star sizes II and III
            String[] types = {"A", "F", "G"};
            for (int k = 0; k < types.length; k++) {
              String star = types[k];
              if (parts[13].contains(star)) {
                if ((parts[13] + " ").matches(".*" + star + "[0-9] III? .*")) {
                  fix = "4. Star types A, F and G are extremely rare with star sizes II and III: change star size to V.";
                }
              }
            }

            // 5.  Star types M4V through M9V cannot have habitable worlds
            String str = "";
            String plus = "";
            for (int k = 4; k < 10; k++) {
              // Tries both "M4V" and "M4 V" for each digit 4 to 9, so unlike printEveryFix the
              // form without a space is also caught.
              for (int l = 0; l < 2; l++) {
                switch (l) {
                  case 0:
                    plus = "V";
                    break;
                  case 1:
                    plus = " V";
                    break;

                  default:
                    break;
                }
                str = "M" + k + plus;
                if (parts[13].contains(str)) {
                  fix = "5. Star types M4V through M9V cannot have habitable worlds: subtract 6 from the decimal classification.";
                }
              }
            }
            // fix is still empty when no rule matched, so quiet rows print nothing; a report gives
            // the sector path after a tab, the raw row, then the zero-based row index with the
            // rule.
            if (!fix.equals("")) {
              System.out.println("\t" + sectors[i]);
              System.out.println(lines[j]);
              System.out.println("line " + j + " = " + fix);
              System.out.println("");
            }
          }

        }
      }
    }
  } 

}
