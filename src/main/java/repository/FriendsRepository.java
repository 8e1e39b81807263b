package repository;

/**
 * The user's contacts and contact invitations (FriendsStorage); the members are those of
 * friends.FriendsRepository, the name that the friends use cases give it.
 */
public interface FriendsRepository extends friends.FriendsRepository {
}
