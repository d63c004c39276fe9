/*
 * Picks Water and Vacuum in Panel4PieceInfo's two combos and checks the colours this leaves on
 * Panel4Piece's parts. It then presses R and checks that the mark drawn in im[0] has turned a
 * quarter.
 */
package panels;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.Color;

import org.junit.jupiter.api.Test;

class Panel4PieceInfoTest {

    @Test
    void choicesRecolourThePieceAndRTurnsItsImage() throws Exception {
        Gui.edt(() -> Panel4PieceInfo.main(new String[0]));
        Gui.edt(() -> {
            Panel4PieceInfo.jcb1.setSelectedItem("Water");
            Panel4PieceInfo.jcb2.setSelectedItem("Vacuum");
        });
        // Water sets the FG and BG parts to blue, while Vacuum leaves F and the piece panel white
        // and U empty.
        assertEquals(Color.BLUE, Panel4Piece.FG.getBackground());
        assertEquals(Color.BLUE, Panel4Piece.BG.getBackground());
        assertEquals(Color.WHITE, Panel4Piece.F.getBackground());
        assertEquals(Color.WHITE, Panel4Piece.p4p.getBackground());
        assertEquals("", Panel4Piece.U.getText());

        // The mark above the unit box turns a quarter about the centre, to the right of the box.
        assertEquals(255, Panel4Piece.im[0].getRGB(32, 10) >>> 24);
        assertEquals(0, Panel4Piece.im[0].getRGB(54, 32) >>> 24);
        Gui.edt(Gui.button(Panel4.jp, "R")::doClick);
        assertEquals(0, Panel4Piece.im[0].getRGB(32, 10) >>> 24);
        assertEquals(255, Panel4Piece.im[0].getRGB(54, 32) >>> 24);
    }
}
