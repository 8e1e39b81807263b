package app.navevents;

/**
 * What the user profile screen is told by its view model (UserProfileUIModel): the loaded user,
 * an inbox thread that exists or not, a video call or meeting to start, the attendees to open.
 * Each outcome is one subclass in this package; the stateless ones are single instances.
 */
public abstract class NavEvent {
}
