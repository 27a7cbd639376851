// Stand-in for a renamed library internal named by library code (app.tasks2.DispatchRunnable); no app path reaches it.
package events;

public class EventDispatcher {
    public static void dispatch(String name, Object action) {
    }
}
