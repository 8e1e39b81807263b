/*
 * Stateless action shared as INSTANCE. AttendeesRequestObserver posts it after a failed
 * non-refresh load.
 */
package event.attendees;

public final class ResetFilters extends AttendeesAction {

    public static final ResetFilters INSTANCE = new ResetFilters();

}
