package applets;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.math.BigDecimal;
import java.math.MathContext;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * A four-function calculator. Digit keys build a number in the display; an operator or = works
 * out the pending operation, left to right as a pocket calculator does (2 + 3 * 4 = 20), and shows
 * the result; C clears. Sums are decimal, so 0.1 + 0.2 shows 0.3.
 */
public class CalculatorFrame extends JFrame {

    JTextField display = new JTextField("0");
    private BigDecimal result = BigDecimal.ZERO;
    private String pending = "=";
    /** True when the next digit starts a new number. */
    private boolean start = true;

    public CalculatorFrame() {
        super("Calculator");
        initComponents();
    }

    private void initComponents() {
        display.setEditable(false);
        display.setHorizontalAlignment(JTextField.RIGHT);
        add(display, BorderLayout.NORTH);
        JPanel keys = new JPanel(new GridLayout(0, 4));
        for (String key : "7 8 9 / 4 5 6 * 1 2 3 - 0 . = + C".split(" ")) {
            JButton jb = new JButton(key);
            jb.addActionListener(this::press);
            keys.add(jb);
        }
        add(keys, BorderLayout.CENTER);
        pack();
    }

    private void press(ActionEvent evt) {
        String key = evt.getActionCommand();
        if (key.equals("C")) {
            clear("0");
        } else if (Character.isDigit(key.charAt(0)) || key.equals(".")) {
            String text = start ? "0" : display.getText();
            start = false;
            if (key.equals(".")) {
                display.setText(text.contains(".") ? text : text + ".");
            } else {
                display.setText(text.equals("0") ? key : text + key);
            }
        } else {
            // A second operator in a row only replaces the pending one.
            if (!start) {
                BigDecimal x = new BigDecimal(display.getText());
                switch (pending) {
                    case "+": result = result.add(x); break;
                    case "-": result = result.subtract(x); break;
                    case "*": result = result.multiply(x); break;
                    case "/":
                        if (x.signum() == 0) {
                            clear("Error");
                            return;
                        }
                        result = result.divide(x, MathContext.DECIMAL64);
                        break;
                    default: result = x;
                }
                display.setText(result.stripTrailingZeros().toPlainString());
            }
            pending = key;
            start = true;
        }
    }

    /** Drops the sum and the pending operation, showing text. */
    private void clear(String text) {
        result = BigDecimal.ZERO;
        pending = "=";
        start = true;
        display.setText(text);
    }
}
