// Stand-in for an obfuscated kotlinx-coroutines internal named by library code; no app path reaches it.
package Z6;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public class b0 implements S_2 {
    public static AtomicReferenceFieldUpdater<b0, Object> k_2;

    @Override
    public Object getKey() {
        return null;
    }
}
