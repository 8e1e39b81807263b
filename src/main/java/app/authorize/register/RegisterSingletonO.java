/*
 * Provides one field-less RegisterState object through the static INSTANCE.
 */
package app.authorize.register;

public final class RegisterSingletonO extends RegisterState {
    public static final RegisterSingletonO INSTANCE = new RegisterSingletonO();
}
