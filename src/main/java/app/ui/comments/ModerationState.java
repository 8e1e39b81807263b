/*
 * Two distinct singleton states, waiting for moderation and approved, each recognised by identity.
 */
package app.ui.comments;

public final class ModerationState extends DiscussionState {

    public static final ModerationState waitingForModeration = new ModerationState();
    public static final ModerationState approved = new ModerationState();
}
