/*
 * Maps a successful result to a follow-up task to chain on.
 */
package app.tasks;

public interface SuccessContinuation {
    TaskImpl then(Object obj);
}
