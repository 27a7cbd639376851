// Stand-in for an obfuscated ads internal named by library code; no app path reaches it.
package G3;

import android.content.Context;

public class m_2 {
    public y_2 b;
    public Context a_2;

    public boolean b() {
        return false;
    }
}
