/*
 * Exposes a single field-less RegisterState instance as INSTANCE.
 */
package app.authorize.register;

public final class RegisterSingletonF extends RegisterState {
    public static final RegisterSingletonF INSTANCE = new RegisterSingletonF();
}
