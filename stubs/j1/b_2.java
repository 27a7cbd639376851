// Stand-in for an obfuscated WorkManager internal named by library code; no app path reaches it.
package j1;

public class b_2 {
    public void e(g_2 progress) {
    }
}
