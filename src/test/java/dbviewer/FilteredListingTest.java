/*
 * Opens the filtered listing on the event thread and waits for it. It then collects the entries of
 * the list in every frame and checks that two known source names are present and that every entry
 * ends in java.
 */
package dbviewer;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Frame;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JFrame;
import javax.swing.JList;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

class FilteredListingTest {

    @Test
    void listsThisProjectsSources() throws Exception {
        SwingUtilities.invokeAndWait(() -> FilteredListing.main(new String[0]));
        List<Object> names = new ArrayList<>();
        for (Frame f : Frame.getFrames()) {
            // Every frame must have a scroll pane with a JList view as its first content
            // component, or one of these casts throws.
            JList list = (JList) ((JScrollPane) ((JFrame) f).getContentPane().getComponent(0)).getViewport().getView();
            for (int i = 0; i < list.getModel().getSize(); i++) names.add(list.getModel().getElementAt(i));
        }
        assertTrue(names.contains("FilteredListing.java") && names.contains("DBViewer.java"), names.toString());
        // This checks the filter itself: any entry with another ending fails, and its name is
        // printed in the message.
        assertTrue(names.stream().allMatch(n -> n.toString().endsWith("java")), names.toString());
    }
}
