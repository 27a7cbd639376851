// Stand-in for an obfuscated ads internal named by library code; no app path reaches it.
package X3;

public class u_2 {
    public static void i(Object value) {
    }

    /** checkNotNull with a message. */
    public static void j(String message, Object value) {
        if (value == null) {
            throw new NullPointerException(message);
        }
    }

    /** Checks the call runs on the main thread; the stand-in does not check. */
    public static void d(String message) {
    }
}
