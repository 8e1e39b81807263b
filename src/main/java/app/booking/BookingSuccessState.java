/*
 * Shared state sent after a successful reservation load when notifyUser is set.
 */
package app.booking;

public final class BookingSuccessState extends BookingState {
    public static final BookingSuccessState INSTANCE = new BookingSuccessState();
}
