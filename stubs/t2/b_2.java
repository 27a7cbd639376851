// Stand-in for an obfuscated Whisperplay internal named by library code; no app path reaches it.
package t2;

import f0.w_2;
import m2.g_2;

public class b_2 {
    public b_2(g_2 callback, w_2 protocolFactory) {
    }

    public Object b(int timeoutMillis) throws p7.d_2 {
        return null;
    }

    public void a() {
    }
}
