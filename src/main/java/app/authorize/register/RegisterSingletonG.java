/*
 * Holds the one shared instance of this field-less RegisterState subtype.
 */
package app.authorize.register;

public final class RegisterSingletonG extends RegisterState {
    public static final RegisterSingletonG INSTANCE = new RegisterSingletonG();
}
