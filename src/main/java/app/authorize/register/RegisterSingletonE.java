/*
 * Provides one shared, field-less RegisterState value through INSTANCE.
 */
package app.authorize.register;

public final class RegisterSingletonE extends RegisterState {
    public static final RegisterSingletonE INSTANCE = new RegisterSingletonE();
}
