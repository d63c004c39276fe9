package panels;

public class Panel4ListBox extends Panel4 {

    public Panel4ListBox() {
    }
}
