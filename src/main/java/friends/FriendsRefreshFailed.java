/*
 * Shared FriendsEvent posted to refreshResult when a refresh load fails.
 */
package friends;

public final class FriendsRefreshFailed extends FriendsEvent {
    public static final FriendsRefreshFailed INSTANCE = new FriendsRefreshFailed();
}
