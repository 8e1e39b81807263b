/*
 * Loading state for the discussion screen, separate from the events package's action of the same
 * name.
 */
package app.ui.comments;

public final class ShowLoadingState extends DiscussionState {

    public static final ShowLoadingState INSTANCE = new ShowLoadingState();
}
