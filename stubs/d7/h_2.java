// Stand-in for an obfuscated kotlinx-coroutines internal named by library code; no app path reaches it.
package d7;

public class h_2 {
    public Context k = new Context();

    /** The type of k; the code never names its class. */
    public static class Context {
        public I6.g_2 f(Object key) {
            return null;
        }
    }
}
