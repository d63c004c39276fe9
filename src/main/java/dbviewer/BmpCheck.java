/*
 * Shows a list of GIF file paths from the BMP directory beside a label on which the selected image
 * is drawn. main builds the panel in a Frame4, fills the list model with every .gif entry, and
 * selects the first one. The selection and click listeners both call showPic, which reads the
 * chosen file with ImageIO and paints it straight onto the label's Graphics. The list and label
 * are static, so main reads the components created by the constructor it has just run, and a
 * second BmpCheck would replace them.
 */
package dbviewer;

import dbviewer.globals.GlobalVariables;

import java.awt.Color;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.imageio.ImageIO;
import javax.swing.DefaultListModel;
import javax.swing.GroupLayout;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.LayoutStyle;
import javax.swing.SwingConstants;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import panels.Frame4;
import panels.Panel4;

public class BmpCheck extends Panel4 {

    /**
     * Platform file separator used to join the folder and file names.
     */
    private static String FS = GlobalVariables.FS;

    /**
     * Static so that main can reach the list and label the constructor has just made; any later
     * BmpCheck replaces them for all users.
     */
    static JLabel jLabel1;
    static JList jList1;
    private JScrollPane jScrollPane1;

    public static void main(String[] args) {
        JPanel jp;
        JFrame jf;

        // The constructor must run before jList1 and jLabel1 are used below, because it creates
        // them.
        jp = new BmpCheck();
        jf = new Frame4(jp);
        jf.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        String path;

        File file = new java.io.File(GlobalVariables.BMP);

        // list returns null when the path is not a readable directory, and then the list stays
        // empty.
        String[] files = file.list();

        DefaultListModel<String> lm = new DefaultListModel<String>();

        for (int i = 0; files != null && i < files.length; i++) {
            // Only names ending in lower-case .gif are kept, so a file such as A.GIF is skipped;
            // each entry holds the full path that showPic later opens.
            if (files[i].endsWith(".gif")) {
                path = GlobalVariables.BMP + FS + files[i]; //      using for portability
                lm.addElement(path);
            }
        }
        jList1.setModel(lm);
        jf.setBackground(Color.blue);
        jp.setBackground(Color.blue);
        jLabel1.setBackground(Color.blue);
        // Selecting index 0 fires the selection listener, so the first picture is drawn at once;
        // with an empty list, JList ignores the index and nothing is drawn.
        jList1.setSelectedIndex(0);
    }

    public BmpCheck() {
        initComponents();
    }

    private void initComponents() {

        jScrollPane1 = new JScrollPane();
        jList1 = new JList<String>();
        jLabel1 = new JLabel();

        jList1.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent evt) {
                jList1MouseClicked(evt);
            }
        });
        jList1.addListSelectionListener(new ListSelectionListener() {
            @Override
            public void valueChanged(ListSelectionEvent evt) {
                jList1ValueChanged(evt);
            }
        });
        jScrollPane1.setViewportView(jList1);

        jLabel1.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel1.setOpaque(true);

        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        // The list keeps a fixed 270 px width, and the label starts at 126 px and takes any extra
        // width; vertically both stretch, the list starting from 300 px.
        layout.setHorizontalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                        .addComponent(jScrollPane1, GroupLayout.PREFERRED_SIZE, 270, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jLabel1, javax.swing.GroupLayout.DEFAULT_SIZE, 126, Short.MAX_VALUE))
        );

        layout.setVerticalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(jScrollPane1, javax.swing.GroupLayout.DEFAULT_SIZE, 300, Short.MAX_VALUE)
                .addComponent(jLabel1, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );
    }

    /**
     * Clicking an entry that is already selected fires no selection change, so this handler is
     * what redraws it.
     */
    private void jList1MouseClicked(MouseEvent evt) {
        showPic();
    }

    private void jList1ValueChanged(ListSelectionEvent evt) {
        showPic();
    }

    /**
     * Draws on the label's current Graphics rather than in a paint method, so the picture is not
     * kept: the next repaint of the label covers it until showPic runs again.
     */
    private void showPic() {
        // Runs the inherited paintComponent through the label's Graphics before the new image is
        // drawn, so anything it paints lies underneath the image.
        super.paintComponent(jLabel1.getGraphics());
        // With no selection there is nothing to draw.
        if (jList1.getSelectedValue() == null) return;
        File f = new File(jList1.getSelectedValue().toString());
        try {
            BufferedImage image = ImageIO.read(f);
            // The image's top-left corner sits 100 px right of and below the label's corner, so at
            // the label's 126 px starting width most of the image lies beyond the visible area.
            jLabel1.getGraphics().drawImage(image, 100, 100, null);
        } catch (IOException ex) {
            // An unreadable file is only logged, and the label keeps whatever was painted before.
            Logger.getLogger(BmpCheck.class.getName()).log(Level.SEVERE, null, ex);
        }
    }
}
