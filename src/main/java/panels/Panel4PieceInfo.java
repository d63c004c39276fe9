/*
 * Builds a small control strip of three drop-down lists (traction, atmosphere, unit) beside three
 * one-letter buttons, and pushes the chosen options onto the piece held in Panel4Piece's static
 * fields. A change in any list runs the static update(). update() turns the traction choice into
 * the background of Panel4Piece.FG and BG, turns the atmosphere choice into the background of p4p,
 * F and B, and then empties U's text. The R button turns the image in Panel4Piece.im[0] a quarter
 * turn in place and repaints FG. The lists are static, so each new instance replaces the ones
 * update() reads, and update() needs an instance to have been built first.
 */
package panels;

import java.awt.AlphaComposite;
import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics2D;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.geom.AffineTransform;
import java.awt.image.BufferedImage;

import javax.swing.DefaultComboBoxModel;
import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.LayoutStyle;
import javax.swing.SwingConstants;

public class Panel4PieceInfo extends Panel4 {
	private JButton jButton1;
	private JButton jButton2;
	private JButton jButton3;
	/**
	 * Static so the static update() can read the selections; initComponents creates them, so they
	 * are null until the first instance is constructed and are replaced by each later one.
	 */
	public static JComboBox jcb1;
	public static JComboBox jcb2;
	public static JComboBox jcb3;
	private JLabel lab1;
	private JLabel lab2;
	private JLabel lab3;
	
		
	/**
	 * Starting this class just runs Panel4Piece.main with the same arguments; nothing is built
	 * here.
	 */
	public static void main(String[] args) {
		Panel4Piece.main(args);
	}

	public static JComboBox getJcb1() {
		return jcb1;
	}
	
	public static void setJcb1(JComboBox jcb1) {
		Panel4PieceInfo.jcb1 = jcb1;
	}
	
	public static JComboBox getJcb2() {
		return jcb2;
	}
	
	public static void setJcb2(JComboBox jcb2) {
		Panel4PieceInfo.jcb2 = jcb2;
	}
	
	public static JComboBox getJcb3() {
		return jcb3;
	}
	
	public static void setJcb3(JComboBox jcb3) {
		Panel4PieceInfo.jcb3 = jcb3;
	}
	
	public JLabel getLab1() {
		return lab1;
	}
	
	public void setLab1(JLabel lab1) {
		this.lab1 = lab1;
	}
	
	public JLabel getLab2() {
		return lab2;
	}
	
	public void setLab2(JLabel lab2) {
		this.lab2 = lab2;
	}
	
	public JLabel getLab3() {
		return lab3;
	}
	
	public void setLab3(JLabel lab3) {
		this.lab3 = lab3;
	}
	
	public Panel4PieceInfo() {
		initComponents();
		// These extra listeners do nothing; the listeners that call update() are the ones
		// registered in initComponents.
		jcb1.addActionListener(new ActionListener() {public void actionPerformed(ActionEvent e){ 
			}});
		jcb2.addActionListener(new ActionListener() {public void actionPerformed(ActionEvent e){ 
			}});
		jcb3.addActionListener(new ActionListener() {public void actionPerformed(ActionEvent e){ 
			}});
		// JComboBox fires its action listeners on every selection call, even when index 0 is
		// already selected, so update() runs here. The piece colours then follow the first
		// entries: Foot gives green FG and BG, and Standard gives cyan p4p, F and B.
		jcb1.setSelectedIndex(0);
		jcb2.setSelectedIndex(0);
		jcb3.setSelectedIndex(0);
	};
	
	public String toString() {return getClass().getName()+"[]";}
	
	/**
	 * Creates the widgets, gives each list its entries and listener, then lays them out; the
	 * listeners are added only after the models are set, so filling the lists never calls
	 * update().
	 */
	private void initComponents() {
		jcb1 = new JComboBox();
		
		lab1 = new JLabel();
		jcb2 = new JComboBox();
		
		lab2 = new JLabel();
		jcb3 = new JComboBox();
		lab3 = new JLabel();
		jButton1 = new JButton();
		jButton2 = new JButton();
		jButton3 = new JButton();
		// Traction
		jcb1.setModel(new DefaultComboBoxModel(new String[] { "Foot", "Wheeled", "Tracked", "Water", "Hover", "Grav", "Flying", "Space", " ", "Clear", "Prairie", "Rough", "Mountain", "Marsh", "Swamp", "Forest", "Jungle", "Desert", "Broken" }));
		jcb1.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				jcb1ActionPerformed(evt);
			}
		});
		lab1.setText("Traction");
		// Atmos
		jcb2.setModel(new DefaultComboBoxModel(new String[] { "Standard", "Tainted", "Vacuum" }));
		jcb2.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				jcb2ActionPerformed(evt);
			}
		});
		lab2.setText("Atmos");
		// UNIT
		jcb3.setModel(new DefaultComboBoxModel(new String[] { "Single", "Wpn", "Team", "Vehicle" }));
		
		jcb3.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				jcb3ActionPerformed(evt);
			}
		});
		lab3.setText("Unit");
		jButton1.setText("R");
		jButton1.setToolTipText("Rotate");
		jButton1.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				jButton1ActionPerformed(evt);
			}
		});
		jButton2.setText("F");
		jButton2.setToolTipText("Flip");
		jButton2.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				jButton2ActionPerformed(evt);
			}
		});
		jButton3.setText("M");
		jButton3.setToolTipText("Mirror");
		jButton3.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				jButton3ActionPerformed(evt);
			}
		});

		// Horizontally the layout has a column of lists 79 px wide, a column of labels, an 18 px
		// gap and then the buttons, so each row pairs one list, its label and one button.
		GroupLayout layout = new GroupLayout(this);
		setLayout(layout);
		layout.setHorizontalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
			.addGroup(layout.createSequentialGroup()
				.addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
					.addComponent(jcb3, GroupLayout.PREFERRED_SIZE, 79, GroupLayout.PREFERRED_SIZE)
					.addComponent(jcb2, GroupLayout.PREFERRED_SIZE, 79, GroupLayout.PREFERRED_SIZE)
					.addComponent(jcb1, GroupLayout.PREFERRED_SIZE, 79, GroupLayout.PREFERRED_SIZE))
				.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
				.addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
					.addComponent(lab1)
					.addComponent(lab2, GroupLayout.PREFERRED_SIZE, 45, GroupLayout.PREFERRED_SIZE)
					.addComponent(lab3, GroupLayout.PREFERRED_SIZE, 45, GroupLayout.PREFERRED_SIZE))
				.addGap(18, 18, 18)
				.addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
					.addComponent(jButton1)
					.addComponent(jButton2)
					.addComponent(jButton3))));
		// Makes the three buttons one common width, that of the widest preferred size.
		layout.linkSize(SwingConstants.HORIZONTAL, new Component[] { jButton1, jButton2, jButton3 });
		// Vertically the lists and labels are 19 px high and the buttons 17 px; in the first row
		// the button sits above a 3 px gap inside a trailing-aligned group, so it shares that
		// row's bottom edge.
		layout.setVerticalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
			.addGroup(layout.createSequentialGroup()
				.addGroup(layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
					.addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
						.addComponent(lab1, GroupLayout.PREFERRED_SIZE, 19, GroupLayout.PREFERRED_SIZE)
						.addComponent(jcb1, GroupLayout.PREFERRED_SIZE, 19, GroupLayout.PREFERRED_SIZE))
					.addGroup(layout.createSequentialGroup()
						.addComponent(jButton1, GroupLayout.PREFERRED_SIZE, 17, GroupLayout.PREFERRED_SIZE)
						.addGap(3, 3, 3)))
				.addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
					.addComponent(jcb2, GroupLayout.PREFERRED_SIZE, 19, GroupLayout.PREFERRED_SIZE)
					.addComponent(lab2, GroupLayout.PREFERRED_SIZE, 19, GroupLayout.PREFERRED_SIZE)
					.addComponent(jButton2, GroupLayout.PREFERRED_SIZE, 17, GroupLayout.PREFERRED_SIZE))
				.addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
					.addComponent(jcb3, GroupLayout.PREFERRED_SIZE, 19, GroupLayout.PREFERRED_SIZE)
					.addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
						.addComponent(lab3, GroupLayout.PREFERRED_SIZE, 19, GroupLayout.PREFERRED_SIZE)
						.addComponent(jButton3, GroupLayout.PREFERRED_SIZE, 17, GroupLayout.PREFERRED_SIZE)))));
	}
	
	/**
	 * Each list handler only calls update(), which rereads both colour lists whichever one
	 * changed.
	 */
	private void jcb1ActionPerformed(ActionEvent evt) {
	  update();
	}
	
	private void jcb2ActionPerformed(ActionEvent evt) {
		update();
	}
	
	/**
	 * The unit list also triggers update(), but update() reads only the traction and atmosphere
	 * lists.
	 */
	private void jcb3ActionPerformed(ActionEvent evt) {
		update();
	}
	
	private void jButton1ActionPerformed(ActionEvent evt) {
		// Does nothing when there is no image in slot 0.
		if(Panel4Piece.im[0]!=null){
			        // Draws straight into the stored image, so the turn changes the image itself
			        // and not only its display.
			        Graphics2D g2d = (Graphics2D)Panel4Piece.im[0].getGraphics();
			        // getTransform returns a copy, and setToQuadrantRotation below overwrites it
			        // completely, so only the object is reused.
			        AffineTransform start = g2d.getTransform();
			        // A quarter turn about the image centre, drawn from a copy over the whole image.
			        BufferedImage old = new BufferedImage(Panel4Piece.im[0].getWidth(), Panel4Piece.im[0].getHeight(), BufferedImage.TYPE_INT_ARGB);
			        // Without this snapshot the drawing would read pixels it had already
			        // overwritten.
			        Graphics2D copy = old.createGraphics();
			        copy.drawImage(Panel4Piece.im[0], 0, 0, null);
			        copy.dispose();
			        // Quadrant 1 is +90 degrees, which is clockwise on screen because y points
			        // down; for example, a 32×32 image turns about (16, 16) and its top-left pixel
			        // lands at the top right.
			        start.setToQuadrantRotation(1, old.getWidth() / 2.0, old.getHeight() / 2.0);
			        // Src replaces the destination pixels, alpha included, instead of blending, so
			        // transparent parts of the turned copy clear what lay under them.
			        g2d.setComposite(AlphaComposite.Src);
			        g2d.drawImage(old, start, null);
			        g2d.dispose();
			        Panel4Piece.FG.repaint();
		}
	}
	
	private void jButton2ActionPerformed(ActionEvent evt) {
		
	}
	
	private void jButton3ActionPerformed(ActionEvent evt) {
		
	}
	
	/**
	 * Maps the traction entry to one colour through a run of equality tests. The entries are
	 * distinct, so at most one test matches. An entry with no test, such as the blank separator,
	 * leaves col null, and a null background makes an AWT component use its parent's.
	 */
	public static void update() {
	// set the piece backgrounds from the traction and atmosphere selections
		String s = jcb1.getSelectedItem().toString();
		Color col = null;
		if ("Foot".equals(s))
			col = Color.GREEN;
		if ("Wheeled".equals(s))
			col = Color.GRAY;
		if ("Water".equals(s))
			col = Color.BLUE;
		if ("Tracked".equals(s))
			col = Color.LIGHT_GRAY;
		if ("Hover".equals(s))
			col = Color.LIGHT_GRAY;
		if ("Grav".equals(s))
			col = Color.CYAN;
		if ("Flying".equals(s))
			col = Color.WHITE;
		if ("Space".equals(s))
			col = Color.BLACK;
		// Terrain for Traction
		if ("Clear".equals(s))
			col = Color.WHITE;
		if ("Prairie".equals(s))
			col = Color.GREEN;
		if ("Rough".equals(s))
			col = Color.LIGHT_GRAY;
		if ("Mountain".equals(s))
			col = Color.GRAY;
		if ("Marsh".equals(s))
			col = Color.CYAN;
		if ("Swamp".equals(s))
			col = Color.BLUE;
		if ("Forest".equals(s))
			col = Color.MAGENTA;
		if ("Jungle".equals(s))
			col = Color.LIGHT_GRAY;
		if ("Desert".equals(s))
			col = Color.ORANGE;
		if ("Broken".equals(s))
			col = Color.BLACK;
		
		Panel4Piece.FG.setBackground(col);
		Panel4Piece.BG.setBackground(col);
		Panel4Piece.FG.setBackground(col);
		
		// col is reused here, and each of the three atmosphere entries has its own test, so it is
		// always reassigned; for example, Desert with Vacuum gives orange FG and BG and white p4p,
		// F and B.
		s = jcb2.getSelectedItem().toString();
		if ("Standard".equals(s))
			col = Color.CYAN;
		if ("Tainted".equals(s))
			col = Color.LIGHT_GRAY;
		if ("Vacuum".equals(s))
			col = Color.WHITE;
		
		Panel4Piece.p4p.setBackground(col);
		Panel4Piece.F.setBackground(col);
		Panel4Piece.B.setBackground(col);
		// U's text is emptied on every update, whichever list changed.
		Panel4Piece.U.setText("");
	} 
	
}
