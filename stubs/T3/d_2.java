// Stand-in for an obfuscated Play services availability internal named by library code; no app path reaches it.
package T3;

import android.content.Context;

public class d_2 {
    public static d_2 b;

    public int c(Context context, int minVersion) {
        return 0;
    }
}
