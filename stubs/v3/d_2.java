// Stand-in for an obfuscated ads internal named by library code; no app path reaches it.
package v3;

public class d_2 {
    public Reporter D = new Reporter();

    /** The type of D; the code never names its class. */
    public static class Reporter {
        public void n(int eventTag, long elapsed) {
        }

        public void p(int eventTag, long elapsed, Object arg1, Object arg2, String errorDescription) {
        }
    }
}
