// Stand-in for a renamed UMP consent internal named by library code; no app path reaches it.
package review;

public class ReviewFlowCallback {
    public Object activity;
    public Object resultCallback;
}
