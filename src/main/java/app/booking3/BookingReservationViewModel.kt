package app.booking3

import androidx.lifecycle.ViewModel
import androidx.lifecycle.j0_2
import booking.BookingPlace
import com.quaderel.domain.common.rx.Optional
import com.quaderel.domain.validation.ValidationResultDomainModel
import validation.ValidationResult

/**
 * The booking reservation screen's state (no first-commit file holds it): only the members that
 * the room field's pick (ItemClickListener) and the form's callbacks (ObserveFormFields1-6) read and set.
 */
class BookingReservationViewModel : ViewModel() {

    /** The rooms that the room field lists, in its order. */
    @JvmField val roomOptions = j0_2<List<BookingPlace>>()

    /** The room picked for the reservation, wrapped so that no pick is a value too. */
    @JvmField val reservationResult = j0_2<Optional<BookingPlace>>()

    /** Each check of the form's fields, for the screen to show the field's error. */
    @JvmField val errorState = j0_2<ValidationResult>()

    /** Whether the reservation was made. */
    @JvmField val successState = j0_2<Boolean>()

    /** Whether a day is picked. */
    @JvmField val selectedDayState = j0_2<Boolean>()

    /** Whether a time slot is picked. */
    @JvmField val selectedSlotState = j0_2<Boolean>()

    /** Whether every field passed its check. */
    @JvmField val validationState = j0_2<Boolean>()

    /** Whether the form as a whole is valid (ValidState or InvalidState), for the confirm button. */
    @JvmField val loadingState = j0_2<ValidationResultDomainModel>()
}
