// Stand-in for an obfuscated measurement internal named by library code; no app path reaches it.
package t4;

public class h0_2 {
    public static P0_2 k(f0_2 scion) {
        return null;
    }
}
