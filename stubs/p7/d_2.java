// Stand-in for an obfuscated Whisperplay/Thrift internal named by library code; no app path reaches it.
package p7;

public class d_2 extends Exception {
}
