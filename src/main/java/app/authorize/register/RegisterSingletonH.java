/*
 * A field-less RegisterState subtype, used through its single INSTANCE.
 */
package app.authorize.register;

public final class RegisterSingletonH extends RegisterState {
    public static final RegisterSingletonH INSTANCE = new RegisterSingletonH();
}
