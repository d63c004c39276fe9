/*
 * Starts Hexes and Boxer and checks the labels shown on their Panel4Hexer and Panel4Boxer. The
 * subsector holds 80 hexes named column then row, 8 columns by 10 rows. Columns step three
 * quarters of a hex width apart, and even columns sit half a hex lower. Boxer shows 16 boxes
 * lettered A to P in order.
 */
package panels;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.Component;
import java.awt.Rectangle;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JLabel;

import org.junit.jupiter.api.Test;

import starters.Boxer;
import starters.Hexes;

class Panel4HexerTest {

    @Test
    void numbersASubsectorColumnThenRowWithEvenColumnsHalfAHexLower() {
        Hexes.main(new String[0]);
        Map<String, Rectangle> hexes = new HashMap<>();
        for (Component c : Gui.shown(Panel4Hexer.class).getComponents())
            hexes.put(((JLabel) c).getText(), c.getBounds());
        assertEquals(80, hexes.size());
        Rectangle first = hexes.get("0101"), below = hexes.get("0102");
        Rectangle next = hexes.get("0201"), third = hexes.get("0301"), last = hexes.get("0810");
        assertEquals(first.x, below.x);
        assertEquals(first.y + first.height, below.y);
        // 0201 is in even column 2, so its top is half a hex height below 0101's.
        assertEquals(first.y + first.height / 2, next.y);
        assertEquals(first.y, third.y);
        assertEquals(next.x + next.width * 3 / 4, third.x);
        // Column 8 is seven steps of 3/4 width right of column 1, worked in integer arithmetic in
        // the same order as this expression.
        assertEquals(first.x + 7 * first.width * 3 / 4, last.x);
        // Row 10 lies nine rows below row 1: 0102's top plus 8 heights, plus half a height because
        // column 8 is even.
        assertEquals(below.y + 8 * first.height + first.height / 2, last.y);
    }

    @Test
    void boxerShowsTheSixteenSubsectorBoxes() throws Exception {
        Boxer.main(new String[0]);
        Gui.edt(() -> { });
        String names = "";
        for (JLabel box : Gui.all(Gui.shown(Panel4Boxer.class), JLabel.class)) names += box.getText();
        // The labels are read in component order, so the letters must also be in order.
        assertEquals("ABCDEFGHIJKLMNOP", names);
    }
}
