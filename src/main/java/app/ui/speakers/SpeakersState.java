package app.ui.speakers;

/**
 * The state of the speakers screen; {@link SpeakersLoading} is its shared loading state.
 */
public abstract class SpeakersState {
}
