// Stand-in for an obfuscated Whisperplay/Thrift internal named by library code; no app path reaches it.
package q7;

public class c_2 {
    public Object k_2;

    public c_2(s7.d_2 transport) {
    }

    public void Y(k message) {
    }

    public void b0() {
    }

    public void Q() {
    }

    public void c0() {
    }

    public void Z() {
    }

    public k G() {
        return null;
    }

    public void H() {
    }

    public void L() {
    }

    public FieldInfo x() {
        return null;
    }

    public void M() {
    }

    public String K() {
        return null;
    }

    public void y() {
    }

    /** The field header that x() reads; the code never names its class. */
    public static class FieldInfo {
        public byte a;
        public short b;
    }
}
