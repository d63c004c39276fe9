/*
 * Runs TestReflection on each Java source found in five package folders, turning each file path
 * into a class name, then titles the window TestReflection exposes through getSow().
 */
package panels;

import dbviewer.FilteredListing;
import dbviewer.TestReflection;

import java.io.Serializable;

import javax.swing.JFrame;

public class Frame4ReflectionView extends JFrame implements Serializable{
    private static final long serialVersionUID = 1L;

    public static void main(String[] args){
        new Frame4ReflectionView();
    }
    
    /**
     * The title argument is ignored.
     */
    public Frame4ReflectionView(String title) {
        this();
    }

    public Frame4ReflectionView() {
        // A relative path, so the program must run from the project root.
        String start="src/main/java/";
        String[] dirs=new String[]{
            start+"dbviewer/",
            start+"dbviewer/globals/",
            start+"panels/",
            start+"panels/tables/",
            start+"starters/"
        };
        for(int i=0;i<dirs.length;i++){
            String[] listing=FilteredListing.getFilteredListing(dirs[i],".java");
            for(int j=0;j<listing.length;j++){
                // class name from the source path, without the ".java" suffix
                String className=(dirs[i].substring(start.length())+listing[j]).replaceAll("/",".");
                className=className.substring(0,className.length()-5);
                TestReflection.main(new String[]{className});
            }
        }
        TestReflection.getSow().setTitle("Reflection");
    }

    public String toString() {
        return getClass().getName() + "[]";
    }

}
