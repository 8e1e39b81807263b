/*
 * One listener type covering five roles chosen by constructor: kinds 0 to 3 forward cancellation,
 * completion, failure and success to a user listener, posting work to the executor only when the
 * task's outcome matches. Kind 4 runs a SuccessContinuation on the executor and copies the outcome
 * of the task it returns onto a target task, which is then stored in the listener field.
 */
package app.tasks;

import java.util.concurrent.Executor;

import k.MainThreadExecutor;
import app.dispatch.DispatchRunnable;

public final class TaskContinuationListener implements QueuedListener, OnSuccessListener, OnFailureListener, OnCanceledListener {
    public final int kind;
    // Holds the SuccessContinuation for kind 4, a plain lock object otherwise.
    public final Object lock;
    public final Executor executor;
    public final Object listener;

    public TaskContinuationListener(Executor executor, OnCompleteListener onCompleteListener) {
        this.kind = 1;
        this.lock = new Object();
        this.executor = executor;
        this.listener = onCompleteListener;
    }

    private final void dispatchComplete(Task task) {
        synchronized (this.lock) {
            if (((OnCompleteListener) this.listener) == null) {
                return;
            }
        }
        this.executor.execute(new DispatchRunnable(29, this, task));
    }

    private final void dispatchFailure(Task task) {
        // Failure is delivered only when the task neither succeeded nor was cancelled.
        if (task.isSuccessful() || ((TaskImpl) task).cancelled) {
            return;
        }
        synchronized (this.lock) {
            // The runnable checks the listener again under lock when it runs.
            if (((OnFailureListener) this.listener) == null) {
                return;
            }
        }
        this.executor.execute(new TaskRunnable(0, this, task));
    }

    private final void dispatchSuccess(Task task) {
        if (task.isSuccessful()) {
            synchronized (this.lock) {
                if (((OnSuccessListener) this.listener) == null) {
                    return;
                }
            }
            this.executor.execute(new TaskRunnable(1, this, task));
        }
    }

    /**
     * These three callbacks serve kind 4, where listener is the target task; the follow-up task
     * reports here and its outcome is copied across.
     */
    @Override // app.tasks.OnCanceledListener
    public final void onCanceled() {
        ((TaskImpl) this.listener).setCanceled();
    }

    @Override // app.tasks.OnFailureListener
    public final void onFailure(Exception exc) {
        ((TaskImpl) this.listener).setException(exc);
    }

    @Override // app.tasks.QueuedListener
    public final void onComplete(Task task) {
        switch (this.kind) {
            case 0:
                // Kind 0 posts to the executor only for a cancelled task and ignores every other
                // outcome.
                if (((TaskImpl) task).cancelled) {
                    synchronized (this.lock) {
                        if (((OnCanceledListener) this.listener) == null) {
                            return;
                        }
                    }
                    this.executor.execute(new androidx.activity.e_2(this, 20));
                }
                return;
            case 1:
                dispatchComplete(task);
                return;
            case 2:
                dispatchFailure(task);
                return;
            case 3:
                dispatchSuccess(task);
                return;
            default:
                // Kind 4 always dispatches, whatever the outcome; TaskRunnable kind 2 then reads
                // the task's result.
                this.executor.execute(new TaskRunnable(2, this, task));
                return;
        }
    }

    @Override // app.tasks.OnSuccessListener
    public final void onSuccess(Object obj) {
        ((TaskImpl) this.listener).setResult(obj);
    }

    public TaskContinuationListener(Executor executor, OnFailureListener onFailureListener) {
        this.kind = 2;
        this.lock = new Object();
        this.executor = executor;
        this.listener = onFailureListener;
    }

    public TaskContinuationListener(Executor executor, OnSuccessListener onSuccessListener) {
        this.kind = 3;
        this.lock = new Object();
        this.executor = executor;
        this.listener = onSuccessListener;
    }

    /**
     * The continuation runs on executor, and the outcome of the task it returns is copied onto
     * taskImpl.
     */
    public TaskContinuationListener(Executor executor, SuccessContinuation successContinuation, TaskImpl taskImpl) {
        this.kind = 4;
        this.executor = executor;
        this.lock = successContinuation;
        this.listener = taskImpl;
    }

    /**
     * Takes a MainThreadExecutor rather than any Executor, so cancellation callbacks go through
     * that executor.
     */
    public TaskContinuationListener(MainThreadExecutor executor, OnCanceledListener onCanceledListener) {
        this.kind = 0;
        this.lock = new Object();
        this.executor = executor;
        this.listener = onCanceledListener;
    }
}
