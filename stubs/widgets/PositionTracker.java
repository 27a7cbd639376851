// Stand-in for an obfuscated library internal named by a library branch of TaskRunnable; no app path reaches it.
package widgets;

public class PositionTracker {
    public int pendingPosition;
}
