// Stand-in for an obfuscated WorkManager internal named by a library branch of TaskRunnable; no app path reaches it.
package executors;

public class SerialExecutor {
    public void post(Runnable task) {
    }
}
