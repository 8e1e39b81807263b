/*
 * Gives one reusable RegisterState value, reached only through INSTANCE.
 */
package app.authorize.register;

public final class RegisterSingletonI extends RegisterState {
    public static final RegisterSingletonI INSTANCE = new RegisterSingletonI();
}
