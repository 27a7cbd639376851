// Stand-in for an obfuscated Play services internal named by library code; no app path reaches it.
package k6;

public interface b_2 {
    w4.n_2 b();
}
