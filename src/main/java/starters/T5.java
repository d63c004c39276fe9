/*
 * Opens a JavaFX window: launch calls start with the primary stage, which shows a 600 by 600
 * yellow-filled scene loaded from FXML.
 */
package starters;

import java.io.IOException;

import javafx.application.Application;
import javafx.fxml.FXMLLoader;
import javafx.scene.Parent;
import javafx.scene.Scene;
import javafx.scene.paint.Color;
import javafx.stage.Stage;

public class T5 extends Application {
  
  public static void main(String[] args) {
    launch(args);
  }

  @Override
  public void start(Stage primaryStage) throws IOException {
    // The leading slash resolves the path from the classpath root, not from this class's package.
    Parent root = FXMLLoader.load(getClass().getResource("/fx/t5/T5.fxml"));
    Scene scene = new Scene(root, 600, 600);
    scene.setFill(Color.YELLOW);
    primaryStage.setTitle("T5");
    primaryStage.setScene(scene);
    primaryStage.show();
  }
}
