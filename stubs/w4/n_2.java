// Stand-in for an obfuscated Play services Tasks internal named by library code; no app path reaches it.
package w4;

public class n_2 {
    public Listeners b = new Listeners();

    public void m() {
    }

    /** The listener queue b; the code never names its class. */
    public static class Listeners {
        public void n(Object listener) {
        }
    }
}
