/*
 * Stateless singleton action; this package's own ShowLoadingState, separate from the comments one.
 */
package app.events2;

public final class ShowLoadingState extends BralaVoAction {

    public static final ShowLoadingState INSTANCE = new ShowLoadingState();
}
