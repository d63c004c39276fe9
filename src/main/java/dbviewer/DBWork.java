/*
 * Shows and scripts the components of the panel returned by Panel4LabelComboButton.getJpan(). Each
 * constructor call rebuilds the shared static frame jf: a category combo box on top, a text area
 * in the middle, and below them a component-index spinner, a command list, a value field and a
 * checkbox. Choosing a category lists the matching components and resets the spinner's range;
 * choosing a command writes template Java, dumps texts, tooltips and items, or appends one call
 * line for the spinner's index. Components are matched by whether their toString contains a class
 * name.
 */
package dbviewer;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.util.ArrayList;

import javax.swing.AbstractAction;
import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSpinner;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SpinnerNumberModel;

import panels.Panel4Careers;
import panels.Panel4LabelComboButton;

/**
 * The panel sets only its own layout; every visible component is added to the content pane of the
 * static frame jf.
 */
public class DBWork extends JPanel {//DBWork()
	private int num = 10;
	public static JFrame jf = new JFrame();
	public static DBWork dbw;
	public static Box southpanel = Box.createHorizontalBox();
	public static Box northpanel = Box.createHorizontalBox();//boxes
	public static final JSpinner js = new JSpinner();
	private static JScrollPane jsp;
	private static JComboBox jcb;
	private static JTextArea jta;
	private static String CRLF = System.lineSeparator();
	private static String FS = File.separator;
	private String [] args = {"DBWork"};
	private static final WindowAdapterImpl cleaner = new WindowAdapterImpl();
	public DBWork() {//gui
		// jf is static, so clearing it first keeps repeated construction from stacking a second
		// set of controls in the same frame.
		jf.getContentPane().removeAll();//remove all Components to replace
		jf.setBounds(200,0,420,500);
		jf.setTitle(args[0]);
		jf.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);//hide on close
        // cleaner is one static instance, so removing it before adding leaves exactly one close
        // listener however many times DBWork is built.
        jf.removeWindowListener(cleaner);//jf is shared: one listener
        jf.addWindowListener(cleaner);//clean up panels
		jf.setBounds(200,0,420,500);
		setLayout(new BorderLayout());
		//north panel jcb
		jcb = new JComboBox();
		// jcb carries two listeners: this one applies num to the spinner's range, while
		// comboListener rescans the panel and updates num.
		jcb.addActionListener(
		   	new RenumberActionListener("Renumber"));//order
		jcb.addItem("");//0
		jcb.addItem("All");//1
		jcb.addItem("Labels");//2
		jcb.addItem("Combos");//3
		jcb.addItem("Buttons");//4
		ActionListener comboListener = new ComboActionListener("comboListener");
		jcb.addActionListener(comboListener);
		Dimension jsize = jcb.getPreferredSize();//size
		// A horizontal Box stretches its children up to their maximum size, so capping it at the
		// preferred size keeps the combo box at its natural width; the spinner, value field and
		// command list get the same cap below.
		jcb.setMaximumSize(jsize);
		northpanel.removeAll();
        northpanel.add(jcb);
		jf.getContentPane().add(northpanel,BorderLayout.NORTH);
		//south panel Labels
		JLabel jlc = new JLabel("Component");
		//js component
		js.setModel(new SpinnerNumberModel(0,0,1,1));
		Dimension ssize = js.getPreferredSize();//size
		js.setMaximumSize(ssize);
		//south panel row1
		JTextField jtf = new JTextField(8);
		Dimension prefwid=jtf.getPreferredSize();//size
		jtf.setMaximumSize(prefwid);
		// CommandActionListener reads the checkbox's text, not its selected state, so
		// CheckBoxActionListener keeps that text as "true" or "false".
		JCheckBox cb = new JCheckBox("false");
		cb.setToolTipText("String? else Variable");
		ActionListener cboxListener = new CheckBoxActionListener(cb);
		cb.addActionListener(cboxListener);
		//jcs -commands
		JComboBox commands = new JComboBox();//list of commands
		commands.addItem("");//default
		commands.addItem("writeJava");//write code
		commands.addItem("readJava");//read components
		commands.addItem("setEnabled");
		commands.addItem("setToolTipText");
		commands.addItem("clearItems");
		commands.addItem("addItem");
		Dimension csize = commands.getPreferredSize();//size
		commands.setMaximumSize(csize);
		ActionListener actionListener = new CommandActionListener(commands,cb,jtf);
		commands.addActionListener(actionListener);
		JLabel jlv = new JLabel("Value");
		southpanel.removeAll();//clear array
		//south panel boxes
		southpanel.add(jlc);
		southpanel.add(js);
		southpanel.add(commands);
		southpanel.add(jlv);
		southpanel.add(jtf);
		southpanel.add(cb);
		jf.getContentPane().add(southpanel,BorderLayout.SOUTH);//Box array
		jta = new JTextArea();
		jsp = new JScrollPane(jta); 
		MouseListener mouseadapter=new WindowClear();
		jta.addMouseListener(mouseadapter);		
		//jta center
		jf.getContentPane().add(jsp,BorderLayout.CENTER);//array
		jf.setVisible(true);
		// Selecting "Combos" lists the panel's combo boxes and sets num; selecting readJava then
		// replaces that listing with every combo box's items and appends comps[0].readJava, so the
		// window opens showing combo contents.
		jcb.setSelectedIndex(3);//comboboxes
		commands.setSelectedIndex(2);//readJava
		jf.toFront();
	}//DBWork//gui
	/**
	 * args must hold at least one element; its first entry replaces the "DBWork" title set by
	 * this(), and writeJava later switches on that title.
	 */
	public DBWork(String[] args) {
		this();
		jf.setTitle(args[0]);
	}//DBWork(args)
	public String toString() {
		return getClass().getName()+"[]";
	}//toString
	//--------------------------------------------------------------------------- 
	//comboListener	
	private class ComboActionListener extends AbstractAction {//DBWork
        public ComboActionListener(String name) {
			super(name);
		}//ComboActionListener
        /**
         * The text area is cleared on each selection so every listing stands alone; the blank item
         * leaves it empty.
         */
        public void actionPerformed(ActionEvent e) {		
			jta.setText("");//clear
			switch(jcb.getSelectedItem().toString()) {
				case "": break;
				case "All": showParts("All"); break;
				case "Labels": showParts("JLabel"); break;
				case "Combos": showParts("JComboBox"); break;
				case "Buttons": showParts("JButton"); break;
				default: jta.append(""+CRLF); break;
			}//switch
		}//acp
		/**
		 * Prints each matching component with its index in the panel and its running index within
		 * its type, then the type's total. Example: a panel holding a JLabel, a JComboBox and a
		 * JLabel with part "JLabel" gives "Component [0] = name = jlabel [0]", "Component [2] =
		 * name = jlabel [1]" and "jlabel.size() = 2".
		 */
		private void showParts(String part) {
			int l=0, c=0, b=0;
			String name=null, start;
			int len = Panel4LabelComboButton.getJpan().getComponents().length;
			// The maximum here is num as left by the previous scan (10 before any); the loop below
			// resets num, and RenumberActionListener applies the new value.
			js.setModel(new SpinnerNumberModel(0,0,num,1));//max num elements
			Component[] comps = Panel4LabelComboButton.getJpan().getComponents();//JLabel, JComboBox, JButton
			ArrayList jlabel = new ArrayList();
			ArrayList jcombobox = new ArrayList();
			ArrayList jbutton = new ArrayList();
			jta.append("Components = "+len+CRLF);
			num=0;
			for (int i=0; i < len; i++) {
				comps[i] = Panel4LabelComboButton.getJpan().getComponent(i);
				// A Swing component's toString begins with its class name, so this substring test
				// sorts components by type; with an empty panel the loop never runs and num stays
				// 0.
				if(Panel4LabelComboButton.getJpan().getComponent(i).toString().contains(part)) {
					start="Component ["+i+"] = "+comps[i].getName()+" = ";
					switch(part) {
						case "JLabel":
							jlabel.add(comps[i]);
							String varname="jlabel";
							start+=varname+" [";
							jta.append(start+l+"]"+CRLF);	
							l++;
							break;
						case "JComboBox":
							jcombobox.add(comps[i]);
							varname="jcombobox";
							start+=varname+" [";
							jta.append(start+c+"]"+CRLF);	
							c++;
							break;
						case "JButton":
							jbutton.add(comps[i]);
							varname="jbutton";
							start+=varname+ " [";
							jta.append(start+b+"]"+CRLF);	
							b++;
							break;
						default: break;
					}//switch
				}//contains part   	
				if ("All".equals(part)){
					jta.append("comps["+i+"] = "+comps[i].getName());			
					jta.append(" = "+comps[i].toString()+CRLF);
				}//All
			num=comps.length-1;
			}//for	
			switch(part) {
				case "All": 
					jta.append("comps.length() = "+comps.length); 
					break;
				case "JLabel": 
					jta.append("jlabel.size() = "+jlabel.size()); 
					break;
				case "JComboBox": 
					jta.append("jcombobox.size() = "+jcombobox.size());
					break;
				case "JButton": 
					jta.append("jbutton.size() = "+jbutton.size());
					break;
				default: break;
			}//switch
			jta.append(CRLF + CRLF);
		}//showParts
	}//comboListener	
	//renumberListener	
	private class RenumberActionListener extends AbstractAction {//DBWork
        public RenumberActionListener(String name) {
			super(name);
		}//RenumberActionListener
        public void actionPerformed(ActionEvent e) {
			// num is the last index found by showParts, so the spinner covers indices 0 to num of
			// the panel's components.
			js.setModel(new SpinnerNumberModel(0,0,num,1));//max num elements
        }//acp
	}//RenumberActionListener	
	//Check Box	
	private static class CheckBoxActionListener implements ActionListener {//DBWork
		private final JCheckBox cb;
		public CheckBoxActionListener(JCheckBox cb) {
			this.cb = cb;
		}//
        public void actionPerformed(ActionEvent e) {
			if(cb.isSelected()) {
				cb.setText("true");
			}//if
			else {
				cb.setText("false");
			}//else
		}//actionPerformed	
    }//CheckBoxActionListener   	
	//---------------------------------------------------------------------------
	private class CommandActionListener implements ActionListener {//DBWork
		private final JComboBox commands;
		private final JCheckBox cb;
		private final JTextField jtf;
		public CommandActionListener(JComboBox commands,JCheckBox cb,JTextField jtf) {
			this.commands = commands;
			this.cb = cb;
			this.jtf = jtf;
		}//CommandActionListener
        public void actionPerformed(ActionEvent e) {
			// writeJava replaces the text area; every other command ends in one appended line of
			// the form comps[index].command plus arguments, with the index taken from the spinner.
			String value =""+commands.getSelectedItem().toString();	//command
			if (value.equals("writeJava")) {
				writeJava();
			}//if
			else {
				switch (value) {
					case "setToolTipText": 
					case "addItem":
						// A checked box quotes the value as a string literal, otherwise it is
						// written as a variable name: index 3, addItem and value Red give
						// comps[3].addItem("Red"); checked or comps[3].addItem(Red); unchecked.
						if ("true".equals(cb.getText())) {
							value = "(\""+jtf.getText()+"\");\n";
						}//if
						else {
							value="("+jtf.getText()+");\n";
						}//else
					break;
					case "setEnabled":
						value="("+cb.getText()+");\n";
						break;
					case "clearItems":
						value="();\n";
						break;
					case "readJava": 
						readJava();
						value = "\n";
						break;
					default:break;
				}//switch
				jta.append("comps["+js.getValue()+"]."+commands.getSelectedItem().toString()+value);
			}//else
        }//actionPerformed
//---------------------------------------------------------------------		
		private void writeJava() {
			jta.setText("//writeJava ");
			String title = null;
			// "DBViewer" and any unknown title both use DBViewer.getTitle(), and "PCGen" uses
			// Panel4Careers.getPCName(); the title "DBWork" gives the header "//writeJava
			// DBWorkWork".
			switch (jf.getTitle()){
				case "DBViewer" : title=DBViewer.getTitle(); break;
				case "DBWork" : title="DBWork"; break;
				case "PCGen" : title=Panel4Careers.getPCName(); break;
				default: title=DBViewer.getTitle(); break;
			}//switch
			jta.append(title+"Work"+CRLF);
			jta.append("Component[] comps = new Component["
			  + "Panel4LabelComboButton.getJpan().getComponents().length];"+CRLF);
			jta.append("for (int i = 0; i < comps.length; i++) {"+CRLF);
			   jta.append("  comps[i] = Panel4LabelComboButton.getJpan()"			   
			   +".getComponent(i);" + CRLF);
			jta.append("};" + CRLF);
			Component[] comps = new 
			   Component[Panel4LabelComboButton.getJpan().getComponents().length];
			for (int i=0; i < comps.length; i++) {
				comps[i] = Panel4LabelComboButton.getJpan().getComponent(i);
				String end=""+comps[i].getName()+CRLF;
				String enable= "comps["+i+"].setEnabled(true);"+CRLF;
				String tip= "comps["+i+"].setToolTipText(\"LabelTip\");"+CRLF;
				String clear="comps["+i+"].clearItems();"+CRLF;
				String add="comps["+i+"].addItem(\"\");"+CRLF;
			   switch(jcb.getSelectedItem().toString()) {
				case "All":         //"All"
					if(comps[i].toString().contains("JLabel")) {
						jta.append("\t// JLabel "+end);
						jta.append(enable);
						jta.append(tip);
					}//JLabel
					else if(comps[i].toString().contains("JComboBox")) {
						jta.append("\t// JComboBox "+end);
						jta.append(enable);
						jta.append(tip);
						jta.append(clear);
						jta.append(add);
					}//JComboBox
					else if(comps[i].toString().contains("JButton")) {
						jta.append("\t// JButton "+end);
						jta.append(enable);
						jta.append(tip);
					}//JButton
					break;
				case "Labels":       //"Labels"
					if(comps[i].toString().contains("JLabel")) {
						jta.append("\t// JLabel "+end);
						jta.append(enable);
						jta.append(tip);
					}//JLabel
					break;
				case "Combos":       //"Combos"
					if(comps[i].toString().contains("JComboBox")) {
						jta.append("\t// JComboBox "+end);
						jta.append(enable);
						jta.append(tip);						
						jta.append(clear);
						jta.append(add);
					}//JComboBox
					break;
				case "Buttons":     //"Buttons"
					if(comps[i].toString().contains("JButton")) {
						jta.append("\t// JButton "+end);
						jta.append(enable);
						jta.append(tip);
					}//JButton
					break;
				default: break;
			}//switch 
		}//for writeJava	
	}//writeJava 				
//-------------------------------------------------------------------------------	
		private void readJava() {
			jta.setText("");
			int len  = Panel4LabelComboButton.getJpan().getComponents().length;
			Component[] comps = 
			Panel4LabelComboButton.getJpan().getComponents();
			for (int i=0; i < len; i++){
				String it = jcb.getSelectedItem().toString();
				switch(it) {
					case "All":  //"All"
						if(comps[i].toString().contains("JLabel")) {
							JLabel jl = (JLabel)comps[i];
							jta.append("JLabel comps["+i+"]"
								+".getText() = "+jl.getText()+CRLF);
							jta.append("JLabel comps["+i+"]"
								+".getToolTipText() = "+jl.getToolTipText()+CRLF);
						}//JLabel
						else if(comps[i].toString().contains("JComboBox")) {
							JComboBox jc = (JComboBox)comps[i];
						 	for (int j=0; j < jc.getItemCount(); j++) {
								jta.append("JComboBox comps["+i+"]"
							      +".getItemAt("+j+").toString() = "
								   +jc.getItemAt(j).toString()+CRLF);
							}//for getItemCount
						}//JComboBox
						else if(comps[i].toString().contains("JButton")) {
							JButton jb = (JButton)comps[i];
							jta.append("JButton comps["+i+"]"
								+".getText() = "+jb.getText()+CRLF);
							jta.append("JButton comps["+i+"]"
							     +".getToolTipText() = "+ jb.getToolTipText()+ CRLF+CRLF);
						}//button
						break;
					case "Labels":       //"Labels"
						if(comps[i].toString().contains("JLabel")) {
							JLabel jl = (JLabel)comps[i];
							jta.append("JLabel comps["+i+"]"
							   +".getText() = "+jl.getText()+CRLF);
							jta.append("JLabel comps["+i+"]"
								  +".getToolTipText() = "+jl.getToolTipText()+CRLF+CRLF);
						}//JLabel
						break;
					case "Combos":       //"Combos"
						if(comps[i].toString().contains("JComboBox")) {
							JComboBox jc = (JComboBox)comps[i];
						 	for (int j=0; j < jc.getItemCount(); j++) {
								jta.append("JComboBox comps["+i+"]"
								    +".getItemAt("+j+").toString() = "
								    +jc.getItemAt(j).toString()+CRLF);
							}//for
						}//JComboBox
						break;
					case "Buttons":     //"Buttons"
						if(comps[i].toString().contains("JButton")) {
							JButton jb = (JButton)comps[i];
							jta.append("JButton comps["+i+"]"
								+".getText() = "+jb.getText()+CRLF);
							jta.append("JButton comps["+i+"]"
								+".getToolTipText() = "+jb.getToolTipText()+ CRLF+CRLF);
						}//JButton
						break;
					default: break;
				}//switch comps[i]
			}//for
		}//readJava
	} //CommandActionListener	
//---------------------------------------------------------------------------
	private static class WindowAdapterImpl extends WindowAdapter {//removeAll()
		public WindowAdapterImpl() {}
			/**
			 * Only the close button empties the content pane; the frame merely hides, and the next
			 * DBWork constructor fills it again.
			 */
			public void windowClosing(WindowEvent we) {//close button
				jf.getContentPane().removeAll();//all components
			}//windowClosing()
	}//WindowAdapterImpl "removeAll()"
//--------------------------------------------------------------------------	
	private class WindowClear extends MouseAdapter {//triple click clears the text area
		public WindowClear() {}//Constructor
		@Override
		public void mouseClicked(MouseEvent me) {
			// getClickCount counts rapid successive clicks, so exactly the third click clears the
			// area and a fourth in the same run does not.
			int count = me.getClickCount();
			if (count == 3) {
				jta.setText("");
			}//if
		}//mouseClicked
	}//WindowClear		
}
