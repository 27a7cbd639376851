// Stand-in for an obfuscated UMP consent internal named by library code; no app path reaches it.
package h3;

public interface b_2 {
    void f(o4.i_2 form);
}
