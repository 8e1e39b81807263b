/*
 * Shows the accepted reservations of a booking component for one chosen day, and lets the user
 * cancel a reservation or open the onboarding popup. onViewCreated first touches the lazy booking
 * view model, which registers its observers. It then sets up the day strip, buttons, list adapter
 * and navigation listener, and starts loading reservations. Day, list and status updates reach the
 * UI only through those observers. A separate pusher view model reloads the list when a push
 * message names the current component. The day picker and refreshData both reassign selectedDay or
 * selectedBookingType so that dependent observers run again.
 */
package com.quaderel.app.ui.event.booking

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.NavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import base.BaseFragment
import client.ClientModule
import com.google.android.material.button.MaterialButton
import com.quaderel.app.extension.handleError
import com.quaderel.app.extension.navigateSafely
import com.quaderel.app.extension.showFragmentSnackbar
import com.quaderel.app.ui.event.booking.adapters.BookingReservationsRecyclerAdapter
import com.quaderel.app.ui.main.MainViewModel
import com.quaderel.app.ui.pusher.ComponentUpdateMessage
import com.quaderel.app.ui.pusher.PusherViewModel
import com.quaderel.app.ui.widget.EmptyStatePlaceholder
import com.quaderel.app.ui.widget.dayslayout.list.DaysLayout
import com.quaderel.app.ui.widget.meetingappbar.MeetingAppBar
import com.quaderel.domain.component.info.ComponentInfoModelMapper
import com.quaderel.domain.event.model.EventColorsDomainModel
import com.quaderel.kongresmeblarstwa.R
import injection.injectFragment
import javax.inject.Inject
import app.booking2.BookingListener
import app.booking.BookingErrorState
import app.booking.BookingFragmentArgs
import app.booking.BookingLoadingState
import app.booking.BookingSuccessState
import app.booking.BookingViewModel
import livedata.observeExt
import navigation.navController
import app.progress.ProgressOverlayIndicator
import provider.DateLabel
import com.quaderel.domain.booking.model.BookingReservationDomainModel as BookingReservation
import androidx.core.content.ContextCompat
import util.Optional
import viewmodel.ViewModelFactory
import visibility.hide
import visibility.show

class BookingAcceptedFragment : BaseFragment(), BookingListener {

    companion object {
        const val classInitMarker = 0
    }

    val navArgs: BookingFragmentArgs by navArgs()

    /** The view model, as the click listener reads it. */
    fun getBookingViewModel() = _bookingViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private lateinit var _eventColors: EventColorsDomainModel

    /**
     * Computed once, from the component in the navigation arguments, on first use: in
     * onViewCreated for the onboarding check, or when the popup is opened.
     */
    private val _bookingComponentInfo by lazy {
        ComponentInfoModelMapper.getBookingComponentInfo(navArgs.component)
    }

    private val _bookingViewModel: BookingViewModel by lazy {

        DateLabel.ofFragment(this, viewModelFactory)
            .get(BookingViewModel::class.java)
            .apply {

                // Each state shows one snackbar: loading shows the cancellation text on green,
                // error the offline text on red, success the refreshed text on green. Any other
                // state shows nothing.
                observeExt(this@BookingAcceptedFragment, eventLiveData) {
                    when {

                        it is BookingLoadingState -> {
                            showFragmentSnackbar(
                                this@BookingAcceptedFragment,
                                getString(R.string.booking_alert_reservation_canceled),
                                R.color.snackbar_green_background_color
                            )
                        }

                        it is BookingErrorState -> {
                            showFragmentSnackbar(
                                this@BookingAcceptedFragment,
                                getString(R.string.connection_offline_text),
                                R.color.snackbar_red_background_color
                            )
                        }

                        it is BookingSuccessState -> {
                            showFragmentSnackbar(
                                this@BookingAcceptedFragment,
                                getString(R.string.connection_refreshed_successfully),
                                R.color.snackbar_green_background_color
                            )
                        }
                    }
                }

                observeExt(this@BookingAcceptedFragment, daysWithMeetings) {
                    // The day strip gets the list before its visibility is set; a null or empty
                    // list hides the strip.
                    requireView().findViewById<DaysLayout>(R.id.booking_accepted_days_layout).setDays(it)

                    if (it.isNullOrEmpty()) {
                        requireView().findViewById<DaysLayout>(R.id.booking_accepted_days_layout).hide()
                    } else {
                        requireView().findViewById<DaysLayout>(R.id.booking_accepted_days_layout).show()
                    }

                    // Assigning the current value makes selectedDay notify its observers again, so
                    // they rerun for the new list of days.
                    selectedDay.value = selectedDay.value
                }

                observeExt(this@BookingAcceptedFragment, reservationsOfSelectedDay) {
                    @Suppress("UNCHECKED_CAST") _bookingReservationsRecyclerAdapter.setItems(it as List<Any>)

                    if (it.isNullOrEmpty()) {
                        requireView().findViewById<RecyclerView>(R.id.booking_accepted_recycler_view).hide()
                        requireView().findViewById<EmptyStatePlaceholder>(R.id.booking_accepted_empty_placeholder).show()
                    } else {
                        requireView().findViewById<EmptyStatePlaceholder>(R.id.booking_accepted_empty_placeholder).hide()
                        requireView().findViewById<RecyclerView>(R.id.booking_accepted_recycler_view).show()

                        if (!acceptedTracked) {

                            val deepLink = navArgs.deepLink

                            if (deepLink != null) {
                                // The fifth slash-separated segment; for "a/b/c/d/e" that is "e",
                                // and a link with fewer than five segments gives null.
                                val deepLinkReservation = deepLink.split("/").elementAtOrNull(4)

                                // The outcome of this section check is not used further.
                                deepLinkReservation?.let { section -> section == "accepted" }

                                // Set only when a deep link is present, so without one this branch
                                // is entered again on every non-empty update.
                                acceptedTracked = true
                            }
                        }
                    }
                }


                // Errors from the accepted-reservations network observer go to the shared
                // handleError routine for this fragment.
                observeExt(this@BookingAcceptedFragment, acceptedNetworkObserver) {
                    handleError(this@BookingAcceptedFragment, it)
                }
            }
    }


    private var acceptedTracked = false

    /**
     * On any destination change the booking type is reset to Accepted with this fragment's
     * component.
     */
    private val destinationListener = NavController.OnDestinationChangedListener { _, _, _ ->
        _bookingViewModel.selectedBookingType.value = BookingFragmentType.Accepted(navArgs.component)
    }

    private val _mainViewModel: MainViewModel by lazy {
        // Needs the fragment to be attached, since activity is force-unwrapped.
        DateLabel.ofActivity(activity!!, viewModelFactory)
            .get(MainViewModel::class.java)
    }

    private val _pusherViewModel: PusherViewModel by lazy {
        DateLabel.ofActivity(activity!!, viewModelFactory)
            .get(PusherViewModel::class.java)
            .apply {

                // Reloads only for a ComponentUpdateMessage whose componentId matches the selected
                // component's id. A missing component is ruled out first, so the -1 fallback never
                // applies; id 7 with message id 7 reloads, id 7 with id 8 does not.
                observeExt(this@BookingAcceptedFragment, userLiveData) {
                    if (it is ComponentUpdateMessage &&
                        _bookingViewModel.selectedBookingType.value?.component != null &&
                        _bookingViewModel.selectedBookingType.value?.component?.id ?: -1 == it.componentId
                    ) {
                        _bookingViewModel.loadReservations(false)
                    }
                }
            }
    }

    lateinit var _bookingReservationsRecyclerAdapter: BookingReservationsRecyclerAdapter

    /**
     * Tapping a reservation row cancels it through the view model; the result arrives as an event
     * state above.
     */
    override fun onBookingClick(reservation: BookingReservation) {
        _bookingViewModel.cancelReservation(reservation)
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so viewModelFactory is set before any lazy view
        // model is created.
        injectFragment()
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_booking_accepted, container, false)
    }

    override fun refreshData() {
        // Re-emits the selected day so its observers recompute without a new network call.
        _bookingViewModel.selectedDay.value = _bookingViewModel.selectedDay.value
    }

    override fun clearData() {}

    override fun onDestroyView() {
        // Pairs with the registration in onViewCreated, so each created view adds and removes the
        // listener once.
        navController.removeOnDestinationChangedListener(destinationListener)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // This is the first access to the lazy view model, which attaches its observers, and it
        // marks the type as Accepted.
        _bookingViewModel.selectedBookingType.value = BookingFragmentType.Accepted(navArgs.component)

        ClientModule(
            fragment = this,
            progressIndicator = ProgressOverlayIndicator(this),
            networkStateLiveDataForRepeat = _bookingViewModel.pendingNetworkObserver
        )

        // Event colors must be available here; a null throws a NullPointerException.
        _eventColors = _mainViewModel.getEventColors()!!

        // parseColor throws IllegalArgumentException for strings it cannot read, such as a bare
        // "red1".
        val primaryColor = Color.parseColor(_eventColors.primaryColor)
        val secondaryColor = Color.parseColor(_eventColors.secondaryColor)

        requireView().findViewById<DaysLayout>(R.id.booking_accepted_days_layout).setup(
            _eventColors
        ) {
            // Wraps the picked day, then reassigns the booking type so its observers rerun with
            // the new day.
            _bookingViewModel.selectedDay.value = Optional(it)
            _bookingViewModel.selectedBookingType.value = _bookingViewModel.selectedBookingType.value
        }

        requireView().findViewById<MaterialButton>(R.id.booking_accepted_add_reservation_button).apply {
            backgroundTintList = ColorStateList.valueOf(primaryColor)
            setTextColor(secondaryColor)
        }

        (activity?.findViewById<MeetingAppBar>(R.id.main_toolbar))?.setOnInfoClickListener {
            navigateToBooking()
        }

        requireView().findViewById<MaterialButton>(R.id.booking_accepted_add_reservation_button).setOnClickListener {
            // The listener gets this fragment and reads the view model through
            // getBookingViewModel.
            app.booking.BookingAcceptedClickListener(this, 0).onClick(it)
        }

        requireView().findViewById<EmptyStatePlaceholder>(R.id.booking_accepted_empty_placeholder).setOnClickListener {
            app.booking.BookingAcceptedClickListener(this, 0).onClick(it)
        }

        // Any navigation, including the return from the onboarding popup, puts the type back to
        // Accepted.
        navController.addOnDestinationChangedListener(destinationListener)

        // Needs the event timezone to be non-null; a null throws.
        _bookingReservationsRecyclerAdapter = BookingReservationsRecyclerAdapter(
            _eventColors,
            _mainViewModel.getEventTimezone()!!,
            this
        )

        // Fills the new adapter right away with any list the view model already holds, for example
        // after the view is recreated.
        _bookingViewModel.reservationsOfSelectedDay.value?.let {
            @Suppress("UNCHECKED_CAST") _bookingReservationsRecyclerAdapter.setItems(it as List<Any>)
        }

        with(requireView().findViewById<RecyclerView>(R.id.booking_accepted_recycler_view)) {
            this.addItemDecoration(
                DividerItemDecoration(this.context, DividerItemDecoration.VERTICAL).apply {
                    // The divider drawable is force-unwrapped, so the resource must exist.
                    setDrawable(
                        ContextCompat.getDrawable(requireContext(), R.drawable.item_space_divider_1dp)!!
                    )
                }
            )
            this.adapter = _bookingReservationsRecyclerAdapter
        }

        _bookingViewModel.loadReservations(false)

        // Only touches the lazy pusher view model so that its push observer gets registered.
        _pusherViewModel

        if (_bookingComponentInfo.onboardingVisible) {

            // A missing component id counts as already seen, so no popup is shown.
            val shouldShowOnboarding =
                _bookingViewModel.selectedBookingType.value?.component?.id?.let {
                    !_bookingViewModel.bookingSharedPreferencesRepository.isBookingOnboardingSeen(it)
                } ?: false

            if (shouldShowOnboarding) {

                // Marked as seen before navigating, so the popup opens once per component id.
                _bookingViewModel.selectedBookingType.value?.component?.id?.let {
                    _bookingViewModel.bookingSharedPreferencesRepository.setBookingOnboardingSeen(it)
                }

                navigateToBooking()
            }
        }
    }

    /**
     * Relies on _eventColors set in onViewCreated; calling this earlier throws
     * UninitializedPropertyAccessException.
     */
    private fun navigateToBooking() {
        navigateSafely(
            this,
            BookingFragmentDirections.actionBookingToBookingOnboardingPopup(
                navArgs.component.id,
                _bookingComponentInfo,
                _eventColors
            )
        )
    }

}
