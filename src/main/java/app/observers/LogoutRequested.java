/*
 * Stateless event with one shared instance, compared by reference identity.
 */
package app.observers;

public final class LogoutRequested extends MainEvent {
    public static final LogoutRequested instance = new LogoutRequested();
}
