// Stand-in for an obfuscated ads internal named by library code; no app path reaches it.
package G3;

import com.google.android.gms.internal.ads.yk;
import java.util.ArrayDeque;

public class L {
    public void d(yk item, ArrayDeque deque, String label) {
    }
}
