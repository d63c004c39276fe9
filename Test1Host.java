import java.applet.AppletContext;
import java.applet.AppletStub;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JFrame;

import applets.Test1;

/**
 * Does an applet host's part for applets.Test1, since no current JDK ships one: a stub that
 * answers getParameter from name=value arguments, then init and start, the applet shown in a
 * frame, and stop and destroy when Enter is pressed (or at once when input is empty).
 * From the project root: mvn -q compile && java -cp target/classes Test1Host.java test1=hello
 */
@SuppressWarnings("removal")
public class Test1Host implements AppletStub {

    private final Map<String, String> params = new HashMap<>();

    public static void main(String[] args) throws Exception {
        Test1Host host = new Test1Host();
        for (String arg : args) {
            String[] nv = arg.split("=", 2);
            host.params.put(nv[0], nv[1]);
        }
        Test1 applet = new Test1();
        applet.setStub(host);
        JFrame jf = new JFrame("Test1");
        jf.add(applet);
        jf.setSize(300, 200);
        applet.init();
        applet.start();
        jf.setVisible(true);
        System.out.println("Press Enter to leave the page");
        System.in.read();
        applet.stop();
        applet.destroy();
        jf.dispose();
    }

    public boolean isActive() { return true; }
    public URL getDocumentBase() { return null; }
    public URL getCodeBase() { return null; }
    public String getParameter(String name) { return params.get(name); }
    public AppletContext getAppletContext() { return null; }
    public void appletResize(int width, int height) { }
}
