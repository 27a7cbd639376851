// Stand-in for an obfuscated measurement internal named by library code; no app path reaches it.
package t4;

public class W_2 {
    public H_2 j() {
        return new H_2();
    }
}
