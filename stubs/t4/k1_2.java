// Stand-in for an obfuscated measurement internal named by library code; no app path reaches it.
package t4;

import com.google.android.gms.measurement.internal.zzbh;

public class k1_2 {
    public p1 c0() {
        return null;
    }

    public Object d() {
        return null;
    }

    public void s(zzbh event, String origin) {
    }
}
