// Stand-in for a renamed ads internal named by library code; no app path reaches it.
package adevents;

import com.google.android.gms.internal.ads.u9;

public class FailedQuery {
    public u9 callback;
}
