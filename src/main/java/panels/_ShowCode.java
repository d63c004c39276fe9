/*
 * A Swing panel that lets the user pick a file in a chooser, lists the .java entries of that
 * file's directory, and shows the text of whichever entry is selected. The button handler opens
 * the chooser at dir[0], stores the chosen directory back into dir[0] with forward slashes, and
 * fills the list from FilteredListing. Selecting an entry builds a path from dir[0] and the entry,
 * writes it into the frame title, and then reads the file named by that title into the text area.
 * State lives in static fields, so every instance shares the directory, the frame and the button;
 * main builds a frame and clicks the button at once.
 */
package panels;

import dbviewer.FilteredListing;
import dbviewer.globals.GlobalVariables;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;

import javax.swing.DefaultListModel;
import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.LayoutStyle;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class _ShowCode extends JPanel {

    static ArrayList<String> al = new ArrayList<>();
    static JFileChooser jfc;
    /**
     * One-element array holding the directory the chooser opens in and against which list entries
     * are resolved; it starts at GlobalVariables.JTPanels and is replaced after each approved
     * choice.
     */
    static String[] dir = new String[]{GlobalVariables.JTPanels};
    /**
     * The handlers set this frame's title: main assigns it, and the button takes the frame the
     * panel is shown in.
     */
    static JFrame jf;
    /**
     * Static so main can reach it through the class after construction; each new instance replaces
     * it with its own button.
     */
    private static JButton jButton1;
    private JList jList1;
    private JScrollPane jScrollPane1;
    private JScrollPane jScrollPane2;
    private JTextArea jTextArea1;

    public static void main(String[] args) {
        _ShowCode showall = new _ShowCode();
        jf = new JFrame();
        jf.setBounds(200, 0, 500, 500);
        jf.setContentPane(showall);
        jf.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
        jf.setVisible(true);
        // doClick runs the handler at once, so the panel must already sit in a frame: the handler
        // takes jf from the panel's window ancestor and sets its title once a file is approved.
        jButton1.doClick();
    }

    public _ShowCode() {
        initComponents();
    }

    @Override
    public String toString() {
        // Yields the class name followed by "[]", for example "panels._ShowCode[]".
        return this.getClass().getName() + "[]";
    }

    private void initComponents() {

        jButton1 = new JButton();
        jScrollPane1 = new JScrollPane();
        jList1 = new JList<>();
        jScrollPane2 = new JScrollPane();
        jTextArea1 = new JTextArea();

        jButton1.setText("Dir");
        jButton1.setName("jButton1"); // NOI18N
        jButton1.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });

        jScrollPane1.setName("jScrollPane1"); // NOI18N

        // Single selection keeps getSelectedValue naming exactly one file to load.
        jList1.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        jList1.setName("jList1"); // NOI18N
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

        jScrollPane2.setName("jScrollPane2"); // NOI18N

        jTextArea1.setColumns(20);
        jTextArea1.setRows(5);
        jTextArea1.setName("jTextArea1"); // NOI18N
        jScrollPane2.setViewportView(jTextArea1);

        // The button sits on the top row; below it, the list keeps a fixed preferred width of 117
        // and the text area takes the remaining width.
        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                        .addComponent(jButton1)
                        .addContainerGap(246, Short.MAX_VALUE))
                .addGroup(layout.createSequentialGroup()
                        .addComponent(this.jScrollPane1, GroupLayout.PREFERRED_SIZE, 117, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(this.jScrollPane2))
        );
        layout.setVerticalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                        .addComponent(jButton1)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                .addComponent(this.jScrollPane1, GroupLayout.DEFAULT_SIZE, 271, Short.MAX_VALUE)
                                .addComponent(this.jScrollPane2)))
        );
    }

    private void jButton1ActionPerformed(ActionEvent evt) {

        // Taken from the window ancestor on each press, so title updates go to whatever frame
        // holds the panel, not only the one main created.
        jf = (JFrame) javax.swing.SwingUtilities.getWindowAncestor(this);
        jfc = new JFileChooser();
        jfc.setCurrentDirectory(new File(dir[0]));
        jfc.setDialogTitle("Double click file in directory");
        int ret = jfc.showOpenDialog(this);
        // The new model is installed only on approval, so cancelling the dialog leaves the old
        // list in place.
        DefaultListModel<String> dlm = new DefaultListModel<>();
        if (ret == JFileChooser.APPROVE_OPTION) {
            // Backslashes become forward slashes, for example a\b\C.java becomes a/b/C.java.
            jf.setTitle((jfc.getSelectedFile().toString()).replace("\\", "/"));
            // Remembering the directory that holds the chosen file makes the next dialog open
            // there and gives list entries the base that jList1ValueChanged joins them to.
            dir[0] = (jfc.getCurrentDirectory().toString()).replace("\\", "/");
            String[] files = FilteredListing.getFilteredListing(jfc.getCurrentDirectory().toString(), ".java");
            for (int i = 0; i < files.length; i++) {
                // Entries are inserted at index i, so the list keeps the order of the returned
                // array.
                dlm.add(i, files[i]);
            }
            // Replacing the model clears the selection, which fires valueChanged with no selected
            // value; the guard below returns early in that case.
            jList1.setModel(dlm);
        }

    }

    private void jList1ValueChanged(ListSelectionEvent evt) {

        // selection is cleared when a new model is set; a mouse selection also fires while it is
        // still adjusting
        if (jList1.getSelectedValue() == null || evt.getValueIsAdjusting()) {
            return;
        }
        // When the entry is a bare file name, dir[0] "src/main/java/panels" and entry "A.java"
        // give the title "src/main/java/panels/A.java"; the title then serves as the path read on
        // the next line.
        jf.setTitle(dir[0] + ("/") + (jList1.getSelectedValue().toString()).replace("\\", "/"));
        try {
            File it = new File(jf.getTitle());
            try ( FileReader file = new FileReader(it);  BufferedReader buffer = new BufferedReader(file)) {
                // The text area is cleared only after the reader has opened, so when opening
                // throws, the previous file's text stays visible.
                jTextArea1.setText("");
                String line;
                while ((line = buffer.readLine()) != null) {
                    // readLine drops each line terminator, so a newline is appended to every line
                    // and the shown text always uses "\n".
                    jTextArea1.append(line + "\n");
                }
                buffer.close();
            }
        } catch (IOException e) {
        }
    }

    private void jList1MouseClicked(MouseEvent evt) {
        if (evt.getClickCount() > 1) {
        }
    }

}
