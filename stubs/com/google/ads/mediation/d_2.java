// Stand-in for an obfuscated Mobile Ads full-screen content callback; never reached, as no ad loads.
package com.google.ads.mediation;

public class d_2 {
    public d_2(Object activity) {
    }
}
