/*
 * Builds a small editor for a grid of sector names and turns those names into Java source text.
 * The frame takes a count and a starting offset for each axis. GO multiplies the two counts, fills
 * SecNames with "Untitled" and lists the box indices in the combo box. Picking an index shows that
 * name in the text field, and pressing Enter there or leaving the field stores the text back at
 * the selected index. Write then prints a class whose constructor declares every name in a String
 * array initializer into the SaveOutputWindow.
 */
package dbviewer;

import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.Label;
import java.awt.TextField;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;
import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JTextField;
import javax.swing.WindowConstants;

/**
 * Serves as its own listener for GO, Write, the combo box and most text fields, so actionPerformed
 * tells events apart by their action command rather than by source.
 */
public class CreateSectorMapCode extends JFrame implements Serializable,ActionListener
			,ItemListener,TextListener,FocusListener {
	static final long serialVersionUID=-3555951457399873666L;	
	private JFileChooser chooser;
	public static void main(String [] args) {
		new CreateSectorMapCode();
    }//main
	public CreateSectorMapCode() {//Constructor
		super("CreateSectorMapCode");
		setBounds(200,0,400,200);
		setDefaultCloseOperation(WindowConstants.HIDE_ON_CLOSE);
		setName("Sectors");
		Container contents = getContentPane();
		contents.setBackground(Color.white);
		// The grid fills left to right: the Across row, the Down row, then GO with the box count
		// and "Start @", then the combo box, name field and Write, and last the index label.
		GridLayout flowManager = new GridLayout(5,3);
		contents.setLayout(flowManager);
		//create sectors 
		Label lab = new Label("Across");
		contents.add(lab);
		tX = new JTextField("12");
		tX.addActionListener(sow);
		tX.setToolTipText("Sectors across");
		contents.add(tX);
		tXs = new JTextField("-4");
		tXs.addActionListener(this);
		tXs.setToolTipText("Left Starts @ ");
		contents.add(tXs);
		lab=new Label("Down");
		contents.add(lab);
		tY = new JTextField("9");
		tY.addActionListener(this);
		tY.setToolTipText("Sectors Down");
		contents.add(tY);
		tYs = new JTextField("-3");
		tYs.addActionListener(this);
		tYs.setToolTipText("Top Starts @");
		contents.add(tYs);
		X = Integer.parseInt(tX.getText());
		Xstart = Integer.parseInt(tXs.getText());
		Y = Integer.parseInt(tY.getText());
		Ystart = Integer.parseInt(tYs.getText());
		// The counts are parsed here only so the label can show a total before GO; the defaults
		// give 12 * 9 = 108, shown as "108Boxes".
		eq = X * Y;
		but0 = new JButton("GO");
		but0.addActionListener(this);
		contents.add(but0);
		lab=new Label(""+eq + "Boxes");
		contents.add(lab);
		lab = new Label("Start @");
		contents.add(lab);
		//jcb
		jcb = new JComboBox<>();
		jcb.addActionListener(this);
		contents.add(jcb);
		tf = new TextField();
		tf.addActionListener(this);
		tf.addFocusListener(this);
		contents.add(tf);
		but = new JButton("Write");
		but.addActionListener(this);
		// Write stays disabled until GO has allocated SecNames, which Write walks.
		but.setEnabled(false);
		contents.add(but);
		Label idx = new Label("0");
		contents.add(idx);
		pack();
 		chooser=DBViewer.jfc;
			chooser.setCurrentDirectory(
			   new File("."));
		chooser.setSelectedFile(
		  new File(this.getTitle()));
		chooser.addActionListener(sow);
		al=new ArrayList<>();
		al.ensureCapacity(100);
		jcb.removeAllItems();
		//----------------------------------------------------------------------
		setContentPane(contents);
		sow = new SaveOutputWindow(getTitle());
		sow.setDefaultCloseOperation(WindowConstants.HIDE_ON_CLOSE);		 
		sow.setSize(400,700);
		sow.setLocation(400,0);
		sow.clear();
		Toolkit tk=Toolkit.getDefaultToolkit();
		Dimension screensize=tk.getScreenSize();
		int wid=screensize.width;
		int hgt=screensize.height;
		setName("SectorMaps");
		setVisible(true);
		sow.setVisible(true);	
		Image img  = tk.getImage("resources/skulls/128x128red.png");
		sow.setIconImage(img);
		setIconImage(img);
		pack();
		validate();
	}//CreateSectorMapCode()
	@Override //ActionListener
	public void actionPerformed(ActionEvent e) {
		switch (e.getActionCommand()) {
			//---------------------------------------------------------------
			case "GO": {//go
				//initialize
				X = 0;
				Xstart = 0;
				Y = 0;
				Ystart = 0;
				eq = 0;
				// parseInt throws NumberFormatException on empty or non-numeric text; GO stays
				// enabled for another try.
				X = Integer.parseInt(tX.getText());
				Xstart = Integer.parseInt(tXs.getText());
				Y = Integer.parseInt(tY.getText());
				Ystart = Integer.parseInt(tYs.getText());
				// X * Y can be zero or negative when a field holds 0 or a negative count; a
				// negative eq makes new String[eq] throw, and GO stays enabled.
				eq = X * Y;
				System.out.print("X=" + X);
				System.out.print("Xstart=" + Xstart);
				System.out.print("Y=" + Y);
				System.out.print("Ystart=" + Ystart);
				jcb.removeAllItems();
				// Example: Across 2 and Down 3 give eq = 6, six "Untitled" names and combo items
				// "0" to "5", so item text equals array index.
				SecNames=new String[eq];
				but.setEnabled(true);
				// GO disables itself, so the grid is sized once per window and later edits to the
				// count fields are not read again.
				but0.setEnabled(false);
				for (int i = 0; i < eq; i++) {
					// The name is stored before its item is added, because adding the first item
					// to the empty combo box selects it and fires comboBoxChanged, which reads
					// SecNames at the selected index.
					SecNames[i]="Untitled";
					String line=""+i;
					jcb.addItem(line);
				}
				int k=0;
				for (int i = 0; i < X; i++){
					for (int j = 0; j < Y; j++){
						String line = ""+SecNames[k];
						k++;
					}
				}
				break;
			}//go
			//---------------------------------------------------------------
			case("comboBoxChanged"): {
				int i = jcb.getSelectedIndex();
				tf.setText(SecNames[i]);
				break;
			}
			//---------------------------------------------------------------
			case "Write": {//write the sector names as Java source
				sow.clear();
				//sectors
				sow.append("import java.awt.*;" + CRLF);
				sow.append("import java.awt.event.*;" + CRLF);
				sow.append("import javax.swing.*;" + CRLF);
				sow.append("import javax.swing.event.*;" + CRLF);
				sow.append("\t" + CRLF);
//CreateSectors
				sow.append("class CreateSectors {" + CRLF);
				sow.append("\tpublic static void main(String [] args) {" + CRLF);
				sow.append("\t\tCreateSectors cs = new CreateSectors();" + CRLF);
				sow.append("\t}" + CRLF);
				sow.append("\t" + CRLF);
				sow.append("\tpublic CreateSectors() {" + CRLF);
				sow.append("\t" + CRLF);
				sow.append("\t\tString [] SecNames = {" + CRLF);
				// Every name but the last gets a comma and line break; the last gets only the
				// break added after the loop, so names A and B print as "A", on one line, "B" on
				// the next, then };.
				for (int i = 0; i < SecNames.length; i++) {
					sow.append("\t\t\t\"" + SecNames[i] + "\"");
					if (i < SecNames.length - 1) {
						sow.append("," + CRLF);
					}//if
				}//for
				sow.append(CRLF);
				sow.append("\t\t};" + CRLF);
		//Constructor
				sow.append("\t}" + CRLF);
				sow.append("}" + CRLF);
				break;
			}
			//---------------------------------------------------------------
			default:
				// Reached by Enter in the AWT name field, whose action command is its own text;
				// the text is stored at the selected index. A name equal to a case label such as
				// GO takes that case instead, and Enter in tXs, tY or tYs also lands here because
				// their commands are their texts too.
				int i = jcb.getSelectedIndex();
				SecNames[i] = tf.getText();
				tf.setText(SecNames[i]);
				break;
		}//switch	
		int i = jcb.getSelectedIndex();
		String line = jcb.getSelectedItem().toString();
	}//actionPerformed			
    @Override //TextListener	
    public void textValueChanged(TextEvent te) {
    }//textValueChanged	
    @Override //ItemListener
    public void itemStateChanged(ItemEvent ie) {
    }//itemStateChanged	
    @Override //FocusListener
    public void focusLost(FocusEvent fe) {
		// Leaving the name field also saves its text at the selected index, so a name typed
		// without pressing Enter is kept.
		int i = jcb.getSelectedIndex();
		String s  = (String)jcb.getSelectedItem();
		SecNames[i] = tf.getText();
		String line = tf.getText();
	}
    @Override //FocusListener
    public void focusGained(FocusEvent fe) {}	
	public String toString() {
		String str  = ""+getClass().getName()+"[";
		str+="]";
		return str;
	}//toString
	//---------------------------------------------------------
		private int X = 0;
		private int Xstart = 0;
		private int Y = 0;
		private int Ystart = 0;
		private int eq = 0;
		private JTextField tX, tXs, tY, tYs;
		private JComboBox jcb;
		private TextField tf;
		private JButton but1 = new JButton(); 
		private JButton  but = new JButton(); 
		private JButton  but0= new JButton(); 
		private SaveOutputWindow sow = null;
		private String [ ] SecNames;
		private Label idx, lab;
		private ArrayList<String> al; 
		/**
		 * Despite its name this is the platform line separator, "\r\n" on Windows and "\n" on most
		 * other systems.
		 */
		final static String CRLF=System.getProperty("line.separator");
//--------------------------------------------------------------------- 
}
