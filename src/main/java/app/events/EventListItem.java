package app.events;

/** One row of a "see all" event list (events.EventListItem) under the name its rows extend: EventItem or SectionItem. */
public abstract class EventListItem extends events.EventListItem {
}
