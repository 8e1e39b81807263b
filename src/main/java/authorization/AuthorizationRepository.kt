package authorization

/** The sign-in state the REST client's TokenInterceptor reads (the same store as repository.AuthorizationRepository). */
interface AuthorizationRepository
