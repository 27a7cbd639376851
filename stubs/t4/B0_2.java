// Stand-in for an obfuscated measurement internal named by library code; no app path reaches it.
package t4;

public class B0_2 {
    public B0_2(w0_2 service, f0_2 scion, int kind) {
    }

    public void b(long delayMillis) {
    }
}
