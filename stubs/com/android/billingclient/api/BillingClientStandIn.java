// Stand-in for the Play Billing service behind BillingClient (y2.a): an in-memory store that knows the
// app's two plans, holds no purchase, and ends every purchase flow user-cancelled. Only a test's own
// call to reportPurchaseForTest adds a purchase, signed with the private key the test supplies.
package com.android.billingclient.api;

import com.tv.remote.samsung.cast.views.general.AppConstant;

import java.nio.charset.StandardCharsets;
import java.security.PrivateKey;
import java.security.Signature;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;

import org.json.JSONObject;

import y2.g_2;
import y2.h_2;

public final class BillingClientStandIn {
    /** The client built last by the app; a reported purchase goes to its purchases listener. */
    static y2.a current;

    private static final List<Entry> purchases = new ArrayList<>();
    private static int orderCount;

    private BillingClientStandIn() {
    }

    private static final class Entry {
        JSONObject json;
        PrivateKey key;
        Purchase purchase;
    }

    public static synchronized void setCurrent(y2.a client) {
        current = client;
    }

    /** The product details for the asked ids that the store knows: the app's monthly and yearly plans. */
    public static ArrayList<h_2> productDetails(List<?> productIds) {
        ArrayList<h_2> result = new ArrayList<>();
        for (Object id : productIds) {
            if (AppConstant.PLAN_MONTHLY.equals(id)) {
                result.add(new h_2(AppConstant.PLAN_MONTHLY, Arrays.asList(new g_2("monthly-offer",
                        Arrays.asList(new g_2.Phase("$4.99", "P1M"))))));
            } else if (AppConstant.PLAN_YEARLY.equals(id)) {
                result.add(new h_2(AppConstant.PLAN_YEARLY, Arrays.asList(new g_2("yearly-trial-offer",
                        Arrays.asList(new g_2.Phase("Free", "P3D"), new g_2.Phase("$29.99", "P1Y"))))));
            }
        }
        return result;
    }

    /** The SkuDetails for the asked ids that the store knows. */
    public static ArrayList<SkuDetails> skuDetails(List<?> skus) {
        ArrayList<SkuDetails> result = new ArrayList<>();
        for (h_2 details : productDetails(skus)) {
            result.add(new SkuDetails("{\"productId\":\"" + details.c + "\",\"type\":\"subs\"}"));
        }
        return result;
    }

    /** The purchases held, as queryPurchasesAsync answers them. */
    public static synchronized ArrayList<Purchase> purchases() {
        ArrayList<Purchase> result = new ArrayList<>();
        for (Entry entry : purchases) {
            result.add(entry.purchase);
        }
        return result;
    }

    /** Acknowledges the purchase with this token: it is signed again with acknowledged true. */
    public static synchronized boolean acknowledge(String purchaseToken) {
        for (Entry entry : purchases) {
            if (entry.json.optString("purchaseToken").equals(purchaseToken)) {
                try {
                    entry.json.put("acknowledged", true);
                    entry.purchase = sign(entry.json, entry.key);
                } catch (Exception e) {
                    throw new IllegalStateException(e);
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Test hook: the store reports a new, unacknowledged purchase of productId, its JSON signed
     * (SHA1withRSA, as Play signs) with the test's private key, to the app's purchases listener,
     * and keeps it for later purchase queries. The app checks the signature against
     * AppConstant.PUBLIC_KEY as it checks a real purchase.
     */
    public static Purchase reportPurchaseForTest(String productId, PrivateKey testKey) throws Exception {
        Purchase purchase;
        y2.a client;
        synchronized (BillingClientStandIn.class) {
            orderCount++;
            JSONObject json = new JSONObject();
            json.put("orderId", "GPA.0000-test-" + orderCount);
            json.put("packageName", current != null ? current.packageName : "");
            json.put("productId", productId);
            json.put("purchaseTime", System.currentTimeMillis());
            json.put("purchaseState", 0);
            json.put("purchaseToken", "test-token-" + orderCount);
            json.put("autoRenewing", true);
            json.put("acknowledged", false);
            Entry entry = new Entry();
            entry.json = json;
            entry.key = testKey;
            entry.purchase = sign(json, testKey);
            purchases.add(entry);
            purchase = entry.purchase;
            client = current;
        }
        if (client != null) {
            ArrayList<Purchase> list = new ArrayList<>();
            list.add(purchase);
            client.purchasesUpdated(new y2.d_2(0), list);
        }
        return purchase;
    }

    /** Test hook: forgets every purchase. */
    public static synchronized void resetForTest() {
        purchases.clear();
    }

    private static Purchase sign(JSONObject json, PrivateKey key) throws Exception {
        String data = json.toString();
        Signature signer = Signature.getInstance("SHA1withRSA");
        signer.initSign(key);
        signer.update(data.getBytes(StandardCharsets.UTF_8));
        return new Purchase(data, Base64.getEncoder().encodeToString(signer.sign()));
    }
}
