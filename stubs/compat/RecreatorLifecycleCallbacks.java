// Stand-in for an obfuscated AndroidX core internal named by a library branch of TaskRunnable; no app path reaches it.
package compat;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public class RecreatorLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
    public RecreatorLifecycleCallbacks(Activity activity) {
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
