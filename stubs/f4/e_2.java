// Stand-in for an obfuscated UMP consent internal named by library code; no app path reaches it.
package f4;

import android.view.Window;

public class e_2 {
    public static void p(Window window, boolean decorFitsSystemWindows) {
    }
}
