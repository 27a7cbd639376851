// Stand-in for an obfuscated WorkManager internal named by a library branch of TaskRunnable; no app path reaches it.
package app.tasks;

public class QueuedTask implements Runnable {
    public QueuedTask(int kind, Object owner) {
    }

    @Override
    public void run() {
    }
}
