// Stand-in for an obfuscated UMP consent internal named by library code; no app path reaches it.
package app.tasks2;

import android.content.Context;

public class r_2 {
    public static boolean c() {
        return false;
    }

    public static String a(Context context) {
        return null;
    }
}
