package repositories;

/**
 * The signed-in user and other users as the use cases of this package know them: the user store
 * (UserStorage), whose members they call on it directly.
 */
public interface UserRepository {
}
