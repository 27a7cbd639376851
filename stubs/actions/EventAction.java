// Stand-in for a renamed library internal named by library code (app.tasks2.DispatchRunnable); no app path reaches it.
package actions;

public class EventAction {
    public EventAction(int kind) {
    }
}
