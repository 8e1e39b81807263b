/*
 * Lets the user pick a day, a time slot and a place, and sets up the screen for a meeting with one
 * person, in one of two forms chosen by the component's type. The semi form lists suggested slots
 * and a place spinner that is filled from the chosen slot. The free form adds a custom start time,
 * a duration bar and a grid of places. Each form has its own view model, and the fragment forwards
 * clicks to it. LiveData observers on that view model push days, slots, places and view events
 * back into the cached views. Network status from the activity's MainViewModel decides whether
 * availability is fetched or the empty state is shown.
 */
package com.quaderel.app.ui.event.pelravan.meeting

import agenda.domain.AgendaDay
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import pelravan.FreePelraVanType
import pelravan.SemiPelraVanType
import pelravan.TimeSlotDomainModel
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.button.MaterialButton
import com.jaygoo.widget.RangeSeekBar
import com.quaderel.app.extension.clearSearchView
import com.quaderel.app.extension.setEdgeEffectColorFrom
import com.quaderel.app.extension.setupActionBarTitle
import com.quaderel.app.extension.showError
import com.quaderel.app.firebase.analytics.ViewTag
import com.quaderel.app.ui.main.MainActivity
import com.quaderel.app.ui.main.MainViewModel
import com.quaderel.app.ui.widget.EmptyStatePlaceholder
import com.quaderel.app.ui.widget.pelravan.TimeDurationRangeBar
import com.quaderel.app.ui.widget.dayslayout.list.DaysLayout
import com.quaderel.app.ui.widget.person.PersonView
import com.quaderel.app.ui.widget.spinner.MeetingSpinner
import com.quaderel.domain.pelravan.model.PelraVanPlaceTagDomainModel
import com.quaderel.domain.component.info.ComponentInfoModelMapper
import com.quaderel.domain.event.model.EventColorsDomainModel
import com.quaderel.kongresmeblarstwa.R
import com.rengwuxian.materialedittext.MaterialEditText
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog
import dates.timeToStringTimeFormat
import app.ui.common.SpacingItemDecoration
import app.socialmedia.Injectable
import app.progress.ProgressOverlayIndicator
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import layouthandler.GlobalLayoutHandler
import layoutlistener.GlobalLayoutListener
import livedata.observe
import pelravan.meeting.CustomPlaceEditTextVisibilityUpdate
import meeting.FreeTimeErrorUpdate
import meeting.MeetingButtonClickListener
import pelravan.meeting.MeetingFragmentArgs
import pelravan.meeting.BaseState
import pelravan.meeting.MeetingFragmentHolder
import pelravan.meeting.NoPlaceSelectedUpdate
import pelravan.meeting.NoTimeSelectedUpdate
import pelravan.meeting.NoneState
import app.ui.onboarding.OnGlobalLayoutHandler
import pelravan.meeting.PlaceValidationErrorUpdate
import pelravan.meeting.TimePickerButtonTextUpdate
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import places.PlacesSpinnerAdapter
import progress.ScreenTimeTrackerNamed
import app.timerange.TimeDurationRangeListener
import app.analytics.ScreenTimeTracker
import slots.PelraVanPlaceSlotAdapter
import slots.PelraVanTimeSlotAdapter
import slots.SelectedTimeSlot
import slots.TimeSlotItem
import analytics.AnalyticsHolder
import viewext.hide
import viewext.show
import viewext.toPx
import viewmodel.ViewModelFactory

class PelraVanMeetingFragment : Fragment(), Injectable, TimePickerDialog.OnTimeSetListener {
    /**
     * Set in onResume and removed from the activity's root view tree observer in onPause, so a
     * listener is only attached while the fragment is resumed.
     */
    lateinit var _onGlobalLayoutListener: GlobalLayoutListener

    /**
     * Maps a view id to the view found in the current layout. It is emptied in onDestroyView so
     * lookups after a view recreation hit the new hierarchy and not detached views.
     */
    val viewCache = LinkedHashMap<Int, View>()

    /**
     * Lazy, so it is computed from the navigation arguments on first use. Its type field picks the
     * semi or free branch in almost every method here.
     */
    val componentInfo by lazy { ComponentInfoModelMapper.getPelraVanComponentInfo(navArgs.component) }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Carries the component, the person the meeting is with, the create/accept/reschedule type and
     * the navigation origin.
     */
    val navArgs: MeetingFragmentArgs by navArgs()

    /**
     * Read from MainViewModel in onViewCreated and used to tint views and to build the time slot
     * and place adapters, so it must be set before setupTimeSlotsRecyclerView runs.
     */
    lateinit var _eventColors: EventColorsDomainModel
    /**
     * Set in onViewCreated before the time slot adapters are built, because each adapter is given
     * this timezone.
     */
    lateinit var _eventTimezone: String

    /**
     * Holds the slots listed under the other-slots section; updateOtherTimeSlots feeds it and
     * toggles that section's views.
     */
    lateinit var _otherTimeSlotsAdapter: PelraVanTimeSlotAdapter
    lateinit var _commonTimeSlotsAdapter: PelraVanTimeSlotAdapter

    /**
     * Built only in the free branch of onViewCreated. Only the free view model's observer and the
     * free branch of setupTimeSlotsRecyclerView submit to it.
     */
    lateinit var placesRecyclerAdapter: PelraVanPlaceSlotAdapter

    /**
     * Built only in the semi branch of onViewCreated. onTimeSlotSelected clears it before each new
     * set of places is given to the spinner.
     */
    lateinit var _placesAdapter: PlacesSpinnerAdapter

    /**
     * Lazily created through the injected factory, so it must not be touched before onAttach has
     * injected viewModelFactory. Observers are registered only when the component is of the semi
     * type. Because the property is lazy, that happens once per fragment instance, on first
     * access.
     */
    @get:JvmName("getSemiViewModel")
    val semiMeetingViewModel: PelraVanSemiMeetingViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(PelraVanSemiMeetingViewModel::class.java).apply {
            if (componentInfo.type == SemiPelraVanType) {
                observe(viewEvent, ::handleViewEvent)
                observe(daySelection, ::onDaySelected)
                observe(days, ::onRenderDays)
                observe(commonTimeSlots, ::updateCommonTimeSlots)
                observe(otherTimeSlots, ::updateOtherTimeSlots)
            }
        }
    }

    /**
     * Counterpart of the semi view model for the free type. It also observes the place list, which
     * goes straight into the places grid adapter. That adapter must already exist when the first
     * value arrives.
     */
    @get:JvmName("getFreeViewModel")
    val freeMeetingViewModel: PelraVanFreeMeetingViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(PelraVanFreeMeetingViewModel::class.java).apply {
            if (componentInfo.type == FreePelraVanType) {
                observe(viewEvent, ::handleViewEvent)
                observe(daySelection, ::onDaySelected)
                observe(days, ::onRenderDays)
                observe(otherTimeSlots, ::updateOtherTimeSlots)
                observe(places) { placesRecyclerAdapter.submitList(it) }
                observe(commonTimeSlots, ::updateCommonTimeSlots)
            }
        }
    }

    /**
     * Scoped to the activity, so it is shared with other screens. Creating it starts observing the
     * network status, and every new status triggers refreshAvailability.
     */
    val mainViewModel: MainViewModel by lazy {
        ViewModelProviders.of(activity!!, viewModelFactory).get(MainViewModel::class.java).apply {
            observe(networkStatus, ::refreshAvailability)
        }
    }

    /**
     * Also registered as the DaysLayout click callback, so both user taps and the view model's
     * daySelection stream end here and are forwarded to the active view model.
     */
    private fun onDaySelected(day: AgendaDay) {
        when (componentInfo.type) {
            SemiPelraVanType -> {
                // The spinner's places come from a time slot of the chosen day. A new day hides
                // the spinner until onTimeSlotSelected fills and shows it again.
                val meetingPlaceSpinner = getCachedView(R.id.bm_meeting_place_spinner) as MeetingSpinner
                meetingPlaceSpinner.hide()

                semiMeetingViewModel.selectDay(day)
            }
            FreePelraVanType -> {
                freeMeetingViewModel.selectDay(day)
            }
            else -> {}
        }
    }

    /**
     * A null list is rendered as an empty day strip.
     */
    private fun onRenderDays(daysWithSlots: List<AgendaDay>?) {
        (getCachedView(R.id.bm_meeting_days_layout) as DaysLayout).setDays(daysWithSlots ?: emptyList())
        // No days means nothing can be booked. The placeholder text differs by type, then the
        // whole form is swapped for the empty state.
        if (daysWithSlots.isNullOrEmpty()) {
            when (componentInfo.type) {
                is SemiPelraVanType -> {
                    (getCachedView(R.id.bm_meeting_placeholder) as EmptyStatePlaceholder).setText(getString(R.string.business_matching_semi_empty_suggestions_placeholder))
                }
                is FreePelraVanType -> {
                    (getCachedView(R.id.bm_meeting_placeholder) as EmptyStatePlaceholder).setText(getString(R.string.business_matching_free_empty_dates_placeholder))
                }
                else -> {}
            }
            showEmptyState()
        } else {
            showContent()
        }
    }

    /**
     * Called from both the semi spinner and the free places grid. A null place is stored as is,
     * which leaves the view model with no place selected.
     */
    private fun onPlaceSelected(place: PelraVanPlaceTagDomainModel?) {
        when (componentInfo.type) {
            SemiPelraVanType -> {
                semiMeetingViewModel.selectedPlace = place
            }
            FreePelraVanType -> {
                freeMeetingViewModel.selectedPlace = place
            }
            else -> {}
        }
    }

    /**
     * Only the semi type is checked explicitly; any other type goes to the free view model branch.
     */
    private fun onTimeSlotSelected(timeSlot: TimeSlotDomainModel) {
        if (componentInfo.type == SemiPelraVanType) {
            semiMeetingViewModel.selectTimeSlot(timeSlot)

            val meetingPlaceSpinner = getCachedView(R.id.bm_meeting_place_spinner) as MeetingSpinner
            // The adapter is cleared before the spinner gets the new slot's places, so places from
            // a previously chosen slot are not kept.
            _placesAdapter.clear()
            meetingPlaceSpinner.setPlaces(timeSlot.places)
            meetingPlaceSpinner.show()
        } else {
            freeMeetingViewModel.selectTimeSlot(timeSlot)

            // The custom time button mirrors the chosen slot's start, formatted in the event
            // timezone and in 12 or 24 hour style per the device setting.
            val freeTimeButton = getCachedView(R.id.bm_meeting_free_time_picker_button) as MaterialButton
            freeTimeButton.text = timeToStringTimeFormat(
                timeSlot.startTime,
                DateFormat.is24HourFormat(context),
                mainViewModel.getEventTimezone()!!
            )

            val freeRangeBar = getCachedView(R.id.bm_meeting_free_time_duration_range_bar) as TimeDurationRangeBar
            // The duration bar is set to the slot's length. For example, a slot from 10:00 to
            // 10:30 gives 1,800,000 milliseconds.
            freeRangeBar.setTimeDurationInMilliseconds(timeSlot.endTime - timeSlot.startTime)
        }
    }

    /**
     * Reacts to one-off states from either view model. Validation failures show a red snackbar,
     * and NoneState leaves the screen.
     */
    private fun handleViewEvent(event: BaseState) {
        when (event) {
            is NoneState -> {
                // When the user arrived through the choose-person screen, popping back to
                // pelraVanFragment (kept on the stack because inclusive is false) skips that
                // screen. Every other origin simply goes up one level.
                if (navArgs.navigationOrigin == PelraVanMeetingNavigationOrigin.PelraVanChoosePerson) {
                    findNavController().popBackStack(R.id.pelraVanFragment, false)
                } else {
                    findNavController().navigateUp()
                }
            }
            is NoTimeSelectedUpdate -> showError(getString(R.string.business_matching_meeting_validation_time_slot_error), R.color.snackbar_red_background_color)
            is NoPlaceSelectedUpdate -> showError(getString(R.string.business_matching_select_place), R.color.snackbar_red_background_color)
            is CustomPlaceEditTextVisibilityUpdate -> {
                val customPlaceEditText = getCachedView(R.id.bm_meeting_free_custom_place_edit_text) as MaterialEditText
                if (event.isVisible) {
                    // The layout handler is added before the field becomes visible, so it runs on
                    // the layout pass that the visibility change causes.
                    customPlaceEditText.viewTreeObserver.addOnGlobalLayoutListener(GlobalLayoutHandler(1, customPlaceEditText))
                    customPlaceEditText.show()
                } else {
                    customPlaceEditText.hide()
                    // Clearing the text on hide means a custom place typed earlier does not stay
                    // in the hidden field.
                    customPlaceEditText.setText("")
                }
            }
            is TimePickerButtonTextUpdate -> {
                val freeTimeButton = getCachedView(R.id.bm_meeting_free_time_picker_button) as MaterialButton
                freeTimeButton.text = event.text
            }
            is FreeTimeErrorUpdate -> {
                showError(getString(R.string.business_matching_free_time_error), R.color.snackbar_red_background_color)
            }
            is PlaceValidationErrorUpdate -> {
                showError(getString(R.string.business_matching_select_place), R.color.snackbar_red_background_color)
            }
        }
    }

    // Looks up a view of the fragment's layout and caches it by id
    @JvmName("findCachedViewById")
    fun getCachedView(id: Int): View? {
        // Returns the cached view if present; otherwise it searches the fragment's current view.
        val cachedView = viewCache[id]
        if (cachedView != null) {
            return cachedView
        }
        // Returns null while the fragment has no view, that is before onCreateView or after
        // onDestroyView. Callers here cast the result with `as` to a non-null type, which throws
        // on null, so they must only run while the view exists.
        val foundView = view?.findViewById<View>(id) ?: return null
        // Only views that were found are cached, so a missing id is looked up again on each call.
        viewCache[id] = foundView
        return foundView
    }

    /**
     * Exact inverse of showEmptyState: the scroll content and send button are shown and the
     * placeholder hidden.
     */
    fun showContent() {
        (getCachedView(R.id.bm_meeting_nested_scroll_view) as NestedScrollView).show()
        (getCachedView(R.id.bm_meeting_placeholder) as EmptyStatePlaceholder).hide()
        (getCachedView(R.id.bm_meeting_send_button) as MaterialButton).show()
    }

    /**
     * Observer for the suggested slot list and also replayed from setupTimeSlotsRecyclerView.
     */
    fun updateCommonTimeSlots(
        timeSlots: List<TimeSlotItem>?
    ) {
        _commonTimeSlotsAdapter.submitList(timeSlots)
        // A non-empty list brings back the form if the empty state was shown; an empty list leaves
        // the current state as it is.
        if (!timeSlots.isNullOrEmpty()) {
            showContent()
        }

        // In the free form the suggested section needs more than one slot. A single slot hides it,
        // while the semi form shows it for that same single slot.
        if (componentInfo.type == FreePelraVanType) {
            if (timeSlots!!.size > 1) {
                (getCachedView(R.id.bm_meeting_suggested_title_text_view) as TextView).show()
                (getCachedView(R.id.bm_meeting_suggested_time_slots_recycler_view) as RecyclerView).show()
            } else {
                (getCachedView(R.id.bm_meeting_suggested_title_text_view) as TextView).hide()
                (getCachedView(R.id.bm_meeting_suggested_time_slots_recycler_view) as RecyclerView).hide()
            }
        } else {
            // The semi form shows the suggested section whenever at least one slot exists.
            if (timeSlots.isNullOrEmpty()) {
                (getCachedView(R.id.bm_meeting_suggested_title_text_view) as TextView).hide()
                (getCachedView(R.id.bm_meeting_suggested_time_slots_recycler_view) as RecyclerView).hide()
            } else {
                (getCachedView(R.id.bm_meeting_suggested_title_text_view) as TextView).show()
                (getCachedView(R.id.bm_meeting_suggested_time_slots_recycler_view) as RecyclerView).show()
            }
        }
    }

    /**
     * Called on every network status change, on resume and on swipe-to-refresh. Availability is
     * only requested while the active view model has no common slots yet, so a filled list is
     * never reloaded here.
     */
    fun refreshAvailability(
        isConnected: Boolean?
    ) {
        if (componentInfo.type == SemiPelraVanType) {
            // A null LiveData value counts as empty and triggers a fetch for the person from the
            // navigation arguments.
            val shouldFetchSuggestions = semiMeetingViewModel.commonTimeSlots.value.isNullOrEmpty()
            if (shouldFetchSuggestions) {
                if (isConnected == true) {
                    semiMeetingViewModel.fetchAvailability(navArgs.person.id)
                } else {
                    showEmptyState()
                }
                // Leaves once the semi case is handled, so the free block below is not reached for
                // it.
                return
            }
        }

        if (componentInfo.type == FreePelraVanType) {
            val shouldFetchSuggestions = freeMeetingViewModel.commonTimeSlots.value.isNullOrEmpty()
            if (shouldFetchSuggestions) {
                if (isConnected == true) {
                    // A first successful load switches later calls from loadAvailability to
                    // refreshTimeSlots.
                    if (freeMeetingViewModel.isAvailabilityLoaded.get()) {
                        freeMeetingViewModel.refreshTimeSlots()
                    } else {
                        freeMeetingViewModel.loadAvailability()
                    }
                } else {
                    // Offline, or an unknown status (null), with no slots shows the placeholder
                    // and hides the form.
                    showEmptyState()
                }
            }
        }
    }

    /**
     * Observer for the other slots list, also replayed after a view recreation.
     */
    fun updateOtherTimeSlots(
        timeSlots: List<TimeSlotItem>?
    ) {
        _otherTimeSlotsAdapter.submitList(timeSlots)
        if (timeSlots.isNullOrEmpty()) {
            (getCachedView(R.id.bm_meeting_other_time_slots_button) as MaterialButton).hide()
            (getCachedView(R.id.bm_meeting_other_title_text_view) as TextView).hide()
            (getCachedView(R.id.bm_meeting_other_time_slots_recycler_view) as RecyclerView).hide()
        } else {
            // While the list is still collapsed, the button that expands it is shown; once the
            // list is visible, the button is left as it is.
            if ((getCachedView(R.id.bm_meeting_other_time_slots_recycler_view) as RecyclerView).visibility != View.VISIBLE) {
                (getCachedView(R.id.bm_meeting_other_time_slots_button) as MaterialButton).show()
            }
            // If the user's selected slot is inside this list, the list is forced open and the
            // expand button hidden, so the selection stays visible.
            if (timeSlots.any { it is SelectedTimeSlot }) {
                (getCachedView(R.id.bm_meeting_other_time_slots_button) as MaterialButton).hide()
                (getCachedView(R.id.bm_meeting_other_time_slots_recycler_view) as RecyclerView).show()
                (getCachedView(R.id.bm_meeting_other_title_text_view) as TextView).show()
            }
        }
    }

    /**
     * Handles a start time picked in the dialog for the free form.
     */
    fun onCustomTimeSelected(hours: Int, minutes: Int) {
        val timezone = mainViewModel.getEventTimezone()!!
        // Builds the current instant in the event timezone with only hour and minute replaced. The
        // date is today in that zone, and seconds and milliseconds keep their current values, e.g.
        // picking 14:30 at 09:12:45 gives 14:30:45 today.
        val selectedTime = DateTime()
            .withZone(DateTimeZone.forID(timezone))
            .withHourOfDay(hours)
            .withMinuteOfHour(minutes)
        // The view model receives the raw hour and minute, and the DateTime built above only feeds
        // the button label.
        freeMeetingViewModel.setCustomTime(hours, minutes)
        val timeButton = (getCachedView(R.id.bm_meeting_free_time_picker_button) as MaterialButton)
        timeButton.text = timeToStringTimeFormat(
            selectedTime.millis,
            DateFormat.is24HourFormat(context),
            timezone
        )
        // Runs after setCustomTime, so the slots are recalculated after the view model has
        // received the new time.
        freeMeetingViewModel.refreshTimeSlots()
    }

    /** The time picker's choice (opened by the free type's time button) is the meeting's start. */
    override fun onTimeSet(view: TimePickerDialog?, hourOfDay: Int, minute: Int, second: Int) =
        onCustomTimeSelected(hourOfDay, minute)

    /**
     * Hides the form and the send button together, so nothing can be sent while the placeholder is
     * shown.
     */
    fun showEmptyState() {
        (getCachedView(R.id.bm_meeting_placeholder) as EmptyStatePlaceholder).show()
        (getCachedView(R.id.bm_meeting_nested_scroll_view) as NestedScrollView).hide()
        (getCachedView(R.id.bm_meeting_send_button) as MaterialButton).hide()
    }

    /**
     * Sets up injection and screen tracking before the fragment is attached.
     */
    override fun onAttach(
        context: Context
    ) {
        // Injection runs before super.onAttach, the usual dagger-android order, so
        // viewModelFactory is set before any view model is created.
        AndroidSupportInjection.inject(this)

        // A new meeting has no id; accept and reschedule pass the id of the meeting they work on.
        val meetingId: Int? = navArgs.run {
            when (type) {
                is PelraVanMeetingFragmentType.Create     -> null
                is PelraVanMeetingFragmentType.Accept     -> (type as PelraVanMeetingFragmentType.Accept).meeting.id
                is PelraVanMeetingFragmentType.Reschedule -> (type as PelraVanMeetingFragmentType.Reschedule).meeting.id
            }
        }

        // The tracker and the screen-view log get the same tag, component id and optional meeting
        // id as a string.
        ScreenTimeTracker(ViewTag.PelraVanMeetingViewTag, navArgs.component.id, meetingId?.toString()).register(this)

        AnalyticsHolder.logScreenView(ViewTag.PelraVanMeetingViewTag, navArgs.component.id, meetingId?.toString())

        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_business_matching_meeting, container, false)
    }

    /**
     * Called whenever the view hierarchy is torn down, while lazy view models and their observers
     * survive.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // Without this, getCachedView would keep returning views of the destroyed layout after the
        // view is recreated.
        viewCache.clear()
    }

    /**
     * Undoes what onResume attached to the activity's root view.
     */
    override fun onPause() {
        val mainActivity = activity as MainActivity
        // lateinit and set in onResume; the lifecycle always runs onResume before onPause, so it
        // is set here.
        val listener = _onGlobalLayoutListener
        (mainActivity.findCachedViewById(R.id.main_root_view) as CoordinatorLayout)
            .viewTreeObserver.removeOnGlobalLayoutListener(listener)

        clearSearchView()
        super.onPause()
    }

    /**
     * Refreshes availability and toolbar behaviour each time the screen comes to the front.
     */
    override fun onResume() {
        super.onResume()
        // Uses the latest known network status, which may be null before the first emission.
        refreshAvailability(mainViewModel.networkStatus.value)
        ((getCachedView(R.id.bm_meeting_collapsing_toolbar_layout) as CollapsingToolbarLayout).layoutParams as AppBarLayout.LayoutParams)
            .scrollFlags = 0

        val mainActivity = activity as MainActivity
        // Passes 0 and the scroll view to the handler, then wraps it in a listener on the activity
        // root; the non-null assertion needs the view to exist, which it does while resumed.
        val onLayoutListener = OnGlobalLayoutHandler(0, getCachedView(R.id.bm_meeting_nested_scroll_view)!!)
        val rootView = mainActivity.findCachedViewById(R.id.main_root_view) as CoordinatorLayout
        val listener = GlobalLayoutListener(rootView, onLayoutListener)
        rootView.viewTreeObserver.addOnGlobalLayoutListener(listener)
        // Kept so onPause can remove this exact instance.
        _onGlobalLayoutListener = listener
    }

    /**
     * Wires every view for the chosen type and create/accept/reschedule mode. The order matters:
     * colors and timezone are read before any adapter is built.
     */
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        // The first access to the matching view model here creates it, which also registers its
        // observers.
        ScreenTimeTrackerNamed(
            this,
            ProgressOverlayIndicator(this),
            if (componentInfo.type == SemiPelraVanType) {
                semiMeetingViewModel.loadingState
            } else {
                freeMeetingViewModel.loadingState
            }
        )
        setEdgeEffectColorFrom(getCachedView(R.id.bm_meeting_root_layout) as CoordinatorLayout)

        // Needed before setupTimeSlotsRecyclerView at the end of this method, which gives it to
        // both slot adapters.
        _eventTimezone = mainViewModel.getEventTimezone()!!

        ScreenTimeTrackerNamed(
            this,
            ProgressOverlayIndicator(this),
            if (componentInfo.type == FreePelraVanType) {
                freeMeetingViewModel.loadingState
            } else {
                semiMeetingViewModel.loadingState
            }
        )

        // The free view model also receives the person's id at init; the semi one receives it
        // later in fetchAvailability.
        when (componentInfo.type) {
            SemiPelraVanType -> {
                semiMeetingViewModel.initMeeting(navArgs.component)
            }
            FreePelraVanType -> {
                freeMeetingViewModel.initMeeting(navArgs.component, navArgs.person.id)
            }
            else -> {}
        }

        // Color.parseColor throws IllegalArgumentException if either stored color string cannot be
        // parsed.
        _eventColors = mainViewModel.getEventColors()!!
        val primaryColor = Color.parseColor(_eventColors.primaryColor)
        val textColor = Color.parseColor(_eventColors.primaryTextColor)

        (getCachedView(R.id.bm_meeting_message_edit_text) as MaterialEditText).setPrimaryColor(primaryColor)
        (getCachedView(R.id.bm_meeting_free_custom_place_edit_text) as MaterialEditText).setPrimaryColor(primaryColor)
        (getCachedView(R.id.bm_meeting_send_button) as MaterialButton).apply {
            backgroundTintList = ColorStateList.valueOf(primaryColor)
            setTextColor(textColor)
        }

        (getCachedView(R.id.bm_meeting_free_time_picker_button) as MaterialButton).apply {
            strokeColor = ColorStateList.valueOf(primaryColor)
            setTextColor(primaryColor)
        }

        (getCachedView(R.id.bm_meeting_person_view) as PersonView).setPerson(navArgs.person, false, false)

        when (componentInfo.type) {
            SemiPelraVanType -> {
                val daysLayout = (getCachedView(R.id.bm_meeting_days_layout) as DaysLayout)
                // The same onDaySelected callback serves both taps on the day strip and the view
                // model's daySelection updates.
                daysLayout.setup(_eventColors, ::onDaySelected)

                // Restores days already held by the view model after a view recreation, before any
                // new emission.
                semiMeetingViewModel.days.value?.run { daysLayout.setDays(this) }

                val meetingPlaceSpinner = (getCachedView(R.id.bm_meeting_place_spinner) as MeetingSpinner)
                meetingPlaceSpinner.setEventColors(_eventColors)
                meetingPlaceSpinner.setTitle(R.string.business_matching_place_for_meeting)

                // Must be built here, because onTimeSlotSelected clears this adapter for the semi
                // form.
                _placesAdapter = PlacesSpinnerAdapter(meetingPlaceSpinner.context!!)
                meetingPlaceSpinner.setAdapter(_placesAdapter)

                // If a slot was already selected, for example before a view recreation, the
                // spinner is refilled and shown right away.
                semiMeetingViewModel.selectedTimeSlot?.run {
                    meetingPlaceSpinner.setPlaces(places)
                    meetingPlaceSpinner.show()
                }
                // The function reference lets the spinner pass a null place, which clears the
                // selection.
                meetingPlaceSpinner.setOnItemSelectedListener(::onPlaceSelected)

                // Sealed type, so the three branches cover every mode. Accept hides the message
                // and explanation texts and relabels the send button.
                when (val type = navArgs.type) {
                    is PelraVanMeetingFragmentType.Accept -> {
                        setupActionBarTitle(getString(R.string.business_matching_accept_invitation_title))

                        (getCachedView(R.id.bm_meeting_message_edit_text) as MaterialEditText).hide()

                        (getCachedView(R.id.bm_meeting_additional_details_text_view) as TextView).hide()
                        (getCachedView(R.id.bm_meeting_time_description_text_view) as TextView).hide()
                        (getCachedView(R.id.bm_meeting_time_place_text_view) as TextView).hide()

                        (getCachedView(R.id.bm_meeting_send_button) as MaterialButton).text =
                            getString(R.string.session_reminder_apply)
                    }
                    is PelraVanMeetingFragmentType.Create -> {
                        setupActionBarTitle(getString(R.string.business_matching_new_meeting_title))

                        (getCachedView(R.id.bm_meeting_time_description_text_view) as TextView).apply {
                            text = getString(R.string.business_matching_propose_time)
                        }
                    }
                    is PelraVanMeetingFragmentType.Reschedule -> {
                        setupActionBarTitle(getString(R.string.business_matching_reschedule_invitation_title))

                        (getCachedView(R.id.bm_meeting_message_edit_text) as MaterialEditText).apply {
                            setText(type.meeting.message)
                        }

                        (getCachedView(R.id.bm_meeting_time_description_text_view) as TextView).apply {
                            // The reschedule text is filled with the other person's first and last
                            // name joined by a space.
                            text = String.format(getString(R.string.business_matching_reschedule_info), "${navArgs.person.firstName} ${navArgs.person.lastName}")
                        }

                        (getCachedView(R.id.bm_meeting_send_button) as MaterialButton).text =
                            getString(R.string.business_matching_reschedule_uppercase)
                    }
                }
            }
            FreePelraVanType -> {
                (getCachedView(R.id.bm_meeting_free_time_picker_button) as MaterialButton).show()
                (getCachedView(R.id.bm_meeting_free_time_duration_range_bar) as TimeDurationRangeBar).show()
                (getCachedView(R.id.bm_meeting_free_time_duration_title_text_view) as TextView).show()

                // The free form reuses the same day strip setup as the semi form.
                val daysLayout = getCachedView(R.id.bm_meeting_days_layout) as DaysLayout
                daysLayout.setup(_eventColors, ::onDaySelected)

                // Restores days already held by the free view model.
                freeMeetingViewModel.days.value?.run { daysLayout.setDays(this) }

                val durationRangeBarPickerWidget = (getCachedView(R.id.bm_meeting_free_time_duration_range_bar) as TimeDurationRangeBar)
                (durationRangeBarPickerWidget.findCachedViewById(R.id.availability_delete_button) as ImageView).hide()

                val rangeSeekBar = durationRangeBarPickerWidget.findCachedViewById(R.id.availability_range_bar) as RangeSeekBar
                rangeSeekBar.setSeekBarMode(1)
                rangeSeekBar.setSteps(71)
                rangeSeekBar.h(5.0f, 360f, rangeSeekBar.P)
                rangeSeekBar.setStepsColor(ContextCompat.getColor(rangeSeekBar.context, R.color.transparent))
                rangeSeekBar.setStepsHeight(1.toPx())
                rangeSeekBar.setStepsWidth(1.toPx())
                rangeSeekBar.setStepsAutoBonding(true)
                rangeSeekBar.setTickMarkMode(0)
                // The bar's progress color is taken from the event's primary color.
                val progressColor = _eventColors.primaryColor
                rangeSeekBar.setProgressColor(Color.parseColor(progressColor))

                // Styling of the left thumb and its minutes label
                val leftSeekBar = rangeSeekBar.leftSeekBar
                leftSeekBar.a = 3
                leftSeekBar.n = 8.toPx()
                leftSeekBar.m = 8.toPx()
                leftSeekBar.k = 8.toPx()
                leftSeekBar.l = 8.toPx()
                leftSeekBar.c = 40.toPx()
                leftSeekBar.b = 20.toPx()
                leftSeekBar.h = Color.parseColor(progressColor)
                leftSeekBar.j = ContextCompat.getColor(leftSeekBar.c(), R.color.background)
                leftSeekBar.F = leftSeekBar.c().getString(R.string.time_duration_minutes).format(5)

                // Bar changes go through TimeDurationRangeListener to the widget, and the widget
                // reports each new duration to the view model.
                rangeSeekBar.setOnRangeChangedListener(TimeDurationRangeListener(rangeSeekBar, durationRangeBarPickerWidget))
                durationRangeBarPickerWidget.setOnDurationUpdateListener {
                    freeMeetingViewModel.updateTimeDuration(it)
                }

                // Seeds the view model with the widget's current duration, so a value exists
                // before the user drags the bar.
                freeMeetingViewModel.durationInMillis = durationRangeBarPickerWidget.timeDurationInMilliseconds

                // Places are shown as a three-column grid that reports taps to onPlaceSelected.
                val placesRecyclerView = getCachedView(R.id.bm_meeting_places_recycler_view) as RecyclerView
                placesRecyclerAdapter = PelraVanPlaceSlotAdapter(_eventColors, ::onPlaceSelected)
                placesRecyclerView.apply {
                    adapter = placesRecyclerAdapter
                    layoutManager = GridLayoutManager(context, 3)
                    addItemDecoration(SpacingItemDecoration(16.toPx(), 5.toPx(), 5.toPx()))
                    itemAnimator = DefaultItemAnimator()
                }

                // Sealed type, so the three branches cover every mode; each sets the title,
                // explanation text and send label for the free form.
                when (val type = navArgs.type) {
                    is PelraVanMeetingFragmentType.Accept -> {
                        setupActionBarTitle(getString(R.string.business_matching_accept_invitation_title))

                        (getCachedView(R.id.bm_meeting_time_description_text_view) as TextView).apply {
                            text = getString(R.string.business_matching_free_custom_place_info)
                        }

                        (getCachedView(R.id.bm_meeting_send_button) as MaterialButton).text =
                            getString(R.string.session_reminder_apply)

                        (getCachedView(R.id.bm_meeting_message_edit_text) as MaterialEditText).hide()
                    }
                    is PelraVanMeetingFragmentType.Create -> {
                        setupActionBarTitle(getString(R.string.business_matching_new_meeting_title))

                        (getCachedView(R.id.bm_meeting_time_description_text_view) as TextView).apply {
                            // Create mode shows the custom-place hint followed by the propose-time
                            // hint, separated by a space.
                            text = getString(R.string.business_matching_free_custom_place_info) + " " + getString(R.string.business_matching_propose_time)
                        }
                    }
                    is PelraVanMeetingFragmentType.Reschedule -> {
                        setupActionBarTitle(getString(R.string.business_matching_reschedule_invitation_title))

                        (getCachedView(R.id.bm_meeting_time_description_text_view) as TextView).apply {
                            // The reschedule text starts with the person's full name and then adds
                            // the custom-place hint.
                            text = String.format(getString(R.string.business_matching_reschedule_info), "${navArgs.person.firstName} ${navArgs.person.lastName}") +
                                    " " + getString(R.string.business_matching_free_custom_place_info)
                        }

                        (getCachedView(R.id.bm_meeting_message_edit_text) as MaterialEditText).apply {
                            setText(type.meeting.message)
                        }

                        (getCachedView(R.id.bm_meeting_send_button) as MaterialButton).text =
                            getString(R.string.business_matching_reschedule_uppercase)
                    }
                }
            }
            else -> {}
        }

        (getCachedView(R.id.bm_meeting_person_view) as PersonView).setOnViewClickListener {
            // Opens the person detail screen through a fixed navigation action.
            findNavController().navigate(R.id.action_pelraVanMeetingFragment_to_personDetailFragment)
        }

        (getCachedView(R.id.bm_meeting_free_time_picker_button) as MaterialButton)
            .setOnClickListener(MeetingButtonClickListener(this, 0))

        (getCachedView(R.id.bm_meeting_other_time_slots_button) as MaterialButton)
            .setOnClickListener(MeetingButtonClickListener(this, 1))

        (getCachedView(R.id.bm_meeting_send_button) as MaterialButton)
            .setOnClickListener(MeetingButtonClickListener(this, 2))

        (getCachedView(R.id.bm_meeting_swipe_container) as SwipeRefreshLayout).setOnRefreshListener {
            // Pulling to refresh uses the same rule as resume: it reloads only when no common
            // slots are held.
            refreshAvailability(mainViewModel.networkStatus.value)
        }

        // Runs last because it needs _eventColors, _eventTimezone and, for the free form,
        // placesRecyclerAdapter, all set above.
        setupTimeSlotsRecyclerView()
    }

    private fun setupTimeSlotsRecyclerView() {
        // Both lists share one click handler, so a tap in either list goes to onTimeSlotSelected.
        _otherTimeSlotsAdapter = PelraVanTimeSlotAdapter(_eventColors, _eventTimezone, ::onTimeSlotSelected)
        _commonTimeSlotsAdapter = PelraVanTimeSlotAdapter(_eventColors, _eventTimezone, ::onTimeSlotSelected)

        // The active view model's current lists are replayed here so a recreated view shows them
        // at once.
        semiMeetingViewModel.commonTimeSlots.value?.run { updateCommonTimeSlots(this) }
        // The semi view model's lists are read here whatever the type, and accessing it creates
        // that view model.
        semiMeetingViewModel.otherTimeSlots.value?.run { updateOtherTimeSlots(this) }
        // The free lists, including places, are replayed only for the free type and are applied
        // after the semi lists.
        if (componentInfo.type == FreePelraVanType) {
            freeMeetingViewModel.commonTimeSlots.value?.run { updateCommonTimeSlots(this) }
            freeMeetingViewModel.otherTimeSlots.value?.run { updateOtherTimeSlots(this) }
            freeMeetingViewModel.places.value?.run { placesRecyclerAdapter.submitList(this) }
        }

        (getCachedView(R.id.bm_meeting_suggested_time_slots_recycler_view) as RecyclerView).apply {
            // Suggested and other slots use identical three-column grids with the same spacing and
            // animator.
            adapter = _commonTimeSlotsAdapter
            layoutManager = GridLayoutManager(context, 3)
            addItemDecoration(SpacingItemDecoration(16.toPx(), 5.toPx(), 5.toPx()))
            itemAnimator = DefaultItemAnimator()
        }

        (getCachedView(R.id.bm_meeting_other_time_slots_recycler_view) as RecyclerView).apply {
            adapter = _otherTimeSlotsAdapter
            layoutManager = GridLayoutManager(context, 3)
            addItemDecoration(SpacingItemDecoration(16.toPx(), 5.toPx(), 5.toPx()))
            itemAnimator = DefaultItemAnimator()
        }
    }
}
