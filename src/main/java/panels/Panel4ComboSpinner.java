/*
 * Shows a category combo and a count spinner, and lists as many numbered Panel4ComboLabel rows
 * under them as the spinner shows. initComponents keeps the two layout groups for the rows in
 * rowsH and rowsV. Each spinner change removes the old rows and builds new ones inside those
 * groups. The constructor moves the spinner from 0 to 1, so the panel starts with one row.
 */
package panels;

import javax.swing.DefaultComboBoxModel;
import javax.swing.GroupLayout;
import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.JSpinner;
import javax.swing.LayoutStyle;
import javax.swing.SpinnerNumberModel;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class Panel4ComboSpinner extends Panel4
{
  public static void main(String[] args)
		{
		JPanel jp = new Panel4ComboSpinner();
		new Frame4(jp);
		}

	/**
	 * Holds the rows now shown; it stays null until the first spinner change.
	 */
	Panel4ComboLabel[] p4cl = null;
 	public Panel4ComboSpinner()
		{ //constructor
		initComponents();
		// The model starts at 0 and the listener is already attached, so this change runs the
		// handler and builds row "0".
		jSpinner1.setValue(new Integer(1));

		}
		/**
		 * Only the top combo and the spinner value appear in the text; the rows add nothing.
		 */
		@Override
		public String toString()
			{
				// The result reads like "Navy x 3".
				return jComboBox1.getSelectedItem().toString() + " x " + jSpinner1.getValue();
			}

	private void initComponents()
		{
			jComboBox1 = new JComboBox();
			jSpinner1 = new JSpinner();

			jComboBox1.setModel(new DefaultComboBoxModel(new String[] { "Men", "Vehicle", " ", "StarShip", "SpaceCraft", "Vehicle", "World", " ", "Navy", "Marine", "Army", "Scout", "Other", "Merchant", " ", " " }));
			// The count runs from 0 to 20 in steps of 1, so at most 20 rows exist at a time.
			jSpinner1.setModel(new SpinnerNumberModel(0, 0, 20, 1));
			jSpinner1.addChangeListener(new ChangeListener()
				{
          public void stateChanged(ChangeEvent evt)
						{
						jSpinner1StateChanged(evt);
						}
					});
			GroupLayout layout = new GroupLayout(this);
			this.setLayout(layout);
			// The assignment inside addGroup keeps a reference to the row group, so the handler
			// can add rows beside the top pair later.
			layout.setHorizontalGroup(
				layout.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addGroup(layout.createSequentialGroup()
					.addComponent(jComboBox1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
					.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
					.addComponent(jSpinner1, GroupLayout.PREFERRED_SIZE, 41, GroupLayout.PREFERRED_SIZE))
				.addGroup(rowsH = layout.createParallelGroup(GroupLayout.Alignment.LEADING))
			);
			// The top pair comes first, then rowsV, so new rows stack below it.
			layout.setVerticalGroup(
				layout.createSequentialGroup()
				.addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
					.addComponent(jComboBox1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
					.addComponent(jSpinner1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
				.addGroup(rowsV = layout.createSequentialGroup())
			);
			} // initComponents

		private JComboBox jComboBox1;
		private JSpinner jSpinner1;
		// The rows go below the combo and spinner, one under another.
		private GroupLayout.ParallelGroup rowsH;
		private GroupLayout.SequentialGroup rowsV;

		private void jSpinner1StateChanged(ChangeEvent evt) {
			// A SpinnerNumberModel built from int values holds Integer values, so this cast holds.
			int num = (Integer) jSpinner1.getValue();
			// Rows from the previous change leave the panel and its layout groups.
			if (p4cl != null)
				for (Panel4ComboLabel row : p4cl)
					this.remove(row);
			// A count of 0 gives an empty array, so no rows remain.
			p4cl = new Panel4ComboLabel[num];

			for (int i=0; i<num; i++)
				{
					p4cl[i] = new Panel4ComboLabel();
					// Each row's combo holds only its index, and its label shows the same index,
					// so row 2 reads "2 = 2".
					p4cl[i].jComboBox1.addItem(""+i);
					p4cl[i].jLabel1.setText(""+i);
					// GroupLayout needs each component in both a horizontal and a vertical group,
					// so a row added to only one group would fail at layout time.
					this.add(p4cl[i]);
					rowsH.addComponent(p4cl[i]);
					rowsV.addComponent(p4cl[i]);
					// The panel re-lays out after each row is added.
					this.validate();
				}
			// Clears rows removed when the count goes down.
			this.repaint();
		}
	}
