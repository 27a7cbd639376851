// Stand-in for an obfuscated Whisperplay/Thrift internal named by library code; no app path reaches it.
package q7;

public class a {
    public static void c(c_2 protocol, byte type) {
    }
}
