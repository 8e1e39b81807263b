/*
 * Shows the pending reservations for the component in the navigation arguments, either as a list
 * or as an empty placeholder, with an add-meeting button coloured from the event colours. The
 * booking view model is created lazily. That first creation registers the observers that fill the
 * adapter and switch between list and placeholder, so the observers are added once per fragment
 * instance. onViewCreated marks the selected type as Pending, builds a fresh adapter, fills it
 * from any reservations already held and attaches it. Tapping a reservation asks the view model to
 * cancel it.
 */
package com.quaderel.app.ui.event.booking

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import app.booking.BookingFragmentArgs
import app.booking.BookingPendingClickListener
import booking.BookingUIModel
import app.booking.BookingViewModel
import app.booking2.BookingListener
import app.progress.ProgressOverlayIndicator
import support.injectFragment
import views.hide
import views.show
import androidx.core.content.ContextCompat
import com.google.android.material.button.MaterialButton
import com.quaderel.app.extension.handleError
import com.quaderel.app.ui.event.booking.adapters.BookingReservationsRecyclerAdapter
import com.quaderel.app.ui.main.MainViewModel
import com.quaderel.app.ui.widget.EmptyStatePlaceholder
import com.quaderel.domain.component.info.ComponentInfoModelMapper
import com.quaderel.domain.event.model.EventColorsDomainModel
import com.quaderel.kongresmeblarstwa.R
import base.BaseFragment
import livedata.observe
import network.ClientModule
import lifecycle.ViewModelProviders
import factory.ViewModelFactory
import com.quaderel.domain.booking.model.BookingReservationDomainModel as BookingReservation
import javax.inject.Inject

class BookingPendingFragment : BaseFragment(), BookingListener {

    companion object {
        const val DEFAULT_POSITION = 0
    }

    @Inject lateinit var viewModelFactory: ViewModelFactory
    @JvmField val args: Lazy<BookingFragmentArgs> = navArgs()

    /**
     * The pending observer writes to the lateinit adapter. The adapter must be assigned before
     * that observer first delivers a value, or the access throws.
     */
    private val _bookingViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory)[BookingViewModel::class.java].also {
            observe(it.eventLiveData) { event -> updateFragmentState(event) }
            observe(it.pendingReservations) { pendingReservations ->
                _reservationsRecyclerAdapter.setItems(pendingReservations)
                when {
                    // A null list counts as empty, so a missing value also shows the placeholder.
                    pendingReservations.isNullOrEmpty() -> {
                        requireView().findViewById<RecyclerView>(R.id.booking_pending_recycler_view).hide()
                        requireView().findViewById<EmptyStatePlaceholder>(R.id.booking_pending_empty_placeholder)
                            .show()
                    }
                    else -> {
                        requireView().findViewById<EmptyStatePlaceholder>(R.id.booking_pending_empty_placeholder)
                            .hide()
                        requireView().findViewById<RecyclerView>(R.id.booking_pending_recycler_view).show()
                    }
                }
            }
            observe(it.acceptedNetworkObserver) { networkUIModel -> handleError(networkUIModel) }
        }
    }

    /** The view model, as the lazy value the click listener reads. */
    @JvmField
    val bookingViewModel: Lazy<BookingViewModel> = lazy { _bookingViewModel }

    /**
     * Uses the activity scope so colours and timezone come from the shared main view model. Throws
     * if the fragment is not attached to an activity.
     */
    private val _mainViewModel by lazy {
        ViewModelProviders.of(activity!!, viewModelFactory)[MainViewModel::class.java]
    }

    private lateinit var _eventColors: EventColorsDomainModel
    private lateinit var _reservationsRecyclerAdapter: BookingReservationsRecyclerAdapter

    override fun onAttach(context: Context) {
        injectFragment()
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_booking_pending, container, false)

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        ComponentInfoModelMapper.getBookingComponentInfo(args.value.component)
        // This first access of the lazy view model also registers its observers.
        _bookingViewModel.selectedBookingType.value = BookingFragmentType.Pending(args.value.component)
        ClientModule(this, ProgressOverlayIndicator(this), _bookingViewModel.pendingNetworkObserver)
        // Throws when the main view model has no colours yet, so this screen needs them loaded
        // beforehand.
        _eventColors = _mainViewModel.eventColors!!

        // parseColor throws IllegalArgumentException for a string it cannot parse.
        val primaryColor = Color.parseColor(_eventColors.primaryColor)
        val textColor = Color.parseColor(_eventColors.accentColor)
        requireView().findViewById<MaterialButton>(R.id.booking_pending_add_meeting_button).also {
            it.backgroundTintList = ColorStateList.valueOf(primaryColor)
            it.setTextColor(textColor)
        }
        // The button and the empty placeholder use the same listener class, told apart by the
        // second argument.
        requireView().findViewById<MaterialButton>(R.id.booking_pending_add_meeting_button)
            .setOnClickListener(BookingPendingClickListener(this, 0))
        requireView().findViewById<EmptyStatePlaceholder>(R.id.booking_pending_empty_placeholder)
            .setOnClickListener(BookingPendingClickListener(this, 1))

        // The timezone is force-unwrapped as well, with the same precondition as the colours.
        _reservationsRecyclerAdapter = BookingReservationsRecyclerAdapter(
            _eventColors,
            _mainViewModel.eventTimezone!!,
            this
        )
        // The adapter was just replaced, so it is filled from the current value here. Showing the
        // list or the placeholder is left to the observer.
        _bookingViewModel.pendingReservations.value?.let { _reservationsRecyclerAdapter.setItems(it) }
        requireView().findViewById<RecyclerView>(R.id.booking_pending_recycler_view).also {
            it.addItemDecoration(DividerItemDecoration(it.context, DividerItemDecoration.VERTICAL).apply {
                // Throws if the divider drawable cannot be loaded.
                setDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.item_space_divider_1dp)!!)
            })
            it.adapter = _reservationsRecyclerAdapter
        }
    }

    // The pending tab does not react to the booking UI state.
    private fun updateFragmentState(bookingUIModel: BookingUIModel) {
    }

    /**
     * Setup happens in onViewCreated, so these base hooks stay empty here.
     */
    override fun setupViews() {
    }

    override fun setupObservers() {
    }

    /**
     * Cancels the tapped reservation through the view model, with no confirmation step in this
     * class.
     */
    override fun onBookingClick(reservation: BookingReservation) {
        _bookingViewModel.cancelReservation(reservation)
    }
}
