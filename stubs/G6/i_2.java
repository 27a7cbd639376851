// Stand-in for an obfuscated list helper of Play Billing (K = an immutable list of the items).
package G6;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class i_2 {
    @SafeVarargs
    public static <T> List<T> K(T... items) {
        return Collections.unmodifiableList(Arrays.asList(items));
    }
}
