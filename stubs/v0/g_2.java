// Stand-in for an obfuscated navigation internal named by library code; no app path reaches it.
package v0;

import android.content.Context;
import android.os.Bundle;

public class g_2 {
    public g_2(Context context, s_2 destination, Bundle arguments, androidx.lifecycle.o_2 hostLifecycleState,
            m_2 viewModelStoreProvider, String id, Bundle savedState) {
    }
}
