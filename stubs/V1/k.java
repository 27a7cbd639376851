// Stand-in for an obfuscated Whisperplay internal named by library code; no app path reaches it.
package V1;

import m2.D_2;

public class k {
    public void b(int reason) {
    }

    public boolean c(D_2 client) throws Exception {
        return false;
    }
}
