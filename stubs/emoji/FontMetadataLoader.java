// Stand-in for an obfuscated AndroidX emoji2 internal named by a library branch of TaskRunnable; no app path reaches it.
package emoji;

import android.content.Context;
import android.net.Uri;

public class FontMetadataLoader {
    public final Object lock = new Object();
    public Context context;
    public Callback callback;

    public Font fetchFont() {
        return new Font();
    }

    public void cleanUp() {
    }

    /** The font fetchFont() returns. */
    public static class Font {
        public int resultCode;
        public Uri uri;
    }

    /** The type of callback. */
    public interface Callback {
        void onLoaded(com.google.android.gms.internal.ads.yc repo);

        void onFailed(Throwable error);
    }
}
