// Stand-in for an obfuscated Play services internal named by library code; no app path reaches it.
package app.consent;

import android.content.Context;

public class ServiceRegistry {
    public static ServiceRegistry instance;

    public ServiceRegistry(Context context) {
    }
}
