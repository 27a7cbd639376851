// Stand-in for an obfuscated ads internal named by library code; no app path reaches it.
package G3;

import com.google.android.gms.internal.ads.zzbyy;

public class j {
    public void E3(e4.b_2 wrapper, zzbyy payload, Object extra) {
    }
}
