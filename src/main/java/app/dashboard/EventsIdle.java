package app.dashboard;

/**
 * Events state with no data, used through one shared instance.
 */
public final class EventsIdle extends EventsState {
    public static final EventsIdle INSTANCE = new EventsIdle();
}
