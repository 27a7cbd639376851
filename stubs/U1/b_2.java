// Stand-in for an obfuscated Whisperplay internal named by library code; no app path reaches it.
package U1;

public class b_2 extends Exception {
    public int a;
}
