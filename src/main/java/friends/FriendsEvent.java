package friends;

/**
 * Base of the outcomes that the friends picker's view model (FriendsViewModel) posts: a loaded page
 * (MoreFriendsLoaded, RefreshSuccess), an empty list, a failed load or refresh, and an existing
 * conversation with the chosen user (ThreadAlreadyExists).
 */
public abstract class FriendsEvent {
}
