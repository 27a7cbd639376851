// Stand-in for an obfuscated Whisperplay/Thrift internal named by library code; no app path reaches it.
package q7;

public class k {
    public byte b;
    public int c;

    public k(String name, byte type, int sequenceId) {
    }
}
