package friends2;

/**
 * Base of the friends list states (LoadingMore, LoadMoreError, MoreFriendsLoaded, RefreshSuccess)
 * that MyFriendsViewModel publishes.
 */
public abstract class FriendsState {
}
