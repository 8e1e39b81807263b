/*
 * Stateless action with no fields, shared through one public INSTANCE.
 */
package app.events2;

public final class BackEvent extends BralaVoAction {
    public static final BackEvent INSTANCE = new BackEvent();
}
