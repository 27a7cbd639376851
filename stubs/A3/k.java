// Stand-in for an obfuscated ads internal named by library code; no app path reaches it.
package A3;

public class k {
    public static void g(String message, Throwable error) {
    }
}
