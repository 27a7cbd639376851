// Stand-in for Mobile Ads' AppOpenAd: b holds the full-screen content callback (a), b(activity)
// shows the ad. The ads stand-in never loads one, so none is ever made.
package com.google.android.gms.internal.ads;

import android.app.Activity;

public class H5_2 {
    public final Content b = new Content();

    public void b(Activity activity) {
    }

    public static class Content {
        public Object a;
    }
}
