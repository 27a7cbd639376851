// Stand-in for an obfuscated measurement internal named by library code; no app path reaches it.
package w;

public class f_2 {
    public static int d(int value) {
        return 0;
    }
}
