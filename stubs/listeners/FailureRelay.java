// Stand-in for a renamed UMP consent internal named by library code; no app path reaches it.
package listeners;

public class FailureRelay {
    public FailureRelay(int kind, Object target) {
    }

    public void deliverError(Object error) {
    }
}
