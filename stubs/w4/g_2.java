// Stand-in for an obfuscated Play services Tasks internal named by library code; no app path reaches it.
package w4;

public interface g_2 {
    n_2 l(Object result);
}
