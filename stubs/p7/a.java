// Stand-in for an obfuscated Whisperplay/Thrift internal named by library code; no app path reaches it.
package p7;

public class a extends d_2 {
    public a(int type, String message) {
    }

    public static a a(q7.c_2 protocol) {
        return null;
    }
}
