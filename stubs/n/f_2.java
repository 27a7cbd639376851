// Stand-in for an obfuscated AppCompat menu internal named by library code; no app path reaches it.
package n;

public class f_2 {
    public boolean V;
}
