// Stand-in for Mobile Ads' AppOpenAd.AppOpenAdLoadCallback: B = loaded, A = failed to load.
package B3;

public abstract class b_2 {
    public abstract void B(Object ad);

    public abstract void A(q3.j error);
}
