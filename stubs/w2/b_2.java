// Stand-in for an obfuscated Whisperplay/Thrift internal named by library code; no app path reaches it.
package w2;

public class b_2 {
    public String a;
    public String b;
}
