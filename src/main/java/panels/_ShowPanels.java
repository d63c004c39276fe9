/*
 * Opens a narrow frame listing the classes of the GlobalVariables.JTPanels directory, each shown
 * as its file name minus the last five characters, and opens the chosen one in a frame of its own.
 * The constructor runs three steps in order: it builds the window and listeners, fills the model,
 * then attaches the model and shows the frame. Pressing OPEN, or double-clicking an entry (which
 * clicks OPEN), prefixes the selection with "panels.", loads that class by reflection, and makes a
 * new instance the content pane of a fresh Frame4. The frame and the button are static so the
 * static nested listeners can reach them.
 */
package panels;

import dbviewer.DBViewer;
import dbviewer.FilteredListing;
import dbviewer.globals.GlobalVariables;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.File;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class _ShowPanels {

    static Frame4 af;
    JList<String> jl;
    JScrollPane jsp;
    static JButton jb;
    Panel4 jp;
    Container contents;
    DefaultListModel<String> dlm;
    /**
     * Running count of entries already added; it serves as the insertion offset so that each
     * directory's names follow those of the directories before it.
     */
    int total;

    public static void main(String[] args) {
        new _ShowPanels();
    }

    public _ShowPanels() {
        this.createOutputWindow();
        this.searchPanels();
        this.displayOutput();
        jp.updateUI();
    }

    private void createOutputWindow() {
        af = new Frame4();
        af.setTitle(getClass().getCanonicalName());
        af.setBounds(0, 300, 200, 700);
        af.setLayout(new BorderLayout());
        af.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
        jp = new Panel4();
        jp.setLayout(new BorderLayout());
        contents = af.getContentPane();
        jl = new JList<>();
        ListSelectionListener lsl = new _ShowPanels.ListSelectionListenerImpl();
        jl.addListSelectionListener(lsl);
        jl.addMouseListener(new _ShowPanels.MouseListenerImpl());
        jsp = new JScrollPane(jl);
        contents.add(jsp, BorderLayout.WEST);
        jb = new JButton("OPEN");
        ActionListener al = new ActionListenerImpl();
        jb.addActionListener(al);
        contents.add(jb, BorderLayout.SOUTH);
        contents.add(jp, BorderLayout.CENTER);
    }

    private void searchPanels() {
        String[] dirs = new String[]{GlobalVariables.JTPanels};
        dlm = new DefaultListModel<>();
        for (int i = 0; i < dirs.length; i++) {
            String[] names = FilteredListing.getFilteredListing(dirs[i], "java");
            // A null listing is skipped and leaves total unchanged.
            if (names != null) {
                for (int j = 0; j < names.length; j++) {
                    // Drops the last five characters, so "Foo.java" becomes "Foo".
                    String name = names[j].substring(0, names[j].length() - 5);
                    // With three names already added, the first name of the next directory goes to
                    // index 3.
                    dlm.add(j + this.total, name);
                }
                total = total + names.length;
            }
        }
    }

    private void displayOutput() {
        // The model is set before the frame becomes visible, so the list appears already filled.
        jl.setModel(dlm);
        af.setVisible(true);
        af.validate();
    }

    private static class ListSelectionListenerImpl implements ListSelectionListener {

        public ListSelectionListenerImpl() {
        }

        @Override
        public void valueChanged(ListSelectionEvent e) {
            // Acts only once the selection has settled, and only points DBViewer.jfc at
            // "src/main/java", a path relative to the working directory.
            if (!e.getValueIsAdjusting()) {
                DBViewer.jfc.setCurrentDirectory(new File("src/main/java"));
            }
        }
    }

    private static class MouseListenerImpl extends MouseAdapter {

        public MouseListenerImpl() {
        }

        @Override
        public void mouseClicked(MouseEvent e) {
            // Reacts only to a click count of exactly two, so a triple click does nothing.
            if (e.getClickCount() == 2) {
                // doClick fires the same ActionListenerImpl that a press on OPEN does.
                _ShowPanels.jb.doClick();
            }
        }
    }

    private class ActionListenerImpl implements ActionListener {

        public ActionListenerImpl() {
        }

        @Override
        public void actionPerformed(ActionEvent e) {
            JPanel jp = null;
            // Returns without effect while the selection is still adjusting or when nothing is
            // selected.
            if (!(_ShowPanels.this.jl.getValueIsAdjusting())) {
                if (!(_ShowPanels.this.jl.isSelectionEmpty())) {
                    String selected = _ShowPanels.this.jl.getSelectedValue();
                    // "Foo" becomes "panels.Foo", so only classes directly in package panels can
                    // load.
                    selected = "panels." + selected;
                    try {
                        JPanel pan = new Panel4(getClass().getName());
                        _ShowPanels.af.setTitle(_ShowPanels.this.jl.getSelectedValue());
                        // The Frame4 is created before the class lookup, so a missing class still
                        // leaves that frame object created, with pan given to it.
                        Frame4 af = new Frame4(pan);
                        af.setTitle(_ShowPanels.this.jl.getSelectedValue());
                        af.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
                        Class<JPanel> cl = (Class<JPanel>) Class.forName(selected);
                        try {
                            // On failure, or when the class is no panel, the error is logged and jp
                            // stays null, so the frame keeps its empty panel.
                            jp = cl.newInstance();
                        } catch (InstantiationException | IllegalAccessException | ClassCastException ex) {
                            Logger.getLogger(_ShowPanels.class.getName()).log(Level.SEVERE, null, ex);
                        }
                        if (jp != null) af.setContentPane(jp);
                    } catch (ClassNotFoundException ex) {
                        Logger.getLogger(_ShowPanels.class.getName()).log(Level.SEVERE, null, ex);
                    }
                }
            }
        }
    }
}
