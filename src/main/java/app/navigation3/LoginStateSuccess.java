/*
 * Single shared instance standing for the success login state.
 */
package app.navigation3;

public final class LoginStateSuccess extends LoginState {
    public static final LoginStateSuccess INSTANCE = new LoginStateSuccess();
}
