// Stand-in for an obfuscated UMP consent internal named by library code; no app path reaches it.
package o4;

import java.util.Map;

public class e_2 {
    public Map<Object, Object> a() {
        return null;
    }
}
