package panels;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.Component;
import java.awt.Frame;
import java.awt.GridLayout;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;

import org.junit.jupiter.api.Test;

class Panel4SplitTestTest {

    @Test
    void showsTheListOfBoxesBesideTheSixteenBoxes() {
        Panel4SplitTest.main(null);
        JFrame jf = null;
        for (Frame f : Frame.getFrames())
            if ("SplitTest".equals(f.getTitle())) jf = (JFrame) f;
        JSplitPane jsp = (JSplitPane) jf.getContentPane();
        Panel4Boxer boxer = (Panel4Boxer) jsp.getRightComponent();
        JList<?> list = (JList<?>) ((JScrollPane) ((Panel4ListBox) jsp.getLeftComponent()).getComponent(0))
                .getViewport().getView();
        GridLayout grid = (GridLayout) boxer.getLayout();
        assertEquals(4, grid.getColumns());
        Component[] boxes = boxer.getComponents();
        assertEquals(16, boxes.length);
        assertEquals(16, list.getModel().getSize());
        for (int i = 0; i < 16; i++) {
            String name = "" + (char) ('A' + i);
            assertEquals(name, boxes[i].getName());
            assertEquals(name, ((JLabel) boxes[i]).getText());
            assertEquals(name, list.getModel().getElementAt(i));
        }
    }
}
