// Stand-in for an obfuscated WorkManager internal named by library code; no app path reaches it.
package a1;

public class m_2 {
    public static m_2 i() {
        return null;
    }

    public void f(String tag, String message) {
    }

    public void m(String tag, String message) {
    }

    public void h(String tag, String message, Throwable[] errors) {
    }
}
