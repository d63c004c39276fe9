/*
 * Builds a small, non-resizable about dialog with three centered labels laid out in a BorderLayout
 * panel, then sizes it with pack and passes the panel to GlobalMethods.autoColor with black and
 * red. The owner constructor runs the no-arg constructor first and then changes the title of the
 * owner frame.
 */
package dbviewer;

import dbviewer.globals.GlobalMethods;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.io.Serializable;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

@SuppressWarnings("serial")
class Dialog4About extends JDialog implements Serializable {
  public Dialog4About() {
    setTitle("Install Vilani Serif font (in T5 folder)");
    setBounds(200, 0, 200, 150);
    setMaximumSize(new Dimension(200, 150));
    setMinimumSize(new Dimension(200, 150));
    setResizable(false);
    JPanel pan = new JPanel();
    pan.setLayout(new BorderLayout());
    JLabel labn = new JLabel("Universal Traveller", SwingConstants.CENTER);
    labn.setFont(new Font("Vilani Serif", Font.BOLD | Font.ITALIC, 40));
    JLabel labc = new JLabel("By Alex Example - author@mail.example", SwingConstants.CENTER);
    labc.setFont(new Font("Vilani Serif", Font.BOLD, 14));
    JLabel labme = new JLabel("Vilani Serif font in Cyberboard folder", SwingConstants.CENTER);
    labme.setFont(new Font("Vilani Serif", Font.BOLD, 14));
    JLabel labs = new JLabel("<html><center><h1>&#913 & &#937</h1></center></p></html><hr>", SwingConstants.CENTER); // capital greek alpha & omega
    labs.setFont(new Font("Vilani Serif", Font.BOLD | Font.ITALIC, 50));
    labn.setToolTipText("Universal Traveller");
    labc.setToolTipText("By Alex Example - author@mail.example");
    labs.setToolTipText("Alpha and Omega, First and Last");
    // In BorderLayout the labels fill the north, center and south slots, and the center slot takes
    // any space left over.
    pan.add(labn, BorderLayout.NORTH);
    pan.add(labc, BorderLayout.CENTER);
    pan.add(labs, BorderLayout.SOUTH);
    add(pan, BorderLayout.CENTER);
    // pack runs after the labels are added, so the dialog is sized from their preferred sizes
    // rather than only from the earlier setBounds.
    pack();
    // Runs last, once the panel holds its labels.
    GlobalMethods.autoColor(pan, Color.black, Color.red);
  }
  @Override
  public String toString() {
    return new String("" + this.getClass().getName() + "[]");
  }
  /**
   * The dialog itself keeps the no-arg title; only the owner frame is retitled, and a null owner
   * throws NullPointerException at that call.
   */
  public Dialog4About(final JFrame owner) {
    this();
    owner.setTitle("Example Soft.");
  }
}
