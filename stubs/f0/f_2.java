// Stand-in for Play Billing's BillingClient.Builder: a = the pending-purchases option, b = the
// purchases-updated listener; a() builds the client.
package f0;

import android.content.Context;

public class f_2 {
    private final Context context;
    public Object a;
    public Object b;

    public f_2(Context context) {
        this.context = context;
    }

    public y2.a a() {
        return new y2.a(context, b);
    }
}
