// Stand-in for an obfuscated ads internal named by library code; no app path reaches it.
package e4;

import android.content.Context;

public class b_2 {
    public b_2(Context context) {
    }
}
