// Stand-in for an obfuscated UMP consent internal named by library code; no app path reaches it.
package o4;

public class l_2 implements Runnable {
    public l_2(Object target, int kind) {
    }

    @Override
    public void run() {
    }
}
