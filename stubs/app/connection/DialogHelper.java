// Stand-in for Mobile Ads' loaded InterstitialAd: setContentCallback = setFullScreenContentCallback.
package app.connection;

public abstract class DialogHelper extends B3.a {
    public abstract void setContentCallback(Object callback);
}
