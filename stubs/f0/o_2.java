// Stand-in for an obfuscated DataTransport internal named by library code; no app path reaches it.
package f0;

public class o_2 {
    public o_2(int kind) {
    }
}
