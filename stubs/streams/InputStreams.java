// Stand-in for an obfuscated library internal named by a library branch of TaskRunnable; no app path reaches it.
package streams;

import java.io.InputStream;

public class InputStreams {
    public static void process(InputStream stream) {
    }
}
