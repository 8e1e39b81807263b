/*
 * Stateless singleton action; its single shared INSTANCE stands for every use.
 */
package app.events2;

public final class ShowEmptyState extends BralaVoAction {

    public static final ShowEmptyState INSTANCE = new ShowEmptyState();
}
