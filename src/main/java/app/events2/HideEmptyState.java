/*
 * Stateless singleton action; compared by identity, with no fields at all.
 */
package app.events2;

public final class HideEmptyState extends BralaVoAction {

    public static final HideEmptyState INSTANCE = new HideEmptyState();
}
