/*
 * Stateless action with no fields, shared through one public INSTANCE.
 */
package app.events2;

public final class DismissEvent extends BralaVoAction {
    public static final DismissEvent INSTANCE = new DismissEvent();
}
