package zallavik;

/** The state of the taxi destination search: Idle, Searching, Empty. */
public abstract class ZallaVikUiState {
}
