/*
 * Rolls character profiles of six values, each the sum of two six-sided dice. Each profile is
 * shown as six hex-like characters followed by " = total". bestOfMany and getBestOfMany roll a
 * batch, and getUpp records the best total in the static highest. findBestOfMany then prints and
 * stores in the static string the profile with that total. addTotal, get and changeStats work on
 * the text form, where positions 0 to 5 hold the six stats. All results pass through shared static
 * fields, so calls made in between overwrite one another.
 */
package dbviewer;

public class UXP {
    private String name = "";
    public static String string = "";
    private static String UPP = "777777";
    /**
     * Index 0 holds the sum and 1 to 6 hold the rolls. randomUPP refills and returns this same
     * array, so each call overwrites the previous result.
     */
    private static int[] num = {42,7,7,7,7,7,7};
    /**
     * The highest total seen by any getUpp call since bestOfMany or getBestOfMany last reset it.
     */
    private static int highest = 0;
    private static int line = 0;
    private static String desired;

    private static final int STRENGTH = 1;
    private static final int DEXTERITY = 2;
    private static final int ENDURANCE = 4;
    private static final int INTELLIGENCE = 8;
    private static final int EDUCATION = 16;
    private static final int SOCIAL = 32;

    private static final String Str = "STR ";
    private static final String Dex = "DEX ";
    private static final String End = "END ";
    private static final String Int = "INT ";
    private static final String Edu = "EDU ";
    private static final String Soc = "SOC ";

    private static final int STR=1;
    private static final int DEX=2;
    private static final int END=3;
    private static final int INT=4;
    private static final int EDU=5;
    private static final int SOC=6;

    public static void main(String[] args){
    System.out.print(" = " + bestOfMany(100));
    }

    public static String bestOfMany(int max){ // finds the best of max rolled UPPs
        // Without this reset a total from an earlier batch could stay the highest, and no line in
        // the new batch would match it.
        highest = 0; // in case I run this twice
        String[] strings = new String[max];
        for (int i=0;i<max;i++){
        strings[i]= getUpp();
        }
        // Its return value is ignored; the result comes back through the static string.
        findBestOfMany(max,strings);
        return string; // set in findBestOfMany
    }

    @Override
    public String toString(){
        return getClass().getName() + "[]";
    }

    public static String getUpp(){
        int total=0;
        String anum, lines="";
        int[] rand = randomUPP();
        // Rolls are positive, so the running total only grows, and the last check leaves highest
        // at the full sum. For example, rolls 7,8,10,6,12,9 give "78A6C9 = 52".
        for (int i=1;i<7;i++){
        anum = num2Hex(rand[i]);
        total = total + rand[i];
        lines += anum;
        if (total>highest){
        highest = total;
            }
        }
        rand[0] = total;
        lines += " = " + total;
        return lines;
    }

     /** Returns an array of random = "hex-like" numbers
     **/
    public static int[] randomUPP(){
    for (int i=1;i<7;i++){
    num[i] = roll(2,6);
    }
    num[0] = num[1]+num[2]+num[3]+num[4]+num[5]+num[6]; // sum of the six rolls
    return num;
    }

    /**
     * Each die gives 1 to sides, so roll(2,6) ranges 2 to 12.
     */
    public static int roll(int times, int sides){
    int num=0;
        for (int i=0;i<times;i++){
        num += (int)(Math.random() * sides)+1;
        }
    return num;
    }

        /*Takes an integer as a parameter and returns*/
        /*as the sequential value of an alphanumeric*/
        /*character in a string representing a*/
        /*hexadecimal number.*/

    public static String num2Hex(int num){
        char c;
        // Values under 10 map to digit characters; 10 and above map to 'A' onward, since 65 minus
        // 55 is 10. For example, 12 becomes 'C'.
        if (num<10)
        {
            c = (char)(num+48);
        }
        else
        {
            c = (char)(num+55);
        }
    String a = ""+c;
    return a;
    }

    public static String findBestOfMany(int max, String[] ra){
        /*Diagnostic output*/
        System.out.print(" highest = " + highest);
        for (int i=0;i<max;i++){
            // When several profiles share the highest total, each is printed, and string ends as
            // the last of them.
            if (ra[i].contains(" = " + highest)){
                System.out.println(" on line " + i + ".  ");
                string = ra[i];
                for (int j=0;j<6;j++)
                {
                    String start = null;
                    switch(j) {
                        case 0: start=Str;
                            break;
                        case 1: start=Dex;
                            break;
                        case 2: start=End;
                            break;
                        case 3: start=Int;
                            break;
                        case 4: start=Edu;
                            break;
                        case 5: start=Soc;
                            break;
                    }
                    System.out.println(""+start+" " +
                            ra[i].substring(j,j+1) + ".  ");  // end diagnostic lines
                }
            }
        }
        return string;
    }

    /**
     * Same as bestOfMany, but it returns findBestOfMany's result directly.
     */
    public static String getBestOfMany(int num){ /* returns the best of a single lot*/
        highest = 0;
        String[] strings = new String[num];
        for (int i=0;i<num;i++){
            strings[i]= getUpp();
        }
        return findBestOfMany(num,strings);
    }

    public static int hex2Num(int idx, String str){
        char i = str.charAt(idx); //returns a char at index
        // Characters below 'A' (code 65) are taken as digits and the rest as letters from 10. For
        // example, 'C' (67) gives 12 and '7' gives 7.
        if (i-55<10){
            i=(char)(i-48);
        }
        else {
            i=(char)(i-55);
        }
    return i;
    }
    
    /**
     * Letters A to F map to 10 to 15, and anything else goes to Integer.parseInt, so a letter past
     * F throws NumberFormatException.
     */
    public static int hex2Nums(int idx, String nums){
        // returns a char at index
        desired =  (nums).substring(idx,idx+1);
        int ret;
        switch (desired) {
            case "A": ret=10;
                break;
            case "B": ret=11;
                break;
            case "C": ret=12;
                break;
            case "D": ret=13;
                break;
            case "E": ret=14;
                break;
            case "F": ret=15;
                break;
            default: ret=Integer.parseInt(desired);
                break;
        }
        return ret;
    }
    
    /**
     * Reads from the static string, so bestOfMany, getBestOfMany or addTotal must have set it
     * first.
     */
    public static int get(int num){ 
        return hex2Num(num, string);
    }
    
    /**
     * Sums the first six characters; for example, "78A6C9" gives "78A6C9 = 52", which is also
     * stored in string.
     */
    public static String addTotal(String UPP){
        int total=0;
        for (int i=0;i<6;i++){
            total = total + hex2Num(i, UPP);
        }
        string = "" + UPP + " = " + total;
        return string;
    }
    
    /**
     * Accepts "+2 STR" (sign first: the number from the first three characters, the stat from the
     * last three) or "STR +2". For example, "+2 STR" on "78A6C9" turns 7 into 9 and gives
     * "98A6C9". An unknown stat falls back to position 0. Any " = total" suffix is copied
     * unchanged.
     */
    public static String changeStats(String mod, String UPP){
        int pos = mod.indexOf("+");
        String numa, stat;
        if (pos==0){
            numa = mod.substring(0,3).trim();
            stat = mod.substring(mod.length()-3,mod.length());
        }
        else
        {
            stat = mod.substring(0,3).trim();
            numa = mod.substring(mod.length()-3,mod.length());
        }
        Debug.debug("numa = " + numa);
        Debug.debug("stat = " + stat);
        Debug.debug("mod = " + mod);
        Debug.debug("UPP = " + UPP);
        int idx=0;
        switch (stat){
            case "STR":	idx=0;		
                break;
            case "DEX":	idx=1;
                break;
            case "END":	idx=2;
                break;
            case "INT":	idx=3;
                break;
            case "EDU":	idx=4;
                break;
            case "SOC":	idx=5;
                break;
        }
        pos = idx;
        Debug.debug("stat at position = " + pos);
        String update = UPP.substring(0,pos);
        String req = ""+hex2Num(idx, UPP);
        int now = Integer.parseInt(req);
        now += Integer.parseInt(numa.trim());
        String updated = update;
        updated += num2Hex(now);
        updated += UPP.substring(pos+1,UPP.length());
        Debug.debug("update = " + update);
        Debug.debug("req = " + req);
        Debug.debug("now = " + now);
        Debug.debug("updated = " + updated);
        return updated;
    }
}
