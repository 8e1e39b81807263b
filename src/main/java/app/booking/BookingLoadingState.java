/*
 * Shared booking state instance carrying no data beyond its type.
 */
package app.booking;

public final class BookingLoadingState extends BookingState {
    public static final BookingLoadingState INSTANCE = new BookingLoadingState();
}
