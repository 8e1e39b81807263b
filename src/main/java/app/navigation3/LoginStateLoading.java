/*
 * Single shared instance standing for the loading login state.
 */
package app.navigation3;

public final class LoginStateLoading extends LoginState {
    public static final LoginStateLoading INSTANCE = new LoginStateLoading();
}
