// Stand-in for an obfuscated kotlinx-coroutines internal named by a library branch of ButtonLambda; no app path reaches it.
package jobs;

public class PendingJob {
    public void cancel() {
    }
}
