// Stand-in for a renamed UMP consent internal named by library code; no app path reaches it.
package splash;

public class ContinueAction {
    public ContinueAction(Object callback) {
    }

    public void proceed() {
    }
}
