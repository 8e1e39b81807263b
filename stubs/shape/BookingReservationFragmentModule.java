// Stand-in for one of the maps SDK's two size strategies under the name shape.BookingReservationFragmentModule (the default one).
package shape;

public class BookingReservationFragmentModule extends a3.d_2 {
}
