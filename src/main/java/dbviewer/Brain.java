/*
 * Builds a small Swing form for choosing brain options. The form is a Panel4 with an 8-by-2 grid,
 * wrapped in a Frame4, and holds five labelled combo boxes and six checkboxes. The constructor
 * fills the combos, preselects defaults through selectCombos, creates and adds the checkboxes, and
 * ticks them all through selectChecks. It then calls brainChange to copy the current choices into
 * the upper-case String fields. selectCombos must run after the combos have their items, and
 * brainChange after both select methods, because brainChange reads the selections as they stand.
 */
package dbviewer;

import dbviewer.globals.GlobalMethods;

import java.awt.Color;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

import panels.Frame4;
import panels.Panel4;

public class Brain extends JFrame {

    /**
     * Content panel holding every control; its 8-by-2 grid gives exactly 16 cells for the five
     * label/combo pairs and six checkboxes.
     */
    JPanel p4ai;
    /**
     * Window that shows p4ai; Brain itself extends JFrame, but the controls live in this separate
     * frame.
     */
    JFrame f4ai;
    JComboBox          jcb4tl, jcb4s, jcb4t, jcb4dx, jcb4pow; 
    JCheckBox          cb4comp, cb4cap, cb4roms, cb4hard, cb4data, cb4bc;   // brain - true upgrades
    JLabel l4bc;
    /**
     * Text of the current choices, written only by brainChange: the combo fields take the selected
     * item verbatim, and the checkbox fields take one of two fixed phrases.
     */
    String             TL, SIZE, TYPE, DEXTERITY, POWER, COMPACT, CAPACITY, 
                       ROMS, HARDNESS, BIO, DATA;
    int                tl;
    double             vol, mass, cost, pow;
    int                lc, compl, pts;
    double             totalvol, totalmass, totalcost, totalpow;
    int                totallc, totalcompl, totalpts;
    Boolean            ERROR = false;

    public Brain() {

        p4ai = new Panel4("Brain");
        p4ai.setLayout(new GridLayout(8, 2));
        f4ai = new Frame4(p4ai);
        // Places the window at x=200, y=0 with a 200-by-200 size.
        f4ai.setBounds(200, 0, 200, 200);

        JLabel jla = new JLabel("TL");
        jcb4tl = new JComboBox<>();
        jcb4tl.setToolTipText("TL");
        // Adds tech levels 7 through 13 as strings, seven items, so index 3 is "10".
        for (int i = 7; i < 14; i++) {
            jcb4tl.addItem((new Integer(i)).toString());
        }

        JLabel jlb = new JLabel("SIZE");
        jcb4s = new JComboBox<>();
        jcb4s.setToolTipText("SIZE");
        jcb4s.addItem("Tiny");
        jcb4s.addItem("Small");
        jcb4s.addItem("Desktop");
        jcb4s.addItem("Microframe");
        jcb4s.addItem("Mainframe");
        jcb4s.addItem("Macroframe");

        JLabel jlc = new JLabel("TYPE");
        jcb4t = new JComboBox<>();
        jcb4t.setToolTipText("TYPE");
        jcb4t.addItem("Normal");
        jcb4t.addItem("Neural-net");
        jcb4t.addItem("Sentient");

        JLabel jld = new JLabel("DEXTERITY");
        jcb4dx = new JComboBox<>();
        jcb4dx.setToolTipText("DEXTERITY");
        jcb4dx.addItem("DX");
        jcb4dx.addItem("DX+1");
        jcb4dx.addItem("DX+2");
        jcb4dx.addItem("DX+3");

        JLabel jle = new JLabel("POWER");
        jcb4pow = new JComboBox<>();
        jcb4pow.setToolTipText("POWER");
        jcb4pow.addItem("Standard");
        jcb4pow.addItem("Dumb");
        jcb4pow.addItem("Genius");

        // Called once every combo has its items; setSelectedIndex with an index past the end would
        // throw IllegalArgumentException.
        selectCombos();

        cb4comp = new JCheckBox("COMPACT");
        cb4comp.setToolTipText("COMPACTNESS");

        cb4roms = new JCheckBox("EXTRA ROM");
        cb4roms.setToolTipText("ROMS");

        cb4cap = new JCheckBox("HI CAPACITY");
        cb4cap.setToolTipText("CAPACITY");

        cb4hard = new JCheckBox("HARDENED");
        cb4hard.setToolTipText("HARDNESS");

        cb4bc = new JCheckBox("BioComputer");
        cb4bc.setToolTipText("BIOLOGY");

        cb4data = new JCheckBox("DataBanks");
        cb4data.setToolTipText("STORAGE");

        // Controls are added as label-then-control pairs, so with the grid's row-major fill each
        // label sits left of its combo; the six checkboxes then fill the last three rows, two per
        // row.
        p4ai.add(jla);
        p4ai.add(jcb4tl);
        // Every control registers the same static listener al.
        jcb4tl.addActionListener(al);
        
        p4ai.add(jlb);
        p4ai.add(jcb4s);
        jcb4s.addActionListener(al);
        
        p4ai.add(jlc);
        p4ai.add(jcb4t);
        jcb4t.addActionListener(al);
        
        p4ai.add(jld);
        p4ai.add(jcb4dx);
        jcb4dx.addActionListener(al);
        
        p4ai.add(jle);
        p4ai.add(jcb4pow);
        jcb4pow.addActionListener(al);
        
        p4ai.add(cb4comp);
        cb4comp.addActionListener(al);
        
        p4ai.add(cb4roms);
        cb4roms.addActionListener(al);
        
        p4ai.add(cb4cap);
        cb4cap.addActionListener(al);
        
        p4ai.add(cb4hard);
        cb4hard.addActionListener(al);
        
        p4ai.add(cb4bc);
        cb4bc.addActionListener(al);
        
        p4ai.add(cb4data);
        cb4data.addActionListener(al);
        
        // All six options start ticked, so brainChange sees every upgrade selected on its first
        // run.
        selectChecks();
        // brainChange runs once here, after both select methods, so the String fields start from
        // the combo defaults and the selected form of every checkbox phrase.
        brainChange();
        // Colors are applied last, once the panel and frame hold all their components.
        GlobalMethods.autoColor(p4ai, Color.black, Color.lightGray);
        GlobalMethods.autoColor(f4ai, Color.black, Color.lightGray);
    }
            
    @Override
    public String toString() {
        // Joins every field into one string; the Swing components print their own full toString,
        // so the result is long.
        return "Brain[" +
                "p4ai=" + p4ai +
                ", f4ai=" + f4ai +
                ", jcb4tl=" + jcb4tl +
                ", jcb4s=" + jcb4s +
                ", l4bc=" + l4bc +
                ", cb4bc=" + cb4bc +
                ", jcb4t=" + jcb4t +
                ", jcb4dx=" + jcb4dx +
                ", jcb4pow=" + jcb4pow +
                ", cb4comp=" + cb4comp +
                ", cb4cap=" + cb4cap +
                ", cb4roms=" + cb4roms +
                ", cb4hard=" + cb4hard +
                ", cb4data=" + cb4data +
                ", TL=" + TL +
                ", SIZE=" + SIZE +
                ", TYPE=" + TYPE +
                ", DEXTERITY=" + DEXTERITY +
                ", POWER=" + POWER +
                ", COMPACT=" + COMPACT +
                ", CAPACITY=" + CAPACITY +
                ", ROMS=" + ROMS +
                ", HARDNESS=" + HARDNESS +
                ", BIO=" + BIO +
                ", DATA=" + DATA +
                ", tl=" + tl +
                ", vol=" + vol +
                ", mass=" + mass +
                ", cost=" + cost +
                ", pow=" + pow +
                ", lc=" + lc +
                ", compl=" + compl +
                ", pts=" + pts +
                ", totalvol=" + totalvol +
                ", totalmass=" + totalmass +
                ", totalcost=" + totalcost +
                ", totalpow=" + totalpow +
                ", totallc=" + totallc +
                ", totalcompl=" + totalcompl +
                ", totalpts=" + totalpts +
                ", ERROR=" + ERROR +
                ", al=" + al +
                ']';
    }

    // shared listener for all controls; does nothing
    private static ActionListener al = new ActionListener() {
        @Override
        public void actionPerformed(final ActionEvent e) {
        }
    };

    /**
     * Picks default indexes: TL index 3 of 7..13 is "10", size index 2 is "Desktop", type index 2
     * is "Sentient", dexterity index 3 is "DX+3", and power index 2 is "Genius".
     */
    private void selectCombos ()
    {
        jcb4tl.setSelectedIndex(3);
        jcb4s.setSelectedIndex(2);
        jcb4t.setSelectedIndex(2);
        jcb4dx.setSelectedIndex(3);
        jcb4pow.setSelectedIndex(2);
    }
    
    /**
     * Ticks all six option checkboxes; the constructor calls it only after they are created and
     * added to the panel.
     */
    private void selectChecks ()
    {
        cb4comp.setSelected(true);
        cb4cap.setSelected(true);
        cb4roms.setSelected(true);
        cb4hard.setSelected(true);
        cb4bc.setSelected(true);
        cb4data.setSelected(true);
    }
    
    /**
     * Reads each control into its String field; getSelectedItem() would return null and toString()
     * would throw if a combo had no selection, which selectCombos prevents.
     */
    private void brainChange ()
    {
        TL = jcb4tl.getSelectedItem().toString();
        SIZE = jcb4s.getSelectedItem().toString();
        TYPE = jcb4t.getSelectedItem().toString();
        // Any type but "Normal" (Neural-net or Sentient) forces BioComputer on. This precedes the
        // read of cb4bc below, so BIO reflects the forced tick: the default Sentient yields BIO
        // "BioComputer" even if the box had been cleared.
        if (! "Normal".equals(TYPE)) cb4bc.setSelected(true);
        DEXTERITY = jcb4dx.getSelectedItem().toString();
        POWER = jcb4pow.getSelectedItem().toString();
        // Each checkbox maps to one of two fixed phrases, the selected phrase first.
        if (cb4comp.isSelected()) 
            COMPACT = "Compact Size"; 
        else 
            COMPACT = "Standard Size";
        if (cb4cap.isSelected()) 
            CAPACITY = "High Capacity"; 
        else 
            CAPACITY = "Standard Capacity";
        if (cb4roms.isSelected()) 
            ROMS = "Extra ROMs"; 
        else 
            ROMS = "Normal ROMs";
        if (cb4hard.isSelected()) 
            HARDNESS = "Hardened"; 
        else 
            HARDNESS = "Unhardened";
        if (cb4bc.isSelected()) 
            BIO = "BioComputer"; 
        else 
            BIO = "Computer";
        if (cb4data.isSelected()) 
            DATA = "Extra"; 
        else 
            DATA = "Standard";
    }
}
