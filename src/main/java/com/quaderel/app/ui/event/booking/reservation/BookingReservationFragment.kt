package com.quaderel.app.ui.event.booking.reservation

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Toast
import android.text.format.DateFormat
import androidx.fragment.app.Fragment
import app.booking.BookingFragmentArgs
import app.booking3.BookingReservationViewModel
import app.booking3.DropdownClickListener
import app.booking3.DropdownFocusListener
import app.booking3.DropdownItemClickListener
import app.booking3.ItemClickListener
import app.booking3.ReservationClickListener
import app.booking3.ReservationEditorActionListener
import app.booking3.ReservationTextWatcher
import app.booking3.SearchEditorActionListener
import app.ui.onboarding.DialogFitLayoutListener
import com.quaderel.app.ui.main.MainViewModel
import com.quaderel.kongresmeblarstwa.R
import com.rengwuxian.materialedittext.MaterialAutoCompleteTextView
import factory.ViewModelFactory
import lifecycle.ViewModelProviders
import support.injectFragment
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject

/**
 * The booking reservation screen (no first-commit file holds it), opened from my bookings with the
 * booking component: a time frame, a building and a room are picked from three dropdowns, each pick
 * clearing the ones after it (the app/booking3 listeners), and the reserve button books them.
 */
class BookingReservationFragment : Fragment() {

    @Inject lateinit var viewModelFactory: ViewModelFactory

    private val reservationViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory)[BookingReservationViewModel::class.java]
    }

    /** Whether a room has been picked once; the first pick turns room choice off. */
    var firstSelectionDone = false

    /** Whether the room field takes a pick. */
    val roomsEnabled = AtomicBoolean(true)

    /** Whether the room field's send action has sent the reservation; cleared when its outcome is known. */
    @JvmField var isLoadRequested = false

    /** Whether a reservation waits to be sent; cleared as it is sent. */
    @JvmField val loadPending = AtomicBoolean(false)

    fun getViewModel(): BookingReservationViewModel = reservationViewModel

    /** Shows the state in the views: the room field is on while [roomsEnabled] holds. */
    fun updateViews() {
        findFragmentViewById(R.id.booking_reservation_room_autocomplete)?.isEnabled = roomsEnabled.get()
    }

    override fun onAttach(context: Context) {
        injectFragment()
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_booking_reservation, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val root = view.findViewById<ViewGroup>(R.id.booking_reservation_root_layout)
        root.viewTreeObserver.addOnGlobalLayoutListener(DialogFitLayoutListener(1, root, this))
        val time = view.findViewById<MaterialAutoCompleteTextView>(R.id.booking_reservation_time_autocomplete)
        val building = view.findViewById<MaterialAutoCompleteTextView>(R.id.booking_reservation_building_autocomplete)
        val room = view.findViewById<MaterialAutoCompleteTextView>(R.id.booking_reservation_room_autocomplete)
        time.onItemClickListener = DropdownItemClickListener(this, 1)
        time.setOnEditorActionListener(ReservationEditorActionListener(this, 1))
        time.addTextChangedListener(ReservationTextWatcher(this, 0))
        building.onItemClickListener = DropdownItemClickListener(this, 2)
        building.setOnEditorActionListener(ReservationEditorActionListener(this, 2))
        building.addTextChangedListener(ReservationTextWatcher(this, 1))
        building.setOnClickListener(DropdownClickListener(building, 1))
        building.onFocusChangeListener = DropdownFocusListener(building, 1)
        room.onItemClickListener = ItemClickListener(this, room, 0)
        room.setOnEditorActionListener(SearchEditorActionListener(this, room))
        room.addTextChangedListener(ReservationTextWatcher(this, 3))
        room.setOnClickListener(DropdownClickListener(room, 2))
        room.onFocusChangeListener = DropdownFocusListener(room, 2)
        view.findViewById<View>(R.id.booking_reservation_button).setOnClickListener(ReservationClickListener(this, 0))

        val viewModel = getViewModel()
        viewModel.selectedDaySlots.observe(viewLifecycleOwner) { slots -> fill(time, slots.map { it.value }) }
        viewModel.distinctBuildings.observe(viewLifecycleOwner) { places -> fill(building, places.map { it.bookingRoomName }) }
        viewModel.roomOptions.observe(viewLifecycleOwner) { places -> fill(room, places.map { it.bookingSpaceRoomName }) }
        viewModel.successState.observe(viewLifecycleOwner) { made ->
            isLoadRequested = false
            Toast.makeText(requireContext(), if (made) R.string.booking_reservation_made else R.string.booking_reservation_failed,
                Toast.LENGTH_LONG).show()
        }
        viewModel.loadSlots(BookingFragmentArgs.fromBundle(requireArguments()).component,
            ViewModelProviders.of(requireActivity(), viewModelFactory)[MainViewModel::class.java].eventTimezone!!,
            DateFormat.is24HourFormat(requireContext()))
    }

    /** Lists [labels] in the dropdown [field] and empties it (its watcher then clears the picks that hang on it). */
    private fun fill(field: MaterialAutoCompleteTextView, labels: List<String>) {
        field.setAdapter(ArrayAdapter(requireContext(), android.R.layout.simple_dropdown_item_1line, labels))
        field.setText("", false)
    }

    /** Looks a view up in the fragment's view; null before the view exists. */
    fun findFragmentViewById(id: Int): View? = view?.findViewById(id)

    /** The same look-up, under the name the form's listeners call. */
    fun findCachedView(id: Int): View? = findFragmentViewById(id)

    /** Moves focus to the dropdown [field], which opens its list (its focus listener). */
    fun focusDropdown(field: MaterialAutoCompleteTextView) {
        field.requestFocus()
    }

    /** Sends the reservation the form holds. */
    fun loadContent() = getViewModel().createReservation()

    /** The submit button's press: sends the reservation. */
    fun onSubmitClicked() = loadContent()

    /**
     * The time field is a pick-only list: typing is off, and a tap or focus opens the list of
     * time frames (focus lost closes it).
     */
    fun setUpTimeAutocomplete(autocomplete: MaterialAutoCompleteTextView) {
        autocomplete.keyListener = null
        autocomplete.threshold = 0
        autocomplete.setOnClickListener(DropdownClickListener(autocomplete, 0))
        autocomplete.onFocusChangeListener = DropdownFocusListener(autocomplete, 0)
    }

    companion object {
        const val DEFAULT_ID = 0
    }
}
