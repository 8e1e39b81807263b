/*
 * Callback that maps a finished task to a value.
 */
package app.tasks;

public interface Continuation {
    Object then(Task task);
}
