/*
 * Stateless action with no fields, shared through one public INSTANCE.
 */
package app.events2;

public final class CloseEvent extends BralaVoAction {
    public static final CloseEvent INSTANCE = new CloseEvent();
}
