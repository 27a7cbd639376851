// Stand-in for an obfuscated WorkManager internal named by library code; no app path reaches it.
package h1;

public class g_2 implements t5.b_2 {
    public Object k;
    public Object s;
    public double u;
    public java.util.List<Object> x;

    public g_2() {
    }

    public g_2(int kind, boolean flag) {
    }

    @Override
    public void f(String name, android.os.Bundle params) {
    }
}
