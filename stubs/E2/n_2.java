// Stand-in for an obfuscated UMP consent internal named by library code; no app path reaches it.
package E2;

public class n_2 {
    public int a_2;
    public String b;
    public int c;
}
