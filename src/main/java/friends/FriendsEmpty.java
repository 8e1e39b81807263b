/*
 * Provides one shared FriendsEvent instance that carries no data.
 */
package friends;

public final class FriendsEmpty extends FriendsEvent {
    public static final FriendsEmpty INSTANCE = new FriendsEmpty();
}
