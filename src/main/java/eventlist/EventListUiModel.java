package eventlist;

/** The state of a "see all" event list: the events near the user or one of the platform's lists, as a paged list. */
public abstract class EventListUiModel {
}
