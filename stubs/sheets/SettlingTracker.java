// Stand-in for an obfuscated Material internal named by a library branch of TaskRunnable; no app path reaches it.
package sheets;

public class SettlingTracker {
    public boolean pending;
    public Object behavior;
    public int targetState;

    public void settleTo(int state) {
    }
}
