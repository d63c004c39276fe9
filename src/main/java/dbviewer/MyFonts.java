/*
 * Lets the user pick a font family, size, style and horizontal alignment for a sample text field,
 * and shows the matching Font constructor call, the font's height and the sample's pixel width in
 * a text area. A click on the category list refills the option list. Selecting an option stores it
 * in the static name, style or size (or sets the field's alignment) and calls resetFont, which
 * rebuilds the font, re-measures it and rewrites the text area through write. The lists, text
 * field, text area and settings are static fields, so all instances share one set, and the
 * constructor must have run before resetFont, write or the getters, which dereference those
 * components.
 */
package dbviewer;

import dbviewer.globals.GlobalMethods;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.GraphicsEnvironment;

import javax.swing.DefaultListModel;
import javax.swing.GroupLayout;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import panels.Frame4;
import panels.Panel4;

public class MyFonts extends Panel4 {

    //pop a Frame with this panel and select an appropriate font/size/style and horizontal alignment
    private static int i = 0;
    /**
     * Current choice, written by the selection listener and read by write and the getters; it
     * starts as Dialog, bold, 8 points.
     */
    public static String name = "Dialog";
    public static int style = Font.BOLD;
    public static int size = 8;
    /**
     * Rebuilt by resetFont from name, style and size; this initial value is the one the
     * constructor applies first.
     */
    private static Font font = new Font(name, style, size);
    /**
     * Replaced with a fresh model on each category click, so options from the previous category
     * never linger in jList2.
     */
    private static DefaultListModel<String> dlm = new DefaultListModel<String>();
    /**
     * Null until resetFont runs; getStringHeight and getStringWidth dereference it, so resetFont
     * must run before write.
     */
    private static FontMetrics metrics = null;
    private static JFrame jf;
    private static javax.swing.JList jList1;
    private static javax.swing.JList jList2;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JScrollPane jScrollPane2;
    private javax.swing.JScrollPane jScrollPane3;
    private static javax.swing.JTextArea jTextArea1;
    private static javax.swing.JTextField jTextField1;

    
  //<editor-fold defaultState="collapsed" desc="clean-code for MyFonts myfonts = new MyFonts(); in calling method.">
  
    public static void main(String[] args) {
        // Lets the panel run on its own by handing it to Frame4.
        JPanel jp = new MyFonts();  
        new Frame4(jp);
    }
 //</editor-fold>
    
    public MyFonts() {
        // initComponents must come first: it creates the static components that every later call
        // here uses.
        initComponents();
        jTextField1.setFont(font);
        // resetFont fills metrics before the explicit write call below, which reads it.
        resetFont(name, style, size);
        // Only jList2 gets the selection listener; changes in jList1 are handled by its mouse
        // listener instead.
        ListSelectionListener lsl = new ListSelectionListenerImpl();
        jList2.addListSelectionListener(lsl);
        write();
        GlobalMethods.autoColor(jTextField1, Color.black, Color.lightGray);
        GlobalMethods.autoColor(jList2, Color.black, Color.lightGray);
        GlobalMethods.autoColor(jTextArea1, Color.black, Color.lightGray);
        GlobalMethods.autoColor(jList1, Color.black, Color.lightGray);
    }

    //<editor-fold defaultState="collapsed" desc="handle toString()">
    /**
     * Represent this class as a String
     */
    @Override
    public String toString() {
        return this.getClass().getName() + "[]";
    }
    //</editor-fold>

    private void initComponents() {//<editor-fold defaultstate="collapsed" desc="Generated Code">                          
        jScrollPane1 = new javax.swing.JScrollPane();
        jList1 = new javax.swing.JList();
        jScrollPane2 = new javax.swing.JScrollPane();
        jList2 = new javax.swing.JList();
        jTextField1 = new javax.swing.JTextField();
        jScrollPane3 = new javax.swing.JScrollPane();
        jTextArea1 = new javax.swing.JTextArea();
        javax.swing.GroupLayout layout;

        jScrollPane1.setName("jScrollPane1"); // NOI18N

        // One point smaller than the list's default font.
        jList1.setFont(jList1.getFont().deriveFont(jList1.getFont().getSize()-1f));
        jList1.setModel(new javax.swing.AbstractListModel() {

            // These four labels are also the case keys in jList1MouseClicked and in the selection
            // listener, so renaming one here breaks both switches unless they change too.
            public String[] strings = {"setFont", "setSize", "setStyle", "setPosition"};

            public int getSize() {
                return strings.length;
            }

            public Object getElementAt(int i) {
                return strings[i];
            }
        });
        jList1.setInheritsPopupMenu(true);
        jList1.setName("jList1"); // NOI18N
        jList1.addMouseListener(new java.awt.event.MouseAdapter() {

            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jList1MouseClicked(evt);
            }
        });
        jScrollPane1.setViewportView(jList1);

        jScrollPane2.setName("jScrollPane2"); // NOI18N
        jList2.setName("jList2"); // NOI18N
        jList2.addMouseListener(new java.awt.event.MouseAdapter() {

            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jList2MouseClicked(evt);
            }
        });
        jScrollPane2.setViewportView(jList2);

        // Starts centred, matching the first setPosition option, whose index 0 maps to alignment
        // value 0.
        jTextField1.setHorizontalAlignment(jTextField1.CENTER);
        jTextField1.setText("Traveller");
        jTextField1.setName("jTextField1"); // NOI18N
        // All three key events call write, so the text area follows the sample text as it is
        // edited.
        jTextField1.addKeyListener(new java.awt.event.KeyAdapter() {

            public void keyPressed(java.awt.event.KeyEvent evt) {
                jTextField1KeyPressed(evt);
            }

            public void keyReleased(java.awt.event.KeyEvent evt) {
                jTextField1KeyReleased(evt);
            }

            public void keyTyped(java.awt.event.KeyEvent evt) {
                jTextField1KeyTyped(evt);
            }
        });

        jScrollPane3.setName("jScrollPane3");
        
        jTextArea1.setColumns(20);
        jTextArea1.setRows(5);
        jTextArea1.setName("jTextArea1");
        jScrollPane3.setViewportView(jTextArea1);

        // The three left-hand components share one column beside the text area. Vertically the
        // text field sits on top, the category list keeps a fixed 81-pixel height and the option
        // list takes the remaining space, while the text area spans the full height.
        layout = new javax.swing.GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
                layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addComponent(jScrollPane1, javax.swing.GroupLayout.DEFAULT_SIZE, 134, Short.MAX_VALUE)
                .addComponent(jScrollPane2, 0, 134, Short.MAX_VALUE)
                .addComponent(jTextField1, javax.swing.GroupLayout.DEFAULT_SIZE, 134, Short.MAX_VALUE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jScrollPane3, GroupLayout.DEFAULT_SIZE, 141, Short.MAX_VALUE))
                );
        layout.setVerticalGroup(
                layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                 .addComponent(jTextField1, GroupLayout.DEFAULT_SIZE, 35, Short.MAX_VALUE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)                
                .addComponent(jScrollPane1, javax.swing.GroupLayout.PREFERRED_SIZE, 81, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jScrollPane2, javax.swing.GroupLayout.DEFAULT_SIZE, 231, Short.MAX_VALUE))
                .addComponent(jScrollPane3, GroupLayout.Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, 359, Short.MAX_VALUE)
                );
    }// </editor-fold>                        

    /**
     * Fills jList2 with the options for the category picked in jList1; the order of the options
     * matters, because the selection listener turns the selected index into a style, size or
     * alignment.
     */
    private void jList1MouseClicked(java.awt.event.MouseEvent evt) {
        dlm = new DefaultListModel<String>();
        switch (jList1.getSelectedValue().toString()) {
            case "setFont":
                String[] fontnames = GraphicsEnvironment.getLocalGraphicsEnvironment().getAvailableFontFamilyNames();
                for (i = 0; i < fontnames.length; i++) {
                    dlm.add(i, fontnames[i]);
                }
                break;                
            case "setSize":
                // j is reset to 0 on every pass, so each size is inserted at the top; counting
                // down from 50 therefore leaves the list ascending as 2, 4, ... 50, and index k
                // holds (k+1)*2.
                for (i = 50; i >= 2; i -= 2) {
                    int j = 0;
                    dlm.add(j, i + "");
                    j++;
                }
                break;
            case "setStyle":
                // Indices 0 to 3 equal the values of Font.PLAIN, BOLD, ITALIC and BOLD+ITALIC,
                // which the listener relies on when it stores the index directly as the style.
                dlm.add(0, "Font.PLAIN");
                dlm.add(1, "Font.BOLD");
                dlm.add(2, "Font.ITALIC");
                dlm.add(3, "Font.BOLD + Font.ITALIC");
                break;
            case "setPosition":
                // Index times two gives the SwingConstants values CENTER (0), LEFT (2) and RIGHT
                // (4), the mapping the listener uses.
                dlm.add(0, "Center");
                dlm.add(1, "Left");
                dlm.add(2, "Right");
                break;
        }
        // Swapping the model clears jList2's selection; the listener's isSelectionEmpty checks
        // leave the settings unchanged in that case.
        jList2.setModel(dlm);
        // Redraws the sample with the current, unchanged settings.
        resetFont(name, style, size);
    }

    private void jList2MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jList2MouseClicked
        // The selection listener has already applied the choice; this repeats resetFont with the
        // stored values.
        resetFont(name, style, size);
    }//GEN-LAST:event_jList2MouseClicked

    private void jTextField1KeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jTextField1KeyPressed
        write();
    }//GEN-LAST:event_jTextField1KeyPressed

    private void jTextField1KeyTyped(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jTextField1KeyTyped
        write();
    }//GEN-LAST:event_jTextField1KeyTyped

    private void jTextField1KeyReleased(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jTextField1KeyReleased
        // Key release comes after the edit is applied, so this call reports the width of the
        // updated text.
        write();
    }//GEN-LAST:event_jTextField1KeyReleased

    /**
     * Callers in this class pass the static name, style and size. write reads those statics rather
     * than the parameters, so the sample font and the written code agree only while the two are
     * the same values.
     */
    public static void resetFont(String name, int style, int size) {
        font = new Font(name, style, size);
        jTextField1.setFont(font);
        jTextField1.setText(jTextField1.getText());
        jTextField1.setFont(jTextField1.getFont());
        // Metrics must be refreshed before write, which reports the height and width from them.
        metrics = jTextField1.getFontMetrics(font);    
        write();
    }

    /**
     * Rebuilds the text area from scratch: the constructor call for the current font, the metrics
     * height, the pixel width of the field's current text and the field's alignment as its integer
     * constant. With the defaults the first line reads Font f = new Font("Dialog",1,8);
     */
    private static void  write() {
        jTextArea1.setText("");
        StringBuilder sb = new StringBuilder();
        Font f = new Font(name, style, size);
        sb.append("Font f = new Font(\"").append(name).append("\",").append(style).append(",").append(size).append(");\n");
        sb.append("//fontmetrics.getHeight = ").append(getStringHeight()).append("\n");
        sb.append("//fontmetrics.stringWidth(\"").append(jTextField1.getText()).append("\") = ").append(getStringWidth()).append("\n");
        sb.append("//jTextField1.setHorizontalAlignment(").append(jTextField1.getHorizontalAlignment()).append(")\n");
        jTextArea1.setText(sb.toString());
    }

    /**
     * Each getter first calls resetFont, which refreshes the panel as a side effect, so the
     * components must already exist.
     */
    public static String getFontInfo() {
        resetFont(name, style, size);
        String s = "Font f = new Font(\"" + name + "\"," + style + "," + size + ");\n";
        return s;
    }
    
    public static String getFontName() {
        resetFont(name, style, size);
        return name;
    }
    public static int getFontStyle() {
        resetFont(name, style, size);
        return style;
    }
    
    public static int getFontSize() {
        resetFont(name, style, size);
        return size;
    }
    
    //<editor-fold defaultState="collapsed" desc="ListSelectionListenerImpl">
    private static class ListSelectionListenerImpl implements ListSelectionListener {
        public ListSelectionListenerImpl() {
        }

        /**
         * Applies the selected jList2 entry to the category currently selected in jList1, then
         * resets the font. With setSize chosen, index 4 gives (4+1)*2 = 10 points. An empty
         * selection, as after a model swap, leaves the setting as it was.
         */
        public void valueChanged(ListSelectionEvent lse) {
            switch (jList1.getSelectedValue().toString()) {
                case "setFont":
                    if (!jList2.isSelectionEmpty()) {
                        name = jList2.getSelectedValue().toString();
                    }
                    break;
                case "setStyle":
                    int num = 0;
                    if (!jList2.isSelectionEmpty()) {
                        num = jList2.getSelectedIndex();
                        style = num;
                    }
                    break;
                case "setSize":                    
                    num = size;
                    if (!jList2.isSelectionEmpty()) {
                        num = (jList2.getSelectedIndex() + 1) * 2;
                        size = num;                        
                    }
                    break;
                case "setPosition":                    
                    if (!jList2.isSelectionEmpty()) {
                        // Index 0, 1 or 2 becomes 0, 2 or 4, that is CENTER, LEFT or RIGHT;
                        // alignment is kept on the field rather than in a static, so it is not
                        // part of the font.
                        jTextField1.setHorizontalAlignment(jList2.getSelectedIndex() *2);
                    }
                    break;    
            }
            resetFont(name, style, size);
        
        }
    } //</editor-fold>
    
    /**
     * Needs metrics from an earlier resetFont.
     */
    private static int getStringHeight() {
        return metrics.getHeight();
    }

    private static int getStringWidth() {
        // Width in pixels of the field's current text in the last measured font.
        return metrics.stringWidth(jTextField1.getText());
    }
}
