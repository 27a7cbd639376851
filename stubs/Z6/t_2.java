// Stand-in for an obfuscated kotlinx-coroutines internal named by library code; no app path reaches it.
package Z6;

public class t_2 {
    public static Object k;
}
