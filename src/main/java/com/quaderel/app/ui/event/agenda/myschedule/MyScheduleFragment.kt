/*
 * Shows the current user's own schedule as a strip of event days above a list of scheduled rows,
 * or a placeholder when nothing is listed. Setup in onActivityCreated builds the day strip and the
 * adapter, then passes the navigation arguments to MyScheduleViewModel. From then on, that view
 * model's LiveData streams drive every view change; they are observed once, when the lazy view
 * model is first read. Filters arrive through an activity-scoped SimpleViewModel: the filter list
 * is stored on the schedule view model, which then rebuilds the rows. Row actions come back
 * through the BusinessMatchingHostCallbacks methods and are forwarded to the view model, whose
 * status events navigate or show a snackbar.
 */
package com.quaderel.app.ui.event.agenda.myschedule

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DividerItemDecoration
import analytics.AnalyticsHolder
import app.appbar.AppBarOffsetListener
import base.BaseFragment
import callbacks.BusinessMatchingHostCallbacks
import app.base.networkobserver.NetworkUIModel
import com.quaderel.app.extension.handleError
import com.quaderel.app.extension.navigateSafely
import com.quaderel.app.extension.setupSearchListener
import com.quaderel.app.extension.showFragmentSnackbar
import com.quaderel.app.firebase.analytics.ViewTag
import com.quaderel.app.model.filter.FilterItem
import com.quaderel.app.ui.event.agenda.myschedule.adapter.MyScheduleItem
import com.quaderel.app.ui.event.agenda.myschedule.adapter.MyScheduleRecyclerAdapter
import com.quaderel.app.ui.event.pelravan.meeting.PelraVanMeetingFragmentType
import com.quaderel.app.ui.event.pelravan.meeting.PelraVanMeetingNavigationOrigin
import com.quaderel.app.ui.global.search.SearchConfig
import com.quaderel.app.ui.main.MainActivity
import com.quaderel.app.ui.main.MainViewModel
import com.quaderel.app.ui.widget.meetingappbar.MeetingAppBar
import agenda.domain.AgendaSessionDomainModel
import com.quaderel.domain.agenda.EventDayDomainModel
import com.quaderel.domain.pelravan.model.PelraVanMeetingDomainModel
import com.quaderel.domain.event.model.EventColorsDomainModel
import com.quaderel.domain.user.UserDomainModel
import com.quaderel.kongresmeblarstwa.R
import compat.ContextResources
import errorhandling.NetworkErrorHandler
import factory.ViewModelFactory
import app.ui.viewmodel.SimpleViewModel
import inbox.InboxThread
import injection.injectFragment
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_my_schedule.*
import livedata.observe
import navargs.ActionGlobalToSearchFragmentResult
import navargs.MyScheduleFragmentArgs
import navigation.ModuleHolder
import app.analytics.ScreenTimeTracker
import util.Optional
import viewmodel.activityViewModelProvider
import viewmodel.viewModelProvider
import viewutils.hide
import viewutils.show

class MyScheduleFragment : BaseFragment(), BusinessMatchingHostCallbacks {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    lateinit var _myScheduleAdapter: MyScheduleRecyclerAdapter
    lateinit var _appBarElevationOffsetListener: AppBarOffsetListener

    /**
     * Created in onAttach, started in onVisible and reported in stopTracking, so each visible
     * period is measured from start to report.
     */
    lateinit var _screenOnTimeTimer: ScreenTimeTracker
    lateinit var _eventColors: EventColorsDomainModel

    val args: MyScheduleFragmentArgs by navArgs()

    /**
     * Set by getAndSet in onVisible: only the first call sees false, so the view is sent to
     * analytics at most once per fragment instance, however often the page becomes visible again.
     */
    val viewTracked = AtomicBoolean(false)

    /**
     * The first read fetches the view model and registers all six observers; being lazy, that runs
     * once, so observers are never added twice.
     */
    val _myScheduleViewModel: MyScheduleViewModel by lazy {
        viewModelProvider(this, viewModelFactory).get(MyScheduleViewModel::class.java).also { viewModel ->
            observe(viewModel.fragmentStatusLiveData, ::onFragmentStatusChanged)
            observe(viewModel.showFilterPopupLiveData, ::navigateToFilterDialogFragment)
            observe(viewModel.filtersStateLiveData, ::onFiltersIndicatorStateUpdate)
            observe(viewModel.networkStateLiveData, ::handleNetworkState)
            observe(viewModel.daysLiveData, ::updateDaysState)
            observe(viewModel.myScheduleItemsLiveData, ::onMyScheduleItemsUpdate)
        }
    }

    /**
     * Activity-scoped and needs an attached activity; it supplies eventColors and the current user
     * id read in onActivityCreated.
     */
    val _mainViewModel: MainViewModel by lazy {
        activityViewModelProvider(activity!!, viewModelFactory).get(MainViewModel::class.java)
    }

    /**
     * Activity-scoped, so any fragment of the same activity asking for SimpleViewModel gets this
     * instance; its filterEvent is observed in onVisible and released in stopTracking.
     */
    val _filterViewModel: SimpleViewModel by lazy {
        activityViewModelProvider(activity!!, viewModelFactory).get(SimpleViewModel::class.java)
    }

    override fun onAttach(context: Context) {
        // Injection has to come first, because every lazy view model reads viewModelFactory.
        injectFragment(this)
        _screenOnTimeTimer = ScreenTimeTracker(ViewTag.AgendaMyScheduleViewTag, null, null)
        super.onAttach(context)
    }

    override fun onResume() {
        super.onResume()
        // Added here and removed in onPause, so the listener is registered once per resumed
        // period; it was built in onActivityCreated, which runs before onResume.
        my_schedule_app_bar_layout.addOnOffsetChangedListener(_appBarElevationOffsetListener)
        // Only the page the user sees refreshes the filter indicator, since the toolbar it changes
        // belongs to the activity.
        if (userVisibleHint) _myScheduleViewModel.updateFiltersApplied()
    }

    override fun onPause() {
        my_schedule_app_bar_layout.removeOnOffsetChangedListener(_appBarElevationOffsetListener)
        super.onPause()
    }

    override fun stopTracking() {
        _screenOnTimeTimer.reportDuration()
        // Dropping the observers here and re-adding them in onVisible keeps exactly one filter
        // observer for each visible period.
        _filterViewModel.filterEvent.removeObservers(this)
    }

    override fun onVisible() {
        _screenOnTimeTimer.start(null)
        if (!viewTracked.getAndSet(true)) AnalyticsHolder.trackView(ViewTag.AgendaMyScheduleViewTag)
        setupSearchListener(SearchConfig.MyScheduleSearchConfig, false)

        // The toolbar's filter tap does nothing while the view model holds no filter items.
        activity?.findViewById<MeetingAppBar>(R.id.main_toolbar)?.setOnFilterClickListener {
            if (_myScheduleViewModel.filterItems.isNotEmpty()) {
                _myScheduleViewModel.showFilterAgendaPopup()
            }
        }

        _myScheduleViewModel.updateFiltersApplied()
        observe(_filterViewModel.filterEvent, ::onFiltersApplied)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_my_schedule, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val appBarLayout = requireActivity().findViewById<MeetingAppBar>(R.id.main_toolbar)
        _appBarElevationOffsetListener = AppBarOffsetListener(appBarLayout)
        // Event colors must already be loaded in MainViewModel; a null here throws.
        _eventColors = _mainViewModel.eventColors!!

        my_days_layout.apply {
            // Each tap on a day in the strip calls onDaySelected.
            setup(_eventColors, ::onDaySelected)
        }

        // A signed-out user has no id (the agenda's pages are made for them too); their schedule
        // then has no meeting or booking rows that read it.
        _myScheduleAdapter = MyScheduleRecyclerAdapter(_eventColors, _mainViewModel.getCurrentUserId(), this)

        my_sessions_recycler_view.apply {
            val itemDecoration = DividerItemDecoration(context, DividerItemDecoration.VERTICAL).apply {
                setDrawable(ContextResources.getDrawable(requireContext(), R.drawable.item_space_divider_1dp)!!)
            }
            addItemDecoration(itemDecoration)
            adapter = _myScheduleAdapter
        }

        // Links the activity's loading screen to this view model's network observer.
        NetworkErrorHandler(this, (activity as MainActivity).loadingScreen, _myScheduleViewModel.networkObserver)
        // Called last, since the results it produces update the day strip and the adapter created
        // above.
        _myScheduleViewModel.onViewCreated(args)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // result of the search screen
        if (requestCode == 429 && resultCode == Activity.RESULT_OK && data != null) {
            val componentId = data.getIntExtra("SEARCH_RESULT_COMPONENT", -1)
            val sessionId = data.getIntExtra("SEARCH_RESULT_SESSION", -1)
            if (componentId != -1 && sessionId != -1) navigateSafely(
                ActionGlobalToSearchFragmentResult(args.eventId, componentId, sessionId, null)
            )
        }
    }

    override fun removeSessionFromMySchedule(agendaSession: AgendaSessionDomainModel) {
        _myScheduleViewModel.removeAgendaSessionFromMySchedule(agendaSession, args)
    }

    override fun reschedulePelraVanMeeting(meeting: PelraVanMeetingDomainModel) {
        _myScheduleViewModel.reschedulePelraVanMeeting(meeting)
    }

    override fun checkInboxThread(user: UserDomainModel) {
        _myScheduleViewModel.checkIfInboxThreadExists(user)
    }

    private fun onFragmentStatusChanged(uiModel: MyScheduleUIModel?) {
        // There is no else branch, so any other status and null are ignored.
        when (uiModel) {
            is MyScheduleUIModel.InboxThreadDoesNotExist -> showUserPopup(null, uiModel.user)
            is MyScheduleUIModel.InboxThreadAlreadyExists -> showUserPopup(uiModel.thread, uiModel.user)
            is MyScheduleUIModel.ReschedulePelraVanMeeting -> {
                navigateSafely(
                    ModuleHolder.pelraVanMeeting(
                        uiModel.component,
                        uiModel.user,
                        PelraVanMeetingFragmentType.Reschedule(uiModel.meeting),
                        PelraVanMeetingNavigationOrigin.MySchedule
                    )
                )
            }
            is MyScheduleUIModel.CancelBookingReservation -> showFragmentSnackbar(
                getString(R.string.booking_alert_reservation_canceled),
                R.color.snackbar_green_background_color
            )
        }
    }

    private fun navigateToFilterDialogFragment(itemsFilterCreator: MyScheduleUIModel.ShowFilterPopup?) {
        // A null event opens nothing.
        itemsFilterCreator?.let {
            navigateSafely(
                ModuleHolder.filters(
                    it.agendaFilters.toTypedArray(),
                    _eventColors,
                    componentTag = "my_schedule"
                )
            )
        }
    }

    private fun onFiltersIndicatorStateUpdate(filtersState: MyScheduleUIModel.FiltersStateUpdate?) {
        // prevent change state in background fragment
        if (userVisibleHint) {
            filtersState?.let {
                // With filters applied, the toolbar shows the filter button with its indicator;
                // otherwise it shows the plain filter container.
                if (it.areFiltersApplied) {
                    activity?.findViewById<MeetingAppBar>(R.id.main_toolbar)?.showFilterAndIndicator()
                } else {
                    activity?.findViewById<MeetingAppBar>(R.id.main_toolbar)?.showFilterContainer()
                }
            }
        }
    }

    private fun handleNetworkState(networkUIModel: NetworkUIModel?) {
        handleError(networkUIModel)
    }

    private fun updateDaysState(days: List<EventDayDomainModel>?) {
        // A null list hides the days; an empty list reaches showDays, which hides them as well.
        days?.let { showDays(it) } ?: hideDays()
    }

    private fun onMyScheduleItemsUpdate(listItems: List<MyScheduleItem>?) {
        // For null or empty input, submitList is never called, so the adapter keeps its previous
        // rows behind the placeholder.
        if (listItems.isNullOrEmpty()) {
            my_sessions_recycler_view.hide()
            empty_schedule_placeholder.show()
        } else {
            empty_schedule_placeholder.hide()
            my_sessions_recycler_view.show()
            _myScheduleAdapter.submitList(listItems)
        }
    }

    private fun onFiltersApplied(userFilters: List<FilterItem>?) {
        userFilters?.let {
            // The steps run in order: store the filters, refresh the indicator from them, then
            // rebuild the rows with them.
            _myScheduleViewModel.filterItems = userFilters
            _myScheduleViewModel.updateFiltersApplied()
            _myScheduleViewModel.createMySessionsLiveData()
        }
    }

    private fun onDaySelected(day: EventDayDomainModel) {
        // The chosen day is posted first, then myScheduleSource re-posts its own current value so
        // that its observers run again with that day.
        _myScheduleViewModel.selectedAgendaSessionResult.postValue(Optional(day))
        _myScheduleViewModel.myScheduleSource.postValue(_myScheduleViewModel.myScheduleSource.value)
    }

    fun showUserPopup(thread: InboxThread?, user: UserDomainModel) {
        val fragment = thread?.let {
            // The title falls back in turn: thread name, then the recipient's first and last name,
            // then the deleted-user string. For example, a null name with recipient Ann Lee gives
            // "Ann Lee".
            val title = it.name ?: it.recipient?.run { firstName + " " + lastName } ?: getString(R.string.inbox_deleted_user)
            ModuleHolder.inboxThread(it.id, title, null)
        } ?: ModuleHolder.inboxThread(-1, user.firstName + " " + user.lastName, user.id)
        navigateSafely(fragment)
    }

    private fun showDays(days: List<EventDayDomainModel>) {
        if (days.isNotEmpty()) {
            my_days_layout.run {
                show()
                setDays(days)
            }
        } else {
            hideDays()
        }
    }

    private fun hideDays() {
        // Hiding the days also hides the list and shows the placeholder, so an empty day list
        // leaves an empty schedule screen.
        my_days_layout.hide()
        my_sessions_recycler_view.hide()
        empty_schedule_placeholder.show()
    }

    /** The view model under the name the rows' callbacks and click listeners read. */
    fun getMyScheduleViewModel(): MyScheduleViewModel = _myScheduleViewModel

    /** The screen's arguments, as the lazy value the rows' callbacks read. */
    @JvmField
    val navArgs: Lazy<MyScheduleFragmentArgs> = lazy { args }

    /** A tap on a meeting's invited person: their profile. */
    fun onInvitationPersonClick(user: UserDomainModel) {
        navigateSafely(w1.ModuleHolder.actionUserProfile(user.id))
    }
}
