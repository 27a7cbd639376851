// Stand-in for a renamed library internal (app.style.BaseStyle) named by library code; no app path reaches it.
package runtime;

import android.content.Context;
import report.Reporter;
import time.Clock;

public class StyleContext {
    public Scheduler scheduler;
    public Reporter reporter;
    public Context context;
    public Clock clock;
    public Queue queue;
    public CacheStore cacheStore;
    public Logger logger;

    public static void checkInitialized(Object component) {
    }

    public static void checkNotNull(Object component) {
    }
}
