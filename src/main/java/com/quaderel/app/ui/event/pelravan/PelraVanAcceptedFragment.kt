/*
 * Shows one matching component's accepted meetings as a day-filtered list and turns taps on
 * meetings, users and buttons into view-model calls or navigation. The two lazy view models do the
 * wiring: the first read of _pelraVanViewModel registers observers for UI events, the day strip,
 * the meeting list and network errors, and the first read of _pusherViewModel registers a listener
 * that reloads meetings when an update for the selected component arrives. onViewCreated sets
 * things up in order: it maps the component, selects the fragment type, reads event colors, builds
 * the adapter and then starts the load. The adapter calls back into this fragment through
 * PelraVanHostCallbacks.
 */
package com.quaderel.app.ui.event.pelravan

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import app.progress.ProgressOverlayIndicator
import app.support.injectFragment
import base.BaseFragment
import pelravan.PelraVanHostCallbacks
import com.google.android.material.button.MaterialButton
import com.quaderel.app.extension.handleError
import com.quaderel.app.extension.navigateSafely
import com.quaderel.app.extension.showFragmentSnackbar
import com.quaderel.app.ui.event.pelravan.meeting.PelraVanMeetingFragmentType
import com.quaderel.app.ui.event.pelravan.meeting.PelraVanMeetingNavigationOrigin
import com.quaderel.app.ui.event.pelravan.recycler.PelraVanMeetingAdapter
import com.quaderel.app.ui.main.MainViewModel
import com.quaderel.app.ui.pusher.ComponentUpdateMessage
import com.quaderel.app.ui.pusher.PusherViewModel
import com.quaderel.app.ui.widget.EmptyStatePlaceholder
import com.quaderel.app.ui.widget.dayslayout.list.DaysLayout
import com.quaderel.app.ui.widget.meetingappbar.MeetingAppBar
import com.quaderel.domain.pelravan.model.PelraVanMeetingDomainModel
import com.quaderel.domain.component.info.ComponentInfoDomainModel
import com.quaderel.domain.component.info.ComponentInfoModelMapper
import com.quaderel.domain.event.model.EventColorsDomainModel
import com.quaderel.domain.user.UserDomainModel
import com.quaderel.kongresmeblarstwa.R
import common.Optional
import app.socialmedia.ViewModelFactory
import inbox.InboxThread
import javax.inject.Inject
import livedata.observeAndHandle
import observer.ProgressObserver
import status.BusinessMatchingHighlightsStatus
import viewmodel.viewModel
import viewmodel.viewModelFromActivity
import viewutils.gone
import viewutils.visible

class PelraVanAcceptedFragment : BaseFragment(), PelraVanHostCallbacks {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Supplies the component that every destination here receives, plus an optional roomId path
     * that the meeting observer inspects.
     */
    private val navArgs: PelraVanAcceptedFragmentArgs by navArgs()

    private lateinit var _pelraVanComponentInfo: ComponentInfoDomainModel.PelraVan
    /**
     * The observers are registered inside the lazy initializer, so they attach on first access,
     * which is the selectFragmentType call in onViewCreated. Each one calls requireView, so values
     * must only arrive while the view exists.
     */
    private val _pelraVanViewModel: PelraVanViewModel by lazy {
        viewModel<PelraVanViewModel>(viewModelFactory) {
            // A thread event opens the existing conversation, a bare user event opens a new one,
            // and a deletion shows a green success snackbar.
            observeAndHandle(it.mediatorLiveData) {
                when (it) {
                    is PelraVanUIModel.ShowThreadUser -> showUserDialog(
                        it.inboxThread,
                        it.user
                    )

                    is PelraVanUIModel.ShowUser -> showUserDialog(null, it.user)
                    is PelraVanUIModel.MeetingDeleted -> {
                        val message =
                            getString(R.string.business_matching_delete_meeting_sucess)
                        showFragmentSnackbar(
                            message,
                            R.color.snackbar_green_background_color
                        )
                    }
                }
            }
            observeAndHandle(it.daysLiveData) { days ->
                val daysLayout = requireView().findViewById<DaysLayout>(
                    R.id.bm_accepted_days_layout
                )
                daysLayout.setDays(days)
                // A null or empty day list hides the strip instead of leaving an empty row.
                if (days.isNullOrEmpty()) {
                    daysLayout.gone()
                } else {
                    daysLayout.visible()
                }
            }
            observeAndHandle(it.meetingItemsLiveData) { meetings ->
                _meetingsRecyclerAdapter.setItems(meetings)

                val recyclerView = requireView().findViewById<RecyclerView>(
                    R.id.bm_accepted_recycler_view
                )
                val placeholder = requireView().findViewById<EmptyStatePlaceholder>(
                    R.id.bm_accepted_empty_placeholder
                )
                // The list and the placeholder are shown one at a time, chosen by whether any
                // meetings came back.
                if (meetings.isNullOrEmpty()) {
                    recyclerView.gone()
                    placeholder.visible()
                } else {
                    placeholder.gone()
                    recyclerView.visible()

                    // Marks a deep link pointing at an accepted meeting's room as handled
                    if (!roomHandled && navArgs.roomId != null) {
                        // For example, roomId "a/b/c/d/accepted/room/42" splits into segments
                        // where index 4 is "accepted", 5 is "room" and 6 is "42", so the flag is
                        // set. A path with fewer than seven segments gives null at index 6 and
                        // leaves the flag false. This check only runs once a non-empty list
                        // arrives, and only until the flag is set.
                        val navArg = navArgs.roomId?.split("/")?.getOrNull(4)
                        if (navArg == "accepted" && navArgs.roomId?.split("/")?.getOrNull(5) == "room" && navArgs.roomId?.split("/")?.getOrNull(6) != null) {
                            roomHandled = true
                        }
                    }
                }
            }
            // Network state goes to the shared handleError extension rather than being shown here.
            observeAndHandle(it.networkLiveData) { networkModel ->
                handleError(networkModel)
            }
        }
    }

    /**
     * Activity-scoped, so it shares the event colors held by the host screen.
     */
    private val _mainViewModel by lazy {
        viewModelFromActivity<MainViewModel>(viewModelFactory)
    }

    private lateinit var _eventColors: EventColorsDomainModel
    /**
     * Assigned in onViewCreated. The meeting observer calls setItems on it, so the adapter must be
     * assigned before that observer receives a value.
     */
    private lateinit var _meetingsRecyclerAdapter: PelraVanMeetingAdapter

    private val _pusherViewModel by lazy {
        viewModelFromActivity<PusherViewModel>(viewModelFactory) {
            observeAndHandle(it.userLiveData) {
                when (it) {
                    is ComponentUpdateMessage -> {
                        // A pusher update triggers a reload only when its componentId matches the
                        // selected component. If no fragment type or component is selected yet,
                        // the update is ignored.
                        val selectedCategoryType =
                            _pelraVanViewModel.fragmentTypeLiveData.value
                        val selectedComponent = selectedCategoryType?.component
                        if (selectedCategoryType == null || selectedComponent == null) return@observeAndHandle
                        if (it.componentId != selectedComponent.id) return@observeAndHandle
                        _pelraVanViewModel.loadMeetings(false)
                    }
                }
            }
        }
    }

    /**
     * Starts false and is set only once, by the meeting observer, when the roomId path points at
     * an accepted room.
     */
    var roomHandled = false

    override fun onAttach(context: Context) {
        // Injection comes first so that viewModelFactory is set before any lazy view model can be
        // built.
        injectFragment(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? =
        inflater.inflate(R.layout.fragment_business_matching_accepted, container, false)

    /**
     * With a thread, the name falls back from the thread name, to the user's "first last", to the
     * deleted-user string. Without a thread, -1 goes in as the thread id and the user's id is
     * passed instead. For example, firstName "A" and lastName "B" give the name "A B".
     */
    private fun showUserDialog(inboxThread: InboxThread?, user: UserDomainModel) {
        val action =
            if (inboxThread != null) {
                val name =
                    inboxThread.name ?: inboxThread.user?.run { firstName.plus(" ").plus(lastName) }
                    ?: getString(R.string.inbox_deleted_user)

                PelraVanFragmentDirections.actionPelraVanAcceptedDestinationToInboxThreadGraph(
                    inboxThread.id,
                    name,
                    null
                )
            } else {
                PelraVanFragmentDirections.actionPelraVanAcceptedDestinationToInboxThreadGraph(
                    -1,
                    user.firstName.plus(" ").plus(user.lastName),
                    user.id
                )
            }

        navigateSafely(action)
    }

    override fun onViewCreated(view: View) {
        _pelraVanComponentInfo =
            ComponentInfoModelMapper.getPelraVanComponentInfo(navArgs.component)

        // This is also the first read of _pelraVanViewModel, which registers its observers.
        _pelraVanViewModel.selectFragmentType(navArgs.component, true)

        // Shows a progress overlay driven by the view model's successEvents.
        ProgressObserver(this, ProgressOverlayIndicator(this), _pelraVanViewModel.successEvents)

        // The !! throws if the main view model holds no colors. Color.parseColor throws
        // IllegalArgumentException on a malformed color string.
        _eventColors = _mainViewModel.getEventColors()!!
        val backgroundColor = Color.parseColor(_eventColors.primaryBtnColor)
        val textColor = Color.parseColor(_eventColors.accent)

        requireView().findViewById<DaysLayout>(R.id.bm_accepted_days_layout).apply {
            // Picking a day posts that day and re-posts the current fragment type unchanged, so
            // observers of fragmentTypeLiveData run again with the new day.
            setup(_eventColors) { day ->
                _pelraVanViewModel.apply {
                    selectedDayLiveData.postValue(Optional(day))
                    fragmentTypeLiveData.postValue(fragmentTypeLiveData.value)
                }
            }
        }

        requireView().findViewById<MaterialButton>(R.id.bm_accepted_determine_availability_button)
            .apply {
                // The availability button gets only its text colored with the primary color, while
                // the add button below is fully themed.
                setTextColor(ColorStateList.valueOf(backgroundColor))
            }

        requireView().findViewById<MaterialButton>(R.id.bm_accepted_add_meeting_button).apply {
            backgroundTintList = ColorStateList.valueOf(backgroundColor)
            setTextColor(textColor)
            iconTint = ColorStateList.valueOf(textColor)
        }
        // The availability screen receives only the component.
        requireView().findViewById<MaterialButton>(R.id.bm_accepted_determine_availability_button)
            .setOnClickListener {
                val action =
                    PelraVanFragmentDirections.actionPelraVanDestinationToPelraVanAvailabilityDestination(
                        navArgs = PelraVanAvailabilityNavArgs(
                            component = navArgs.component
                        )
                    )
                navigateSafely(action)

            }
        requireView().findViewById<MaterialButton>(R.id.bm_accepted_add_meeting_button)
            .setOnClickListener {
                // Opens the meeting screen in Create mode with no preselected user.
                val action =
                    PelraVanFragmentDirections.actionPelraVanDestinationToPelraVanMeetingDestination(
                        navArgs.component,
                        null,
                        PelraVanMeetingFragmentType.Create,
                        PelraVanMeetingNavigationOrigin.PelraVan
                    )
                navigateSafely(action)
            }

        // Tapping the placeholder and the toolbar info icon both open the component info screen.
        requireView().findViewById<EmptyStatePlaceholder>(
            R.id.bm_accepted_empty_placeholder
        ).setOnClickListener {
            openComponentInfo()
        }

        // The toolbar belongs to the activity. If the activity or toolbar is absent, the listener
        // is simply not set.
        activity?.findViewById<MeetingAppBar>(R.id.main_toolbar)?.apply {
            setOnInfoClickListener {
                openComponentInfo()
            }
        }

        _meetingsRecyclerAdapter = PelraVanMeetingAdapter(
            componentInfo = _pelraVanComponentInfo,
            isForStrict = true,
            eventColors = _eventColors,
            callbacks = this
        )
        // This seeds the adapter with meetings already held by the view model, for example when
        // the view is recreated, before the fresh load below completes. The list is shown too:
        // its unchanged value is not delivered to the observer again.
        _pelraVanViewModel.meetingItemsLiveData.value?.let {
            _meetingsRecyclerAdapter.setItems(it)
            if (it.isNotEmpty()) {
                requireView().findViewById<EmptyStatePlaceholder>(R.id.bm_accepted_empty_placeholder).gone()
                requireView().findViewById<RecyclerView>(R.id.bm_accepted_recycler_view).visible()
            }
        }
        requireView().findViewById<RecyclerView>(R.id.bm_accepted_recycler_view).apply {
            addItemDecoration(
                DividerItemDecoration(context, DividerItemDecoration.VERTICAL).apply {
                    // The !! throws if the divider drawable cannot be loaded.
                    setDrawable(ContextCompat.getDrawable(context, R.drawable.item_space_divider_1dp)!!)
                }
            )
            adapter = _meetingsRecyclerAdapter
        }

        // With the NotSetStatus type, meetings cannot be added from here, so the button is hidden
        // and the placeholder explains why the list is empty.
        if (_pelraVanComponentInfo.type == BusinessMatchingHighlightsStatus.NotSetStatus) {
            requireView().findViewById<MaterialButton>(R.id.bm_accepted_add_meeting_button)
                .gone()

            val message = getString(R.string.business_matching_strict_no_meetings_yet)
            requireView().findViewById<EmptyStatePlaceholder>(
                R.id.bm_accepted_empty_placeholder
            ).setText(
                message
            )
        }
        _pelraVanViewModel.loadMeetings(false)
        // Initializes the pusher view model so its observer is registered
        _pusherViewModel


        // Onboarding opens the info screen once per component id. The shown flag is stored before
        // navigating, so returning to this screen does not reopen it. If no component id is
        // available, nothing is shown.
        if (_pelraVanComponentInfo.onboardingVisible) {
            val componentId = _pelraVanViewModel.fragmentTypeLiveData.value?.component?.id
            val showOnboarding =
                componentId != null && !_pelraVanViewModel.isOnboardModalShowed(componentId)
            if (showOnboarding) {
                _pelraVanViewModel.fragmentTypeLiveData.value?.component?.id?.let {
                    _pelraVanViewModel.setOnboardModalShowed(it)
                }
                openComponentInfo()
            }
        }

    }

    /**
     * Reads _pelraVanComponentInfo and _eventColors, so it can only run after onViewCreated has
     * assigned them.
     */
    private fun openComponentInfo() {
        navigateSafely(
            PelraVanAcceptedFragmentDirections.actionPelraVanAcceptedDestinationToComponentInfoDestination(
                navArgs.component.id,
                _pelraVanComponentInfo,
                _eventColors
            )
        )
    }

    /**
     * Picks the other participant: the invitee when the logged-in user is the inviter, otherwise
     * the inviter. It then opens the meeting screen in Reschedule mode carrying the meeting.
     */
    override fun onMeetingLeave(meeting: PelraVanMeetingDomainModel) {
        val user =
            if (meeting.inviter.id == _pelraVanViewModel.sharedPreferencesRepository.getCurrentLoggedInUserId())
                meeting.invitee
            else meeting.inviter

        val action =
            PelraVanFragmentDirections.actionPelraVanDestinationToPelraVanMeetingDestination(
                navArgs.component,
                user,
                PelraVanMeetingFragmentType.Reschedule(meeting),
                PelraVanMeetingNavigationOrigin.PelraVan
            )
        navigateSafely(action)
    }

    override fun onMeetingInfo(meeting: PelraVanMeetingDomainModel) {
        _pelraVanViewModel.rejectMeeting(meeting)
    }

    override fun onMeetingClicked(meeting: PelraVanMeetingDomainModel) {
        _pelraVanViewModel.deleteMeeting(meeting)
    }

    override fun onUserClicked(user: UserDomainModel) {
        // The observer above opens the inbox when a ShowThreadUser or ShowUser event comes back on
        // mediatorLiveData.
        _pelraVanViewModel.checkIfThreadExists(user)

    }

    override fun onMeetingJoin(meeting: PelraVanMeetingDomainModel) {
        _pelraVanViewModel.joinVideoCall(meeting)
    }

    override fun onEventChanged() {}
    /**
     * Opens the error screen for the given user id.
     */
    override fun showError(userId: String) {
        navigateSafely(
            PelraVanFragmentDirections.actionPelraVanDestinationToPelraVanErrorDestination(
                userId
            )
        )
    }

    /**
     * Re-posts the current selected day unchanged so its observers run again against the current
     * data.
     */
    override fun refreshLiveData() {
        _pelraVanViewModel.apply {
            selectedDayLiveData.postValue(selectedDayLiveData.value)
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
