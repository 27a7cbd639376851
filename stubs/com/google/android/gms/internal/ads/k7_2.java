// Stand-in for Mobile Ads' flag registry: a(context) loads the flags (nothing here), La is a flag key.
package com.google.android.gms.internal.ads;

import android.content.Context;

public class k7_2 {
    public static final f7 La = new f7();

    public static void a(Context context) {
    }
}
