// Stand-in for an obfuscated DataStore internal named by a library branch of ButtonLambda; no app path reaches it.
package store;

import java.io.File;
import java.util.HashSet;
import java.util.Set;

public class FileBackedStore {
    public static final Object fileLock = new Object();
    public static final Set<String> openFiles = new HashSet<>();
    public StateHolder stateHolder = new StateHolder();

    public File storeFile() {
        return new File("");
    }

    /** The type of stateHolder. */
    public static class StateHolder {
        public void publish(Object state) {
        }
    }
}
