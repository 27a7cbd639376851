// Stand-in for an obfuscated Play services Tasks internal named by library code; no app path reaches it.
package w4;

public interface c_2 {
    void z(n_2 task);
}
