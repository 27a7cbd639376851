// Stand-in for an obfuscated measurement internal named by library code; no app path reaches it.
package t4;

import app.style.StyleBase;
import com.google.android.gms.measurement.internal.zzp;

public class P0_2 {
    public C_2 x;

    public StyleBase g0() {
        return null;
    }

    public Log j() {
        return null;
    }

    public void p0(Runnable task) {
    }

    public zzp A0(boolean flag) {
        return null;
    }

    public void z0() {
    }

    /** The measurement log; the code never names its class. */
    public static class Log {
        public Level B;
        public Level F;

        /** One log level; the code never names its class. */
        public static class Level {
            public void f(String message) {
            }

            public void g(String message, Object value) {
            }
        }
    }
}
