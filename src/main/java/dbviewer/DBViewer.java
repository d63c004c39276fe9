package dbviewer;

import dbviewer.globals.GlobalVariables;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Arrays;

import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import panels.Frame4;
import panels.Frame4DBView;

/**
 * The viewer of the CSV data files: lists the files of the CSV folder, shows the one picked as a
 * table, and opens its form (Frame4DBView) and the form's inspector (DBWork). Each viewer shows
 * itself in its own window. Its chooser, with an image preview, is shared by the whole suite.
 */
public class DBViewer extends JPanel {

    public static JFileChooser jfc = new JFileChooser();
    /** The list last picked in; Frame4DBView reads its selected value as the form's name. */
    public static JList jList1 = new JList();
    /** The path of the current data file. */
    private static String title = "";
    /** The window of the last viewer opened. */
    private static JFrame jf = null;

    static {
        jfc.setAccessory(new ImagePreviewer(jfc));
    }

    JList<String> jl4Files;
    JScrollPane jsp4Table = new JScrollPane();
    JButton jb4Form;
    JButton jb4Work;

    public static void main(String[] args) {
        new DBViewer();
    }

    public DBViewer() {
        super(new BorderLayout());
        setName("DBViewer");
        initComponents();
        jf = new Frame4(this, getName());
        jf.setBounds(800, 0, 600, 560);
    }

    private void initComponents() {
        String[] files = FilteredListing.getFilteredListing(
                GlobalVariables.T5 + GlobalVariables.FS + "CSV", ".csv");
        Arrays.sort(files);
        jl4Files = new JList<>(files);
        jl4Files.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        jl4Files.addListSelectionListener(new ListSelectionListener() {
            @Override
            public void valueChanged(ListSelectionEvent e) {
                // The form needs a picked file; the file is shown once the pick is done.
                jb4Form.setEnabled(!jl4Files.isSelectionEmpty());
                if (jb4Form.isEnabled() && !e.getValueIsAdjusting()) {
                    showFile();
                }
            }
        });
        JScrollPane jsp4List = new JScrollPane(jl4Files);
        jsp4List.setPreferredSize(new Dimension(180, 400));
        add(jsp4List, BorderLayout.WEST);
        add(jsp4Table, BorderLayout.CENTER);

        jb4Form = new JButton("Form");
        jb4Form.setEnabled(false);
        jb4Form.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                pick();
                new Frame4DBView();
            }
        });
        jb4Work = new JButton("DBWork");
        jb4Work.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                new DBWork(new String[]{"DBViewer"});
            }
        });
        JPanel jp4Buttons = new JPanel();
        jp4Buttons.add(jb4Form);
        jp4Buttons.add(jb4Work);
        add(jp4Buttons, BorderLayout.NORTH);
    }

    /** Makes this viewer's list and its picked file the current ones. */
    private void pick() {
        jList1 = jl4Files;
        setTitle(GlobalVariables.CSV + jl4Files.getSelectedValue());
    }

    /** Shows the picked file as a table; a file MyJTable cannot read shows an empty one. */
    private void showFile() {
        pick();
        remove(jsp4Table);
        jsp4Table = MyJTable.createTable(getTitle());
        if (jsp4Table == null) {
            jsp4Table = new JScrollPane();
        }
        add(jsp4Table, BorderLayout.CENTER);
        revalidate();
        repaint();
    }

    public static String getTitle() {
        return title;
    }

    public static void setTitle(String path) {
        title = path;
    }

    public static JFrame getJf() {
        return jf;
    }
}
