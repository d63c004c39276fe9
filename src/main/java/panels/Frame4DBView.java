/*
 * Builds and shows a separate window, jf1, with a title panel on top, a scrollable label, combo
 * and button panel in the middle and a button panel at the bottom. The middle panel's names come
 * from the first line of a file whose path is DBViewer's current title, and its title is the
 * selected entry of DBViewer.jList1. The Frame4DBView object itself only receives a title and
 * colors; the code here does not make it visible.
 */
package panels;

import dbviewer.AnyMenu;
import dbviewer.DBViewer;
import dbviewer.globals.GlobalMethods;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.io.Serializable;

import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JScrollPane;

/**
 * Opens a frame holding p4i, p4lcb and p4dbb.
 */
public class Frame4DBView extends JFrame implements Serializable{

    private static final long serialVersionUID = 1L;
    /**
     * Replaced in the constructor by the selected list entry.
     */
    private String title = "title";
    /**
     * Placeholder, overwritten by loadFromFile before use.
     */
    private String[] names = {"a","b","c"};
    /**
     * Passed on unchanged, as null, to Panel4LabelComboButton.
     */
    private Boolean[] enabled = null;
    private JFrame jf1;
    private JMenuBar jmb;
    private JMenu jmfile;
    private JMenuItem jmisave;
    private Panel4LabelComboButton p4lcb;
    private Panel4Buttons p4dbb;
    private Panel4Title p4i;
    private JScrollPane jsp;
    private AnyMenu am;

    public Frame4DBView() {
        jf1 = new JFrame();
        // Needs an entry selected in DBViewer.jList1; with none, getSelectedValue returns null and
        // toString fails.
        title = DBViewer.jList1.getSelectedValue().toString();
        super.setTitle(DBViewer.getTitle());
        jf1.setTitle(DBViewer.getTitle());
        // The window title doubles as the path of the names file, resolved against the working
        // directory when relative.
        names = loadFromFile(jf1.getTitle());
        jf1.setDefaultCloseOperation(HIDE_ON_CLOSE);
        jf1.setBounds(200, 0, 420, 500);
        jf1.addComponentListener(new ComponentAdapter() {

            public void componentResized(ComponentEvent e) {
            }
        });
        jf1.setLayout(new BorderLayout());
        p4i = new Panel4Title(jf1.getTitle());
        // The 420 by 500 size matches jf1's bounds.
        p4lcb = new Panel4LabelComboButton(420, 500, title, names, enabled);
        jsp = new JScrollPane(getP4lcb());
        p4dbb = new Panel4Buttons();
        jf1.getContentPane().add(p4i, BorderLayout.NORTH);
        jf1.getContentPane().add(jsp, BorderLayout.CENTER);
        jf1.getContentPane().add(p4dbb, BorderLayout.SOUTH);
        jf1.setVisible(true);
        GlobalMethods.autoColor(jf1, Color.black, Color.lightGray);
        GlobalMethods.autoColor(p4i,Color.black,Color.lightGray);
        GlobalMethods.autoColor(jsp,Color.black,Color.lightGray);
        GlobalMethods.autoColor(this,Color.black,Color.lightGray);
        GlobalMethods.autoColor(p4lcb,Color.black,Color.lightGray);
    }

    public Frame4DBView(String title) {
        this();
        // Renames only this frame; jf1 keeps DBViewer's title.
        setTitle(title);
    }

    /**
     * Returns the fields of the first line split on commas; none when the file is empty or cannot
     * be read.
     */
    private String[] loadFromFile(String sel) {
        String[] strings = new String[0];
        try {
            try (FileReader file = new FileReader(sel)) {
                try (BufferedReader buffer = new BufferedReader(file)) {
                    String line = buffer.readLine();
                    // An empty file has no first line, and so no names.
                    if (line != null) strings = line.split(",");
                    buffer.close();
                }
            }
        } catch (IOException e) {
        }
        if (strings.length > 0) {
            for (int i = 0; i < strings.length; i++) {
            }
        }
        return strings;
    }

    public JScrollPane getJsp() {
        return jsp;
    }

    public void setJsp(JScrollPane jsp) {
        this.jsp = jsp;
    }

    public Panel4LabelComboButton getP4lcb() {
        return p4lcb;
    }

    public void setP4lcb(Panel4LabelComboButton p4lcb) {
        this.p4lcb = p4lcb;
    }

    public Panel4Buttons getP4dbb() {
        return p4dbb;
    }

    public void setP4dbb(Panel4Buttons p4dbb) {
        this.p4dbb = p4dbb;
    }

    public Panel4Title getP4i() {
        return p4i;
    }

    public void setP4i(Panel4Title p4i) {
        this.p4i = p4i;
    }

    public String toString() {
        return getClass().getName() + "[]";
    }

}
