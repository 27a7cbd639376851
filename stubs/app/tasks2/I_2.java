// Stand-in for an obfuscated UMP consent internal named by library code; no app path reaches it.
package app.tasks2;

public interface I_2 {
    Object a_4();
}
