// Stand-in for a renamed ads internal named by library code; no app path reaches it.
package adlog;

public class AdLog {
    public static void warn(String message, Throwable error) {
    }

    public static void error(String message, Throwable error) {
    }

    public static void debug(String message) {
    }

    public static void info(String message) {
    }
}
