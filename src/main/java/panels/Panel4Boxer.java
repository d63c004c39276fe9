package panels;

public class Panel4Boxer extends Panel4 {

    public Panel4Boxer() {
    }
}
