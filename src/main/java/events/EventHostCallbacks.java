package events;

/** app.events.EventHostCallbacks under the name the row popup handler imports. */
public interface EventHostCallbacks extends app.events.EventHostCallbacks {
}
