// Stand-in for an obfuscated Whisperplay internal named by library code; no app path reaches it.
package Z1;

public class z_2 {
    public void U() {
    }

    public void i0(String serviceType) {
    }

    public Object X(String serviceType, String serviceName, String subtype) {
        return null;
    }

    public void m(Object request) {
    }
}
