// Stand-in for Mobile Ads' LoadAdError.
package q3;

public class j {
}
