// Stand-in for an obfuscated Firebase components internal named by library code; no app path reaches it.
package q5;

public class j {
    public static j INSTANCE;
}
