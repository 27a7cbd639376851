// Stand-in for Play Billing's SkuDetails: a = the original JSON.
package com.android.billingclient.api;

public class SkuDetails {
    public final String a;

    public SkuDetails(String originalJson) {
        this.a = originalJson;
    }
}
