package app.base.networkobserver;

/**
 * What a network request means for the screen: loading shown or hidden, or one kind of failure.
 * Sealed, so that a Kotlin `when` over it can list every case.
 */
public abstract sealed class NetworkUIModel
        permits LoadingShown, LoadingHidden, NoInternet, ServerUnavailable, NotAuthenticated,
        NotAuthorized, InvalidRefreshToken, AccessCodeInvalid, DataNotFound, ErrorMessage {
}
