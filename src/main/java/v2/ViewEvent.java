package v2;

/**
 * Base of the venue list's one-off view events (ShowFilterPopup, FiltersStateUpdate): a sealed
 * Kotlin class seen from Java, whose constructor takes the compiler's marker argument.
 */
public abstract class ViewEvent {

    public ViewEvent(int marker) {
    }
}
