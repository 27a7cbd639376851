// Stand-in for a renamed privacy-sandbox measurement internal named by library code (app.input); no app path reaches it.
package app.input;

import android.net.Uri;
import android.view.InputEvent;

public class InputSource {
    public Pipeline pipeline;

    /** The measurement calls behind pipeline; the code never names its class. */
    public static class Pipeline {
        public Object fetch() {
            return null;
        }

        public void sendUri(Uri uri) {
        }

        public void sendUriEvent(Uri uri, InputEvent event) {
        }
    }
}
