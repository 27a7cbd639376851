// Stand-in for an obfuscated DataTransport internal named by library code; no app path reaches it.
package M3;

public interface a {
    Object get();
}
