/*
 * Shows a full list of events in a mode chosen by the navigation arguments. Near-you and paginated
 * lists load through the event list view model once a connection state arrives, then bind a paged
 * adapter. My-events lists are built from the dashboard's refresh state into ongoing, upcoming and
 * past sections. Each view model is created lazily and registers its observers on first access.
 * Clicking an event asks the main view model to open it; when main reports EventPrepared, the list
 * view model observes that event and MainActivity shows it.
 */
package com.quaderel.app.ui.global.dashboard.seeall

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.ActivityOptionsCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.ActivityNavigatorExtras
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.diff.MultiTypeAdapter
import analytics.logScreenView
import com.cooltechworks.views.shimmer.ShimmerRecyclerView
import com.quaderel.app.extension.setToolbarTitle
import com.quaderel.app.extension.setupSearchListener
import com.quaderel.app.firebase.analytics.ViewTag
import com.quaderel.app.ui.global.dashboard.DashboardUIModel
import com.quaderel.app.ui.global.dashboard.DashboardViewModel
import app.dashboard.MyEventsLoaded
import com.quaderel.app.ui.global.search.SearchConfig
import app.observers.EventPrepared
import com.quaderel.app.ui.main.MainActivity
import com.quaderel.app.ui.main.MainUIModel
import com.quaderel.app.ui.main.MainViewModel
import com.quaderel.app.ui.widget.EmptyStatePlaceholder
import com.quaderel.app.ui.widget.eventlist.EventListType
import com.quaderel.domain.event.model.EventDomainModel
import com.quaderel.domain.event.model.EventWithComponentsDomainModel
import com.quaderel.kongresmeblarstwa.R
import app.events.EventItem
import app.events.SectionItem
import app.events.SeeAllEventsAdapter
import livedata.observe
import factory.ViewModelFactory
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import org.joda.time.DateTime
import event.list.PaginatedEventList
import eventlist.EventListUiModel as SeeAllEventsUIModel
import eventlist.EventListViewModel as SeeAllEventsViewModel
import eventlist.EventsNearYouLoaded
import eventlist.PaginatedEventListLoaded
import app.progress.ViewProgressIndicator
import app.analytics.ScreenTimeTracker
import viewmodel.ViewModelProviderUtils
import viewutils.hide

class SeeAllEventsFragment : Fragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Near-you mode needs userCoordinates and paginated mode needs eventListId, because both are
     * force-unwrapped below and a missing value throws.
     */
    private val navArgs by navArgs<SeeAllEventsFragmentArgs>()

    private lateinit var _loadingIndicator: ViewProgressIndicator

    private lateinit var _paginatedEventList: PaginatedEventList
    /**
     * Keeps later connection updates from loading the list again. Together with an initialized
     * _paginatedEventList, it also lets a recreated view rebind the stored list without fetching
     * it again.
     */
    private var isEventsLoaded = false

    /**
     * The apply block runs only when the lazy value is first created, so each observer is
     * registered once per fragment instance.
     */
    private val _seeAllEventsViewModel by lazy {
        ViewModelProviderUtils.ofFragment(this, viewModelFactory).get(SeeAllEventsViewModel::class.java).apply {
            observe(pagerLiveData, ::onSeeAllEventsFragmentStatusChanged)
            observe(networkObserver, ::onConnectionStatusChange)
            observe(eventsLiveData, ::onEventUpdate)
        }
    }

    private val _dashboardViewModel by lazy {
        ViewModelProviderUtils.ofFragment(this, viewModelFactory).get(DashboardViewModel::class.java).apply {
            observe(refreshState, ::updateMyEvents)
        }
    }

    private val _mainViewModel by lazy {
        // Uses activity!!, so the first access must happen while the fragment is attached;
        // onViewCreated makes that first access.
        ViewModelProviderUtils.ofActivity(activity!!, viewModelFactory).get(MainViewModel::class.java).apply {
            observe(mainStatus, ::onMainActivityStatusChanged)
            // Both streams go to one handler, which reacts only to EventPrepared.
            observe(mainEvents, ::onMainActivityStatusChanged)
        }
    }

    override fun onAttach(context: Context) {
        // Injection must run before anything reads viewModelFactory, which every lazy view model
        // needs.
        AndroidSupportInjection.inject(this)
        // The resource id is the list id as a string, or null when the arguments carry no id.
        val tracker = ScreenTimeTracker(
            ViewTag.DashboardSeeAllEventsViewTag,
            null,
            navArgs.args.eventListId?.toString()
        )
        tracker.start(this)
        logScreenView(
            viewTag = ViewTag.DashboardSeeAllEventsViewTag,
            resourceId = navArgs.args.eventListId?.toString()
        )
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_see_all_events, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onStop() {
        super.onStop()
        _mainViewModel.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // These bare reads force the lazy view models to initialize, so their observers exist
        // before any data arrives. A connection update delivered here can start the load.
        _mainViewModel
        _seeAllEventsViewModel
        requireView().findViewById<RecyclerView>(R.id.see_all_events_recycler_view).apply {
            layoutManager = LinearLayoutManager(context)
        }
        // The when covers every EventListType; featured events reuse the my-events search config.
        val searchConfig = when (navArgs.args.eventListType) {
            EventListType.EVENTS_NEAR_YOU -> {
                SearchConfig.EventsNearYouSearchConfig(navArgs.args.userCoordinates!!)
            }
            EventListType.PAGINATED_EVENTS -> {
                SearchConfig.SeeAllEventsSearchConfig(navArgs.args.eventListId!!)
            }
            EventListType.MY_EVENTS,
            EventListType.FEATURED_EVENTS -> {
                SearchConfig.MyEventsSearchConfig
            }
        }
        setupSearchListener(searchConfig, true)
        _loadingIndicator = ViewProgressIndicator(
            requireView().findViewById<ShimmerRecyclerView>(R.id.shimmer_recycler_view)
        )
        // Runs when the view is recreated after data was loaded, for example on return from the
        // back stack, so the same paged list is bound to the new RecyclerView.
        if (isEventsLoaded && ::_paginatedEventList.isInitialized) {
            setupEvents(_paginatedEventList)
        }
        // My events come from the dashboard instead of a paginated source
        if (navArgs.args.eventListType == EventListType.MY_EVENTS) {
            // Marking the list loaded here makes onConnectionStatusChange skip its load call,
            // since this mode does not use the event list view model.
            isEventsLoaded = true
            _dashboardViewModel.observeMyEvents()
        }
    }

    /**
     * Sets the flag, hides the shimmer and stores the list for later rebinding before it builds a
     * new adapter. A fresh adapter is created on every call, including the rebind path.
     */
    private fun setupEvents(paginatedEventList: PaginatedEventList) {
        isEventsLoaded = true
        _loadingIndicator.hide()
        _paginatedEventList = paginatedEventList
        setToolbarTitle(_paginatedEventList.title)
        val seeAllEventsEmptyState =
            requireView().findViewById<EmptyStatePlaceholder>(R.id.see_all_events_empty_container)
        seeAllEventsEmptyState.hide()
        // The casts assume the adapter passes an EventDomainModel, the clicked View and a String
        // link name.
        val adapter = SeeAllEventsAdapter { model, view, appLinkName -> onEventClick(model as EventDomainModel, view as View, appLinkName as String) }
        requireView().findViewById<RecyclerView>(R.id.see_all_events_recycler_view).adapter = adapter
        // Observing with the view lifecycle owner ties this observer to the current view, so a
        // recreated view gets its own observer and adapter.
        _paginatedEventList.livePagedLists.observe(
            viewLifecycleOwner,
            Observer<Any?> {
                adapter.submitList(it as List<Any?>?)
            }
        )
    }

    private fun updateMyEvents(uiModel: DashboardUIModel) {
        if (uiModel is MyEventsLoaded) {
            // filterIsInstance drops any entry that is not an EventDomainModel before the entries
            // are sorted into sections.
            val newList = uiModel.myEvents.filterIsInstance<EventDomainModel>()
            val sectionItemList = arrayListOf<Any>()
            // All filters share one clock read, so each event lands in exactly one section.
            val now = DateTime().millis
            val ongoingEvents =
                newList.filter {
                    // Both bounds are inclusive. With start 1000, end 2000 and now 2000, the event
                    // is ongoing; with now 2001 it fails this test and the strict check in the
                    // past filter puts it among past events.
                    now >= it.startDateTimestamp && now <= it.endDateTimestamp
                }
            if (ongoingEvents.isNotEmpty()) {
                val header = resources.getString(R.string.dashboard_ongoing_events)
                sectionItemList.add(SectionItem(header))
                sectionItemList.addAll(ongoingEvents.map { EventItem(it) })
            }
            val upcomingEvents =
                newList.filter { now < it.startDateTimestamp }
            if (upcomingEvents.isNotEmpty()) {
                val header = resources.getString(R.string.dashboard_upcoming_events)
                sectionItemList.add(SectionItem(header))
                sectionItemList.addAll(upcomingEvents.map { EventItem(it) })
            }
            val pastEvents = newList.filter { now > it.endDateTimestamp }
            if (pastEvents.isNotEmpty()) {
                val header = resources.getString(R.string.dashboard_past_events)
                sectionItemList.add(SectionItem(header))
                sectionItemList.addAll(pastEvents.map { EventItem(it) })
            }
            setToolbarTitle(navArgs.args.title)
            // When no event falls into any section, the adapter and placeholder are left
            // unchanged, but the shimmer is still hidden below.
            if (sectionItemList.isNotEmpty()) {
                val seeAllEventsEmptyState =
                    requireView().findViewById<EmptyStatePlaceholder>(R.id.see_all_events_empty_container)
                seeAllEventsEmptyState.hide()
                // Unlike the paged path, this adapter gets the whole list at once, with headers
                // and events in display order.
                val adapter = MultiTypeAdapter(sectionItemList) { model, view, appLinkName -> onEventClick(model as EventDomainModel, view as View, appLinkName as String) }
                requireView().findViewById<RecyclerView>(R.id.see_all_events_recycler_view).adapter =
                    adapter
            }
            _loadingIndicator.hide()
        }
    }

    private fun onEventClick(model: EventDomainModel, view: View, appLinkName: String) {
        // The clicked view and the link name form the shared-element scene transition for the next
        // activity.
        val extras = ActivityNavigatorExtras(
            ActivityOptionsCompat.makeSceneTransitionAnimation(activity!!, view, appLinkName)
        )
        _mainViewModel.openEvent(model, extras, appLinkName)
    }

    /**
     * Near-you and paginated results both end in setupEvents; other states are ignored.
     */
    private fun onSeeAllEventsFragmentStatusChanged(seeAllEventsUIModel: SeeAllEventsUIModel) {
        if (seeAllEventsUIModel is PaginatedEventListLoaded) {
            setupEvents(seeAllEventsUIModel.paginatedEventList)
        } else if (seeAllEventsUIModel is EventsNearYouLoaded) {
            setupEvents(seeAllEventsUIModel.eventsNearYou)
        }
    }

    // Starts loading the list once the connection state is known, unless it is already loaded
    private fun onConnectionStatusChange(isInternetAvailable: Boolean?) {
        // Null means the connection state is not known yet. True and false both start the load, so
        // the load also runs while offline.
        if (isInternetAvailable != null && !isEventsLoaded) {
            when (navArgs.args.eventListType) {
                EventListType.EVENTS_NEAR_YOU -> _seeAllEventsViewModel.loadEventsNearYou(
                    navArgs.args.userCoordinates!!,
                    navArgs.args.title
                )
                EventListType.PAGINATED_EVENTS -> _seeAllEventsViewModel.loadPaginatedEvents(
                    navArgs.args.eventListId!!,
                    navArgs.args.title
                )
                else -> Unit
            }
        }
    }

    private fun onEventUpdate(eventData: EventWithComponentsDomainModel?) {
        // Null event data is ignored. The cast throws if the host activity is not a MainActivity.
        eventData?.let {
            (activity as MainActivity).showEvent(it, null)
        }
    }

    private fun onMainActivityStatusChanged(mainEvent: MainUIModel) {
        when (mainEvent) {
            is EventPrepared -> _seeAllEventsViewModel.observeEvent(mainEvent.eventId)
            else -> Unit
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
