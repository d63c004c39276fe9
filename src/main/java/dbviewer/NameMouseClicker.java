/*
 * On a mouse click, refreshes the careers panel's name, rewrites its jtf2 field with the
 * upper-cased UPP run through UXP.addTotal, then calls Panel4Careers.automate, all through static
 * members.
 */
package dbviewer;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import panels.Panel4Careers;

public class NameMouseClicker extends MouseAdapter {
    private final Panel4Careers outer;

    public NameMouseClicker(Panel4Careers outer) {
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
    public void mouseClicked(MouseEvent e) {
        Panel4Careers.updateName();
        String upp = Panel4Careers.getUPP().toUpperCase();
        Panel4Careers.jtf2.setText(UXP.addTotal(upp));
        Panel4Careers.automate();
    }
}
