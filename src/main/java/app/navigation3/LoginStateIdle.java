/*
 * Single shared instance standing for the idle login state.
 */
package app.navigation3;

public final class LoginStateIdle extends LoginState {
    public static final LoginStateIdle INSTANCE = new LoginStateIdle();
}
