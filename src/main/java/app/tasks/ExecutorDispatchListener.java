/*
 * Listener that, on completion, hands the finished task to its executor inside a DispatchRunnable
 * of kind 27 for kind 0 and 28 otherwise. Its success, failure and cancel callbacks copy that
 * outcome onto its own task.
 */
package app.tasks;

import app.dispatch.DispatchRunnable;

import java.util.concurrent.Executor;

public final class ExecutorDispatchListener implements QueuedListener, OnSuccessListener, OnFailureListener, OnCanceledListener {
    public final int kind;
    public final Executor executor;
    public final Continuation continuation;
    public final TaskImpl task;

    public ExecutorDispatchListener(Executor executor, Continuation continuation, TaskImpl taskImpl, int kind) {
        this.kind = kind;
        this.executor = executor;
        this.continuation = continuation;
        this.task = taskImpl;
    }

    @Override // app.tasks.OnCanceledListener
    public final void onCanceled() {
        this.task.setCanceled();
    }

    @Override // app.tasks.OnFailureListener
    public final void onFailure(Exception exc) {
        this.task.setException(exc);
    }

    @Override // app.tasks.QueuedListener
    public final void onComplete(Task task) {
        switch (this.kind) {
            case 0:
                // Work never runs on the completing thread here; it always goes through the
                // executor.
                this.executor.execute(new DispatchRunnable(27, this, task));
                return;
            default:
                this.executor.execute(new DispatchRunnable(28, this, task));
                return;
        }
    }

    @Override // app.tasks.OnSuccessListener
    public final void onSuccess(Object obj) {
        this.task.setResult(obj);
    }
}
