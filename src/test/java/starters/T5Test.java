/*
 * Checks that T5 starts when its class and FXML come only from a jar. The test packs both into a
 * temporary jar, loads T5 through a loader that defines it from that jar and looks up resources
 * only there, then starts the JavaFX platform and calls start on a new stage. The title and
 * showing state travel back through a future.
 */
package starters;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import java.util.jar.JarEntry;
import java.util.jar.JarOutputStream;

import javafx.application.Application;
import javafx.application.Platform;
import javafx.stage.Stage;

import org.junit.jupiter.api.Test;

class T5Test {

    /** T5 and its FXML packed in a jar, read from it as a packaged run reads them. */
    @Test
    void startsFromAJar() throws Exception {
        Path jar = Files.createTempFile("t5", ".jar");
        jar.toFile().deleteOnExit();
        try (JarOutputStream out = new JarOutputStream(Files.newOutputStream(jar))) {
            for (String name : new String[]{"starters/T5.class", "fx/t5/T5.fxml"}) {
                out.putNextEntry(new JarEntry(name));
                // Both entries are copied from the test classpath. getResourceAsStream returns
                // null for a name that is not there, so the copy throws.
                out.write(T5Test.class.getResourceAsStream("/" + name).readAllBytes());
            }
        }
        ClassLoader packed = new URLClassLoader(new URL[]{jar.toUri().toURL()}, T5Test.class.getClassLoader()) {
            @Override
            protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
                // findClass skips delegation to the parent, so T5 is defined by this loader and
                // its resource lookups go through it, while all other classes still come from the
                // parent.
                return name.equals("starters.T5") ? findClass(name) : super.loadClass(name, resolve);
            }

            @Override
            public URL getResource(String name) {
                // Only the jar is searched, so the FXML cannot be found through the parent's
                // classpath.
                return findResource(name);
            }
        };
        Application t5 = (Application) packed.loadClass("starters.T5").getDeclaredConstructor().newInstance();
        CompletableFuture<String> shown = new CompletableFuture<>();
        // Platform.startup runs the runnable on the JavaFX thread and can only be called once in a
        // JVM.
        Platform.startup(() -> {
            try {
                Stage stage = new Stage();
                t5.start(stage);
                shown.complete(stage.getTitle() + " " + stage.isShowing());
                stage.close();
            } catch (Throwable t) {
                shown.completeExceptionally(t);
            }
        });
        // Waits at most 20 seconds.
        assertEquals("T5 true", shown.get(20, TimeUnit.SECONDS));
        Platform.exit();
    }
}
