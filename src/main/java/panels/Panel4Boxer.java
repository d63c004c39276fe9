package panels;

import java.awt.Color;
import java.awt.GridLayout;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.SwingConstants;

/**
 * A grid of named boxes: the sixteen subsectors of a sector, A to P, four across and four down.
 */
public class Panel4Boxer extends Panel4 {

    /** The box names in reading order; Panel4ListBox lists them too. */
    static final String BOXES = "ABCDEFGHIJKLMNOP";

    public Panel4Boxer() {
        super("Boxes");
        initComponents();
    }

    private void initComponents() {
        setLayout(new GridLayout(4, 4));
        for (String name : BOXES.split("")) {
            JLabel box = new JLabel(name, SwingConstants.CENTER);
            box.setName(name);
            box.setBorder(BorderFactory.createLineBorder(Color.gray));
            add(box);
        }
    }
}
