package app.booking;

/**
 * What the booking screen shows after a reload: loading, success or error (one subclass each).
 */
public abstract class BookingState {
}
