// Stand-in for an obfuscated Whisperplay internal named by library code; no app path reaches it.
package V1;

import java.util.ArrayList;
import m2.g_2;

public class n_2 {
    public n_2 c;

    public static void A(n_2 discovery, x2.a filter, g_2 callback, ArrayList explorers) throws p7.d_2 {
    }

    public static void B(n_2 discovery) {
    }

    public void p(Object first, ArrayList explorers, Boolean sameAccount) throws p7.d_2 {
    }
}
