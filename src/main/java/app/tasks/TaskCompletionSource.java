/*
 * Owns a task and lets producers complete it, either strictly through the task's own setters or
 * leniently through the try variants. These lock the task, return quietly once it is complete, and
 * otherwise record the outcome and drain queued listeners outside the lock.
 */
package app.tasks;

public final class TaskCompletionSource {
    public final TaskImpl a = new TaskImpl();

    public final void setException(Exception exc) {
        this.a.setException(exc);
    }

    public final void setResult(Object obj) {
        this.a.setResult(obj);
    }

    public final void trySetResult(Object obj) {
        TaskImpl taskImpl = this.a;
        synchronized (taskImpl.lock) {
            if (!taskImpl.complete) {
                taskImpl.complete = true;
                taskImpl.result = obj;
            } else {
                return;
            }
        }
        taskImpl.listeners.drainQueue(taskImpl);
    }

    public final boolean trySetException(Exception exc) {
        TaskImpl taskImpl = this.a;
        taskImpl.getClass();
        if (exc != null) {
            synchronized (taskImpl.lock) {
                if (taskImpl.complete) {
                    return false;
                }
                taskImpl.complete = true;
                taskImpl.exception = exc;
            }
            taskImpl.listeners.drainQueue(taskImpl);
            return true;
        }
        // A null exception throws before the task is touched.
        throw new NullPointerException("Exception must not be null");
    }
}
