// Stand-in for a renamed UMP consent internal named by library code (app.tasks2.DispatchRunnable); no app path reaches it.
package app.tasks2;

import java.util.concurrent.atomic.AtomicReference;

public class FormLoader {
    public AtomicReference<Object> pendingListener = new AtomicReference<>();

    public void load(Object onLoaded, Object onFailed) {
    }
}
