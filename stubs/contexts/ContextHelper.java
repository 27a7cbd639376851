// Stand-in for an obfuscated AndroidX core internal named by a library branch of TaskRunnable; no app path reaches it.
package contexts;

import android.content.Context;

public class ContextHelper {
    public static <T> T getSystemService(Context context, Class<T> type) {
        return context.getSystemService(type);
    }
}
