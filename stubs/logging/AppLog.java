// Stand-in for an obfuscated ConnectSDK LG-cast internal named by a library branch of TaskRunnable; no app path reaches it.
package logging;

public class AppLog {
    public static void debug(String message) {
    }

    public static void error(Exception error) {
    }
}
