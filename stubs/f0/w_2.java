// Stand-in for an obfuscated Whisperplay internal named by library code; no app path reaches it.
package f0;

public class w_2 {
    public w_2(int kind) {
    }
}
