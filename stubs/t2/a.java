// Stand-in for an obfuscated Whisperplay internal named by library code; no app path reaches it.
package t2;

public class a {
    public void c(Object client) throws Exception {
    }

    public void e(int reason) {
    }
}
