package repository;

/**
 * The sign-in state kept in the settings store (PreferencesStorage): the tokens that the REST
 * client sends and whether a user is signed in.
 */
public interface AuthorizationRepository extends fo.AuthorizationRepository, repositories.AuthorizationRepository,
        authorization.AuthorizationRepository {

    /** Forgets the tokens and the signed-in user, and marks the app as signed out. */
    boolean clearTokens();

    boolean getUserAuthorization();

    boolean saveAccessToken(String token);

    boolean saveExpirationDate(String expirationDate);

    boolean saveRefreshToken(String token);

    /** Keeps the access code that a link gave for the event (the join screen sends it). */
    boolean saveAccessCode(int eventId, String accessCode);
}
