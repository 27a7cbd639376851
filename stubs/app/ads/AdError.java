// Stand-in for Mobile Ads' LoadAdError.
package app.ads;

public class AdError {
}
