// Stand-in for an obfuscated WorkManager internal named by library code; no app path reaches it.
package j1;

import a1.f_2;

public class g_2 {
    public g_2(String workSpecId, f_2 progress) {
    }
}
