// Stand-in for an obfuscated Firebase components internal named by library code; no app path reaches it.
package N5;

public interface b_2 {
    Object get();
}
