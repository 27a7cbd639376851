// Stand-in for an obfuscated Material internal named by a library branch of TaskRunnable; no app path reaches it.
package endicons;

public class ClearTextDelegate {
    public void animateIcon(boolean show) {
    }
}
