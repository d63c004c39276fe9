package dbviewer;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import panels.Panel4StarGen;
import panels.Panel4StarPic;

class StarGenTest {

    @Test
    void zoneLookupReadsTheStarsColumn() {
        // F5 Ia, orbit 11 (row 11: the Ia rows start at orbit 1), below the first row's cells
        StarGen.size = "Ia";
        StarGen.type = "F";
        Panel4StarGen.dec[0] = 7;
        assertEquals("H", StarGen.getZone(10));
        StarGen.size = "V";
        StarGen.type = "G";
        Panel4StarGen.dec[0] = 2;
        assertEquals("H", StarGen.getZone(3));
    }

    @Test
    void arrangePlacesTheCompanionAndTheCountDoesNotGrow() {
        Panel4StarGen.nature = "Binary";
        Panel4StarGen.primarysize = "Ia";
        Panel4StarGen.primarytype = "M";
        Panel4StarGen.primaryorbits = "3";
        Panel4StarGen.secondarysize = "V";
        Panel4StarGen.secondarytype = "G";
        Panel4StarGen.secondaryorbit = "9";
        Panel4StarGen.secondaryorbits = "2";
        Panel4StarGen.gasgiantquantity = "0";
        Panel4StarGen.planetoidquantity = "0";
        for (int i = 0; i < 2; i++) {
            StarGen.showOrbitData();
            StarGen.arrange();
            // M7 Ia: orbits 1-7 lie inside the star, so 2 x 7 orbits plus up to 3 empty ones
            int mo = Panel4StarPic.MO;
            assertTrue(mo >= 14 && mo <= 17, "" + mo);
            assertEquals(mo, StarGen.Orbit.length);
            assertTrue(StarGen.Orbit[9].startsWith("Secondary"), StarGen.Orbit[9]);
        }
    }
}
