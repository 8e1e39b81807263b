/*
 * Shows an event's agenda as a component picker, a days scroller and a session list or a time
 * grid, all rendered from GeneralScheduleViewModel's LiveData. Observers registered in the lazy
 * viewModel initializer send each stream either to a render method or to the companion's
 * handleEvent, which turns one-off events into dialogs, navigation and view switches. User input
 * (day, hour, component, filter, view type, session click or selection) goes back to the view
 * model or to navigateToSchedule. Views are looked up once and cached until onDestroyView, and the
 * grid's headers pager, columns pager and indicators list are kept aligned by callbacks set up in
 * setupLayouts.
 */
package com.quaderel.app.ui.event.agenda.generalschedule

import agenda.AgendaScheduleDirection
import agenda.ComponentSpinnerAdapter
import agenda.GeneralScheduleFragmentArgs
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import appbar.AppBarElevationOffsetListener
import base.BaseFragment
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.quaderel.app.extension.navigate
import com.quaderel.app.extension.setSearchConfig
import com.quaderel.app.extension.setToolbarTitle
import com.quaderel.app.extension.showLoginDialog
import com.quaderel.app.firebase.analytics.ViewTag
import com.quaderel.app.ui.global.search.SearchConfig
import com.quaderel.app.ui.main.MainActivity
import com.quaderel.app.ui.main.MainViewModel as MainActivityViewModel
import com.quaderel.app.ui.pusher.PusherViewModel
import com.quaderel.app.ui.widget.EmptyStatePlaceholder
import com.quaderel.app.ui.widget.dayslayout.scroller.DaysScrollerLayout
import com.quaderel.app.ui.widget.hourspicker.HoursPickerLayout
import com.quaderel.app.ui.widget.meetingappbar.MeetingAppBar
import com.quaderel.app.ui.widget.session.SessionsAdapter
import com.quaderel.domain.component.model.ComponentDomainModel
import com.quaderel.domain.event.model.EventColorsDomainModel
import com.quaderel.kongresmeblarstwa.R
import config.AppFlags
import deeplink.hasComponentId
import deeplink.hasSessionId
import deeplink.toComponentIdOrNull
import deeplink.toSessionIdOrNull
import e.l_2
import filters.MultipleFilterViewModel
import grid.AgendaGridColumnsAdapter
import grid.AgendaGridHeadersViewPagerAdapter
import grid.AgendaGridIndicatorsAdapter
import gridmodel.AgendaGridColumn
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import livedata.observe
import pager.OffsetPageTransformer
import schedule.GeneralScheduleEvent
import agenda.GridViewType
import agenda.ListViewType
import agenda.ShowFilterPopupUpdate
import agenda.FiltersAppliedUpdate
import schedule.LoginRequired
import schedule.ScheduleRequested
import schedule.TicketLimitExceeded
import schedule.ViewType
import schedule.ViewTypeChanged
import sessions.AgendaSessionModel
import sessions.SessionListItem
import app.analytics.ScreenTimeTracker as ScreenOnTimeTimer
import tracking.logScreenView
import visibility.hide
import visibility.show

class GeneralScheduleFragment : BaseFragment(), LifecycleObserver {

    @Inject
    lateinit var viewModelFactory: androidx.lifecycle.ViewModelProvider.Factory
    /**
     * Observers are registered only when the property is first read, and only once per fragment
     * instance, so a recreated view gets current values pushed by hand in onViewCreated.
     */
    val viewModel: GeneralScheduleViewModel by lazy {
        u4.a_2.E(this, viewModelFactory).get(GeneralScheduleViewModel::class.java)
            .apply {
                this@GeneralScheduleFragment.observe(stateLiveData) {
                    handleEvent(this@GeneralScheduleFragment, it)
                }
                this@GeneralScheduleFragment.observe(viewTypeEventLiveData) {
                    handleEvent(this@GeneralScheduleFragment, it)
                }
                this@GeneralScheduleFragment.observe(componentsLiveData) { renderComponents(it) }
                this@GeneralScheduleFragment.observe(selectedComponentLiveData) { selectSpinnerComponent(it as ComponentDomainModel?) }
                this@GeneralScheduleFragment.observe(daysLiveData) { renderDaysScroller(it) }
                // Observed with an empty block; nothing in this fragment renders the selected day.
                this@GeneralScheduleFragment.observe(selectedDayLiveData) {}
                // The component's days with their sessions choose the day; nothing else observes them.
                this@GeneralScheduleFragment.observe(daysWithSessionsLiveData) {}
                this@GeneralScheduleFragment.observe(sessionsLiveData) { renderSessions(it) }
                this@GeneralScheduleFragment.observe(gridColumnsLiveData) { renderGridPlaceholder(it) }
                this@GeneralScheduleFragment.observe(navigationEventLiveData) {
                    handleEvent(this@GeneralScheduleFragment, it)
                }
                this@GeneralScheduleFragment.observe(dialogEventLiveData) {
                    handleEvent(this@GeneralScheduleFragment, it)
                }
                this@GeneralScheduleFragment.observe(gridIndicatorsLiveData) { setGridIndicators(it) }
                this@GeneralScheduleFragment.observe(viewTypeLiveData) {
                    handleEvent(this@GeneralScheduleFragment, it)
                }
                this@GeneralScheduleFragment.observe(loginEventLiveData) {
                    handleEvent(this@GeneralScheduleFragment, it)
                }
                this@GeneralScheduleFragment.observe(filterStateLiveData) {
                    handleEvent(this@GeneralScheduleFragment, it)
                }
                this@GeneralScheduleFragment.observe(selectionEventLiveData) {
                    handleEvent(this@GeneralScheduleFragment, it)
                }
                this@GeneralScheduleFragment.observe(refreshEventLiveData) {
                    handleEvent(this@GeneralScheduleFragment, it)
                }
                this@GeneralScheduleFragment.observe(topBannerLiveData) { TopBannerUpdateHandler(this@GeneralScheduleFragment).invoke(it) }
                this@GeneralScheduleFragment.observe(bottomBannerLiveData) { BottomBannerUpdateHandler(this@GeneralScheduleFragment).invoke(it) }
                // Session selection updates are handled by NetworkStateHandler rather than by a
                // render method.
                this@GeneralScheduleFragment.observe(sessionSelectionRelay) { NetworkStateHandler(this@GeneralScheduleFragment).invoke(it) }
            }
    }
    /**
     * Reading this property is what registers the update observer, so any push update from
     * PusherViewModel reloads the selected component through onMoveToForeground.
     */
    private val pusherViewModel: PusherViewModel by lazy {
        u4.a_2.F(activity!!, viewModelFactory).get(PusherViewModel::class.java)
            .apply {
                this@GeneralScheduleFragment.observe(updateLiveData) {
                    onMoveToForeground()
                }
            }
    }
    private val mainViewModel: MainActivityViewModel by lazy {
        u4.a_2.F(activity!!, viewModelFactory)
            .get(MainActivityViewModel::class.java)
    }
    private val multipleFilterViewModel: MultipleFilterViewModel by lazy {
        u4.a_2.F(activity!!, viewModelFactory)
            .get(MultipleFilterViewModel::class.java)
    }
    /**
     * Keyed by view id and holding views of the current layout only; it must be cleared whenever
     * the view is destroyed, or lookups would return views of a layout that is gone.
     */
    private val viewCache = mutableMapOf<Int, View>()
    private val navArgs: GeneralScheduleFragmentArgs by navArgs()
    /**
     * Set in onViewCreated before setupLayouts, which passes it to every adapter and picker.
     */
    lateinit var _eventColors: EventColorsDomainModel
    private lateinit var _sessionsAdapter: SessionsAdapter
    private lateinit var _spinnerAdapter: ComponentSpinnerAdapter
    private lateinit var _agendaGridHeadersViewPagerAdapter: AgendaGridHeadersViewPagerAdapter
    private lateinit var _agendaGridIndicatorsAdapter: AgendaGridIndicatorsAdapter
    lateinit var _agendaGridColumnsAdapter: AgendaGridColumnsAdapter
    private lateinit var _screenOnTimeTimer: ScreenOnTimeTimer
    /**
     * Set to true on every navigateToSchedule call.
     */
    private val isNavigationPending = AtomicBoolean(false)
    private lateinit var _appBarElevationOffsetListener: AppBarElevationOffsetListener
    /**
     * Starts true and is consumed by the first non-empty session list, so the automatic scroll to
     * a session happens at most once per fragment instance.
     */
    @JvmField val isSessionScrollPending = AtomicBoolean(true)
    /**
     * Same one-shot rule as isSessionScrollPending, for the grid's initial page and offset.
     */
    private val isGridScrollPending = AtomicBoolean(true)
    /**
     * Keeps the deep-link session from being opened more than once, since renderComponents runs on
     * every components update.
     */
    private var isScheduleRequestedFlag: Boolean = false
    /**
     * Set by the ScheduleRequested event in handleEvent.
     */
    private val isScheduleRequested = AtomicBoolean(false)
    private val isViewTagLogged = AtomicBoolean(false)

    /**
     * The filters observer is attached here and removed in onInvisible, so filter changes reach
     * applyFilters only while the fragment is visible.
     */
    override fun onVisible() {
        _screenOnTimeTimer.start(null)
        // getAndSet makes the screen view log happen on the first visibility only, not on every
        // return to the screen.
        if (!isViewTagLogged.getAndSet(true)) {
            logScreenView(ViewTag.AgendaViewTag)
        }
        setSearchConfig(SearchConfig.GeneralScheduleSearchConfig, false)
        activity?.findViewById<MeetingAppBar>(R.id.main_toolbar)?.apply {
            setOnFilterClickListener {
                viewModel.onFilterClicked()
            }
            setOnViewTypeClickListener {
                viewModel.toggleViewType()
            }
        }
        viewModel.updateFilterState()
        observe(multipleFilterViewModel.filtersLiveData) { viewModel.applyFilters(it) }
    }

    override fun onInvisible() {
        _screenOnTimeTimer.stop()
        multipleFilterViewModel.filtersLiveData.removeObservers(this)
    }

    fun clearViewCache() {
        viewCache.clear()
    }

    // Looks up a view of the fragment's layout once and keeps it for later calls
    fun getViewById(id: Int): View? {
        // A miss falls back to findViewById on the current view; when there is no view or no such
        // child, null is returned and nothing is cached, so a later call can still find it.
        var view = viewCache[id]
        if (view == null) {
            view = getView()?.findViewById(id) ?: return null
            viewCache[id] = view
        }
        return view
    }

    /** The same view lookup under the name the grid's header click reads. */
    fun findViewById(id: Int): View? = getViewById(id)

    /**
     * Needs the host activity to already contain main_toolbar, since the elevation listener is
     * built around it here but only attached to the app bar layout in onResume.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val appBarLayout = requireActivity().findViewById<MeetingAppBar>(R.id.main_toolbar)
        _appBarElevationOffsetListener = AppBarElevationOffsetListener(appBarLayout)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a result with request code 427 and RESULT_OK is handled; the result intent must
        // then be present, and a missing component or session extra becomes 0.
        if (requestCode == 427 && resultCode == Activity.RESULT_OK) {
            navigateToSchedule(
                data!!.getIntExtra("SEARCH_RESULT_COMPONENT", 0),
                data.getIntExtra("SEARCH_RESULT_SESSION", 0),
                animated = false
            )
        }
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so that viewModelFactory is set before any lazy
        // view model property reads it.
        dagger.android.support.AndroidSupportInjection.inject(this)
        this._screenOnTimeTimer = ScreenOnTimeTimer(
            ViewTag.AgendaViewTag,
            null,
            null
        )
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_general_schedule, container, false)
    }

    override fun onDestroyView() {
        // Registered with the view (onViewCreated): a gone view no longer reloads on the app's ON_START.
        ProcessLifecycleOwner.get().lifecycle.removeObserver(this)
        super.onDestroyView()
        // Cleared after the view is destroyed so the next onViewCreated fills the cache from the
        // new layout.
        clearViewCache()
    }

    /**
     * Registered on the process lifecycle in onViewCreated, so it runs each time the app returns
     * to the foreground; the pusher update and the sessions adapter callback call it too. With no
     * selected component it does nothing.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onMoveToForeground() {
        with(viewModel) {
            this.selectedComponentLiveData.value?.let {
                loadComponent(it)
            }
        }
    }

    /**
     * The listener added in onResume is removed here so that add and remove stay paired across
     * pause and resume.
     */
    override fun onPause() {
        (getViewById(R.id.general_schedule_app_bar_layout) as AppBarLayout).removeOnOffsetChangedListener(
            _appBarElevationOffsetListener
        )
        with(viewModel) {
            // Passes the pair (columns pager page, indicators list vertical offset), the same
            // shape renderGridPlaceholder later reads back from gridScrollStateLiveData as the
            // grid's initial position.
            gridScrollStateLiveData.l(
                (getViewById(R.id.general_schedule_grid_columns_view_pager) as ViewPager2).currentItem to
                    (getViewById(R.id.general_schedule_grid_indicators_recycler_view) as RecyclerView).computeVerticalScrollOffset()
            )
        }
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        (getViewById(R.id.general_schedule_app_bar_layout) as AppBarLayout).addOnOffsetChangedListener(
            _appBarElevationOffsetListener
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Event colors must exist by now; the primary and text colors are color strings that
        // Color.parseColor must accept, or it throws.
        _eventColors = mainViewModel.getEventColors()!!
        val primaryColor = Color.parseColor(_eventColors.primaryColor)
        val onPrimaryColor = Color.parseColor(_eventColors.primaryTextColor)
        (getViewById(R.id.general_schedule_collapsing_toolbar_layout) as CollapsingToolbarLayout).setContentScrimColor(
            primaryColor
        )
        (getViewById(R.id.general_schedule_top_banner_image_view) as ImageView).setBackgroundColor(primaryColor)
        (getViewById(R.id.general_schedule_spinner_container) as ConstraintLayout).setBackgroundColor(primaryColor)
        (getViewById(R.id.general_schedule_dropdown_arrow) as ImageView).setColorFilter(
            onPrimaryColor
        )
        (getViewById(R.id.general_schedule_choose_agenda_text_view) as TextView).setTextColor(
            onPrimaryColor
        )
        // Must run before any rendering below, because the render methods use the adapters created
        // there.
        setupLayouts()

        // No components yet means a first load: a component id from the deep link wins, otherwise
        // the one from the navigation arguments is used.
        if (viewModel.componentsLiveData.value == null) {
            val deepLinkComponentId = navArgs.deepLinkId
                ?.takeIf { it.hasComponentId() }
                ?.toComponentIdOrNull()
                ?.also { viewModel.loadEvent(navArgs.eventId, it) }
            // Reached both when there is no deep link and when the deep link carries no parsable
            // component id.
            if (deepLinkComponentId == null) {
                viewModel.loadEvent(navArgs.eventId, navArgs.componentId)
            }
        } else {
            // Components already loaded means the view was recreated while the view model kept its
            // state, so every stream's current value is rendered directly because the observers
            // are not registered again.
            renderComponents(viewModel.componentsLiveData.value)
            selectSpinnerComponent(viewModel.selectedComponentLiveData.value as ComponentDomainModel?)
            renderDaysScroller(viewModel.daysLiveData.value)
            renderSessions(viewModel.sessionsLiveData.value)
            viewModel.viewTypeLiveData.value?.viewType?.let { renderViewType(it) }
            renderGridPlaceholder(viewModel.gridColumnsLiveData.value)
            setGridIndicators(viewModel.gridIndicatorsLiveData.value)
        }
        // initializes the lazy pusher view model together with its observer
        pusherViewModel
        // Paired with removeObserver in onDestroyView.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    /**
     * Creates the adapters and wires the pickers, placeholders and grid pagers; it needs
     * _eventColors and a timezone from mainViewModel, and the timezone must be non-null.
     */
    private fun setupLayouts() {
        (getViewById(R.id.general_schedule_days_scroller_layout) as DaysScrollerLayout).setup(_eventColors) {
            viewModel.selectDay(it)
        }
        (getViewById(R.id.general_schedule_hours_picker_layout) as HoursPickerLayout).setup(_eventColors) {
            viewModel.selectHour(it)
        }

        // Shared by the list and the grid; a tapped session opens the schedule for the current
        // component without forwarding the deep link.
        val onSessionClickListener = { session: AgendaSessionModel ->
            navigateToSchedule(viewModel.componentId, session.id, false)
        }
        // The listener passed last is a property declared at the end of the class; property
        // initializers run at construction, so it is already set here.
        _sessionsAdapter = SessionsAdapter(
            _eventColors,
            mainViewModel.getTimezone()!!,
            onSessionClickListener,
            true,
            { onMoveToForeground() },
            onSessionSelectionChangeListener
        )
        val divider = DividerItemDecoration(context, DividerItemDecoration.VERTICAL).apply {
            setDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.item_space_divider_1dp)!!)
        }
        (getViewById(R.id.general_schedule_sessions_recycler_view) as RecyclerView).apply {
            addItemDecoration(divider)
            adapter = _sessionsAdapter
        }
        _spinnerAdapter = ComponentSpinnerAdapter(requireContext(), _eventColors, 0)
        (getViewById(R.id.general_schedule_spinner) as Spinner).adapter = _spinnerAdapter
        (getViewById(R.id.general_schedule_empty_placeholder) as EmptyStatePlaceholder).setOnClickListener {
            multipleFilterViewModel.clearFilters()
        }
        (getViewById(R.id.general_schedule_grid_empty_placeholder) as EmptyStatePlaceholder).setOnClickListener {
            multipleFilterViewModel.clearFilters()
        }
        // A header tap scrolls the columns pager to the same position.
        _agendaGridHeadersViewPagerAdapter = AgendaGridHeadersViewPagerAdapter(_eventColors) { position: Int ->
            (getViewById(R.id.general_schedule_grid_columns_view_pager) as ViewPager2).setCurrentItem(position, true)
        }

        (getViewById(R.id.general_schedule_grid_column_headers_view_pager) as ViewPager2).apply {
            adapter = _agendaGridHeadersViewPagerAdapter
            // Keeps up to 30 header pages on each side of the current one attached, so headers
            // stay laid out during quick swipes.
            offscreenPageLimit = 30
            val pageMargin = resources.getDimensionPixelOffset(R.dimen.agenda_grid_headers_page_margin)
            val offset = resources.getDimensionPixelOffset(R.dimen.agenda_grid_headers_page_offset)
            setPageTransformer(OffsetPageTransformer(pageMargin, offset))
        }
        (getViewById(R.id.general_schedule_grid_column_headers_view_pager) as ViewPager2)
            .registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    (getViewById(R.id.general_schedule_grid_columns_view_pager) as ViewPager2)
                        .setCurrentItem(position, true)
                }
            })

        _agendaGridIndicatorsAdapter = AgendaGridIndicatorsAdapter(_eventColors)

        (getViewById(R.id.general_schedule_grid_indicators_recycler_view) as RecyclerView).apply {
            adapter = _agendaGridIndicatorsAdapter
            // Returning true consumes every touch, so the indicators list cannot be scrolled by
            // the user directly; it moves only when the grid scrolls it.
            setOnTouchListener { _, _ -> true }
            val indicatorsRecyclerView = this
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // Each scroll of the indicators list pushes its vertical offset to the
                    // columns, so all columns share one vertical position. The adapter is assigned
                    // a few lines below, which is safe because scroll callbacks only arrive after
                    // setup.
                    _agendaGridColumnsAdapter.syncVerticalScroll(indicatorsRecyclerView.computeVerticalScrollOffset())
                }
            })
        }
        // Gets the columns pager and indicators list directly, which it needs to coordinate
        // scrolling between them.
        _agendaGridColumnsAdapter = AgendaGridColumnsAdapter(
            _eventColors,
            getViewById(R.id.general_schedule_grid_columns_view_pager) as ViewPager2,
            getViewById(R.id.general_schedule_grid_indicators_recycler_view) as RecyclerView,
            onSessionClickListener,
            onSessionSelectionChangeListener
        )

        (getViewById(R.id.general_schedule_grid_columns_view_pager) as ViewPager2).apply {
            adapter = _agendaGridColumnsAdapter
            offscreenPageLimit = 30
            val pageMargin = resources.getDimensionPixelOffset(R.dimen.agenda_grid_columns_page_margin)
            val offset = resources.getDimensionPixelOffset(R.dimen.agenda_grid_columns_page_offset)
            setPageTransformer(OffsetPageTransformer(pageMargin, offset))
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    (getViewById(R.id.general_schedule_grid_column_headers_view_pager) as ViewPager2)
                        .setCurrentItem(position, true)
                }
            })
        }
    }

    fun renderComponents(components: List<ComponentDomainModel>?) {
        // Does nothing before the layout exists, because there is then no spinner to fill.
        if (components != null && getViewById(R.id.general_schedule_spinner) != null) {
            // With one component, or with the spinner turned off in AppFlags, the picker is hidden
            // entirely and its adapter is left as it was.
            if (components.size == 1 || !AppFlags.isComponentSpinnerEnabled) {
                (getViewById(R.id.general_schedule_spinner_container) as ConstraintLayout).hide()
            } else {
                _spinnerAdapter.clear()
                // Names are added in list order, so a spinner position is also an index into
                // componentsLiveData, which onItemSelected relies on.
                _spinnerAdapter.addAll(components.map { it.name })
                (getViewById(R.id.general_schedule_spinner) as Spinner).post {
                    (getViewById(R.id.general_schedule_spinner) as? Spinner)?.onItemSelectedListener =
                        object : AdapterView.OnItemSelectedListener {
                            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                                // getOrNull makes a stale position with no matching component a
                                // no-op instead of a crash.
                                viewModel.componentsLiveData.value?.getOrNull(position)?.let {
                                    viewModel.loadComponent(it)
                                }
                            }

                            override fun onNothingSelected(parent: AdapterView<*>?) {
                            }
                        }
                }
                (getViewById(R.id.general_schedule_spinner_container) as ConstraintLayout).show()
            }
            // Opens the deep-linked session once, and only when the deep link's component is in
            // the loaded list. For example, a deep link naming component 7 and session 42 with
            // component 7 present navigates to (7, 42) with animation, which also forwards the
            // deep link id.
            if (!isScheduleRequestedFlag) {
                navArgs.deepLinkId?.takeIf { it.hasComponentId() }?.let { deepLink ->
                    deepLink.toComponentIdOrNull()?.let { componentId ->
                        val componentIndex = viewModel.componentsLiveData.value
                            ?.indexOfFirst { it.id == componentId }
                            ?.takeIf { it != -1 }
                        if (componentIndex != null) {
                            isScheduleRequestedFlag = true
                            if (deepLink.hasSessionId()) {
                                deepLink.toSessionIdOrNull()?.let { sessionId ->
                                    navigateToSchedule(componentId, sessionId, true)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    fun renderDaysScroller(dates: List<Any>?) {
        // A null or empty day list hides the scroller instead of showing an empty strip.
        if (dates.isNullOrEmpty()) (getViewById(R.id.general_schedule_days_scroller_layout) as DaysScrollerLayout).hide()
        else {
            (getViewById(R.id.general_schedule_days_scroller_layout) as DaysScrollerLayout).show()
            (getViewById(R.id.general_schedule_days_scroller_layout) as DaysScrollerLayout)
                .setDaysList(dates)
        }
    }

    fun setGridIndicators(indicatorList: List<Any>?) {
        // A null list clears the indicators; the elements are cast unchecked, so the view model
        // must emit indicator models.
        _agendaGridIndicatorsAdapter.indicators = (indicatorList ?: emptyList()) as List<app.agenda.AgendaIndicator>
    }

    fun renderGridPlaceholder(gridColumnList: List<AgendaGridColumn>?) {
        // The empty text depends on whether a filter is active: the filter text with a filtered
        // look, or the common empty text.
        if (gridColumnList.isNullOrEmpty()) {
            if (viewModel.filterStateLiveData.value?.isFilterActive == true) {
                (getViewById(R.id.general_schedule_grid_empty_placeholder) as EmptyStatePlaceholder).run {
                    filterModel()
                    setText(getString(R.string.filter_placeholder_text))
                }
            } else {
                (getViewById(R.id.general_schedule_grid_empty_placeholder) as EmptyStatePlaceholder).run {
                    emptyModel()
                    setText(getString(R.string.common_placeholder_text))
                }
            }
            (getViewById(R.id.general_schedule_grid_empty_placeholder_container) as NestedScrollView).show()
        } else (getViewById(R.id.general_schedule_grid_empty_placeholder_container) as NestedScrollView).hide()
        // State saved in onPause seeds the initial position only if the adapter has none yet, so a
        // value set earlier is not overwritten.
        if (_agendaGridColumnsAdapter.initialScrollPosition == null) {
            _agendaGridColumnsAdapter.initialScrollPosition = viewModel.gridScrollStateLiveData.value
        }
        // The left side is checked first, so an empty or null list does not use up the pending
        // flag; the first non-empty list does.
        if (!gridColumnList.isNullOrEmpty() && isGridScrollPending.getAndSet(false)) {
            val (scrollPos, hoursToAdd) = viewModel.getGridScrollPosition(gridColumnList)
            // A result of (0, 0.0) means start at the top of the first column, so nothing is
            // changed. Otherwise the pager jumps without animation and the hour fraction becomes
            // pixels: hoursToAdd 2.5 with a 120px hour section gives (scrollPos, 300). This
            // replaces any position restored from onPause.
            if (scrollPos != 0 || hoursToAdd != 0.0) {
                (getViewById(R.id.general_schedule_grid_columns_view_pager) as ViewPager2)
                    .setCurrentItem(scrollPos, false)

                _agendaGridColumnsAdapter.initialScrollPosition =
                    scrollPos to
                    (hoursToAdd * resources.getDimensionPixelOffset(R.dimen.agenda_grid_hour_section_height)).toInt()
            }
        }
        _agendaGridColumnsAdapter.submitList(gridColumnList)
        // Headers are taken from the same column list, so header and column pages match one to
        // one.
        _agendaGridHeadersViewPagerAdapter.submitList(gridColumnList?.map { it.header })
    }

    /**
     * Null leaves the title and the spinner unchanged. Otherwise the spinner is found by component
     * name, so two components with the same name would select the first one. Passing false sets
     * the selection without animation.
     */
    fun selectSpinnerComponent(componentDomainModel: ComponentDomainModel?) {
        componentDomainModel?.let {
            setToolbarTitle(it.name)
            getViewById(R.id.general_schedule_spinner)!!.apply {
                this as Spinner
                setSelection(_spinnerAdapter.getPosition(it.name), false)
            }
        }
    }

    fun renderSessions(sessionList: List<SessionListItem>?) {
        // Null is ignored; an empty list still replaces the adapter contents before the
        // placeholder is shown.
        if (sessionList != null) {
            _sessionsAdapter.submitList(sessionList)
            if (sessionList.isEmpty()) {
                if (viewModel.filterStateLiveData.value?.isFilterActive == true) {
                    (getViewById(R.id.general_schedule_empty_placeholder) as EmptyStatePlaceholder).run {
                        filterModel()
                        setText(getString(R.string.filter_placeholder_text))
                    }
                } else {
                    (getViewById(R.id.general_schedule_empty_placeholder) as EmptyStatePlaceholder).run {
                        emptyModel()
                        setText(getString(R.string.common_placeholder_text))
                    }
                }
                (getViewById(R.id.general_schedule_empty_placeholder_container) as NestedScrollView).show()
                (getViewById(R.id.general_schedule_sessions_recycler_view) as RecyclerView).hide()
            } else {
                (getViewById(R.id.general_schedule_empty_placeholder_container) as NestedScrollView).hide()
                (getViewById(R.id.general_schedule_sessions_recycler_view) as RecyclerView).show()
                // Runs only for the first non-empty list; a position of 0 is already at the top,
                // so no scroll is done.
                if (isSessionScrollPending.getAndSet(false)) {
                    val scrollPos = viewModel.sessionsToScroll(sessionList)
                    if (scrollPos != 0) {
                        // If the list has no nested scrolling parent for this scroll, one is
                        // started so that expanding the app bar and moving the list happen
                        // together.
                        if (!(getViewById(R.id.general_schedule_sessions_recycler_view) as RecyclerView).hasNestedScrollingParent(1)) {
                            (getViewById(R.id.general_schedule_sessions_recycler_view) as RecyclerView).startNestedScroll(2, 1)
                        }
                        (getViewById(R.id.general_schedule_app_bar_layout) as AppBarLayout).setExpanded(true)
                        (getViewById(R.id.general_schedule_sessions_recycler_view) as RecyclerView).d0(scrollPos)
                    }
                }
            }
        }
    }

    private fun renderViewType(viewType: ViewType?) {
        // The toolbar button follows every non-null view type. Grid shows the hours picker and the
        // grid container; list hides both and shows the list container; null changes no
        // containers.
        activity?.findViewById<MeetingAppBar>(R.id.main_toolbar)?.let { appBar -> viewType?.let { appBar.setViewTypeButton(it) } }
        when (viewType) {
            is GridViewType -> {
                (getViewById(R.id.general_schedule_hours_picker_layout) as HoursPickerLayout).show()
                (getViewById(R.id.general_schedule_content_container) as FrameLayout).hide()
                (getViewById(R.id.general_schedule_content_container_grid) as ConstraintLayout).show()
            }
            is ListViewType -> {
                (getViewById(R.id.general_schedule_hours_picker_layout) as HoursPickerLayout).hide()
                (getViewById(R.id.general_schedule_content_container_grid) as ConstraintLayout).hide()
                (getViewById(R.id.general_schedule_content_container) as FrameLayout).show()
            }
            else -> {
                // no-op
            }
        }
    }

    /**
     * animated is true only on the deep-link path in renderComponents, so only that path forwards
     * the deep link id to the schedule screen; session clicks and search results pass null.
     */
    fun navigateToSchedule(componentId: Int, sessionId: Int, animated: Boolean) {
        isNavigationPending.set(true)
        val eventId = navArgs.eventId
        val deepLinkId = if (animated) navArgs.deepLinkId else null
        navigate(AgendaScheduleDirection(eventId, componentId, sessionId, deepLinkId))
    }

    companion object {
        /** The first position (the schedule's click listeners read it). */
        const val DEFAULT_INDEX = 0

        @JvmStatic
        fun handleEvent(fragment: GeneralScheduleFragment, event: GeneralScheduleEvent?) {
            when (event) {
                is TicketLimitExceeded -> {
                    val message = fragment.getString(R.string.session_ticket_limit_exceeded_error)
                    // Gives the builder the ticket-limit message and an OK label whose click
                    // handler does nothing, then shows the dialog returned by h().
                    val builder = l_2(fragment.requireContext())
                    builder.l(message)
                    builder.o(R.string.ok) { _, _ -> }
                    builder.k()
                    builder.h().show()
                }
                is LoginRequired -> (fragment.activity as MainActivity).showLoginDialog(ViewTag.AgendaViewTag)
                is ScheduleRequested -> fragment.isScheduleRequested.set(true)
                is ViewTypeChanged -> fragment.renderViewType(event.viewType)
                is ShowFilterPopupUpdate -> FilterPopupHandler(fragment).invoke(event)
                is FiltersAppliedUpdate -> FiltersIndicatorStateHandler(fragment).invoke(event)
            }
        }
    }

    /**
     * Forwards each list or grid selection toggle, with its new state, to the view model.
     */
    private val onSessionSelectionChangeListener: (AgendaSessionModel, Boolean) -> Unit = { session, isSelected ->
        viewModel.handleSessionSelection(session, isSelected)
    }
}
