// Stand-in for an obfuscated UMP consent internal named by library code; no app path reaches it.
package app.tasks2;

public class u_2 {
    public static Object a;

    public static void a() {
    }
}
