// Stand-in for an obfuscated ads internal named by library code; no app path reaches it.
package com.google.android.gms.internal.ads;

import app.tasks2.DispatchRunnable;

public class Zc {
    public static Zc a;

    public handle.Handle a(DispatchRunnable runnable) {
        return null;
    }
}
