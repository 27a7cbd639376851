// Stand-in for an obfuscated UMP consent internal named by library code; no app path reaches it.
package C5;

import java.util.List;
import java.util.Map;

public class c_2 {
    public String a_2;
    public E2.n_2 b;
    public String c;
    public boolean d;
    public Map<Object, Object> e;
    public h1.g_2 f;
    public e0.a g;
    public f0.w_2 h;
    public List<Object> i;

    public c_2(int kind) {
    }
}
