// Stand-in for an obfuscated Play services internal named by library code; no app path reaches it.
package app.consent;

import android.content.Context;

public class ServiceClient {
    public ServiceClient(Context context, T3.d_2 availability) {
    }

    public w4.n_2 b() {
        return new w4.n_2();
    }
}
