/*
 * Builds a search panel with a field chooser along the top and a split pane below, holding
 * controls on the left and a result area on the right. Pressing GO clears the result area and
 * lists each entry of Panel4SubSector.worlds whose lower-case form contains the lower-case search
 * text, one per line. The chosen field is read, but every value reaches the same branch. The three
 * check boxes are not consulted by the search.
 */
package panels;

import dbviewer.globals.GlobalVariables;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.DefaultComboBoxModel;
import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.LayoutStyle;

public class Panel4Catalogue extends Panel4
{
	/**
	 * Builds the panel and passes it to a new Frame4, so the panel can be started on its own.
	 */
	public static void main(String[] args) {
		JPanel p4c = new Panel4Catalogue();
		new Frame4(p4c);
	}
	public Panel4Catalogue()
	{
    initComponents();
	}

  /**
   * The combo holds the field choice, the text field holds the search text, and the text area
   * receives the matches.
   */
  private JButton jButton1;
  private JCheckBox jCheckBox1;
  private JCheckBox jCheckBox2;
  private JCheckBox jCheckBox3;
  private JComboBox jComboBox1;
  private JPanel jPanel1;
  private JPanel jPanel2;
  private JScrollPane jScrollPane1;
  private JSplitPane jSplitPane1;
  private JTextArea jTextArea1;
  private JTextField jTextField1;

	private void initComponents()
	{
    // Every component is created before any layout group is built, because the GroupLayout calls
    // below refer to these fields and need them to exist.
    jComboBox1 = new JComboBox<>();
    jSplitPane1 = new JSplitPane();
    jPanel1 = new JPanel();
    jCheckBox1 = new JCheckBox();
    jCheckBox2 = new JCheckBox();
    jCheckBox3 = new JCheckBox();
    jButton1 = new JButton();
    jTextField1 = new JTextField();
    jPanel2 = new JPanel();
    jScrollPane1 = new JScrollPane();
    jTextArea1 = new JTextArea();

    setLayout(new BorderLayout());

    // DefaultComboBoxModel selects the first item of a non-empty array, so "Anywhere" is selected
    // at start and getSelectedItem in the GO handler is not null.
    jComboBox1.setModel(new DefaultComboBoxModel<>(new String[] { "Anywhere", "Sector", "SubSector", "SubSectorName", "Hex", "System", "StarPort", "Size", "Atmosphere", "Hydrographics", "Population", "Government", "Law Level", "Tech Level", "Bases", "Remarks", "Zone", "GGs", "Cargo", "Trade", "Star1", "Star2", "Star3", "HW", "AL", "PAG", "Zoned for", "Detail", "Hard1", "Hard2", "Hard3", "Hard4" }));
    add(jComboBox1, BorderLayout.PAGE_START);

    // The divider starts 60 pixels from the left, which is the first width of the control column;
    // the text area gets the rest.
    jSplitPane1.setDividerLocation(60);
    jSplitPane1.setOpaque(false);

    jCheckBox1.setText("Less");
    jCheckBox1.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent evt)
      {
        jCheckBox1ActionPerformed(evt);
      }
    });

    // Only "Equal" starts ticked.
    jCheckBox2.setSelected(true);
    jCheckBox2.setText("Equal");
    jCheckBox2.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent evt)
      {
        jCheckBox2ActionPerformed(evt);
      }
    });

    jCheckBox3.setText("More");

    jButton1.setText("GO");
    jButton1.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent evt)
      {
        jButton1ActionPerformed(evt);
      }
    });

    // With this default text, GO matches any entry containing "regina" in any letter case.
    jTextField1.setText("regina");

    GroupLayout jPanel1Layout = new GroupLayout(jPanel1);
    jPanel1.setLayout(jPanel1Layout);
    // The text field and the "More" box share one non-resizable group, so they take a common
    // width; the button is fixed at 49 pixels wide.
    jPanel1Layout.setHorizontalGroup(
      jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
      .addGroup(jPanel1Layout.createSequentialGroup()
      .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
      .addComponent(jCheckBox1)
      .addComponent(jCheckBox2)
      .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.TRAILING, false)
      .addComponent(jTextField1, GroupLayout.Alignment.LEADING)
      .addComponent(jCheckBox3, GroupLayout.Alignment.LEADING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
      .addComponent(jButton1, GroupLayout.PREFERRED_SIZE, 49, GroupLayout.PREFERRED_SIZE))
      .addGap(0, 0, 0))
    );

    // The controls stack top to bottom with related gaps, and the button is fixed at 21 pixels
    // high. The final gap prefers 158 pixels and can grow, so extra height collects below the
    // button.
    jPanel1Layout.setVerticalGroup(
      jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
      .addGroup(jPanel1Layout.createSequentialGroup()
      .addComponent(jCheckBox1)
      .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
      .addComponent(jCheckBox2)
      .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
      .addComponent(jCheckBox3)
      .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
      .addComponent(jTextField1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
      .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
      .addComponent(jButton1, GroupLayout.PREFERRED_SIZE, 21, GroupLayout.PREFERRED_SIZE)
      .addGap(0, 158, Short.MAX_VALUE))
    );

    jSplitPane1.setLeftComponent(jPanel1);

    // Twenty columns and five rows only set the preferred size; the scroll pane shows any text
    // beyond it.
    jTextArea1.setColumns(20);
    jTextArea1.setRows(5);
    jScrollPane1.setViewportView(jTextArea1);

    GroupLayout jPanel2Layout = new GroupLayout(jPanel2);
    jPanel2.setLayout(jPanel2Layout);
    // The scroll pane prefers 159 by 276 pixels and may grow without limit, so it fills the right
    // side of the split pane.
    jPanel2Layout.setHorizontalGroup(
      jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
      .addComponent(jScrollPane1, GroupLayout.DEFAULT_SIZE, 159, Short.MAX_VALUE)
    );

    jPanel2Layout.setVerticalGroup(
      jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
      .addComponent(jScrollPane1, GroupLayout.DEFAULT_SIZE, 276, Short.MAX_VALUE)
    );

    jSplitPane1.setRightComponent(jPanel2);

    add(jSplitPane1, BorderLayout.CENTER);
  }

	private void jCheckBox1ActionPerformed(ActionEvent evt) {
  }

	private void jCheckBox2ActionPerformed(ActionEvent evt) {
  }

	private void jButton1ActionPerformed(ActionEvent evt) {
    // Every field currently falls through to the same case-insensitive search over world entries
    switch (jComboBox1.getSelectedItem().toString())
    {
    case "Anywhere":
    case "Sector":
    case "SubSector":
    case "SubSectorName":
    case "System":
    case "Hex":
    case "StarPort":
    case "Size":
    case "Atmosphere":
    case "Hydrographics":
    case "Population":
    case "Government":
    case "":
    case "Law Level":
    case "Tech Level":
    case "Bases":
    case "Remarks":
    case "Zone":
    case "GGs":
    case "Cargo":
    case "Trade":
    case "Star1":
    case "Star2":
    case "Star3":
    case "HW":
    case "AL":
    case "PAG":
    case "Zoned for":
    case "Detail":
    case "Hard1":
    case "Hard2":
    case "Hard3":
    case "Hard4":
    default:
      // Clearing first means each press shows only the matches for the current text.
      jTextArea1.setText("");
      for (int i=0; i<Panel4SubSector.worlds.length; i++)
      {
        // Both sides are lower-cased, so the text "Regina" matches an entry containing "REGINA".
        // An empty text field matches every entry, because contains("") is always true.
        if (Panel4SubSector.worlds[i].toLowerCase().contains(jTextField1.getText().toLowerCase()))
        {
          // GlobalVariables.CRLF ends each match, so every entry takes its own line.
          jTextArea1.append(Panel4SubSector.worlds[i]+GlobalVariables.CRLF);
        }
      }
    }
	}

	private void test() {
	}
}
