/*
 * One shared instance of a RegisterState subtype that has no fields.
 */
package app.authorize.register;

public final class RegisterSingletonJ extends RegisterState {
    public static final RegisterSingletonJ INSTANCE = new RegisterSingletonJ();
}
