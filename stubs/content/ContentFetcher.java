// Stand-in for a renamed ads internal named by library code; no app path reaches it.
package content;

import com.google.android.gms.internal.ads.A5_2;

public class ContentFetcher {
    public boolean enabled;
    public Object lock = new Object();
    public A5_2 hashThread;

    public boolean isCached() {
        return false;
    }

    public boolean isCurrent() {
        return false;
    }
}
