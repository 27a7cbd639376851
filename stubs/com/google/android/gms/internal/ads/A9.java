// Stand-in for an obfuscated ads internal named by library code; no app path reaches it.
package com.google.android.gms.internal.ads;

import android.content.Context;
import w3.x0_2;

public class A9 {
    public A9(Context context, String adUnitId) {
    }

    public void d(x0_2 request, app.connection.b_2 callback) {
    }
}
