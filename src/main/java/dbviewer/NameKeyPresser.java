/*
 * On every key release, refreshes the careers panel's name and rewrites its jtf2 field with the
 * upper-cased UPP run through UXP.addTotal, all through static members of Panel4Careers.
 */
package dbviewer;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import panels.Panel4Careers;

public class NameKeyPresser extends KeyAdapter {
    
    private final Panel4Careers outer;

    public NameKeyPresser(Panel4Careers outer) {
        this.outer = outer;
    }

    //<editor-fold defaultState="collapsed" desc="handle toString()">
    /**
     * Represent this class as a String
     */
    @Override
    public String toString() {
        return this.getClass().getName() + "[]";
    }
    //</editor-fold>
        
    @Override
    public void keyReleased(KeyEvent arg0) {
        Panel4Careers.updateName();
        String upp = Panel4Careers.getUPP().toUpperCase();
        Panel4Careers.jtf2.setText(UXP.addTotal(upp));
    }
}
