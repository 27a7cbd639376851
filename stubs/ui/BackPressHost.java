// Stand-in for an obfuscated androidx.activity internal named by a library branch of TaskRunnable; no app path reaches it.
package ui;

public class BackPressHost {
    public static void handleBack(BackPressHost host) {
    }
}
