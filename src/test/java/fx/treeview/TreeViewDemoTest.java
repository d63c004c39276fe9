/*
 * Starts the JavaFX toolkit and runs the tree demo on a new stage. It selects the first child of
 * the first hex under the first node below the root, then checks that the response label names the
 * selection and its path from the root. The label text reaches the test thread through a
 * CompletableFuture.
 */
package fx.treeview;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import javafx.application.Platform;
import javafx.scene.control.TreeItem;
import javafx.scene.control.TreeView;
import javafx.scene.layout.FlowPane;
import javafx.stage.Stage;

import org.junit.jupiter.api.Test;

class TreeViewDemoTest {

    @Test
    @SuppressWarnings("unchecked")
    void selectingANodeShowsItAndItsPathFromTheRoot() throws Exception {
        CompletableFuture<String> shown = new CompletableFuture<>();
        // Platform.startup may succeed only once per JVM, so this test starts the toolkit itself
        // and ends it with Platform.exit.
        Platform.startup(() -> {
            try {
                TreeViewDemo demo = new TreeViewDemo();
                Stage stage = new Stage();
                demo.start(stage);
                TreeView<String> tv = (TreeView<String>) ((FlowPane) stage.getScene().getRoot()).getChildren().get(0);
                TreeItem<String> hex = tv.getRoot().getChildren().get(0).getChildren().get(0);
                tv.getSelectionModel().select(hex.getChildren().get(0));
                shown.complete(demo.response.getText());
                stage.close();
            } catch (Throwable t) {
                // Any failure, including a bad cast, completes the future, so get throws at once
                // instead of waiting out the 20 seconds.
                shown.completeExceptionally(t);
            }
        });
        assertEquals("Selection is World\nComplete path is Spinward Marches -> C Regina -> 1910 -> World",
                shown.get(20, TimeUnit.SECONDS));
        Platform.exit();
    }
}
