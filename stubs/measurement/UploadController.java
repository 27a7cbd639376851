// Stand-in for a renamed measurement internal named by library code; no app path reaches it.
package measurement;

import review.DialogButtonAction;

public class UploadController {
    public DialogButtonAction buttonAction;
    public LocalStore store;
    public Object configSource;
    public InstallState installState;
    public UploadPlanner planner;
    public EventFilter eventFilter;
    public SessionStore sessionStore;
    public ControllerHandle handle;
    public int initializedCount;
    public int expectedCount;
    public boolean initialized;

    public static void requireInitialized(Object component) {
    }

    public Scheduler scheduler() {
        return null;
    }

    public MeasurementHost.Config config() {
        return null;
    }

    public MeasurementHost.Log logger() {
        return null;
    }

    public void processQueue() {
    }

    /** The measurement worker scheduler; the code never names its class. */
    public static class Scheduler {
        public void assertOnWorker() {
        }
    }
}
