// Stand-in for Play Billing's QueryProductDetailsParams, built from its builder (the shrinker merged
// that builder into app.cast.listeners.CallbackBridge, whose productList it reads).
package t0;

import java.util.ArrayList;
import java.util.List;

public class v_2 implements t5.b_2 {
    private final List<?> products;

    public v_2(app.cast.listeners.CallbackBridge builder) {
        this.products = (List<?>) builder.getProductList();
    }

    /** Crashlytics' analytics-event listener role (TaggedHolder.onMessageReceived); nothing is done. */
    @Override
    public void f(String name, android.os.Bundle params) {
    }

    /** The product ids asked for. */
    public List<String> a() {
        List<String> ids = new ArrayList<>();
        for (Object product : products) {
            ids.add(((y2.i_2) product).a);
        }
        return ids;
    }
}
