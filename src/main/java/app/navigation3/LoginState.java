package app.navigation3;

/**
 * A state of the sign-in form's input checks, posted by LoginViewModel for the email field, the
 * password field and the pair of them (the singletons LoginStateIdle, LoginStateLoading,
 * LoginStateSuccess, LoginStateError, LoginStateEmpty and LoginStateRetry).
 */
public abstract class LoginState {
}
