/*
 * Shows a black label with no text that fills the whole panel, preferring 400 by 300 pixels and
 * free to grow; main shows an instance in a Frame4.
 */
package panels;

import java.awt.Color;

import javax.swing.GroupLayout;
import javax.swing.JPanel;

public class Panel4T5BitSub extends Panel4 {

    
    private Color col = Color.red;

    public static void main( String[] args ) {

        JPanel jp = new Panel4T5BitSub();

        new Frame4( jp );

    }

    /** Creates new form Panel4T5BitSub */
    public Panel4T5BitSub() {

        initComponents();
    }

    
    // Variables declaration - do not modify

    private javax.swing.JLabel jLabel1;

    // End of variables declaration

    private void initComponents() {

        jLabel1 = new javax.swing.JLabel();
        jLabel1.setBackground( Color.black );
        // A JLabel is not opaque by default, so without this the black background would not be
        // painted.
        jLabel1.setOpaque( true );

        GroupLayout layout = new GroupLayout( this );
        this.setLayout( layout );
        // The minimum comes from the label, the preferred width is 400 and the maximum is
        // unbounded; the vertical group repeats this with a height of 300.
        layout.setHorizontalGroup( layout.createParallelGroup(
                javax.swing.GroupLayout.Alignment.LEADING ).addComponent(
                jLabel1, javax.swing.GroupLayout.DEFAULT_SIZE, 400,
                Short.MAX_VALUE ) );
        layout.setVerticalGroup( layout.createParallelGroup(
                javax.swing.GroupLayout.Alignment.LEADING ).addComponent(
                jLabel1, javax.swing.GroupLayout.DEFAULT_SIZE, 300,
                Short.MAX_VALUE ) );
    }

} // class end
