// Stand-in for an obfuscated Whisperplay/Thrift internal named by library code; no app path reaches it.
package n2;

public class d_2 extends Exception {
    public void a(q7.c_2 protocol) {
    }
}
