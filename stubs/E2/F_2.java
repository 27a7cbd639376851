// Stand-in for an obfuscated Whisperplay internal named by library code; no app path reaches it.
package E2;

public class F_2 {
    public boolean k_2;
    public Object s;
}
