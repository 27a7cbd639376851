// Stand-in for an obfuscated Whisperplay internal named by library code; no app path reaches it.
package V1;

public class v_2 {
    public static String a(String prefix, Object value) {
        return null;
    }
}
