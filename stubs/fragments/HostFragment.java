// Stand-in for an obfuscated AndroidX fragment internal named by a library branch of TaskRunnable; no app path reaches it.
package fragments;

public class HostFragment {
    public ChildManager childManager = new ChildManager();
    public Object savedState;

    /** The type of childManager. */
    public static class ChildManager {
        public StateStore stateStore = new StateStore();
    }

    /** The type of stateStore. */
    public static class StateStore {
        public void restore(Object state) {
        }
    }
}
