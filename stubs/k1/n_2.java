// Stand-in for an obfuscated WorkManager internal named by library code; no app path reaches it.
package k1;

import androidx.work.impl.WorkDatabase;

public class n_2 {
    public static String c;
    public WorkDatabase a;
}
