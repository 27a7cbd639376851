// Stand-in for an obfuscated WorkManager internal named by a library branch of TaskRunnable; no app path reaches it.
package work;

public class WorkScheduler {
    public Object executor;
}
