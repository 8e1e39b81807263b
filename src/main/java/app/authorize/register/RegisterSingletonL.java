/*
 * Exposes exactly one RegisterState value of this field-less subtype.
 */
package app.authorize.register;

public final class RegisterSingletonL extends RegisterState {
    public static final RegisterSingletonL INSTANCE = new RegisterSingletonL();
}
