// Stand-in for a renamed ads internal named by library code; no app path reaches it.
package adevents;

public class FailedAdLoader {
    public FailedAdRequest owner;
}
