// Stand-in for an obfuscated ConnectSDK LG-cast internal named by a library branch of TaskRunnable; no app path reaches it.
package recording;

import android.media.MediaRecorder;

public class RecorderController {
    public String tag;
    public MediaRecorder mediaRecorder;
}
