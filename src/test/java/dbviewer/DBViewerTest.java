/*
 * Checks DBViewer's file list, its table view, and the Form and Work buttons against sample.csv
 * and short-lived empty CSV files. Each viewer is built on the event thread, and sample.csv is
 * always picked first so that a later pick is a change of selection.
 */
package dbviewer;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import dbviewer.globals.GlobalVariables;

import java.awt.Component;
import java.io.File;

import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

import panels.Panel4LabelComboButton;
import panels.Panel4Title;

class DBViewerTest {

    private static DBViewer pickSample() throws Exception {
        // A one-element array lets the lambda hand the viewer out, since a lambda can only capture
        // effectively final locals.
        DBViewer[] v = new DBViewer[1];
        SwingUtilities.invokeAndWait(() -> {
            v[0] = new DBViewer();
            v[0].jl4Files.setSelectedValue("sample.csv", false);
        });
        return v[0];
    }

    /** Picks sample.csv, then name: an empty file made for the pick and deleted after it. */
    private static DBViewer pickGone(String name) throws Exception {
        File gone = new File(GlobalVariables.CSV + name);
        // The empty file lives only during the picks; the finally block deletes it even if a pick
        // throws.
        gone.createNewFile();
        try {
            DBViewer v = pickSample();
            SwingUtilities.invokeAndWait(() -> v.jl4Files.setSelectedValue(name, false));
            return v;
        } finally {
            // After the delete the selection names a file that no longer exists, the case the last
            // test relies on.
            gone.delete();
        }
    }

    @Test
    void listsTheCsvFilesAndShowsThePickedOneAsATable() throws Exception {
        DBViewer v = pickGone("empty.csv");
        // An empty file shows an empty table, and a later pick still shows its own.
        assertNull(v.jsp4Table.getViewport().getView());
        SwingUtilities.invokeAndWait(() -> v.jl4Files.setSelectedValue("sample.csv", false));
        assertTrue(DBViewer.getJf().isShowing());
        assertEquals("sample.csv", DBViewer.jList1.getSelectedValue());
        assertEquals(GlobalVariables.CSV + "sample.csv", DBViewer.getTitle());
        JTable table = (JTable) v.jsp4Table.getViewport().getView();
        // The table keeps sample.csv's header row as column names and counts its rows from zero
        // below it.
        assertEquals("UWP", table.getColumnName(2));
        assertEquals("Brisk", table.getValueAt(2, 0));
        assertEquals("A788899-C", table.getValueAt(1, 2));
    }

    @Test
    void opensTheFormOfThePickedFileOnceAndDBWorkOnIt() throws Exception {
        DBViewer v = pickSample();
        // Opened twice: each form holds only its own file's rows.
        SwingUtilities.invokeAndWait(() -> {
            v.jb4Form.doClick();
            // A second click must not add the same rows again: the form still holds only this
            // file's 12 components.
            v.jb4Form.doClick();
        });
        Component[] comps = Panel4LabelComboButton.getJpan().getComponents();
        assertEquals(12, comps.length);
        // The labels keep the double quotes the CSV header has.
        assertEquals("\"Name\"", ((JLabel) comps[0]).getText());
        assertEquals("\"Remarks\"", ((JLabel) comps[9]).getText());
        SwingUtilities.invokeAndWait(() -> v.jb4Work.doClick());
        assertTrue(DBWork.jf.isShowing());
        assertEquals("DBViewer", DBWork.jf.getTitle());
    }

    @Test
    void aFormOfAFileGoneSinceThePickOpensWithNoRowsAndItsTitleCanChange() throws Exception {
        DBViewer v = pickGone("gone.csv");
        SwingUtilities.invokeAndWait(() -> v.jb4Form.doClick());
        assertEquals(0, Panel4LabelComboButton.getJpan().getComponentCount());
        // The form of a deleted file is empty, but its title still shows the full CSV path.
        assertEquals(GlobalVariables.CSV + "gone.csv", Panel4Title.getJl());
        // Panel4Title.jl sits directly inside its Panel4Title, so its parent is the panel whose
        // title is changed.
        SwingUtilities.invokeAndWait(() -> ((Panel4Title) Panel4Title.jl.getParent()).setTitle("Renamed"));
        assertEquals("Renamed", Panel4Title.getJl());
    }
}
