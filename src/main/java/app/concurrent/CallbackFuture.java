package app.concurrent;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

/**
 * A {@link Future} that accepts a listener together with the executor to run it on.
 */
public interface CallbackFuture extends Future {

    /**
     * The listener and its executor come as a pair, and the executor chooses which thread runs the
     * listener.
     */
    void addListener(Runnable runnable, Executor executor);
}
