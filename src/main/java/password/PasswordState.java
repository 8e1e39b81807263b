package password;

/**
 * A state of the change-password form (PasswordIdle and the states the password view model posts).
 */
public abstract class PasswordState {
}
