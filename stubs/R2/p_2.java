// Stand-in for an obfuscated ads internal named by library code; no app path reaches it.
package R2;

public class p_2 {
    public static void r(p_2 connection) {
    }
}
