package events;

/** One row of a "see all" event list: an event card or a section title. */
public abstract class EventListItem {
}
