// Stand-in for an obfuscated Crashlytics internal named by library code; no app path reaches it.
package v5;

import java.util.concurrent.Executor;

public class l_2 {
    public Worker e = new Worker();
    public Worker m = new Worker();
    public Worker q = new Worker();

    public static w4.n_2 b(l_2 controller) {
        return new w4.n_2();
    }

    /** The type of e, m and q; the code never names its class. */
    public static class Worker {
        public w4.n_2 u(Object task) {
            return new w4.n_2();
        }

        public w4.n_2 v(Executor executor, Object value) {
            return new w4.n_2();
        }

        public void c(Object value) {
        }
    }
}
