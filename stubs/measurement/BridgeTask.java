// Stand-in for a renamed measurement internal named by library code; no app path reaches it.
package measurement;

public class BridgeTask implements Runnable {
    public Object target;

    public BridgeTask(int kind) {
    }

    @Override
    public void run() {
    }
}
