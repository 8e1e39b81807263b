package app.ui.comments;

/** The state of a session's discussion screen: loading, an error message, or awaiting moderation. */
public abstract class DiscussionState {
}
