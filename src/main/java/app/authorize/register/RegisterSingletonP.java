/*
 * Exposes a single shared RegisterState instance that carries no data.
 */
package app.authorize.register;

public final class RegisterSingletonP extends RegisterState {
    public static final RegisterSingletonP INSTANCE = new RegisterSingletonP();
}
