// Stand-in for an obfuscated Whisperplay/Thrift internal (a stream transport) named by library code; no app path reaches it.
package s7;

public class a extends d_2 {
    public Object a;
    public Object b;

    public a(int kind) {
    }
}
