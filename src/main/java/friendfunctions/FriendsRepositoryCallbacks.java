package friendfunctions;

/**
 * The face of the contacts store (FriendsStorage) that its own steps are handed: they reach the
 * store's DAOs and its transaction helper (FriendsStorage.runInTransaction) through it.
 */
public interface FriendsRepositoryCallbacks {
}
