/*
 * Shows a single label as a title. The label lives in a static field, so every constructor
 * replaces the one shared reference. setTitle, getJl and getName therefore act on the label of the
 * instance built last, whichever instance calls them.
 */
package panels;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.Serializable;

import javax.swing.JLabel;

/*****************************************************
 *  Panel holding a single title <code>JLabel</code>.
 */
public final class Panel4Title extends Panel4 implements Serializable {

    // 1 - VARIABLES ========================================================<editor-fold defaultstate="collapsed">
    public static void main(String[] args) {}
    public static JLabel jl = null;
    public static final long serialVersionUID = 1L;
    
        /**
         * Throws NullPointerException if no Panel4Title has been constructed yet, because jl
         * starts as null.
         */
        public void setTitle(String name) {
            jl.setText(name);
        }
//        </editor-fold>

        @Override
        public String getName() { return getJl().toString();}

        public Panel4Title() {
            
            // Make
            this.jl = new JLabel("");
            // getName is overridden to return the label text, which is still '' here, so the
            // tooltip starts empty.
            jl.setToolTipText(getName());
            // Clicks on the label are ignored
            jl.addMouseListener(new MouseAdapter() {
                @Override
                public void mouseClicked (MouseEvent e) {
                }
            });

            // Add JLabel to panel
            add(jl).setVisible(true);
        }
        
        public Panel4Title(String name) {
            // The no-argument constructor runs first so the label exists before its text and the
            // component name are set.
            this();
            jl.setText(name);
            setName(name);
        }

    // 5 - UTILITIES ========================================================<editor-fold defaultstate="collapsed">
    @Override
    public String toString() {
        // The result omits the title text.
        return getClass().getName() + "[]";
    }

    /**
     * @return the label text
     */
    public static String getJl() {return jl.getText();}

    //        </editor-fold>

}
