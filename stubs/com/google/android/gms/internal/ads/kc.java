// Stand-in for an obfuscated ads internal named by library code; no app path reaches it.
package com.google.android.gms.internal.ads;

import android.content.Context;
import w3.x0_2;

public class kc {
    public kc(Context context, String adUnitId) {
    }

    public void b(x0_2 request, kl callback) {
    }
}
