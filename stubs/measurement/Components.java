// Stand-in for a renamed measurement internal named by library code; no app path reaches it.
package measurement;

import com.google.android.gms.measurement.internal.zzp;

public class Components {
    public static ServiceClient serviceClient(MeasurementHost host) {
        return null;
    }

    /** The measurement service client; the code never names its class. */
    public static class ServiceClient {
        public boolean isRemoteMode() {
            return false;
        }

        public Owner owner() {
            return null;
        }

        public zzp buildAppInfo(boolean flag) {
            return null;
        }

        public void post(Runnable task) {
        }
    }

    /** The owner of the service client; the code never names its class. */
    public static class Owner {
        public int serviceVersion() {
            return 0;
        }
    }
}
