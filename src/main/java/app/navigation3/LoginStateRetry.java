/*
 * Single shared instance standing for the retry login state.
 */
package app.navigation3;

public final class LoginStateRetry extends LoginState {
    public static final LoginStateRetry INSTANCE = new LoginStateRetry();
}
