/*
 * Fills a grid with numbered test buttons that each print their action command to the console when
 * pressed; main shows four of them in a Frame4.
 */
package panels;

import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JPanel;

public class Panel4Buttons extends Panel4 {

	/**
	 * The int constructor replaces this array, leaving its first slot null while the button added
	 * by this() stays on the panel.
	 */
	public JButton[] jbs = new JButton[1];

	private static final long serialVersionUID = 1L;
	private static JPanel jp;

	public static void main(String[] args) {

		jp = new Panel4Buttons(4);
		new Frame4(jp,"Panel4Buttons");
	}

	public Panel4Buttons() {
		setLayout(new GridLayout(1, 1));
		for (int j = 0; j < jbs.length; j++) {
			jbs[j] = new JButton();
			jbs[j].setText("Text " + j);
			jbs[j].setToolTipText("ToolTipText " + j);
			jbs[j].setName("Name " + j);
			jbs[j].setVisible(true);

			jbs[j].addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					// With no command set, the action command is the button text, e.g. "Text 0".
					System.out.println("e.getActionCommand() = " + e.getActionCommand());
				}
			});

			add(jbs[j]);
		}
	}
	/**
	 * Yields i buttons in all: this() already added "Text 0", so the loop starts at 1, and the new
	 * grid of i/2 rows by 2 columns also holds Text 0. For example, i = 4 gives Text 0 to Text 3
	 * in a 2 by 2 grid.
	 */
	public Panel4Buttons(int i) {
		this();
		jbs = new JButton[i];
		setLayout(new GridLayout(i / 2, 2));
		for (int j = 1; j < jbs.length; j++) {
			jbs[j] = new JButton();
			jbs[j].setText("Text " + j);
			jbs[j].setToolTipText("ToolTipText " + j);
			jbs[j].setName("Name " + j);
			jbs[j].setVisible(true);

			jbs[j].addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					System.out.println("e.getActionCommand() = " + e.getActionCommand());
				}
			});

			add(jbs[j]);
		}
	}
	
	@Override
	public String toString() {
		return this.getClass().getName() + "[]";
	}
    private void initComponents() {
    	final javax.swing.GroupLayout layout = new javax.swing.GroupLayout(this);
        
        this.setLayout(layout);
        
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 400, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 300, Short.MAX_VALUE)
            );
    }
}
