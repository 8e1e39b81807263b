/*
 * Callback that receives the result of a successful task.
 */
package app.tasks;

public interface OnSuccessListener {
    void onSuccess(Object obj);
}
