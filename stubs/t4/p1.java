// Stand-in for an obfuscated measurement internal named by library code; no app path reaches it.
package t4;

import android.os.Bundle;
import com.google.android.gms.measurement.internal.zzbh;

public class p1 {
    public zzbh u0(String name, Bundle params, String origin, long timestamp, boolean flag) {
        return null;
    }
}
