// Small replacement for ConnectSDK, written for this project: runs callbacks on the main thread.
package com.connectsdk.core;

import android.os.Handler;
import android.os.Looper;

import com.connectsdk.service.capability.listeners.ErrorListener;
import com.connectsdk.service.capability.listeners.ResponseListener;
import com.connectsdk.service.command.ServiceCommandError;

public final class Util {
    private Util() {
    }

    /** Posts the runnable to the main Looper (under Robolectric: runs when the test idles the main looper). */
    public static void runOnUI(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    /** Hands a command's answer to its listener on the main thread (a null listener is skipped). */
    public static <T> void postSuccess(final ResponseListener<T> listener, final T object) {
        if (listener == null) return;
        runOnUI(() -> listener.onSuccess(object));
    }

    /** Hands a command's failure to its listener on the main thread (a null listener is skipped). */
    public static void postError(final ErrorListener listener, final ServiceCommandError error) {
        if (listener == null) return;
        runOnUI(() -> listener.onError(error));
    }
}
