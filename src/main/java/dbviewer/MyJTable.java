/*
 * Loads a file of quoted, comma-separated fields into the static array all, with row 0 as the
 * header, and wraps the rows in a JTable inside a scroll pane. getDataFromFile fills all and
 * linecount; stripDupesFromCol and getColumnClass read them afterwards, so a load must come first.
 * Every field is static, so all instances share the last loaded file, and read failures end in a
 * null return rather than an exception.
 */
package dbviewer;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.DefaultListModel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.TableColumn;

public class MyJTable extends JPanel {

    /**
     * Collects the distinct (case-insensitive) values of a column from the
     * loaded lines, skipping the header line.
     */
    
    public Object[] stripDupesFromCol(String[][] data, int col) {
            // Works on all as left by the last getDataFromFile call. It needs a header
            // plus at least one data row, and col must exist in every row.
            
        sectors = new ArrayList();
        //first line contains column names
        int len = all[0].length;

        // The header row is copied into colnames as a side effect.
        colnames = new String[len];
        System.arraycopy(all[0], 0, colnames, 0, len);
        // The fields as getDataFromFile split them, without their quotes.
        String[] bits = all[1];
        // The first data row seeds the result, so data rows begin at index 1 and the loop starts
        // at 2.
        sectors.add(bits[col]);
        for (int i = 2; i < linecount; i++) {
            bits = all[i];
            String searchfor = bits[col];
            Boolean found = false;
            for (int k=0; k < sectors.size(); k++) {
                String searchin = sectors.get(k).toString();
                // Comparison ignores case and keeps the first spelling met, in order of first
                // appearance: the values Core, core, Rim give [Core, Rim].
                if (searchfor.toLowerCase().equals(searchin.toLowerCase())) {
                    found =true;
                }
            }
            if (!found) {
                    sectors.add(searchfor); 
            }
        }
        Object[] reply = sectors.toArray();
        return reply;
    }
    
    public String getFileName() {
        return this.fileName; 
    }
     @Override
    public String toString() {
        return this.getClass().getName() + "[]";
    }
    
    public void setFileName(String name) {
        getFileName();
        this.fileName = name;
    }
    
        public static JScrollPane createTable(String filename) {
        try {
            fileName = filename;
            Object[][] data = getDataFromFile(new File(fileName));
            // Row 0 supplies the titles and, since data is passed whole, also shows as the first
            // table row.
            Object[] titles = data[0];
            jt = new JTable(data, titles);      
            jt.setFillsViewportHeight(true);
            jt.setAutoCreateColumnsFromModel(true);
            jt.setColumnSelectionAllowed(true);
            for (int i = 0; i < titles.length; i++) {
                TableColumn col = jt.getColumnModel().getColumn(i);
                // Sizes each column to fit its header cell.
                col.sizeWidthToFit();
            }
            jt.doLayout();
            JScrollPane jsp = new JScrollPane(jt);
            return jsp;        
        } catch(Exception e) {
            return null; 
        }        
    }
        
    public Class<?> getColumnClass(int c) {
        // Every cell is a String, so for any column within the header width this gives String's
        // class.
        return all[0][c].getClass();
    }
    
    
    /*
     * Reads a quoted CSV file into a 2D array; the first row holds the column titles.
     */
    public static String[][] getDataFromFile(File file) {
        try  {
                linecount = 0;
                al = new ArrayList();
                try {
                    // A missing file is only logged here; the reader built next then fails and the
                    // outer catch returns null.
                    fr = new FileReader(file);
                } catch (FileNotFoundException ex) {
                    Logger.getLogger(JTable.class.getName()).log(Level.SEVERE, null, ex);
                }
                BufferedReader br = new BufferedReader(fr);
                String line;
                try {

                    while ((line = br.readLine()) != null) {
                        al.add(line);
                        linecount++;
                    }
                    br.close();
                } catch (IOException ex) {
                    Logger.getLogger(JTable.class.getName()).log(Level.SEVERE, null, ex);
                }
                lines = null;
                lines = new String[linecount];
                // An empty file fails here, and the method returns null.
                lines[0] = al.get(0).toString();
                //fields are wrapped in quotes and separated by ",".
                max = lines[0].split("\",\"").length;
                // A data row with more fields than the header overflows its row and the whole load
                // returns null; a shorter one leaves trailing nulls.
                all = new String[linecount][max];

                for (int i = 0; i < linecount; i++) {
                    lines[i] = al.get(i).toString();

                    parts = lines[i].split("\",\"");
                    for (int j = 0; j < parts.length; j++) {
                        all[i][j] = parts[j].replace("\"","");
                    }
                }  
                return all;
        } catch(Exception e) {
                return null;
        }
    }

    private static String fileName = null;
    private static DefaultListModel dlm = new DefaultListModel();
    private static int max = 0;
    private static int linecount = 0;
    private static ArrayList al = new ArrayList();
    private static String[] lines, parts;
    public static String[][] all;
    private static FileReader fr = null;
    private static java.util.ArrayList sectors = null;
    
    private static String args[] = {fileName}; 
    private static String[] colnames = null;
    private static JTable jt = null;
}
