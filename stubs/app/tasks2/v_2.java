// Stand-in for an obfuscated UMP consent internal named by library code; no app path reaches it.
package app.tasks2;

public class v_2 {
    public static void c(Object value) {
    }
}
