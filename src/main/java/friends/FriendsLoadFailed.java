/*
 * Shared FriendsEvent posted to loadMoreResult when a non-refresh load fails.
 */
package friends;

public final class FriendsLoadFailed extends FriendsEvent {
    public static final FriendsLoadFailed INSTANCE = new FriendsLoadFailed();
}
