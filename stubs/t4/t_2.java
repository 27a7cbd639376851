// Stand-in for an obfuscated measurement internal named by library code; no app path reaches it.
package t4;

public class t_2 {
    public static Object J0;
    public static Object L0;
    public static Object V;
}
