package app.taxi;

/**
 * Stateless singleton event. Compare it by identity with INSTANCE.
 */
public final class TaxiCancelAllowed extends TaxiState {
    public static final TaxiCancelAllowed INSTANCE = new TaxiCancelAllowed();
}
