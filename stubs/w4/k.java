// Stand-in for an obfuscated Play services Tasks internal named by library code; no app path reaches it.
package w4;

import java.util.concurrent.Executor;

public class k {
    public k(Executor executor, Object continuation, n_2 result, int kind) {
    }
}
