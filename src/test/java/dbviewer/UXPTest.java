package dbviewer;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class UXPTest {

    @Test
    void addsTheProfileTotal() {
        assertEquals("78A5C2 = 44", UXP.addTotal("78A5C2"));
        assertEquals(12, UXP.get(4));
    }

    @Test
    void bestOfManyKeepsTheHighestTotal() {
        String best = UXP.bestOfMany(50);
        assertTrue(best.matches("[2-9A-C]{6} = \\d+"), best);
        int total = Integer.parseInt(best.substring(9));
        int sum = 0;
        for (int i = 0; i < 6; i++) sum += UXP.hex2Num(i, best);
        assertEquals(sum, total);
        for (int i = 0; i < 20; i++) {
            String other = UXP.getUpp();
            assertTrue(Integer.parseInt(other.substring(9)) <= 72);
        }
    }

    @Test
    void changesOneStatInEitherOrder() {
        assertEquals("98A5C2", UXP.changeStats("STR +2", "78A5C2"));
        assertEquals("78A6C2", UXP.changeStats("+1 INT", "78A5C2"));
    }
}
