package panels;

public class Panel4Hexer extends Panel4 {

    public Panel4Hexer() {
    }
}
