/*
 * Stateless event reached through its single shared instance and compared by identity.
 */
package app.observers;

public final class EventLoadingState extends MainEvent {
    public static final EventLoadingState instance = new EventLoadingState();
}
