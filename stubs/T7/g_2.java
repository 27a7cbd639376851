// Stand-in for an obfuscated Play services Tasks internal named by library code; no app path reaches it.
package T7;

import java.util.Collection;

public class g_2 {
    public static w4.n_2 k(Object result) {
        return new w4.n_2();
    }

    public static w4.n_2 D(Collection<?> tasks) {
        return new w4.n_2();
    }
}
