package app.taxi;

/** A state or one-shot event of the taxi screen: TaxiIdle, TaxiCancelAllowed, TaxiCancelBlocked. */
public abstract class TaxiState {
}
