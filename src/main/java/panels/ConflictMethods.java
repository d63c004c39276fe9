/*
 * Static helpers that drive the conflict panel through Panel4Conflict's shared static fields: the
 * list model dlm, the list jList1, the sides spinner, the combo box, the numbered panels and the
 * factions array. newGame rebuilds the list rows and the factions from the spinner count, selects
 * the first row, then seeds the second faction through setSide2. The other methods act on
 * whichever faction the list selection indexes, so jList1 rows and factions must stay aligned
 * index for index.
 */
package panels;

import dbviewer.globals.GlobalMethods;
import dbviewer.globals.GlobalVariables;

import java.awt.Color;

import javax.swing.JPanel;

public class ConflictMethods {
    
    /**
     * Shared loop counter for newGame and showFactions; showFaction and setFaction take a
     * parameter of the same name that hides it.
     */
    static int i;
    
    static void newGame(){
        Panel4Conflict.dlm.clear();
        for(i=0;i<(int) Panel4Conflict.sides.getValue();i++){
            Panel4Conflict.dlm.addElement("Side "+(i+1));
        }
        Panel4Conflict.jList1.setModel(Panel4Conflict.dlm);
        // Sized from the list model just filled, so there is one faction per list row.
        Panel4Conflict.factions = new Faction[Panel4Conflict.jList1.getModel().getSize()];
        for(i=0;i<Panel4Conflict.factions.length;i++) {
            Panel4Conflict.factions[i]=new Faction();
            Panel4Conflict.factions[i].setSide("Faction "+(i+1));
        }
        Panel4Conflict.jList1.setSelectedIndex(0);
        // setSide2 writes to index 1, so a new game needs the spinner at two or more.
        setSide2();
    }

    /**
     * Clamps the selected faction's counts and writes them back. Example: men 5, mentypes 0,
     * mengroups 8 gives mentypes 1 and mengroups 5, while men 0 zeroes both. Vehicles get only the
     * upper clamp and are never raised to 1, so vehicles 3 with vehicletypes 0 stays 0.
     */
    static void calcNumbers() {
        if (Panel4Conflict.jList1.getSelectedIndex()!=-1){
            int side=Panel4Conflict.jList1.getSelectedIndex();
            Faction fac=Panel4Conflict.factions[side];
            int men=Panel4Conflict.factions[side].getMen();
            int mentypes=Panel4Conflict.factions[side].getMentypes();
            int mengroups=Panel4Conflict.factions[side].getMengroups();
            if(men==0){
                mentypes=0;
                mengroups=0;
            }
            if((men>0)&(mentypes==0)) mentypes=1;
            if((men>0)&(mengroups==0)) mengroups=1;
            if(mentypes>men)mentypes=men;
            if(mengroups>men)mengroups=men;

            int vehicles=Panel4Conflict.factions[side].getVehicles();
            int vehicletypes=Panel4Conflict.factions[side].getVehicletypes();
            int vehiclegroups=Panel4Conflict.factions[side].getVehiclegroups();
            if(vehicles==0){
                vehicletypes=0;
                vehiclegroups=0;
            }
            if(vehicletypes>vehicles)vehicletypes=vehicles;
            if(vehiclegroups>vehicles)vehiclegroups=vehicles;
            fac.setSide(Panel4Conflict.jList1.getSelectedValue().toString());
            fac.setMen(men);
            fac.setMentypes(mentypes);
            fac.setMengroups(mengroups);
            fac.setVehicles(vehicles);
            fac.setVehicletypes(vehicletypes);
            fac.setVehiclegroups(vehiclegroups);
            Panel4Conflict.factions[side]=fac;
            showIt();
        }
    }
    
    static void showIt(){
        int side=Panel4Conflict.jList1.getSelectedIndex();
        Faction fac=Panel4Conflict.factions[side];
        Panel4Conflict.factions[side] = fac;
    }
    
    static void setColors(){
        Color[] cols=null;
        JPanel panel=null;
        // The combo text picks a row of GlobalVariables.service, and the row order is not the case
        // order: Scout is row 3, Sea row 4, Under row 5.
        switch(Panel4Conflict.jComboBox1.getSelectedItem().toString()){
            case "Space":
                cols=GlobalVariables.service[0];
                break;
            case "Air":
                cols=GlobalVariables.service[1];
                break;
            case "Land":
                cols=GlobalVariables.service[2];
                break;
            case "Sea":
                cols=GlobalVariables.service[4];
                break;
            case "Under":
                cols=GlobalVariables.service[5];
                break;
            case "Scout":
                cols=GlobalVariables.service[3];
                break;
        }
        int number;
        // Walks jPanel1 to jPanel8, giving each the first two colors of the chosen row; the map
        // label gets the first color on every pass.
        for(number=1;number<9;number++){
            switch(number){
                case 1:
                case 0:
                    panel=Panel4Conflict.jPanel1;
                    break;
                case 2:
                    panel=Panel4Conflict.jPanel2;
                    break;
                case 3:
                    panel=Panel4Conflict.jPanel3;
                    break;
                case 4:
                    panel=Panel4Conflict.jPanel4;
                    break;
                case 5:
                    panel=Panel4Conflict.jPanel5;
                    break;
                case 6:
                    panel=Panel4Conflict.jPanel6;
                    break;
                case 7:
                    panel=Panel4Conflict.jPanel7;
                    break;
                case 8:
                    panel=Panel4Conflict.jPanel8;
                    break;
            }
        GlobalMethods.autoColor(panel,cols[0],cols[1]);
        Panel4Conflict.maplabel.setBackground(cols[0]);
        }
    }

    static void listChange() {
        /* called when list item is changed */
    }
    
    /**
     * Only button 0 has an action; any other number does nothing.
     */
    static void buttonClick(int number){
        switch(number){
            case 0:
                showFactions();
                break;
            default:
        }
    }
    
    private static Faction getFaction(int num){
        return Panel4Conflict.factions[num];
    }
    
    /* debug method */
    static void showFactions(){
        // Arrays.copyOf drops trailing factions when the spinner is below the array length and
        // pads with null slots when it is above, so code reading those slots must allow for null.
        int num=(int) Panel4Conflict.sides.getValue();
        // Sized from the spinner, keeping every existing faction.
        Panel4Conflict.factions=java.util.Arrays.copyOf(Panel4Conflict.factions, num);
        for(i=0;i<num;i++) showFaction(i);
    }
    
    /* debug method */
    static void showFaction(int i){
        Faction fac=Panel4Conflict.factions[i];
    }
    
    /**
     * Gives faction i the same "Faction n" name newGame uses, n being i plus one.
     */
    static void setFaction(int i){
        Faction fac=Panel4Conflict.factions[i];
        fac.setSide("Faction "+(i+1));
        Panel4Conflict.factions[i]=fac;
        showFaction(i);
    }
    
    static void setSide2(){
        Faction fac=getFaction(1);
        fac.setMen(2);
        fac.setMentypes(2);
        fac.setMengroups(2);
        fac.setVehicles(2);
        fac.setVehicletypes(2);
        fac.setVehiclegroups(2);
    }
    
    /**
     * Copies the selected list label into that faction's side name; needs a selection, since index
     * -1 fails on the array.
     */
    static void saveSpinners(){
        int side= Panel4Conflict.jList1.getSelectedIndex();
        Faction fac=Panel4Conflict.factions[side];
        fac.setSide(Panel4Conflict.jList1.getSelectedValue().toString());
        Panel4Conflict.factions[side] = fac;
    }
    
    /**
     * Makes the same update as saveSpinners.
     */
    static void saveMod(){
        int side= Panel4Conflict.jList1.getSelectedIndex();
        Faction fac=Panel4Conflict.factions[side];
        fac.setSide(Panel4Conflict.jList1.getSelectedValue().toString());
        Panel4Conflict.factions[side] = fac;
    }
    
}
