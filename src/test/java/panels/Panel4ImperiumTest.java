/*
 * Builds Panel4Imperium once and drives its static map label with synthetic mouse events, treating
 * the map as a 12 by 9 grid of sector cells. Hovering fills Panel4Locator, the sow output and the
 * Panel4Neighbours text areas. A click hides the jsp view and shows the Panel4Jump view, and the
 * locator's jButton1 switches back. The neighbour test calls centreOnRectangle directly to show
 * how subsectors on a sector's edge take their neighbours from the adjacent sectors. All Swing
 * access goes through invokeAndWait, and the panels' static state carries over between tests.
 */
package panels;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import dbviewer.globals.GlobalVariables;

import java.awt.Color;
import java.awt.Point;
import java.awt.event.MouseEvent;

import javax.swing.JLabel;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class Panel4ImperiumTest {

    static JLabel map;

    @BeforeAll
    static void build() throws Exception {
        SwingUtilities.invokeAndWait(() -> new Panel4Imperium());
        // The map is the static label the constructor sets.
        SwingUtilities.invokeAndWait(() -> map = Panel4Imperium.label);
    }

    /** Sends a mouse event to the map inside the cell at column col, row row of its 12 by 9 grid. */
    static void mouse(int col, int row, int id) throws Exception {
        SwingUtilities.invokeAndWait(() -> {
            // The 5 pixel offset keeps the point inside the cell rather than on its edge. With a
            // 1200 pixel wide icon, column 4 gives x = 4*1200/12 + 5 = 405.
            int x = col * map.getIcon().getIconWidth() / 12 + 5;
            int y = row * map.getIcon().getIconHeight() / 9 + 5;
            Point p = map.getLocationOnScreen();
            // The event carries both label and screen coordinates; the screen point comes from
            // getLocationOnScreen, which needs the label to be showing.
            map.dispatchEvent(new MouseEvent(map, id, 0, 0, x, y, p.x + x, p.y + y, 1, false, MouseEvent.BUTTON1));
        });
    }

    @Test
    void hoverFillsTheLocatorOutputAndNeighboursAndAClickSwapsInTheJumpView() throws Exception {
        mouse(4, 4, MouseEvent.MOUSE_MOVED);
        mouse(4, 4, MouseEvent.MOUSE_MOVED);
        SwingUtilities.invokeAndWait(() -> {
            assertEquals("Spinward Marches", Panel4Locator.getSectorName());
            // A sector holds 16 subsectors, lettered from A.
            assertEquals(16, Panel4Locator.jcb4SubSector.getItemCount());
            assertEquals("A", Panel4Locator.getSubSector());
            assertEquals("Cronor", Panel4Locator.getSubSectorName());
            assertTrue(Panel4Imperium.sow.getText().contains("Sector = Spinward Marches"));
            // Cronor (A) is in the top left corner: the cells above and to the left are outside.
            String crlf = GlobalVariables.CRLF;
            assertEquals("A - Cronor" + crlf + "Hex 0101" + crlf + "Spinward Marches" + crlf,
                    Panel4Neighbours.jTextArea4.getText());
            // Cyan marks the centred subsector itself.
            assertEquals(Color.CYAN, Panel4Neighbours.jTextArea4.getBackground());
            assertTrue(Panel4Neighbours.jTextArea1.getText().contains("Gvurrdon"));
            // Black marks the neighbour areas that fall in another sector, as jTextArea1 holding
            // Gvurrdon shows.
            assertEquals(Color.BLACK, Panel4Neighbours.jTextArea1.getBackground());
            assertEquals(Color.BLACK, Panel4Neighbours.jTextArea3.getBackground());
        });
        mouse(4, 4, MouseEvent.MOUSE_CLICKED);
        SwingUtilities.invokeAndWait(() -> {
            // The click swaps the jsp view out for the jump view.
            assertFalse(Panel4Imperium.jsp.isVisible());
            assertTrue(Panel4Imperium.p4j.isShowing());
            assertEquals("Sector: Spinward Marches   Subsector: A - Cronor", Panel4Jump.jLabel1.getText());
            Panel4Imperium.sow.setText("");
            // jButton1 returns from the jump view to the map and fills sow again, which is why sow
            // is cleared first.
            Panel4Locator.jButton1.doClick();
        });
        SwingUtilities.invokeAndWait(() -> {
            assertTrue(Panel4Imperium.jsp.isShowing());
            assertFalse(Panel4Imperium.p4j.isVisible());
            assertTrue(Panel4Imperium.sow.getText().contains("Sector = Spinward Marches"));
        });
    }

    @Test
    void cellColumnAndRowGiveSectorXAndY() throws Exception {
        mouse(0, 0, MouseEvent.MOUSE_MOVED);
        // Column 0, row 0 reads -8,3, and column 8, row 3 below is 0,0 in Core: x is column minus
        // 8 and y is 3 minus row.
        SwingUtilities.invokeAndWait(() -> assertEquals("-8,3", map.getToolTipText()));
        mouse(8, 3, MouseEvent.MOUSE_MOVED);
        SwingUtilities.invokeAndWait(() -> {
            assertEquals("Core", Panel4Locator.getSectorName());
            assertEquals("0", Panel4Locator.getXnum().getText());
            assertEquals("0", Panel4Locator.getYnum().getText());
        });
    }

    @Test
    void neighboursWrapIntoTheSectorsAround() throws Exception {
        String crlf = GlobalVariables.CRLF;
        SwingUtilities.invokeAndWait(() -> {
            // Aramis (D) is on the right edge: right of it lies A of Deneb, above it the M to P
            // row of Gvurrdon.
            Panel4Neighbours.centreOnRectangle("Spinward Marches", "Aramis", "", true);
            // Nine flags, row by row from top left around the centre, mark which neighbours lie in
            // another sector: the top row (Gvurrdon), the right (Deneb) and the bottom right.
            assertArrayEquals(new boolean[]{true, true, true, false, false, true, false, false, true},
                    Panel4Neighbours.outside);
            // isOutside reads position "5", which is flagged in this array.
            assertTrue(Panel4Neighbours.isOutside(true, Panel4Neighbours.outside, "5"));
            // A neighbour in another sector shows its letter and that sector's name.
            assertEquals("P" + crlf + "Gvurrdon" + crlf, Panel4Neighbours.jTextArea1.getText());
            assertEquals("C - Regina" + crlf, Panel4Neighbours.jTextArea3.getText());
            assertEquals("A - Pretoria" + crlf + "Deneb" + crlf, Panel4Neighbours.jTextArea5.getText());
            // jTextArea8 is the bottom right neighbour, E of Deneb.
            assertEquals("E" + crlf + "Deneb" + crlf, Panel4Neighbours.jTextArea8.getText());
            // Trin's Veil (P) is the bottom right corner: below it lies the A to D row of the
            // Trojan Reach.
            Panel4Neighbours.centreOnRectangle("Spinward Marches", "Trin's Veil", "", true);
            // Below the bottom right corner lies D of the Trojan Reach.
            assertEquals("D" + crlf + "Trojan Reach" + crlf, Panel4Neighbours.jTextArea7.getText());
            assertEquals("L - Mora" + crlf, Panel4Neighbours.jTextArea1.getText());
            assertEquals("M" + crlf + "Deneb" + crlf, Panel4Neighbours.jTextArea5.getText());
        });
    }
}
