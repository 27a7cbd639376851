// Stand-in for an obfuscated Whisperplay/Thrift internal named by library code; no app path reaches it.
package n2;

public class a {
    public q7.c_2 a;
    public q7.c_2 b;
    public int c;
}
