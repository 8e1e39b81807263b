package zallavik;

/**
 * Stateless empty state, shared as a single instance.
 */
public final class Empty extends ZallaVikUiState {

    public static final Empty INSTANCE = new Empty();
}
