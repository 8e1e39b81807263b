package app.authorize.register;

/**
 * A check result of the registration form's fields (the RegisterSingleton states that RegisterViewModel posts).
 */
public abstract class RegisterState {
}
