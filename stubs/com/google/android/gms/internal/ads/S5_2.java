// Stand-in for Mobile Ads' app-open ad loader (AppOpenAdManager.loadAd reaches it): never has an ad,
// so a() reports the load failed to an AppOpenAdLoadCallback.
package com.google.android.gms.internal.ads;

import android.content.Context;
import w3.x0_2;

public class S5_2 {
    private final Object callback;

    public S5_2(Context context, String adUnitId, x0_2 request, int format, Object callback) {
        this.callback = callback;
    }

    public void a() {
        if (callback instanceof B3.b_2) {
            ((B3.b_2) callback).A(new q3.j());
        }
    }
}
