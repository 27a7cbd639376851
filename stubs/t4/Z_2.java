// Stand-in for an obfuscated measurement internal named by library code; no app path reaches it.
package t4;

public class Z_2 {
    public static int[] a = new int[8];
}
