// Stand-in for an obfuscated Whisperplay/Thrift internal named by library code; no app path reaches it.
package s7;

public class e_2 extends p7.d_2 {
    public int a;
}
