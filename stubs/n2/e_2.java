// Stand-in for an obfuscated Whisperplay/Thrift internal named by library code; no app path reaches it.
package n2;

public class e_2 {
    public String a;
    public String k;
    public String s;
}
