// Stand-in for an obfuscated AndroidX core internal named by a library branch of TaskRunnable; no app path reaches it.
package buffers;

import android.content.Context;
import android.net.Uri;

import java.nio.ByteBuffer;

public class FileMapper {
    public static ByteBuffer map(Context context, Uri uri) {
        return null;
    }
}
