/*
 * Stateless action with no fields, shared through one public INSTANCE.
 */
package app.events2;

public final class SyncEvent extends BralaVoAction {
    public static final SyncEvent INSTANCE = new SyncEvent();
}
