package event.attendees;

/**
 * What the attendees screen is told to do next: show or dismiss the filter popup, take new filter
 * states, reset the filters, or show a refreshed or further page of attendees.
 */
public abstract class AttendeesAction {
}
