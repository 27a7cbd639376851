// Stand-in for MultiDex (d = MultiDex.install), which is not served; installing is a no-op from API 21 on.
package u0;

import android.content.Context;

public class a {
    public static void d(Context context) {
    }
}
