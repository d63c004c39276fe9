/*
 * Mutable record of one side: a name plus counts, types and groups for men and for vehicles.
 * ConflictMethods reads and clamps these through the plain getters and setters, while getInt and
 * setInt only touch the spinner passed in and leave the fields alone.
 */
package panels;

import javax.swing.JSpinner;

public final class Faction{
    
    /**
     * Each setter receives its own field's initial value, so a new Faction keeps the defaults:
     * name Untitled and every count 1.
     */
    public Faction(){
        setSide(side);
        setMen(men);
        setMentypes(mentypes);
        setMengroups(mengroups);
        setVehicles(vehicles);
        setVehicletypes(vehicletypes);
        setVehiclegroups(vehiclegroups);
    }

    public String getSideName() {
        return side;
    }

    /**
     * The cast needs the spinner's value to be an Integer.
     */
    public int getInt(JSpinner js) {
        return (int) js.getValue();
    }

    public int getMen() {
        return men;
    }

    public int getMentypes() {
        return mentypes;
    }

    public int getMengroups() {
        return mengroups;
    }

    public int getVehicles() {
        return vehicles;
    }

    public int getVehicletypes() {
        return vehicletypes;
    }

    public int getVehiclegroups() {
        return vehiclegroups;
    }

    public void setInt(JSpinner js, int value) {
        js.setValue(value);
    }

    public void setSide(String side) {
        this.side = side;
    }

    public void setMen(int men) {
        this.men = men;
    }

    public void setMentypes(int mentypes) {
        this.mentypes = mentypes;
    }

    public void setMengroups(int mengroups) {
        this.mengroups = mengroups;
    }

    public void setVehicles(int vehicles) {
        this.vehicles = vehicles;
    }

    public void setVehicletypes(int vehicletypes) {
        this.vehicletypes = vehicletypes;
    }

    public void setVehiclegroups(int vehiclegroups) {
        this.vehiclegroups = vehiclegroups;
    }
    
    /**
     * Defaults a fresh Faction starts with.
     */
    private String side="Untitled";
    private int men = 1;
    private int mentypes = 1;
    private int mengroups = 1;
    private int vehicles = 1;
    private int vehicletypes = 1;
    private int vehiclegroups = 1;
}
