// Stand-in for an obfuscated ads internal named by library code; no app path reaches it.
package G3;

import java.util.HashSet;

public class y_2 {
    public Object d = new Object();
    public HashSet<String> a = new HashSet<>();

    public void e() {
    }
}
