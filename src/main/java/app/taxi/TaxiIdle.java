package app.taxi;

/**
 * Stateless singleton state. Compare it by identity with INSTANCE.
 */
public final class TaxiIdle extends TaxiState {
    public static final TaxiIdle INSTANCE = new TaxiIdle();
}
