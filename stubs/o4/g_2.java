// Stand-in for an obfuscated UMP consent internal named by library code; no app path reaches it.
package o4;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public class g_2 implements Application.ActivityLifecycleCallbacks {
    public g_2(i_2 form, Activity activity) {
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
