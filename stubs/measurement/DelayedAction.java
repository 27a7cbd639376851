// Stand-in for a renamed measurement internal named by library code; no app path reaches it.
package measurement;

public class DelayedAction {
    public void reset() {
    }
}
