package events;

/** The one-off event live data under this package's name (one class, livedata.LiveEvent). */
public class LiveEvent<T> extends livedata.LiveEvent<T> {
}
