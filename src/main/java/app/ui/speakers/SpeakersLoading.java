/*
 * Stateless SpeakersState subclass exposed through one shared INSTANCE.
 */
package app.ui.speakers;

public final class SpeakersLoading extends SpeakersState {
    public static final SpeakersLoading INSTANCE = new SpeakersLoading();
}
