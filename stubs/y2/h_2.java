// Stand-in for Play Billing's ProductDetails: c = the product id, h = the subscription offers.
package y2;

import java.util.List;

public class h_2 {
    public final String c;
    public final List<g_2> h;

    public h_2(String productId, List<g_2> offers) {
        this.c = productId;
        this.h = offers;
    }

    /** The one-time purchase offer; a subscription has none. */
    public g_2 a() {
        return null;
    }

    public List<g_2> getOffers() {
        return h;
    }
}
