/*
 * Callback told when a task finishes, whatever its outcome.
 */
package app.tasks;

public interface OnCompleteListener {
    void onComplete(Task task);
}
