// Stand-in for a renamed library internal named by library code (app.tasks2.DispatchRunnable); no app path reaches it.
package checks;

public class Checks {
    public static void notNull(Object value) {
    }
}
