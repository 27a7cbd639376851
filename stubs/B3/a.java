// Stand-in for Mobile Ads' InterstitialAd: a() is InterstitialAd.load, which never has an ad here, so
// the callback always hears that the load failed.
package B3;

import android.app.Activity;
import android.content.Context;

public abstract class a {
    public static void a(Context context, String adUnitId, q3.e_2 request, app.connection.AdLoadCallback callback) {
        callback.onFailure(new app.ads.AdError());
    }

    public abstract void show(Activity activity);
}
