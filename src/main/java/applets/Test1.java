package applets;

import java.util.logging.Logger;

import javax.swing.JApplet;
import javax.swing.JLabel;
import javax.swing.SwingConstants;

/**
 Test Applet lifecycle methods
 */
public class Test1 extends JApplet {

    private static final long serialVersionUID = 1L;
    private static final Logger LOG = Logger.getLogger(Test1.class.getName());

    /**
     * This is not static, so the JVM cannot start from it; it runs only when called on an
     * instance.
     */
    public void main(String args[]) {
        init();
    } // main()

    /**
     Called when applet is loaded into memory
     */
    @Override
    public void init() {
        System.out.println("init");
        JLabel lab = new JLabel("Label", SwingConstants.CENTER);
        // This is added in init, which runs once, so repeated start calls do not add more labels.
        add(lab);
        sub();
    } // init()

    /**
     Called each time to bring the applet to life
     */
    @Override
    public void start() {
        System.out.println("start");
        sub();
    } // start()

    /**
     Called each time the user leaves the web page
     */
    @Override
    public void stop() {
        System.out.println("stop");
        sub();
    } // stop()

    /**
     Called when the applet is removed from memory. This should free resources held by
     the applet.
     */
    @Override
    public void destroy() {
        System.out.println("destroy");
        sub();
    } // destroy()

    /**
     Enquire various object properties
     */
    private void sub() {
        // Every lifecycle method calls this, so the output shows the applet's state at each stage.
        System.out.println("this = " + this);
        System.out.println("this.getAppletInfo() = " + this.getAppletInfo());
        System.out.println("this.getName() = " + this.getName());
        System.out.println("this.getParameter(\"test1\") = " + this.getParameter("test1"));
        System.out.println("this.paramString() = " + this.paramString());
        System.out.println("this.toString() = " + this.toString());
    } // sub()
}
