// Stand-in for Play Billing's BillingClient (y2.a), answered by BillingClientStandIn: setup succeeds,
// no purchase is held, and a purchase flow ends user-cancelled.
package y2;

import android.app.Activity;
import android.content.Context;

import app.billing.BillingListener;
import app.billing.BillingManager;

import com.android.billingclient.api.BillingClientStandIn;
import com.android.billingclient.api.Purchase;

import java.util.List;

public class a {
    public final String packageName;
    private final BillingListener purchasesListener;

    public a(Context context, Object purchasesListener) {
        this.packageName = context.getPackageName();
        this.purchasesListener = (BillingListener) purchasesListener;
        BillingClientStandIn.setCurrent(this);
    }

    /** The purchases-updated listener the builder was given. */
    public void purchasesUpdated(d_2 result, List<Purchase> purchases) {
        if (purchasesListener != null) {
            purchasesListener.c(result, purchases);
        }
    }

    /** acknowledgePurchase */
    public void a(A3.f_2 params, BillingListener listener) {
        boolean known = BillingClientStandIn.acknowledge(params.a);
        listener.a(new d_2(known ? 0 : 8));
    }

    /** launchBillingFlow: the flow ends as if the user cancelled it. */
    public d_2 c(Activity activity, Object flowParams) {
        purchasesUpdated(new d_2(1), null);
        return new d_2(0);
    }

    /** queryProductDetailsAsync */
    public void d(t0.v_2 params, BillingListener listener) {
        listener.b(new d_2(0), BillingClientStandIn.productDetails(params.a()));
    }

    /** queryPurchasesAsync */
    public void e(A3.f_2 params, BillingListener listener) {
        listener.d(new d_2(0), BillingClientStandIn.purchases());
    }

    /** querySkuDetailsAsync */
    public void f(G1.c_2 params, BillingListener listener) {
        listener.e(new d_2(0), BillingClientStandIn.skuDetails(params.a));
    }

    /** startConnection: setup finishes OK. */
    public void g(BillingManager listener) {
        listener.a(new d_2(0));
    }
}
