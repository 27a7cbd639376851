// Stand-in for an obfuscated DataTransport internal named by library code; no app path reaches it.
package y6;

public interface a {
}
