/*
 * Stateless singleton action; instances compare by identity because equals is not overridden.
 */
package app.events2;

public final class ClearInputState extends BralaVoAction {

    public static final ClearInputState INSTANCE = new ClearInputState();
}
