// Stand-in for an obfuscated AndroidX core internal named by a library branch of TaskRunnable; no app path reaches it.
package jobs;

public class PostedAction implements Runnable {
    public PostedAction(Object target, int kind, Object value) {
    }

    @Override
    public void run() {
    }
}
