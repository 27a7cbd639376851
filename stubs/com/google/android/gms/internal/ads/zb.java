// Stand-in for an obfuscated ads internal named by library code; no app path reaches it.
package com.google.android.gms.internal.ads;

import android.content.Context;

public class zb {
    public static zb a(Context context) {
        return null;
    }

    public void b(String tag, Throwable error) {
    }
}
