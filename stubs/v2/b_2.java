// Stand-in for an obfuscated Whisperplay/Thrift internal named by library code; no app path reaches it.
package v2;

public interface b_2 {
    Object j(n2.a call) throws Exception;
}
