// Stand-in for an obfuscated UMP consent internal named by library code; no app path reaches it.
package app.tasks2;

public class L extends RuntimeException {
    public L(int code, String message) {
        super(message);
    }

    public void a() {
    }
}
