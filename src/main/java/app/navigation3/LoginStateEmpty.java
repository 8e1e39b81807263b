/*
 * Single shared instance standing for the empty login state.
 */
package app.navigation3;

public final class LoginStateEmpty extends LoginState {
    public static final LoginStateEmpty INSTANCE = new LoginStateEmpty();
}
