// Stand-in for a renamed measurement internal named by library code; no app path reaches it.
package measurement;

import com.google.android.gms.internal.ads.U0_2;
import java.util.concurrent.atomic.AtomicBoolean;

public class LifecycleTracker {
    public boolean backgrounded;
    public Object host;
    public U0_2 sessionTimer;

    public void assertOnWorker() {
    }

    public MeasurementHost.Log logger() {
        return null;
    }

    public Prefs prefs() {
        return null;
    }

    public Bridge bridge() {
        return null;
    }

    /** The tracker's stored preferences; the code never names its class. */
    public static class Prefs {
        public AtomicBoolean backgroundedFlag = new AtomicBoolean();
    }

    /** The service bridge; the code never names its class. */
    public static class Bridge {
        public Object host;

        public void assertOnWorker() {
        }

        public void assertInitialized() {
        }
    }
}
