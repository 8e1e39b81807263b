/*
 * Single shared instance standing for the error login state.
 */
package app.navigation3;

public final class LoginStateError extends LoginState {
    public static final LoginStateError INSTANCE = new LoginStateError();
}
