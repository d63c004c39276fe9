/*
 * Runs the sector-data window against a local HTTP server started as a separate process from
 * stubs/MapService.java, with a temporary folder as its cache. The server process, the cache and
 * one panel are shared by every test, so files a test caches stay for the tests after it. The
 * source helper toggles the panel between online and offline through its label, and click calls
 * the mouse listeners directly.
 */
package panels;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.List;
import java.util.function.Predicate;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JTextArea;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The sector-data window against the stand-in map service (stubs/MapService.java), started here. */
class Panel4T5WebDataTest {

    /**
     * The server process; start replaces it when the server is restarted.
     */
    static Process stub;
    static Path cache;
    /**
     * Replaced when a test builds a second panel from the cache alone.
     */
    static Panel4T5WebData panel;

    /** Starts the stand-in on the given port (0: a free one) and sets its address. */
    static void start(String port) throws Exception {
        // The server's combined output goes to this file, and its first line is the base address.
        Path log = Files.createTempFile("mapservice", ".log");
        stub = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "stubs/MapService.java", port)
                .redirectErrorStream(true).redirectOutput(log.toFile()).start();
        String out = "";
        // Polls every 100 ms, at most 600 times (about 60 seconds), until a full first line has
        // been written.
        for (int t = 0; t < 600 && !out.contains("\n"); t++) {
            Thread.sleep(100);
            out = Files.readString(log);
        }
        // If no line ever arrives, indexOf returns -1 and substring throws, so setup fails instead
        // of running without an address.
        System.setProperty("webdata.url", out.substring(0, out.indexOf('\n')));
    }

    @BeforeAll
    static void startStandIn() throws Exception {
        // Port 0 lets the system pick a free port.
        start("0");
        cache = Files.createTempDirectory("t5cache");
        // This is set before the panel is built, so the Sectors.txt that the first test expects
        // right after construction lands in the temporary folder.
        Panel4T5WebData.hdpath = cache + File.separator;
        panel = new Panel4T5WebData();
    }

    @AfterAll
    static void stopStandIn() {
        stub.destroy();
        // The cache holds only files, and the folder itself can be deleted only once it is empty.
        for (File f : cache.toFile().listFiles()) {
            f.delete();
        }
        cache.toFile().delete();
    }

    static <T> T find(Container c, Class<T> type, Predicate<T> p) {
        // get throws NoSuchElementException when no component matches, which fails the test at the
        // lookup.
        return Gui.all(c, type).stream().filter(p).findFirst().get();
    }

    static void click(Component c) {
        for (MouseListener l : c.getMouseListeners()) {
            // Listeners are called directly, one click with button 1, so their handlers run right
            // away on the test's thread.
            l.mouseClicked(new MouseEvent(c, MouseEvent.MOUSE_CLICKED, 0, 0, 1, 1, 1, false));
        }
    }

    static void source(String mode) {
        // Clicks only when the label shows the other mode, so calling it twice leaves the mode as
        // it is.
        JLabel l = find(panel, JLabel.class, j -> j.getText().matches("online|offline"));
        if (!l.getText().equals(mode)) {
            click(l);
        }
    }

    @Test
    void listFromTheServiceFetchCacheTitleAndOffline() throws Exception {
        // The server lists sectors sorted by file name, so the list comes back in this order.
        assertEquals(List.of("Deneb", "Spinward Marches", "Trojan Reach"),
                Files.readAllLines(cache.resolve("Sectors.txt")));
        assertEquals(3, Panel4T5WebData.jcb4Sec.getItemCount());

        // Existing HTML pages are removed so the check at the end shows that picking a sector
        // writes none.
        for (File f : cache.toFile().listFiles((d, n) -> n.endsWith(".html"))) {
            f.delete();
        }
        source("online");
        Panel4T5WebData.jcb4Sec.setSelectedItem("Deneb");
        Path cached = cache.resolve("Deneb.sec");
        assertEquals(Files.readString(Path.of("stubs/sectors/Deneb.sec")), Files.readString(cached));
        // The title comes from the "# -3,-1" line, followed by the sector name.
        assertEquals("-3,-1,Deneb", Panel4T5WebData.getTitle());
        assertEquals("-3", Panel4T5WebData.x.getText());
        assertEquals("-1", Panel4T5WebData.y.getText());
        assertEquals("Deneb", Panel4T5WebData.sec.getText());
        assertEquals(0, cache.toFile().listFiles((d, n) -> n.endsWith(".html")).length);

        source("offline");
        // With the cached file's coordinates changed to 5,6, the only way to read 5 and 6 is from
        // the cache.
        Files.writeString(cached, Files.readString(cached).replace("# -3,-1", "# 5,6"));
        // Picking a different sector first makes the second pick a real change of selection.
        Panel4T5WebData.jcb4Sec.setSelectedItem("Trojan Reach");
        Panel4T5WebData.jcb4Sec.setSelectedItem("Deneb");
        assertEquals("5", Panel4T5WebData.x.getText());
        assertEquals("6", Panel4T5WebData.y.getText());
    }

    @Test
    void toTxtKeepsTheSubsectorsOfEverySector() throws Exception {
        source("online");
        click(find(panel, JLabel.class, j -> j.getText().equals("toTxt")));
        String subs = Files.readString(cache.resolve("Subsectors.txt"));
        String worlds = Files.readString(cache.resolve("Worlds.txt"));
        // The subsectors of each sector follow its "# name,x,y" heading, indented as "letter:
        // name".
        for (String s : new String[]{"# Deneb,-3,-1", "  B: Bristle", "  C: Regina", "# Trojan Reach,-4,0", "  A: Corvin"}) {
            assertTrue(subs.contains(s), s);
        }
        for (String w : new String[]{"0204 Norrin", "1106 Kestrel", "1720 Feddar"}) {
            assertTrue(worlds.contains(w), w);
        }
    }

    @Test
    void withTheServiceDownTheCachedSectorAndListStay() throws Exception {
        source("online");
        // Both sectors are fetched while the server is up, so both are cached before it stops.
        Panel4T5WebData.jcb4Sec.setSelectedItem("Trojan Reach");
        Panel4T5WebData.jcb4Sec.setSelectedItem("Deneb");
        stub.destroy();
        // Waiting for the process to end means the next request can only be answered from the
        // cache.
        stub.waitFor();
        try {
            Panel4T5WebData.jcb4Sec.setSelectedItem("Trojan Reach");
            assertEquals(Files.readString(Path.of("stubs/sectors/Trojan Reach.sec")),
                    Files.readString(cache.resolve("Trojan Reach.sec")));
            // A new panel has to rebuild its list from Sectors.txt, since the service is down.
            panel = new Panel4T5WebData();
            assertEquals(3, Files.readAllLines(cache.resolve("Sectors.txt")).size());
            assertEquals(3, Panel4T5WebData.jcb4Sec.getItemCount());
        } finally {
            // Restarting on the same port keeps webdata.url valid for the tests that run later.
            start(String.valueOf(java.net.URI.create(System.getProperty("webdata.url")).getPort()));
        }
    }

    @Test
    void toTxtSkipsAShortSectorAndKeepsTheRest() throws Exception {
        source("online");
        // The online run first fills the cache with complete sectors.
        click(find(panel, JLabel.class, j -> j.getText().equals("toTxt")));
        // Deneb.sec is cut to a single heading line, too short to hold any subsectors.
        Files.writeString(cache.resolve("Deneb.sec"), "# short" + System.lineSeparator());
        source("offline");
        click(find(panel, JLabel.class, j -> j.getText().equals("toTxt")));
        // The file is restored before the assertions, so later tests get the full sector even if
        // this one fails.
        Files.copy(Path.of("stubs/sectors/Deneb.sec"), cache.resolve("Deneb.sec"), StandardCopyOption.REPLACE_EXISTING);
        String subs = Files.readString(cache.resolve("Subsectors.txt"));
        assertTrue(subs.contains("  C: Regina") && subs.contains("# Trojan Reach,-4,0"), subs);
        // Not even Deneb's heading appears, so the short sector is dropped whole while Trojan
        // Reach stays.
        assertFalse(subs.contains("Deneb"), subs);
    }

    static int count(Path page, String part) throws Exception {
        // A limit of -1 keeps trailing empty pieces, so the count of pieces minus one is the
        // number of matches; for example, "x<!DOCTYPE" splits into 2 pieces, giving 1.
        return Files.readString(page).split(part, -1).length - 1;
    }

    @Test
    void skyRigWritesEachPageOnceAndTheCombinedPageHoldsEachWorldOnce() throws Exception {
        click(find(panel, JLabel.class, j -> j.getText().equals("SkyRig")));
        // SkyRig writes one page for each subsector and a combined "Sky Rig" page.
        assertTrue(Files.readString(cache.resolve("Regina.html")).contains("<title>Regina</title>"));
        for (String page : new String[]{"Regina", "Jewell", "Sky Rig"}) {
            assertEquals(1, count(cache.resolve(page + ".html"), "<!DOCTYPE"), page);
        }
        // The combined page must hold hex 1106 exactly as often as the Jewell page does.
        assertEquals(count(cache.resolve("Jewell.html"), "hex=1106"), count(cache.resolve("Sky Rig.html"), "hex=1106"));
    }

    @Test
    void clickedTemplatesShowTheirExpandedForm() {
        JList<?> orig = find(panel, JList.class, j -> "orig".equals(j.getToolTipText()));
        JTextArea out = find(panel, JTextArea.class, j -> "out".equals(j.getToolTipText()));
        // The hex field supplies the number that the templates put into their links.
        Panel4T5WebData.hex.setText("2007");
        orig.setSelectedIndex(0);
        click(orig);
        assertEquals("<iframe", out.getText());
        orig.setSelectedIndex(8);
        click(orig);
        // Template 8 expands to an image link for the hex with no anchor around it, and template 9
        // expands to a full anchor.
        assertTrue(out.getText().startsWith("<img src=") && out.getText().contains("hex=2007"), out.getText());
        assertFalse(out.getText().contains("<a href"), out.getText());
        orig.setSelectedIndex(9);
        click(orig);
        assertTrue(out.getText().startsWith("<a href=\"http"), out.getText());
    }
}
