// Stand-in for an obfuscated Firebase components internal named by library code; no app path reaches it.
package N5;

public interface a {
    void a(b_2 provider);
}
