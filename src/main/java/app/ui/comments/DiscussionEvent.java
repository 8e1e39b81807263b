package app.ui.comments;

/**
 * What changed in a post of a session's discussion (a sealed Kotlin class seen from Java): its
 * likes (IsLiked), its text (Message) or its author (User), so that its row redraws only that part.
 */
public abstract class DiscussionEvent {
}
