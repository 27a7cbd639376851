// Stand-in for an obfuscated DataTransport internal named by library code; no app path reaches it.
package m3;

public class a {
    public static Object f;
}
