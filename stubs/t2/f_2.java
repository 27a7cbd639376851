// Stand-in for an obfuscated Whisperplay internal named by library code; no app path reaches it.
package t2;

public class f_2 {
    public static void e(String tag, String message, Throwable error) {
    }

    public static void f(String tag, String message, Throwable error) {
    }

    public static void s(String tag, String message, Throwable error) {
    }

    public static String l(Object value) {
        return null;
    }

    public static void z(String metric, int kind, double value) {
    }
}
