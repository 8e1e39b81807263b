/*
 * Singleton action without state, so the shared INSTANCE is the only value needed.
 */
package app.events2;

public final class HideLoadingState extends BralaVoAction {

    public static final HideLoadingState INSTANCE = new HideLoadingState();
}
