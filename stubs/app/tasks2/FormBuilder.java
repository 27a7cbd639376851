// Stand-in for a renamed UMP consent internal named by library code (app.tasks2.DispatchRunnable); no app path reaches it.
package app.tasks2;

public class FormBuilder {
    public Component component;

    /** The form's component graph; the code never names its class. */
    public static class Component {
        public Object rootModule;
        public Object appProvider;
        public Object executors;
        public Object handlerProvider;
        public Object rendererProvider;
    }
}
