/*
 * Single shared FriendsState value, reached through instance instead of new objects.
 */
package friends2;

public final class LoadingMore extends FriendsState {
    public static final LoadingMore instance = new LoadingMore();
}
