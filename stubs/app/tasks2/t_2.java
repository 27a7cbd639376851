// Stand-in for UMP's background executor; it runs each job at once.
package app.tasks2;

import java.util.concurrent.Executor;

public class t_2 implements Executor {
    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
