// Stand-in for Mobile Ads' InterstitialAdLoadCallback: onSuccess(ad) or onFailure(error).
package app.connection;

public abstract class AdLoadCallback {
    public abstract void onSuccess(Object result);

    public abstract void onFailure(app.ads.AdError error);
}
