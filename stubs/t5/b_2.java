// Stand-in for an obfuscated Crashlytics internal named by library code; no app path reaches it.
package t5;

import android.os.Bundle;

public interface b_2 {
    void f(String name, Bundle params);
}
