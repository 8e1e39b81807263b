/*
 * Folds the outcomes of a fixed number of tasks into one task: each success, failure or
 * cancellation bumps a counter under a shared lock, and once the counts sum to the total the
 * aggregate task is completed. Any failure outranks cancellation, which outranks success.
 */
package app.tasks;

import java.util.concurrent.ExecutionException;

public final class AllTasksCompletionListener implements OnSuccessListener, OnFailureListener, OnCanceledListener {
    public boolean cancelled;
    public int cancelCount;
    public Exception exception;
    public int failureCount;
    public final Object lock = new Object();
    public final TaskImpl task;
    public final int totalCount;
    public int successCount;

    public AllTasksCompletionListener(int totalCount, TaskImpl task) {
        this.totalCount = totalCount;
        this.task = task;
    }

    /**
     * Each caller in this class holds lock. Example: with total 3, two successes and one failure
     * give finished 3 and an ExecutionException reading "1 out of 3 underlying tasks failed" that
     * wraps the last recorded failure. A total of 0 is never completed through these callbacks.
     */
    public final void checkCompletion() {
        int finished = this.successCount + this.cancelCount + this.failureCount;
        int total = this.totalCount;
        if (finished == total) {
            Exception exc = this.exception;
            TaskImpl taskImpl = this.task;
            if (exc != null) {
                taskImpl.setException(new ExecutionException(this.failureCount + " out of " + total + " underlying tasks failed", this.exception));
            } else if (this.cancelled) {
                taskImpl.setCanceled();
            } else {
                taskImpl.setResult(null);
            }
        }
    }

    @Override // app.tasks.OnCanceledListener
    public final void onCanceled() {
        synchronized (this.lock) {
            this.cancelCount++;
            this.cancelled = true;
            checkCompletion();
        }
    }

    @Override // app.tasks.OnFailureListener
    public final void onFailure(Exception exc) {
        synchronized (this.lock) {
            this.failureCount++;
            this.exception = exc;
            checkCompletion();
        }
    }

    @Override // app.tasks.OnSuccessListener
    public final void onSuccess(Object obj) {
        synchronized (this.lock) {
            this.successCount++;
            checkCompletion();
        }
    }
}
