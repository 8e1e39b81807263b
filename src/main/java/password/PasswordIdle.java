package password;

/**
 * Stateless singleton for the password screen's initial state.
 */
public final class PasswordIdle extends PasswordState {
    public static final PasswordIdle instance = new PasswordIdle();
    /** The same object under the Kotlin object's name. */
    public static final PasswordIdle INSTANCE = instance;
}
