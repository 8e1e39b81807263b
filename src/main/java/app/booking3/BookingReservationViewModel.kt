package app.booking3

import androidx.lifecycle.ViewModel
import androidx.lifecycle.j0_2
import booking.BookingPlace
import com.quaderel.domain.common.rx.Optional

/**
 * The booking reservation screen's state (no first-commit file holds it): only the members that
 * the room field's pick (ItemClickListener) reads and sets.
 */
class BookingReservationViewModel : ViewModel() {

    /** The rooms that the room field lists, in its order. */
    @JvmField val roomOptions = j0_2<List<BookingPlace>>()

    /** The room picked for the reservation, wrapped so that no pick is a value too. */
    @JvmField val reservationResult = j0_2<Optional<BookingPlace>>()
}
