/*
 * Pairs a combo box with a label in one transparent row. Callers fill the combo, set the label and
 * read the pair back as "label = selection".
 */
package panels;

import java.awt.Color;

import javax.swing.GroupLayout;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.LayoutStyle;

public class Panel4ComboLabel extends Panel4
{
	/**
	 * Both components are public, so other panels such as Panel4ComboSpinner set their contents
	 * directly.
	 */
	public JComboBox jComboBox1;
	public JLabel jLabel1;
	public Panel4ComboLabel()
		{ // constructor
		initComponents();
		}
	public void setLabel(String lab)
		{ // setLabel()
			jLabel1.setText(lab);
		}
	/**
	 * Appends the words in order after any items already present. Nothing is cleared and
	 * duplicates are kept.
	 */
	public void setCombo(String[] words)
		{ // setCombo()
			for (int i=0; i<words.length; i++)
				{
					jComboBox1.addItem(words[i]);
				}
		}
	public void selectItem(Object item)
		//selectItem()
		{ jComboBox1.getModel().setSelectedItem(item);}

	@Override
	public String toString()
		{ // Panel4ComboLabel.toString()
			// Label "Size" with selection "7" gives "Size = 7". An empty combo has no selection,
			// so getSelectedItem returns null and the call throws.
			String ret = "" + jLabel1.getText() +" = "+ jComboBox1.getSelectedItem().toString();
			return ret;
		}


	private void initComponents()
		{ //initComponents
			jComboBox1 = new JComboBox();
			jLabel1 = new JLabel();

			// The panel paints no background of its own, so the parent's background shows behind
			// the row.
			setOpaque(false);
			jLabel1.setForeground(Color.lightGray);
			jLabel1.setText("jLabel1");

			GroupLayout layout = new GroupLayout(this);
			this.setLayout(layout);
			// The combo is fixed at 107 pixels wide and the label follows after a related gap.
			layout.setHorizontalGroup(
				layout.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addGroup(layout.createSequentialGroup()
					.addComponent(jComboBox1, GroupLayout.PREFERRED_SIZE, 107, GroupLayout.PREFERRED_SIZE)
					.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
					.addComponent(jLabel1))
			);
			// Baseline alignment keeps the label text level with the combo text.
			layout.setVerticalGroup(
				layout.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
					.addComponent(jComboBox1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
					.addComponent(jLabel1))
			);
		} // initComponents
}
