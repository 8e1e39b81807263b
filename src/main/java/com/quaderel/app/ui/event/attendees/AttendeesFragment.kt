/*
 * Shows a paged, searchable and filterable list of attendees for either a whole event or one of
 * its sessions, chosen from the navigation arguments. The view model is created lazily on first
 * access, and that access also subscribes the fragment to its live data. New lists reach
 * submitAttendees, and paging states reach updateAttendeesFragmentState, which applies them
 * through applyFilterState. A RecyclerPager calls back through LoadMoreListener, and isLoading,
 * canRefresh and searchQuery are the state shared between those callbacks and the view-model
 * results. The destination listener is only registered between onResume and onPause.
 */
package com.quaderel.app.ui.event.attendees

import event.attendees.AttendeesFragmentArgs
import event.attendees.AttendeesAdapter
import event.attendees.AttendeesAction
import event.attendees.DismissFilterPopup
import event.attendees.FiltersStateUpdate
import event.attendees.MoreAttendeesLoaded
import event.attendees.RefreshSuccess
import event.attendees.ResetFilters
import event.attendees.ShowFilterPopup
import analytics.AnalyticsHolder
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.w_2
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.base.networkobserver.NetworkUIModel
import com.quaderel.app.extension.dismissPermanentOfflineSnackbarForFragment
import com.quaderel.app.extension.handleError
import com.quaderel.app.extension.navigateSafely
import com.quaderel.app.extension.setToolbarTitle
import com.quaderel.app.extension.setupSearchListener
import com.quaderel.app.extension.showFragmentSnackbar
import com.quaderel.app.extension.showPermanentOfflineSnackbarForFragment
import com.quaderel.app.firebase.analytics.ViewTag
import com.quaderel.app.model.filter.FilterItem
import com.quaderel.app.ui.global.search.SearchConfig
import com.quaderel.app.ui.main.MainViewModel
import com.quaderel.app.ui.widget.EmptyStatePlaceholder
import com.quaderel.app.ui.widget.meetingappbar.MeetingAppBar
import com.quaderel.domain.common.IPerson
import com.quaderel.kongresmeblarstwa.R
import app.navigation2.FilterDialogNavArgs
import androidx.core.content.ContextCompat
import app.ui.viewmodel.SimpleViewModel
import injection.injectFragment
import javax.inject.Inject
import listitem.LoadingItemCreator
import livedata.observe
import loading.ConnectionProgressDialog
import navigation.CheckInFragmentModule
import pager.RecyclerPager
import pagination.LoadMoreListener
import app.progress.ProgressOverlayIndicator
import app.progress.ViewProgressIndicator
import spanlookup.LoadingSpanLookup
import app.analytics.ScreenTimeTracker
import viewext.hide
import viewext.show
import viewmodel.ViewModelFactory

class AttendeesFragment : Fragment(), LoadMoreListener {

    /**
     * Keyed by view id. It is emptied in onDestroyView, so a recreated view hierarchy never gets
     * views left over from the old one.
     */
    private val viewCache: LinkedHashMap<Int, View> = LinkedHashMap()

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    private val navArgs by navArgs<AttendeesFragmentArgs>()

    /**
     * A sessionId of -1 selects the Event source, and an initialFilterId of -1 becomes null. For
     * example, sessionId = -1 and initialFilterId = 7 give Event(eventId, filterId = 7), while
     * sessionId = 3 gives Session(eventId, 3) and ignores the filter id. It is lazy because
     * navArgs can only be read once the arguments are attached.
     */
    private val attendeesSource by lazy {
        when {
            navArgs.sessionId != -1 -> AttendeesSource.Session(
                eventId = navArgs.eventId,
                sessionId = navArgs.sessionId
            )
            else -> AttendeesSource.Event(
                eventId = navArgs.eventId,
                filterId = navArgs.initialFilterId.takeIf { it != -1 }
            )
        }
    }

    /**
     * Set from lastAttendeeId of every applied MoreAttendeesLoaded and passed as query to the next
     * load. While it is still null, onViewCreated performs the first load, and refreshAttendees
     * takes its load path instead of the refresh calls.
     */
    private var searchQuery: String? = null

    /**
     * Created only when null, so it outlives view recreation and the new RecyclerView shows the
     * list already submitted.
     */
    private var attendeesAdapter: AttendeesAdapter? = null
    /**
     * Rebuilt on every onViewCreated, after the previous instance is unbound.
     */
    private var paginator: RecyclerPager? = null

    /**
     * A paging state that applyFilterState holds back while the adapter is still empty;
     * submitAttendees replays it after the next list is submitted.
     */
    private var pendingFilterState: MoreAttendeesLoaded? = null

    private val onAttendeeClickListener: (IPerson) -> Unit = {
        navigateSafely(
            CheckInFragmentModule.toAttendeeDetails(
                attendeeId = it.id
            )
        )
    }

    // Looks up views of the fragment's root once and keeps them until the view is destroyed
    @Suppress("UNCHECKED_CAST")
    private fun <T : View> findCachedView(id: Int): T {
        var cached = viewCache[id]
        if (cached == null) {
            // The view is null before onCreateView and after onDestroyView. A miss is not cached,
            // so the lookup is tried again on the next call.
            cached = view?.findViewById(id)
            if (cached != null) {
                viewCache[id] = cached
            }
        }
        return cached as T
    }

    //region Fragment lifecycle
    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach and before anything reads viewModelFactory. The
        // tracker and the screen-view log both pick their tag from the source, and pass the
        // session id as a string or null when it is -1.
        injectFragment()
        ScreenTimeTracker(
            when (attendeesSource) {
                is AttendeesSource.Event -> ViewTag.EventAttendeesViewTag
                is AttendeesSource.Session -> ViewTag.AgendaSessionAttendeesViewTag
            },
            componentId = navArgs.componentId,
            navArgs.sessionId.takeIf { it != -1 }?.toString()
        ).start(this)
        AnalyticsHolder.logScreenView(
            when (attendeesSource) {
                is AttendeesSource.Event -> ViewTag.EventAttendeesViewTag
                is AttendeesSource.Session -> ViewTag.AgendaSessionAttendeesViewTag
            },
            componentId = navArgs.componentId,
            navArgs.sessionId.takeIf { it != -1 }?.toString()
        )
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_attendees, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the cached views together with the hierarchy they belong to.
        viewCache.clear()
    }

    override fun onPause() {
        // Paired with the registration in onResume, so toolbar resets only happen while the
        // fragment is resumed.
        findNavController().removeOnDestinationChangedListener(backStackListener)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()

        resetToolbar()

        findNavController().addOnDestinationChangedListener(backStackListener)
        // Recomputes whether filters are active, so the hasFiltersState observer refreshes the
        // toolbar's filter indicator each time the screen returns.
        attendeesViewModel.updateFiltersActive()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        navArgs.toolbarTitle?.let { toolbarTitle ->
            setToolbarTitle(toolbarTitle)
        }

        // This is normally the first read of attendeesViewModel, which creates it and attaches
        // every observer; the overlay follows eventAttendeesOnlineData.
        ConnectionProgressDialog(
            fragment = this,
            progressIndicator = ProgressOverlayIndicator(this),
            progressLiveData = attendeesViewModel.eventAttendeesOnlineData
        )

        setupSearchListener(
            SearchConfig.AttendeesSearchConfig(
                attendeesSource = attendeesSource
            ),
            false
        )

        if (attendeesAdapter == null) {
            attendeesAdapter = AttendeesAdapter(onAttendeeClickListener, false, null)
        }

        // After view recreation, puts the last known list back into the adapter and the
        // placeholder before any new data arrives.
        attendeesViewModel.sourceFilters.value?.let { filters -> submitAttendees(filters) }

        findCachedView<RecyclerView>(R.id.attendees_recycler_view).apply {
            val divider = w_2(context)
            // The non-null assertion fails if the drawable resource cannot be loaded.
            divider.a = ContextCompat.getDrawable(context, R.drawable.item_space_divider_1dp)!!
            addItemDecoration(divider)
            adapter = attendeesAdapter
        }

        findCachedView<SwipeRefreshLayout>(R.id.attendees_swipe_container).setOnRefreshListener {
            refreshAttendees()
        }

        findCachedView<EmptyStatePlaceholder>(R.id.empty_attendees_container).setOnClickListener {
            fetchAttendees()
        }

        // The popup is only requested when the view model holds at least one filter; setting
        // filterStatus drives showFilterPopup through its observer.
        activity?.findViewById<MeetingAppBar?>(R.id.main_toolbar)?.setOnFilterClickListener {
            val filters = attendeesViewModel.filters.value
            if (filters.isNullOrEmpty().not()) {
                attendeesViewModel.filterStatus.value = ShowFilterPopup(filters!!)
            }
        }

        // Unbinds the pager built for the previous view before a new one is attached to the new
        // RecyclerView.
        paginator?.unbind()

        val recyclerView = findCachedView<RecyclerView>(R.id.attendees_recycler_view)
        val loadingItemCreator = LoadingItemCreator(0)
        // The adapter was assigned just above; the layout manager is not set in this code, so it
        // has to come from the layout.
        if (recyclerView.adapter == null) {
            throw IllegalStateException("Adapter needs to be set!")
        }
        if (recyclerView.layoutManager == null) {
            throw IllegalStateException("LayoutManager needs to be set on the RecyclerView")
        }
        val scrollListener = LoadingSpanLookup(recyclerView.layoutManager!!)

        paginator = RecyclerPager(
            recyclerView,
            this,
            5,
            true,
            loadingItemCreator,
            scrollListener
        )
        // A second progress binding, this one shown through the pager and driven by
        // sessionAttendeesLiveData.
        ConnectionProgressDialog(
            fragment = this,
            progressIndicator = ViewProgressIndicator(paginator!!),
            progressLiveData = attendeesViewModel.sessionAttendeesLiveData
        )

        // On first creation there is no search cursor yet, so the filters observer is attached and
        // the first page is requested. A recreated view that already holds a search cursor skips
        // this (its list is reapplied above and the pager asks for further pages), so neither the
        // observer nor the request is repeated.
        if (searchQuery == null) {
            // The source is published before observeFilters runs. An Event passes its own
            // filterId, and a Session passes null.
            attendeesViewModel.selectedSource.value = attendeesSource
            when (val attendeesSource = this.attendeesSource) {
                is AttendeesSource.Event -> {
                    attendeesViewModel.observeFilters(attendeesSource.filterId)
                }
                is AttendeesSource.Session -> {
                    attendeesViewModel.observeFilters(null)
                }
            }

            when (attendeesSource) {
                is AttendeesSource.Event -> {
                    attendeesViewModel.loadAttendeesForEvent(
                        eventId = navArgs.eventId, query = searchQuery, isRefresh = false
                    )
                }
                is AttendeesSource.Session -> {
                    attendeesViewModel.loadAttendeesForSession(
                        eventId = navArgs.eventId,
                        sessionId = navArgs.sessionId,
                        query = searchQuery,
                        isRefresh = false
                    )
                }
            }
        }
        // Reading these lazy properties creates both view models and attaches their observers for
        // applied filters and connection status; the locals themselves are not used.
        val filterViewModel = filterViewModel
        val mainViewModel = mainViewModel
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when {
            // Only this request code with RESULT_OK is handled. The data intent must be present
            // and must carry an IPerson under the extra, or the assertion or the cast throws.
            requestCode == 438 && resultCode == Activity.RESULT_OK -> {
                val selectedFriend = data!!.getSerializableExtra("SEARCH_RESULT_FRIEND") as IPerson
                navigateSafely(
                    CheckInFragmentModule.toAttendeeDetails(
                        attendeeId = selectedFriend.id
                    )
                )
            }
        }
    }
    //endregion

    //region View model
    private val attendeesViewModel by lazy {
        // Scoped to this fragment. The apply block runs once, on creation, so each observer is
        // attached a single time.
        ViewModelProvider(this, viewModelFactory).get(AttendeesViewModel::class.java).apply {
            // observes
            this@AttendeesFragment.observe(attendeesState, this@AttendeesFragment::updateAttendeesFragmentState)
            this@AttendeesFragment.observe(eventAttendeesLiveData, this@AttendeesFragment::updateNetworkState)
            this@AttendeesFragment.observe(sourceFilters, this@AttendeesFragment::submitAttendees)
            this@AttendeesFragment.observe(filterStatus, this@AttendeesFragment::showFilterPopup)
            this@AttendeesFragment.observe(hasFiltersState, this@AttendeesFragment::onFiltersIndicatorStateUpdate)
        }
    }

    /** The list's view model, as the destination listener reads it. */
    val viewModel: AttendeesViewModel get() = attendeesViewModel

    /** Scrolls the list back to the view model's saved position and forgets it. */
    fun restoreSavedPosition() {
        // A saved position of -1 or lower means there is nothing to restore; the position is reset
        // to -1 either way.
        val position = attendeesViewModel.savedPosition
        if (position >= 0) {
            findCachedView<RecyclerView>(R.id.attendees_recycler_view).scrollToPosition(position)
        }
        attendeesViewModel.savedPosition = -1
    }

    private val mainViewModel by lazy {
        // Scoped to the activity, so it is shared with other fragments. activity!! requires the
        // fragment to be attached when this is first read.
        ViewModelProvider(activity!!, viewModelFactory).get(MainViewModel::class.java).apply {
            // observes
            this@AttendeesFragment.observe(connectionStatus, this@AttendeesFragment::onConnectionStatusChange)
        }
    }

    private val filterViewModel by lazy {
        // Activity-scoped as well; its liveData delivers the filter list that onApplyFilters hands
        // to the attendees view model.
        ViewModelProvider(activity!!, viewModelFactory).get(SimpleViewModel::class.java).apply {
            // observes
            this@AttendeesFragment.observe(liveData, this@AttendeesFragment::onApplyFilters)
        }
    }
    //endregion

    override fun fetchAttendees() {
        // Pager requests that arrive while a load is in flight are dropped. isLoading is cleared
        // again only by applyFilterState or by the ResetFilters and DismissFilterPopup states.
        if (!isLoading) {
            isLoading = true

            when (attendeesSource) {
                is AttendeesSource.Event -> {
                    attendeesViewModel.loadAttendeesForEvent(navArgs.eventId, query = searchQuery, isRefresh = false)
                }
                is AttendeesSource.Session -> {
                    attendeesViewModel.loadAttendeesForSession(
                        eventId = navArgs.eventId, sessionId = navArgs.sessionId, query = searchQuery, isRefresh = false
                    )
                }
            }
        }
    }

    fun refreshAttendees() {
        // With no cursor and no load running, the first page is reloaded with isRefresh = true.
        // Otherwise the view model's dedicated refresh calls are used. Both paths mark a load as
        // running.
        if (searchQuery == null && isLoading.not()) {
            when (attendeesSource) {
                is AttendeesSource.Event -> {
                    attendeesViewModel.loadAttendeesForEvent(navArgs.eventId, query = searchQuery, isRefresh = true)
                }
                is AttendeesSource.Session -> {
                    attendeesViewModel.loadAttendeesForSession(
                        eventId = navArgs.eventId, sessionId = navArgs.sessionId, query = searchQuery, isRefresh = true
                    )
                }
            }
        } else {
            when (attendeesSource) {
                is AttendeesSource.Event -> {
                    attendeesViewModel.refreshAttendeesForEvent(navArgs.eventId)
                }
                is AttendeesSource.Session -> {
                    attendeesViewModel.refreshAttendeesForSession(navArgs.eventId, navArgs.sessionId)
                }
            }
        }

        isLoading = true
    }

    /**
     * canRefresh is overwritten with hasLoadedAllItems on each applied page, and is forced to
     * false by ResetFilters and DismissFilterPopup.
     */
    private var isLoading = false
    private var canRefresh = true
    override fun isLoadingInProgress() = isLoading
    override fun canRefreshNow() = canRefresh

    /**
     * Fires on every navigation change and resets the toolbar only when the reported destination
     * has the same id as the controller's current one.
     */
    private val backStackListener = NavController.OnDestinationChangedListener { _, destination, _ ->
        if (destination.id == findNavController().currentDestination?.id) {
            resetToolbar()
        }
    }

    private fun resetToolbar() {
        // shows the back icon when the list is scoped to a session or a filter
        if (attendeesSource is AttendeesSource.Session ||
            ((attendeesSource is AttendeesSource.Event) && ((attendeesSource as AttendeesSource.Event).filterId != null))
        ) {
            // Only adds the back icon; nothing here removes it for an unscoped event list.
            activity?.findViewById<MeetingAppBar>(R.id.main_toolbar)?.showBackExitIcon()
        }
    }

    private fun submitAttendees(attendees: List<IPerson>?) {
        // The item count is read before the new list is submitted. For example, if 20 items are
        // shown, 20 arrive and canRefresh is false, another page is requested.
        if (attendees?.size == attendeesAdapter?.itemCount && canRefresh.not()) {
            fetchAttendees()
        }

        attendeesAdapter?.submitList(attendees)
        // A null list or an empty one shows the placeholder instead of the RecyclerView.
        if (attendees.isNullOrEmpty()) {
            findCachedView<EmptyStatePlaceholder>(R.id.empty_attendees_container).show()
            findCachedView<RecyclerView>(R.id.attendees_recycler_view).hide()
        } else {
            findCachedView<EmptyStatePlaceholder>(R.id.empty_attendees_container).hide()
            findCachedView<RecyclerView>(R.id.attendees_recycler_view).show()
        }

        // Replays a deferred paging state now that the adapter has been given a list.
        pendingFilterState?.let { filterState -> applyFilterState(filterState) }
    }

    private fun applyFilterState(filterState: MoreAttendeesLoaded) {
        // The state is deferred when there is no cursor yet, the adapter exists but is empty, and
        // nothing is already pending. The replay from submitAttendees finds pendingFilterState
        // non-null, so it falls into the else branch, clears it and continues.
        if ((searchQuery == null && attendeesAdapter != null && (attendeesAdapter?.itemCount ?: -1) == 0 && pendingFilterState == null)) {
            pendingFilterState = filterState
            return
        } else {
            pendingFilterState = null
        }

        this.canRefresh = filterState.hasLoadedAllItems

        // The last attendee id becomes the cursor for the next fetch, and the load is marked
        // finished.
        searchQuery = filterState.lastAttendeeId
        isLoading = false

        // Once a cursor exists, the placeholder loses its tap-to-reload action and shows the
        // filter text instead.
        if (searchQuery != null) {
            findCachedView<EmptyStatePlaceholder>(R.id.empty_attendees_container).apply {
                hideTapToReload()
                setText(getString(R.string.filter_placeholder_text))
            }
        }

        // The placeholder stays visible only when everything has loaded, the list is empty and
        // filters are applied; in every other case it is hidden.
        if (canRefresh && attendeesAdapter != null && (attendeesAdapter?.itemCount ?: -1) == 0) {
            if (attendeesViewModel.hasFiltersState.value?.areFiltersApplied == true) {
                findCachedView<EmptyStatePlaceholder>(R.id.empty_attendees_container).show()
                return
            }
        }
        findCachedView<EmptyStatePlaceholder>(R.id.empty_attendees_container).hide()
    }

    //region Ui state
    private fun updateAttendeesFragmentState(state: AttendeesAction) {
        // ResetFilters and DismissFilterPopup both end loading and tell the pager that no more
        // pages exist; DismissFilterPopup also stops the swipe spinner. States not listed here are
        // ignored.
        when (state) {
            is MoreAttendeesLoaded -> applyFilterState(filterState = state)
            is ResetFilters -> {
                isLoading = false
                canRefresh = false

                paginator?.setHasMorePages(this.canRefresh)
            }
            is RefreshSuccess -> {
                // Applies the refreshed page, then stops the swipe spinner and shows a success
                // snackbar.
                applyFilterState(filterState = state.uiModel)

                findCachedView<SwipeRefreshLayout>(R.id.attendees_swipe_container).isRefreshing = false
                showFragmentSnackbar(message = resources.getString(R.string.connection_refreshed_successfully), R.color.snackbar_green_background_color)
            }
            is DismissFilterPopup -> {
                findCachedView<SwipeRefreshLayout>(R.id.attendees_swipe_container).isRefreshing = false

                isLoading = false
                canRefresh = false

                paginator?.setHasMorePages(this.canRefresh)
            }
            else -> {
            }
        }
    }

    private fun updateNetworkState(state: NetworkUIModel) {
        handleError(state)
    }

    private fun showFilterPopup(state: ShowFilterPopup?) {
        // Passes the filters as an array, along with the event colors, the component id, and the
        // session id as a string (or null when it is -1).
        state?.let { stateAsLiveData ->
            navigateSafely(
                FilterDialogNavArgs(
                    stateAsLiveData.filters.toTypedArray(),
                    mainViewModel.eventColors(),
                    navArgs.componentId,
                    navArgs.sessionId.takeIf { it != -1 }?.toString()
                )
            )
        }
    }

    private fun onFiltersIndicatorStateUpdate(state: FiltersStateUpdate?) {
        // true shows the filter button with its indicator, false shows the info button, and null
        // hides the toolbar's filter container.
        when (state?.areFiltersApplied) {
            true -> activity!!.findViewById<MeetingAppBar>(R.id.main_toolbar)
                .showFilterAndIndicator()
            false -> activity!!.findViewById<MeetingAppBar>(R.id.main_toolbar).showInfoButton()
            null -> {
                val toolbarContainer =
                    activity!!.findViewById<MeetingAppBar>(
                        R.id.main_toolbar
                    ).findViewById<FrameLayout>(R.id.appbar_filter_container)
                toolbarContainer.hide()
            }
        }
    }

    private fun onApplyFilters(filters: List<FilterItem>?) {
        filters?.let {
            attendeesViewModel.apply {
                // Stores the applied filters and recomputes whether they are active. Assigning
                // selectedSource its own value makes it emit again, so its observers see the same
                // source with the new filters.
                this.filters.value = filters
                updateFiltersActive()
                with(selectedSource) { value = selectedSource.value }
            }
        }
    }

    private fun onConnectionStatusChange(online: Boolean?) {
        // A null status is ignored, so the offline snackbar changes only on a definite online or
        // offline value.
        online?.let {
            when (it) {
                true -> dismissPermanentOfflineSnackbarForFragment(this)
                false -> showPermanentOfflineSnackbarForFragment(this)
            }
        }
    }
    //endregion

    companion object {
        /** Read by the screens' click dispatcher only to make sure this class is initialised. */
        @JvmField
        val REQUEST_CODE_FILTER: Int = 0
    }
}
