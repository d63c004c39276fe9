package applets;

import javax.swing.JFrame;

public class CalculatorFrame extends JFrame {
}
