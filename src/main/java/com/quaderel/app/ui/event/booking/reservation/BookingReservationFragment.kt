package com.quaderel.app.ui.event.booking.reservation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.booking3.BookingReservationViewModel
import app.booking3.DropdownClickListener
import app.booking3.DropdownFocusListener
import com.quaderel.kongresmeblarstwa.R
import com.rengwuxian.materialedittext.MaterialAutoCompleteTextView
import java.util.concurrent.atomic.AtomicBoolean

/**
 * The booking reservation screen (no first-commit file holds it): only the members that
 * DialogFitLayoutListener and the room field's pick (ItemClickListener) call on it. Its layout holds
 * the time and room autocompletes in a scroll view.
 */
class BookingReservationFragment : Fragment() {

    private val reservationViewModel by lazy { ViewModelProvider(this).get(BookingReservationViewModel::class.java) }

    /** Whether a room has been picked once; the first pick turns room choice off. */
    var firstSelectionDone = false

    /** Whether the room field takes a pick. */
    val roomsEnabled = AtomicBoolean(true)

    fun getViewModel(): BookingReservationViewModel = reservationViewModel

    /** Shows the state in the views: the room field is on while [roomsEnabled] holds. */
    fun updateViews() {
        findFragmentViewById(R.id.booking_reservation_room_autocomplete)?.isEnabled = roomsEnabled.get()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_booking_reservation, container, false)

    /** Looks a view up in the fragment's view; null before the view exists. */
    fun findFragmentViewById(id: Int): View? = view?.findViewById(id)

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
