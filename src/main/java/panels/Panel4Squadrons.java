/*
 * Shows a number spinner above a tabbed pane holding one Panel4Squadron per tab. The constructor
 * reads the spinner's starting value of 1 to build the first tab. Every later spinner change
 * discards all tabs and builds the requested number afresh, titled Squadron 1, Squadron 2 and so
 * on. The tab array is static, so the newest instance overwrites it.
 */
package panels;

import javax.swing.GroupLayout;
import javax.swing.JPanel;

public class Panel4Squadrons extends Panel4 {

	private static Panel4 jp;
	private static Frame4 jf;
	private int tabs;
	private static JPanel[] tab;

	public static void main(String[] args) {

		jp = new Panel4Squadrons();
		// If getSystem throws, the title falls back to plain "Squadrons".
		try { jf = new Frame4(jp, Panel4Locator.getSystem()+" Squadrons");
                } catch (Exception e) {jf = new Frame4(jp, "Squadrons");}
	} // main end

	public Panel4Squadrons() {
		initComponents();
		tabs = (Integer) jSpinner1.getValue();

		tab = new Panel4Squadron[tabs];

		for (int i = 0; i < tabs; i++) {
                    tab[i]=new Panel4Squadron();
                    jtp.addTab("Squadron "+(i+1), tab[i]);
		}

	} // ctor end

	// Variables declaration - do not modify//GEN-BEGIN:variables
	private javax.swing.JSpinner jSpinner1;

	private javax.swing.JTabbedPane jtp;
	// End of variables declaration//GEN-END:variables

	private void initComponents() {

		jSpinner1 = new javax.swing.JSpinner();

		jtp = new javax.swing.JTabbedPane();
		setOpaque(true);

		// The spinner starts at 1, with a minimum of 0 so zero tabs is allowed, no maximum, and a
		// step of 1. The Integer values are what make the casts to Integer hold.
		jSpinner1.setModel(new javax.swing.SpinnerNumberModel(Integer.valueOf(1),
				Integer.valueOf(0), null, Integer.valueOf(1)));
		jSpinner1.addChangeListener(new javax.swing.event.ChangeListener() {
			@Override
                        public void stateChanged(javax.swing.event.ChangeEvent evt) {
				jSpinner1StateChanged(evt);
			}
		});

		jtp.setBackground(new java.awt.Color(0, 0, 0));
		jtp.setForeground(java.awt.Color.lightGray);
		jtp.setOpaque(true);

		GroupLayout layout = new GroupLayout(this);
		this.setLayout(layout);
		 layout.setHorizontalGroup(layout
			.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(layout.createSequentialGroup().addComponent(jSpinner1,
			javax.swing.GroupLayout.PREFERRED_SIZE, 44,
			javax.swing.GroupLayout.PREFERRED_SIZE).addGap(0, 356,
			Short.MAX_VALUE)).addComponent(jtp));
		layout.setVerticalGroup(layout
			.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(layout.createSequentialGroup()
                        .addComponent(jSpinner1, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE,
			javax.swing.GroupLayout.PREFERRED_SIZE).addGap(0, 0, 0)
			.addComponent(jtp, javax.swing.GroupLayout.DEFAULT_SIZE, 282,
				Short.MAX_VALUE)));

	} // initComponents end

	private void jSpinner1StateChanged(javax.swing.event.ChangeEvent evt) {

		int num = (Integer) jSpinner1.getValue();
		// Old tabs are dropped, not reused: going from 2 to 3 creates three new panels and loses
		// whatever the first two held.
		jtp.removeAll();

	
		tab = new Panel4Squadron[num];
		for (int i = 0; i < num; i++) {
			tab[i] = new Panel4Squadron();
			jtp.addTab("Squadron " + (i + 1), tab[i]);
		}
		// The value is unchanged, so the model fires no further change and this listener does not
		// run again.
		jSpinner1.setValue(num);

	} // state changed end

	
} // class end
