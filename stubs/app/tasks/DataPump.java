// Stand-in for an obfuscated library internal named by a library branch of TaskRunnable; no app path reaches it.
package app.tasks;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.Semaphore;

public class DataPump {
    public final Semaphore lock = new Semaphore(1);
    public final BlockingQueue<Object> source = new LinkedBlockingQueue<>();
    public Sink sink;

    /** The type of sink. */
    public interface Sink {
        void submit(Object item);
    }
}
