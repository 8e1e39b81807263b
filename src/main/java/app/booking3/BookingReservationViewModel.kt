package app.booking3

import androidx.lifecycle.ViewModel
import androidx.lifecycle.j0_2
import app.booking.jobs.BookingLoadTask
import app.booking.jobs.BookingsLoadTask
import booking.BookingPlace
import booking.CreateBookingReservationDomainBody
import booking.SlotOption
import booking.SlotTime
import com.quaderel.app.ui.event.booking.reservation.BookingReservationViewModelObserveFormFields2
import com.quaderel.data.storage.booking.BookingStorage
import com.quaderel.domain.common.rx.Optional
import com.quaderel.domain.component.model.ComponentDomainModel
import com.quaderel.domain.validation.ValidationResultDomainModel
import components.ComponentRequest
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import org.joda.time.DateTime
import app.dates.EventDateUtilsKt
import validation.ValidationResult
import yl.DaySlots

/**
 * The booking reservation screen's state (no first-commit file holds it): the booking component's
 * free slots, loaded through the booking storage of [loadSlotsUseCase], offered field by field
 * (time frame, then building, then room, as the form's pick listeners set them), and the
 * reservation of the picked slot and room, sent through the storage of [createReservationUseCase].
 */
class BookingReservationViewModel(
    @JvmField val loadSlotsUseCase: BookingLoadTask,
    @JvmField val createReservationUseCase: BookingsLoadTask
) : ViewModel() {

    /** The time frames of the free slots, as the time field lists them (id: the position, value: the text). */
    @JvmField val selectedDaySlots = j0_2<List<SlotTime>>()

    /** The time frame picked. */
    @JvmField val selectedSlot = j0_2<Optional<SlotTime>>()

    /** Every place free in the picked time frame. */
    @JvmField val buildingOptions = j0_2<List<BookingPlace>>()

    /** The buildings of [buildingOptions], one place each, as the building field lists them. */
    @JvmField val distinctBuildings = j0_2<List<BookingPlace>>()

    /** The building picked. */
    @JvmField val selectedBuilding = j0_2<Optional<BookingPlace>>()

    /** A place picked straight from [buildingOptions] (the place pick, DropdownItemClickListener's branch 0). */
    @JvmField val selectedBuildingRooms = j0_2<Optional<BookingPlace>>()

    /** The rooms of the picked building in the picked time frame, as the room field lists them. */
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

    private lateinit var component: ComponentDomainModel
    private lateinit var eventTimezone: String
    private var is24HourFormat = true
    private var slots: List<SlotOption> = emptyList()
    private val disposables = CompositeDisposable()

    init {
        distinctBuildings.addSource(selectedSlot) { time ->
            buildingOptions.value = slotsAt(time.value).map { it.place }
            distinctBuildings.value = buildingOptions.value!!.distinctBy { it.bookingRoomName }
        }
        roomOptions.addSource(selectedBuilding) { building ->
            roomOptions.value = buildingOptions.value.orEmpty().filter { it.bookingRoomName == building.value?.bookingRoomName }
        }
    }

    /** Loads the free slots of the booking [component] and lists their time frames, in the event's [eventTimezone] as my bookings shows them. */
    fun loadSlots(component: ComponentDomainModel, eventTimezone: String, is24HourFormat: Boolean) {
        this.component = component
        this.eventTimezone = eventTimezone
        this.is24HourFormat = is24HourFormat
        val storage = loadSlotsUseCase.bookingRepository as BookingStorage
        disposables.add(loadSlotsUseCase.applySchedulers<Single<List<DaySlots>>>(
            storage.getAvailableSessionSlots(ComponentRequest(component.eventId, component.id))
        ).subscribe({ days ->
            slots = days.flatMap { it.slots }
            selectedDaySlots.value = slots.map(::timeFrame).distinct().mapIndexed { index, frame -> SlotTime(index, frame) }
        }, { selectedDaySlots.value = emptyList() }))
    }

    /** Books the picked room in the picked time frame; [successState] tells the outcome. Without a room, nothing is sent. */
    fun createReservation() {
        val room = reservationResult.value?.value ?: return
        val slot = slotsAt(selectedSlot.value?.value).first { it.place == room }
        val storage = createReservationUseCase.bookingRepository as BookingStorage
        val outcome = BookingReservationViewModelObserveFormFields2(this)
        disposables.add(createReservationUseCase.applySchedulers<Single<Any>>(storage.createReservation(
            CreateBookingReservationDomainBody(component.eventId, component.id, slot.day.id, slot.timeStart,
                slot.timeEnd, room.bookingRoomId, slot.filters.firstOrNull()?.id ?: 0, slot.id)
        )).subscribe({ outcome(true) }, { outcome(false) }))
    }

    private fun slotsAt(time: SlotTime?): List<SlotOption> = slots.filter { time != null && timeFrame(it) == time.value }

    private fun timeFrame(slot: SlotOption): String =
        "${slot.day.date}  ${time(slot.timeStart)} - ${time(slot.timeEnd)}"

    private fun time(isoTime: String): String =
        EventDateUtilsKt.formatTimeOfDay(DateTime(isoTime).millis, is24HourFormat, eventTimezone)

    override fun onCleared() = disposables.clear()
}
