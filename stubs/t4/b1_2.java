// Stand-in for an obfuscated measurement internal named by library code; no app path reaches it.
package t4;

import android.os.Bundle;

public class b1_2 {
    public Object k_2;

    public void h0() {
    }

    public void o0() {
    }

    public MeasurementPrefs f0() {
        return new MeasurementPrefs();
    }

    public H_2 j() {
        return new H_2();
    }

    public Events i0() {
        return new Events();
    }

    /** The type of i0(); the code never names its class. */
    public static class Events {
        public void p0(long timestamp, long value, String origin, String name) {
        }

        public void o0(long timestamp, Bundle params, String origin, String name) {
        }
    }
}
