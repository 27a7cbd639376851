// Stand-in for an obfuscated Whisperplay/Thrift internal named by library code; no app path reaches it.
package s7;

public class d_2 {
    public int k(byte[] buffer, int offset, int length) throws e_2 {
        return 0;
    }

    public void m(byte[] buffer, int offset, int length) throws e_2 {
    }

    public void c() throws e_2 {
    }

    public void a() {
    }
}
