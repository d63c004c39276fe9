/*
 * Shows a ship picture chosen from a list of image file names. The list sits in a white west
 * panel, the picture in a label inside a red centre panel, and an ADD button in a blue south
 * panel. Picking a name loads that file from the PIC folder under GlobalVariables.CB into the
 * label, and ADD appends the name of a chosen file to the list. With "SkyRig" the list starts with
 * four SkyRig-related pictures, and any other name gives a one-entry list.
 */
package panels;

import dbviewer.DBViewer;
import dbviewer.globals.GlobalVariables;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

import javax.swing.DefaultListModel;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class Panel4Ship extends Panel4 {
	JLabel lab = new JLabel("");
	File f;
	JList jl;
	static JPanel jp,  center, west, south;
	String[] snames;
	JButton jb;
	String s = "SkyRig";
	
	public static void main(String[] args) {
		jp = new Panel4Ship();
		jf = new Frame4(jp);
	}
	
	public Panel4Ship() {
		center = new JPanel();
		center.setBackground(Color.red);
		west = new JPanel();
		west.setBackground(Color.white);
		south = new JPanel();
		south.setBackground(Color.blue);
		lab = new JLabel();
		lab.setOpaque(true);
		lab.setBackground(Color.white);
		center.add(lab);
		if (s==null){s="Ship";}
		// Puts a new Panel4 in the static jp, not this panel; jp sizes the label and parents the
		// chooser dialog. When main builds the panel, its own assignment afterwards makes jp this
		// panel.
		jp = new Panel4(s);
		if ("SkyRig".equals(s)){
			snames = new String[] {"SkyRig-Outer.gif", "SkyRig.gif", "Cutter.gif", "Jump.gif"};
		}else{snames = new String[] {s};}
		lab.setBackground(Color.white);
		DefaultListModel dlm = new DefaultListModel();
		for (String n : snames) dlm.addElement(n);
		jl = new JList(dlm);
		jl.addListSelectionListener(new ListSelectionListener(){public void valueChanged(ListSelectionEvent lse){
			lab.setBackground(Color.white);
			// Reacts once the selection has settled, by mouse or by keys; nothing is shown when the
			// selection is cleared.
			if (!lse.getValueIsAdjusting() && jl.getSelectedValue() != null && !" ".equals(jl.getSelectedValue().toString())){
				 System.out.println(jl.getSelectedValue().toString());
				 // The selected name is always joined to the PIC folder; for example, Cutter.gif
				 // is read from CB, then PIC, then Cutter.gif, joined with the platform separator.
				 f = new File(GlobalVariables.CB+GlobalVariables.FS+"PIC"+GlobalVariables.FS+jl.getSelectedValue().toString());
				 System.out.println("f = "+f.toString());
				 System.out.println(f.exists());
				 ImageIcon icon = new ImageIcon(f.toString());
				 // Only an existing file resizes the label to jp's size, but the icon is set
				 // either way.
				 if (f.exists()){icon = new ImageIcon(f.toString(),"a pic of ship");
				 lab.setSize(jp.getSize());}
				 lab.setIcon(icon);
				 lab.setBackground(Color.white);
			}
		}});
		west.add(jl);
		jb = new JButton("ADD");
		jb.addActionListener(new ActionListener(){public void actionPerformed(ActionEvent ae){
		  // Reuses the chooser shared through DBViewer. It starts in the PIC folder the list reads.
		  JFileChooser jfc = DBViewer.jfc;
		  jfc.setCurrentDirectory(new File(GlobalVariables.CB+GlobalVariables.FS+"PIC"));
		  if (jfc.showOpenDialog(jp) != JFileChooser.APPROVE_OPTION) return;
		  System.out.println(jfc.getSelectedFile());
		  ((DefaultListModel) jl.getModel()).addElement(jfc.getSelectedFile().getName());
		  jl.validate();
		  jl.repaint();
		}});
		south.add(jb);
		add(center,BorderLayout.CENTER);
		add(west,BorderLayout.WEST);
		add(south,BorderLayout.SOUTH);
		lab.setHorizontalAlignment(SwingConstants.CENTER);
		lab.setVerticalAlignment(SwingConstants.CENTER);
	}
	/**
	 * @param str
	 */
	public Panel4Ship(String str) {
		// this() has built the list from "SkyRig", so the list is refilled with the given name.
		this();
		s = str;
		if (s==null){s="Ship";}
		// "SkyRig" keeps the four names that this() loaded; a null name, now "Ship", replaces them
		// with one entry, as any other name does.
		if (!"SkyRig".equals(s)){
			snames = new String[] {s};
			((DefaultListModel) jl.getModel()).clear();
			((DefaultListModel) jl.getModel()).addElement(s);
		}
	}

}
