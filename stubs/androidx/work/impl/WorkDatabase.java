// Stand-in for WorkManager's WorkDatabase under the obfuscated member names library code calls (n(), m(), and
// the K0.j transaction calls); no app path reaches it. Only usable if the real work-runtime is not on the classpath.
package androidx.work.impl;

public abstract class WorkDatabase extends K0.j {
    public abstract WorkSpecs n();

    public abstract h1.g_2 m();

    /** The work-spec DAO; the code never names its class. */
    public static class WorkSpecs {
        public j1.i_2 j(String id) {
            return null;
        }
    }
}
