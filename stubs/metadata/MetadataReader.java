// Stand-in for an obfuscated AndroidX emoji2 internal named by a library branch of TaskRunnable; no app path reaches it.
package metadata;

import java.nio.ByteBuffer;

public class MetadataReader {
    public static Object read(ByteBuffer buffer) {
        return null;
    }
}
