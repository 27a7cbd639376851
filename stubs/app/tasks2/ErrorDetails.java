// Stand-in for a renamed UMP consent internal named by library code (app.tasks2.DispatchRunnable); no app path reaches it.
package app.tasks2;

public class ErrorDetails {
    public ErrorDetails(int code, String message) {
    }

    public Object toError() {
        return null;
    }
}
