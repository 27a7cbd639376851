// Stand-in for a renamed measurement internal named by library code; no app path reaches it.
package lifecycle;

public class BackgroundEvent {
    public Object tracker;
    public long eventTime;
    public long timestampMillis;
}
