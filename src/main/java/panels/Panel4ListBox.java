package panels;

import javax.swing.JList;
import javax.swing.JScrollPane;

/**
 * The list of the boxes that Panel4Boxer shows, for the left side of Panel4SplitTest.
 */
public class Panel4ListBox extends Panel4 {

    public Panel4ListBox() {
        super("Box list");
        initComponents();
    }

    private void initComponents() {
        add(new JScrollPane(new JList<>(Panel4Boxer.BOXES.split(""))));
    }
}
