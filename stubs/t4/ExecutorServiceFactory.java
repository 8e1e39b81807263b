// Play services tasks' background executor under the short name the code uses (play-services-tasks, not served): runs each command on a shared worker pool.
package t4;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ExecutorServiceFactory implements Executor {
    private static final ExecutorService POOL = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "tasks-worker");
        thread.setDaemon(true);
        return thread;
    });

    /** The kind the generated code passes (1: the worker pool). */
    public ExecutorServiceFactory(int kind) {
    }

    @Override
    public void execute(Runnable command) {
        POOL.execute(command);
    }
}
