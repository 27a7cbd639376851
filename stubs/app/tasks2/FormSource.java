// Stand-in for a renamed UMP consent internal named by library code (app.tasks2.DispatchRunnable); no app path reaches it.
package app.tasks2;

import java.util.concurrent.atomic.AtomicReference;

public class FormSource {
    public AtomicReference<Object> formRef = new AtomicReference<>();
    public CachedProvider builderProvider;
}
