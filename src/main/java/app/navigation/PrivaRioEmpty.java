package app.navigation;

/**
 * Singleton state, so compare it by reference.
 */
public final class PrivaRioEmpty extends PrivaRioState {
    public static final PrivaRioEmpty INSTANCE = new PrivaRioEmpty();
}
