// Stand-in for an obfuscated WorkManager internal named by library code; no app path reaches it.
package K0;

public class j {
    public void b() {
    }

    public void c() {
    }

    public void h() {
    }

    public void f() {
    }
}
