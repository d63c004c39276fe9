/*
 * Lays out a single vertical split pane that fills the whole panel; main shows an instance in a
 * Frame4.
 */
package panels;

import javax.swing.GroupLayout;
import javax.swing.JPanel;
import javax.swing.JSplitPane;

public class Panel4SplitV extends Panel4 {

	public static void main(String[] args) {
	  JPanel jp = new Panel4SplitV();
	  new Frame4(jp);
	}

	/** Creates new form Panel4SplitV */
	public Panel4SplitV() {
		initComponents();
	}

	// Variables declaration - do not modify//GEN-BEGIN:variables
	private javax.swing.JSplitPane jSplitPane4;
	// End of variables declaration//GEN-END:variables

	private void initComponents() {

		jSplitPane4 = new javax.swing.JSplitPane();
		jSplitPane4.setOrientation(JSplitPane.VERTICAL_SPLIT);
		// Top and bottom share extra height equally when the panel is resized.
		jSplitPane4.setResizeWeight(0.50);

		GroupLayout layout = new GroupLayout(this);
		this.setLayout(layout);
		// The split pane prefers 183 pixels of width and may stretch without limit.
		layout.setHorizontalGroup(layout
			.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(
				jSplitPane4, javax.swing.GroupLayout.DEFAULT_SIZE, 183,
				Short.MAX_VALUE));
		// Vertically the split pane keeps its own minimum, preferred and maximum sizes.
		layout.setVerticalGroup(layout
			.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(
				jSplitPane4));
	}

}
