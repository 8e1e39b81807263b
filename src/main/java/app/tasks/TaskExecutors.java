package app.tasks;

import k.MainThreadExecutor;
import t4.ExecutorServiceFactory;

/**
 * Shared executors: a holds a worker pool, b a main-thread executor.
 */
public abstract class TaskExecutors {
    public static final ExecutorServiceFactory a = new ExecutorServiceFactory(1);
    public static final MainThreadExecutor b = new MainThreadExecutor(3);
    /** The main-thread executor (b) under its library name. */
    public static final MainThreadExecutor MAIN_THREAD = b;
}
