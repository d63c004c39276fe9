package dbviewer;

public class TestReflection {

    private static SaveOutputWindow sow = null;

    public static void main(String[] args) {
    }

    public static SaveOutputWindow getSow() {
        return sow;
    }
}
