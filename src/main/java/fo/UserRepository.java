package fo;

/** The user store under this package's name; UserStorage implements it. */
public interface UserRepository extends repositories.UserRepository {
}
