/*
 * Shared state sent when a reservation load fails and notifyUser is set.
 */
package app.booking;

public final class BookingErrorState extends BookingState {
    public static final BookingErrorState INSTANCE = new BookingErrorState();
}
