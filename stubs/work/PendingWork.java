// Stand-in for a renamed library internal named by library code (app.tasks2.DispatchRunnable); no app path reaches it.
package work;

public class PendingWork {
    public void execute() {
    }
}
