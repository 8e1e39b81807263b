/*
 * A stateless RegisterState subtype, accessed via its shared INSTANCE.
 */
package app.authorize.register;

public final class RegisterSingletonN extends RegisterState {
    public static final RegisterSingletonN INSTANCE = new RegisterSingletonN();
}
