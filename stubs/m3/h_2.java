// Stand-in for an obfuscated DataTransport internal named by library code; no app path reaches it.
package m3;

public class h_2 {
    public h_2(f0.w_2 clock, f0.o_2 uptime, Object config, j schemaManager, y6.a packageName) {
    }
}
