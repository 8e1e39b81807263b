package fo;

/**
 * The sign-in state under this package's name (the settings store, PreferencesStorage): the
 * tokens that a sign-in brings and whether a user is signed in.
 */
public interface AuthorizationRepository {

    boolean clearTokens();

    boolean getUserAuthorization();

    /** Whether a user is signed in (the name that the use cases call). */
    default boolean isUserAuthorized() {
        return getUserAuthorization();
    }

    boolean saveAccessToken(String token);

    boolean saveExpirationDate(String expirationDate);

    boolean saveRefreshToken(String token);
}
