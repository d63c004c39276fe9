/*
 * Shows a JavaFX window with a fixed four-level tree and a label that reports the selected node
 * and its full path from the root. start builds the tree, listens to the selected-item property of
 * the tree, and places both controls in a centered flow pane.
 */
package fx.treeview;

import javafx.application.Application;
import javafx.beans.value.ChangeListener;
import javafx.beans.value.ObservableValue;
import javafx.geometry.Pos;
import javafx.scene.Scene;
import javafx.scene.control.Label;
import javafx.scene.control.MultipleSelectionModel;
import javafx.scene.control.TreeItem;
import javafx.scene.control.TreeView;
import javafx.scene.layout.FlowPane;
import javafx.stage.Stage;

public class TreeViewDemo extends Application {

  Label response;

  public static void main(String[] args) {
    launch(args);
  }

  @Override
  public void start(Stage myStage) {

    myStage.setTitle("Demonstrate a TreeView");

    // Ten pixels of horizontal and vertical gap between the tree and the label.
    FlowPane rootNode = new FlowPane(10, 10);
    rootNode.setAlignment(Pos.CENTER);

    // Wide enough for the longest path, so the label is not cut at the sides.
    Scene myScene = new Scene(rootNode, 460, 460);

    myStage.setScene(myScene);

    response = new Label("No Selection");

    TreeItem<String> tiRoot = new TreeItem<>("Spinward Marches");
    TreeItem<String> tiSub = new TreeItem<>("C Regina");
    TreeItem<String> tiHex = new TreeItem<>("1910");

    tiHex.getChildren().add(new TreeItem<>("World"));
    tiHex.getChildren().add(new TreeItem<>("System"));
    tiHex.getChildren().add(new TreeItem<>("Trade"));

    // Nodes are linked bottom-up: the leaves into the hex node, that node into the subsector, and
    // the subsector into the root.
    tiSub.getChildren().add(tiHex);

    tiRoot.getChildren().add(tiSub);

    TreeView<String> tvSector = new TreeView<>(tiRoot);

    MultipleSelectionModel<TreeItem<String>> tvSelModel = tvSector.getSelectionModel();

    tvSelModel.selectedItemProperty().addListener(new ChangeListener<TreeItem<String>>() {
      @Override
      public void changed(ObservableValue<? extends TreeItem<String>> changed, TreeItem<String> oldVal, TreeItem<String> newVal) {
        // The selected item is null when the selection is cleared, and the label then keeps its
        // previous text.
        if (newVal != null) {
          String path = newVal.getValue();
          // walk up to the root, prefixing each ancestor
          for (TreeItem<String> tmp = newVal.getParent(); tmp != null; tmp = tmp.getParent()) {
            // Selecting Trade builds 1910 -> Trade, then C Regina -> 1910 -> Trade, and ends with
            // Spinward Marches -> C Regina -> 1910 -> Trade.
            path = tmp.getValue() + " -> " + path;
          }
          response.setText("Selection is " + newVal.getValue() + "\nComplete path is " + path);
        }
      }
    });

    rootNode.getChildren().addAll(tvSector, response);

    myStage.show();
  }

}
