// Stand-in for an obfuscated UMP consent internal named by library code; no app path reaches it. Like the
// other lifecycle-callbacks stand-in it extends, it does nothing.
package o4;

import android.app.Activity;

public class g_2 extends compat.RecreatorLifecycleCallbacks {
    public g_2(i_2 form, Activity activity) {
        super(activity);
    }
}
