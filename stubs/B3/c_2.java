// Stand-in for an obfuscated Mobile Ads load task (run on the ads executor behind a flag that is off
// here); it does nothing.
package B3;

import android.content.Context;

public class c_2 implements Runnable {
    public c_2(Context context, String adUnitId, q3.e_2 request, b_2 callback, int kind) {
    }

    @Override
    public void run() {
    }
}
