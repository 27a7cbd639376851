// Stand-in for an obfuscated Whisperplay internal named by library code; no app path reaches it.
package V1;

public class b_2 {
    public boolean c;
    public t2.b_2 a;
}
