/*
 * Offers a single field-less RegisterState instance named INSTANCE.
 */
package app.authorize.register;

public final class RegisterSingletonK extends RegisterState {
    public static final RegisterSingletonK INSTANCE = new RegisterSingletonK();
}
