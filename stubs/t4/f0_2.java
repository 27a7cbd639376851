// Stand-in for an obfuscated measurement internal named by library code; no app path reaches it.
package t4;

import android.content.Context;

public class f0_2 {
    public Context a_2;
    public Config B = new Config();
    public MeasurementPrefs D = new MeasurementPrefs();
    public Scheduler F = new Scheduler();

    public boolean g() {
        return false;
    }

    public Ids o() {
        return new Ids();
    }

    public static void c(Object component) {
    }

    public static void f(Object component) {
    }

    /** The type of B; the code never names its class. */
    public static class Config {
        public boolean u0(Object appId, Object flag) {
            return false;
        }

        public long p0(Object appId, Object flag) {
            return 0L;
        }
    }

    /** The type of F; the code never names its class. */
    public static class Scheduler {
        public void h0() {
        }
    }

    /** The type of o(); the code never names its class. */
    public static class Ids {
        public String o0() {
            return null;
        }

        public void q0() {
        }
    }
}
