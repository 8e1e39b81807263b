package com.quaderel.app.ui.event.booking.reservation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.quaderel.kongresmeblarstwa.R
import com.rengwuxian.materialedittext.MaterialAutoCompleteTextView

/**
 * The booking reservation screen (no first-commit file holds it): only the members that
 * DialogFitLayoutListener calls on it. Its layout holds the time autocomplete in a scroll view.
 */
class BookingReservationFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_booking_reservation, container, false)

    /** Looks a view up in the fragment's view; null before the view exists. */
    fun findFragmentViewById(id: Int): View? = view?.findViewById(id)

    /**
     * The time field is a pick-only list: typing is off, and a tap or focus opens the list of
     * time frames.
     */
    fun setUpTimeAutocomplete(autocomplete: MaterialAutoCompleteTextView) {
        autocomplete.keyListener = null
        autocomplete.threshold = 0
        autocomplete.setOnClickListener { autocomplete.showDropDown() }
        autocomplete.setOnFocusChangeListener { _, hasFocus -> if (hasFocus) autocomplete.showDropDown() }
    }

    companion object {
        const val DEFAULT_ID = 0
    }
}
