// Stand-in for an obfuscated DataTransport internal named by library code; no app path reaches it.
package J1;

public class c_2 {
    public Object get() {
        return null;
    }
}
