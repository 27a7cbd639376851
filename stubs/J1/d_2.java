// Stand-in for an obfuscated AppCompat menu internal named by library code; no app path reaches it.
package J1;

public class d_2 {
    public Object k;
}
