package dbviewer;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JTextField;
import javax.swing.WindowConstants;

@SuppressWarnings("serial")
public class Dice implements ActionListener {
  private static final String CRLF = System.getProperty("line.separator");
  private static final String FSEP = System.getProperty("file.separator");

  /**
   * These fields are static, so each new Dice replaces the button and field that the previous
   * instance used.
   */
  private static JButton jb;
  private static JTextField jtf;
  
	
  public Dice() {
    JFrame jf = new JFrame();
    jf.setDefaultCloseOperation(WindowConstants.EXIT_ON_CLOSE);
    jf.setSize(10, 80);

    Container contents;
    contents = jf.getContentPane();
    jtf = new JTextField(8);
    contents.add(jtf, BorderLayout.SOUTH);
    jtf.addActionListener(this);
    jb = new JButton("Roll");
    contents.add(jb, BorderLayout.NORTH);
    jb.addActionListener(this);
    jf.setVisible(true);
  }
  public static void main(String[] args) {
    new Dice();
  }
  @Override
  public String toString() {
    return new String("" + this.getClass().getName() + "[]");
  }

  @Override
  public void actionPerformed(ActionEvent e) {
	// A JTextField's action command defaults to its text, so pressing Enter with "Roll" in the
	// field also rolls.
	if(e.getActionCommand().equals("Roll")) {
	  int num = roll();
	  String reply = e.getActionCommand()+ " = " + num;
      jtf.setText(reply);
	}
  }
  
  /**
   * @return quick single D6 roll.
   */
  public static int roll() {
    // Math.random() is in [0,1), so the sum lies in [1,7) and truncation gives 1 to 6; for example
    // 0.99 * 6 + 1 = 6.94 becomes 6.
    return (int)((Math.random() * 6) + 1);
  }
  
  /**
   * @param dice  number of dice, typically 1 to 3.
   * @return sum of the d6 dice rolled.
   */
  public static int roll(int dice) {
    int num = 0;
    int total = 0;	// return value
    // A dice count of zero or less skips the loop and returns 0.
    for(int i = 1; i <= dice; i++) {
	  num = (int)((Math.random() * 6) + 1);
	  total += num;
	}
	return total;
  }
  
  /**
   * @param dice  number of dice, typically 1 to 3.
   * @param adds modifier number to apply to roll.
   * @return sum of the d6 dice plus modifier.  
   */
  public static int roll(int dice, int adds) {
    int sub = roll(dice);
	return sub + adds;
  }
  
  /**
   * @param dice  number of dice, typically 1 to 3.
   * @param sided number of sides on each die.
   * @param adds modifier number
   * @return sum of the dice plus modifier.  
   */
  public static int roll(int dice, int sided, int adds) {
    int num = 0;
    int total = 0;	// return value
    for(int i = 1; i <= dice; i++) {
	  // A sided value of 0 makes every die show 1.
	  num = (int)((Math.random() * sided) + 1);
	  total += num;
	}
    total += adds;
	return total;
  }

}
