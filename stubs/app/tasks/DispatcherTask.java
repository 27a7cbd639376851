// Stand-in for an obfuscated library internal named by a library branch of TaskRunnable; no app path reaches it.
package app.tasks;

public class DispatcherTask {
    public void dispatch() {
    }
}
