// Stand-in for a renamed measurement internal named by library code; no app path reaches it.
package measurement;

import java.util.concurrent.atomic.AtomicLong;

public class InstallState {
    public AtomicLong firstOpenTime = new AtomicLong();

    public InstallState(UploadController controller) {
    }

    public void initialize() {
    }
}
