// Stand-in for Play services' RuntimeExecutionException (play-services-tasks is not served here): a failed task's cause, thrown by getResult.
package com.google.android.gms.tasks;

public class RuntimeExecutionException extends RuntimeException {
    public RuntimeExecutionException(Throwable cause) {
        super(cause);
    }
}
