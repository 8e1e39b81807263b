/*
 * Holds a single shared, stateless RegisterState instance as INSTANCE.
 */
package app.authorize.register;

public final class RegisterSingletonM extends RegisterState {
    public static final RegisterSingletonM INSTANCE = new RegisterSingletonM();
}
