/*
 * A PrivaRioState without fields, normally used through its shared INSTANCE.
 */
package app.navigation;

public final class PrivaRioLoading extends PrivaRioState {
    public static final PrivaRioLoading INSTANCE = new PrivaRioLoading();
}
