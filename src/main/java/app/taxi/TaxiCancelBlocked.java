package app.taxi;

/**
 * Stateless singleton event. Compare it by identity with INSTANCE.
 */
public final class TaxiCancelBlocked extends TaxiState {
    public static final TaxiCancelBlocked INSTANCE = new TaxiCancelBlocked();
}
