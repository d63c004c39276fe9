/*
 * Shows a preview of the selected image as a file chooser accessory. The constructor registers a
 * listener on the chooser. On each selected-file change it loads the file as an ImageIcon, scales
 * it to the label's current width, and sets it as the label's icon.
 */
package dbviewer;

import java.awt.Dimension;
import java.awt.Image;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.File;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JFileChooser;
import javax.swing.JLabel;

/**
 * JFileChooser accessory that shows a scaled preview of the selected image file.
 */
public class ImagePreviewer extends JLabel {
  public ImagePreviewer(JFileChooser chooser) {
    // Stack frame index 1 is the running method, so the log names the constructor.
    Debug.debug("\t" + Thread.currentThread().
               getStackTrace()[1].getMethodName());
    setPreferredSize(new Dimension(132, 112));
    setBorder(BorderFactory.createEtchedBorder());
    chooser.addPropertyChangeListener(new PropertyChangeListener() {
      @Override
      public void propertyChange(PropertyChangeEvent event) {
        if(event.getPropertyName().equals(JFileChooser.
          SELECTED_FILE_CHANGED_PROPERTY)) {
          try {
            File f = (File)event.getNewValue();
            if(f != null) {
              ImageIcon icon = new ImageIcon(f.getPath());
              // A height of -1 keeps the image's aspect ratio, and the width is read when the
              // event fires, so the current label width is used.
              icon = new ImageIcon(icon.getImage().
                                   getScaledInstance(getWidth(), -1, Image.SCALE_DEFAULT));
              setIcon(icon);
              return;
            }
            // A null selection, such as a cleared choice, removes the preview.
            setIcon(null);
            return;
          } catch(Exception e) {
            return;
          }
        }
      }
    });
  }
  @Override
  public String toString() {
    return new String("" + this.getClass().getName() + "[]");
  } // Object

  public String getFileName() {
    return "";
  }

}
