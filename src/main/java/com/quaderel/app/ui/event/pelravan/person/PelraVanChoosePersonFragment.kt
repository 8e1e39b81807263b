/*
 * Shows a paginated, filterable list of attendees for one event component, from which a person is
 * picked to create a meeting, either by tapping a row or by a person returned from search through
 * onActivityResult. Three lazily created view models feed it: the fragment-scoped one emits the
 * attendee list, load results, errors, filter popup requests and the filter indicator state, while
 * two activity-scoped ones report connectivity and applied filters. onViewCreated wires the views,
 * starts the first load only when the view model holds no list yet, and builds a Paginator that is
 * handed this fragment as its LoadMoreListener. The loading, hasMore and searchQuery fields are
 * set by load results and errors, and decide whether a swipe refresh refreshes or loads again.
 */
package com.quaderel.app.ui.event.pelravan.person

import app.pelravan.person.PelraVanChoosePersonFragmentArgs
import app.pelravan.person.FiltersStateUpdate
import app.pelravan.person.GenericError
import app.pelravan.person.MorePersonsLoaded
import app.pelravan.person.NetworkError
import app.pelravan.person.PelraVanEvent
import app.pelravan.person.RefreshSuccess
import app.pelravan.person.ShowFilterPopup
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
import androidx.navigation.NavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.w_2
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import event.attendees.AttendeesAdapter
import binding.LiveDataObserverBinder
import app.base.networkobserver.NetworkUIModel
import com.quaderel.app.extension.dismissPermanentOfflineSnackbarForFragment
import com.quaderel.app.extension.handleError
import com.quaderel.app.extension.navigateSafely
import com.quaderel.app.extension.setupSearchListener
import com.quaderel.app.extension.showFragmentSnackbar
import com.quaderel.app.extension.showPermanentOfflineSnackbarForFragment
import com.quaderel.app.firebase.analytics.ViewTag
import com.quaderel.app.model.filter.FilterCategory
import com.quaderel.app.ui.event.pelravan.meeting.PelraVanMeetingFragmentType
import com.quaderel.app.ui.event.pelravan.meeting.PelraVanMeetingNavigationOrigin
import com.quaderel.app.ui.global.search.SearchConfig
import com.quaderel.app.ui.main.MainViewModel
import com.quaderel.app.ui.widget.EmptyStatePlaceholder
import com.quaderel.app.ui.widget.meetingappbar.MeetingAppBar
import com.quaderel.domain.pelravan.model.PelraVanPersonSourceDomainModel
import com.quaderel.domain.common.IPerson
import com.quaderel.kongresmeblarstwa.R
import directions.BusinessMatchingChoosePersonFragmentDirections
import androidx.core.content.ContextCompat
import factory.ViewModelFactory
import app.ui.viewmodel.FilterCategoriesViewModel
import injection.injectFragment
import layoutmanager.LayoutManagerHelper
import navigation.NavControllerProvider
import livedata.observe
import pagination.Paginator
import pagination.LoadMoreListener
import app.progress.ProgressOverlayIndicator
import app.progress.ViewProgressIndicator
import scrolling.ScrollConfig
import app.analytics.ScreenTimeTracker
import viewmodels.ViewModelCreator
import views.ViewUtils
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject

class PelraVanChoosePersonFragment : Fragment(), LoadMoreListener {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    /**
     * Replaced on every onViewCreated; the previous instance is reset first so it stops working on
     * an old view.
     */
    private var paginator: Paginator? = null
    /**
     * Holds a MorePersonsLoaded that arrived while the adapter was empty, until submitPersons
     * replays it after setting the items.
     */
    private var pendingState: MorePersonsLoaded? = null
    /**
     * Guards requestInitialLoad against a second load while one is running; cleared by
     * applyUIModel and by both error branches.
     */
    private var loading = false
    private var hasMore = true
    /**
     * Set from each result's lastPersonId and passed as the fourth argument of loadAttendees; a
     * non-null value also makes reloadAttendees refresh instead of load.
     */
    private var searchQuery: String? = null
    private val navArgs: PelraVanChoosePersonFragmentArgs by navArgs()
    private var adapter: AttendeesAdapter? = null
    /**
     * Set by showFilterPopup when it navigates; cleared in onViewCreated and on each filter button
     * tap so only one dialog opens per request.
     */
    private val filterPopupShown = AtomicBoolean(false)
    /**
     * Recomputes the filter indicator on every destination change of the NavController, for
     * example when a dialog opened from here is closed.
     */
    private val destinationChangedListener = NavController.OnDestinationChangedListener { _, _, _ ->
        choosePersonViewModel.updateFiltersActive()
    }

    /** Set while a choice is being navigated from; cleared when this screen is current again (DestinationChangedListener). */
    val navigationLocked = AtomicBoolean(false)

    /**
     * Observers are attached once, on the first access to this property, which happens in
     * onViewCreated; later views reuse the same instance and its observers.
     */
    private val choosePersonViewModel by lazy {
        ViewModelCreator.forFragment(this, viewModelFactory)
            .get(PelraVanChoosePersonViewModel::class.java).apply {
                observe(attendees, ::submitPersons)
                observe(personSelected, ::updateFragmentState)
                observe(loadingState, ::updateNetworkState)
                observe(pendingSelection, ::showFilterPopup)
                observe(filtersActive, ::onFiltersIndicatorStateUpdate)
            }
    }

    /**
     * Activity-scoped, so the connection status is shared with other screens; activity!! throws if
     * the fragment is not attached.
     */
    private val mainViewModel by lazy {
        ViewModelCreator.forActivity(activity!!, viewModelFactory)
            .get(MainViewModel::class.java).apply {
                observe(connectionStatus, ::onConnectionStatusChange)
            }
    }

    /**
     * Activity-scoped as well, so applied filters can be posted from outside this fragment and
     * reach onApplyFilters.
     */
    private val multipleFilterViewModel by lazy {
        ViewModelCreator.forActivity(activity!!, viewModelFactory)
            .get(FilterCategoriesViewModel::class.java).apply {
                observe(liveData, ::onApplyFilters)
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = inflater.inflate(R.layout.fragment_business_matching_choose_person, container, false)

    override fun onAttach(context: Context) {
        // Injection runs before anything else so viewModelFactory is ready for the lazy view
        // models used later.
        injectFragment()
        // Both calls read the component from the navigation arguments, so those arguments must be
        // present when the fragment attaches.
        ScreenTimeTracker(ViewTag.PelraVanChoosePersonViewTag, navArgs.component.componentId, null).start(this)
        AnalyticsHolder.trackView(ViewTag.PelraVanChoosePersonViewTag, navArgs.component.componentId)
        super.onAttach(context)
    }

    override fun onResume() {
        super.onResume()
        choosePersonViewModel.updateFiltersActive()
    }

    override fun onDestroyView() {
        // Pairs with addOnDestinationChangedListener in onViewCreated, so each recreated view
        // registers the listener only once at a time.
        NavControllerProvider.findNavController(this).p.remove(destinationChangedListener)
        super.onDestroyView()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result for this one request code is handled; any other result is
        // ignored, and a successful one must carry the person extra or the !! and cast throw.
        if (requestCode == 443 && resultCode == Activity.RESULT_OK) {
            val person = data!!.getSerializableExtra("SEARCH_RESULT_FRIEND") as IPerson
            navigateSafely(
                BusinessMatchingChoosePersonFragmentDirections.actionPelraVanFriendServicesFragmentToPelraVanPickUpTimeFragment(
                    navArgs.component, person, PelraVanMeetingFragmentType.Create, PelraVanMeetingNavigationOrigin.PelraVanChoosePerson
                )
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // First access to choosePersonViewModel, which attaches its observers; the binder shows an
        // overlay driven by errorState.
        LiveDataObserverBinder(this, ProgressOverlayIndicator(this), choosePersonViewModel.errorState)
        setupSearchListener(SearchConfig.ComponentAttendeesSearchConfig(navArgs.component.eventId, navArgs.component.componentId), false)
        // A swipe refresh goes through reloadAttendees, which picks refresh or load from the
        // current field values.
        requireView().findViewById<SwipeRefreshLayout>(R.id.bm_attendees_swipe_container).setOnRefreshListener { reloadAttendees() }
        (activity?.findViewById<MeetingAppBar>(R.id.main_toolbar))?.setOnFilterClickListener {
            choosePersonViewModel.filterCategories.value?.let {
                // An empty or null category list opens nothing; otherwise the flag is cleared
                // first so showFilterPopup accepts this request.
                if (!it.isNullOrEmpty()) {
                    filterPopupShown.set(false)
                    // postValue delivers asynchronously on the main thread, so the dialog opens
                    // after this click handler returns.
                    choosePersonViewModel.pendingSelection.postValue(ShowFilterPopup(it))
                }
            }
        }
        requireView().findViewById<EmptyStatePlaceholder>(
            R.id.bm_attendees_empty_placeholder
        ).setOnClickListener {
            // Tapping the placeholder forces a load with the current searchQuery.
            choosePersonViewModel.loadAttendees(navArgs.component.eventId, navArgs.component.componentId, searchQuery, true)
        }

        NavControllerProvider.findNavController(this).addOnDestinationChangedListener(destinationChangedListener)
        adapter = AttendeesAdapter(onPersonClickListener, true, onInfoClickListener)
        // When the view is recreated the view model already holds the list, so it is shown at once
        // without waiting for an emission.
        choosePersonViewModel.attendees.value?.run { adapter?.setItems(this) }
        val recyclerView = requireView().findViewById<RecyclerView>(R.id.bm_attendees_recycler_view)
        recyclerView.addItemDecoration(
            w_2(recyclerView.context).apply {
                a = ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.item_space_divider_1dp
                )!!
            }
        )
        // Must come before the Paginator is built, since the check below requires an adapter on
        // this same RecyclerView.
        recyclerView.adapter = adapter

        // Runs only while the view model has no list yet, so recreating the view does not load
        // again.
        if (choosePersonViewModel.attendees.value == null) {
            // Casts the navigation source; a source other than Attendees throws ClassCastException
            // here. This sets the view model's own searchQuery, not the fragment field of the same
            // name.
            choosePersonViewModel.searchQuery.value = navArgs.source as PelraVanPersonSourceDomainModel.Attendees
            choosePersonViewModel.run {
                observeFiltersFromDatabase(
                    searchQuery.value!!,
                    searchQuery.value!!.eventId
                )
                loadFiltersFromNetwork(
                    searchQuery.value!!,
                    searchQuery.value!!.eventId
                )
                requestInitialLoad()
            }
        }

        // Resets the paginator of the previous view, if any, before a new one is built for this
        // view.
        paginator?.reset()
        val paginatedRecyclerView = requireView().findViewById<RecyclerView>(R.id.bm_attendees_recycler_view)
        check(paginatedRecyclerView.adapter != null) { "Adapter needs to be set!" }
        // check throws IllegalStateException if the layout manager has not been set on the
        // RecyclerView by this point.
        check(paginatedRecyclerView.layoutManager != null) { "LayoutManager needs to be set on the RecyclerView" }
        paginator = Paginator(
            recyclerView = paginatedRecyclerView,
            listener = this,
            threshold = 5,
            autoLoading = true,
            scrollConfig = ScrollConfig(0),
            layoutManagerHelper = LayoutManagerHelper(paginatedRecyclerView.layoutManager!!)
        ).also {
            // A second binder drives the paginator's progress indicator from attendeesLoaded.
            LiveDataObserverBinder(this, ViewProgressIndicator(it), choosePersonViewModel.attendeesLoaded)
        }

        // Touching the lazy view models starts observing their live data
        multipleFilterViewModel
        mainViewModel
        // Cleared so the first filter popup request after a view recreation can open the dialog
        // again.
        filterPopupShown.set(false)
    }

    override fun requestInitialLoad() {
        // A call made while a load is running is dropped; only an Attendees source starts a load.
        if (!loading) {
            loading = true
            if (navArgs.source is PelraVanPersonSourceDomainModel.Attendees) {
                choosePersonViewModel.loadAttendees(navArgs.component.eventId, navArgs.component.componentId, searchQuery, false)
            }
        }
    }

    override fun isLoading() = loading

    override fun hasMoreItems() = hasMore

    private val onPersonClickListener: (IPerson) -> Unit = {
        navigateSafely(
            BusinessMatchingChoosePersonFragmentDirections.actionPelraVanFriendServicesFragmentToPelraVanPickUpTimeFragment(
                navArgs.component,
                it,
                PelraVanMeetingFragmentType.Create,
                PelraVanMeetingNavigationOrigin.PelraVanChoosePerson
            )
        )
    }
    /**
     * Opens the profile of the tapped person instead of starting a meeting.
     */
    private val onInfoClickListener: (IPerson) -> Unit = { navigateSafely(BusinessMatchingChoosePersonFragmentDirections.actionPelraVanFriendServicesFragmentToPersonProfileFragment(personId = it.id)) }

    private fun applyUIModel(uiModel: MorePersonsLoaded) {
        // The first result for an empty list is kept until the persons have been submitted
        val newContentLoaded = uiModel.lastPersonId != null || adapter?.itemCount != 0 || pendingState != null
        if (!newContentLoaded) {
            pendingState = uiModel
            return
        } else {
            pendingState = null
        }

        loading = false
        // hasMore takes hasLoadedAllItems as it stands; hasMoreItems reports this value to the
        // paginator.
        hasMore = uiModel.hasLoadedAllItems
        searchQuery = uiModel.lastPersonId

        // Once a result carries a lastPersonId, the placeholder drops its tap-to-reload hint and
        // shows the filter text instead.
        if (searchQuery != null) {
            requireView().findViewById<EmptyStatePlaceholder>(R.id.bm_attendees_empty_placeholder).let {
                it.hideTapToReload()
                it.setText(getString(R.string.filter_placeholder_text))
            }
        }
        // The placeholder is shown only when hasMore is true and the list is empty, and hidden in
        // every other case, including a null adapter.
        if (hasMore && adapter?.itemCount == 0) {
            requireView().findViewById<EmptyStatePlaceholder>(R.id.bm_attendees_empty_placeholder).let { ViewUtils.show(it) }
        } else {
            requireView().findViewById<EmptyStatePlaceholder>(R.id.bm_attendees_empty_placeholder).let { ViewUtils.hide(it) }
        }
    }

    fun reloadAttendees() {
        // Refreshing is used when a lastPersonId is known or a load is still running; its result
        // arrives as RefreshSuccess and shows a snackbar.
        if (searchQuery != null || loading) {
            if (navArgs.source is PelraVanPersonSourceDomainModel.Attendees) {
                choosePersonViewModel.refreshAttendees(navArgs.component.eventId, navArgs.component.componentId)
            }
        } else {
            if (navArgs.source is PelraVanPersonSourceDomainModel.Attendees) {
                // searchQuery is always null in this branch, so a forced load starts over.
                choosePersonViewModel.loadAttendees(navArgs.component.eventId, navArgs.component.componentId, searchQuery, true)
            }
        }
    }

    private fun submitPersons(persons: List<IPerson>?) {
        // Compared before setItems. Example: 20 persons while the adapter already holds 20 and
        // hasMore is false asks for another load, which requestInitialLoad drops if one is
        // running. A null list with a null adapter also matches.
        if (persons?.size == adapter?.itemCount && !hasMore) {
            requestInitialLoad()
        }
        adapter?.setItems(persons)
        // A null or empty list swaps the RecyclerView for the placeholder; a non-empty one swaps
        // them back.
        if (persons.isNullOrEmpty()) {
            requireView().findViewById<EmptyStatePlaceholder>(R.id.bm_attendees_empty_placeholder).let { ViewUtils.show(it) }
            requireView().findViewById<RecyclerView>(R.id.bm_attendees_recycler_view).let { ViewUtils.hide(it) }
        } else {
            requireView().findViewById<EmptyStatePlaceholder>(R.id.bm_attendees_empty_placeholder).let { ViewUtils.hide(it) }
            requireView().findViewById<RecyclerView>(R.id.bm_attendees_recycler_view).let { ViewUtils.show(it) }
        }
        // Replays a result held back by applyUIModel now that the adapter holds items.
        pendingState?.run { applyUIModel(this) }
    }

    private fun updateFragmentState(uiModel: PelraVanEvent?) {
        when (uiModel) {
            is MorePersonsLoaded -> {
                applyUIModel(uiModel)
            }
            is GenericError -> {
                // A generic error ends the refresh spinner and load state, and sets hasMore to
                // false, which hasMoreItems then reports to the paginator.
                requireView().findViewById<SwipeRefreshLayout>(R.id.bm_attendees_swipe_container).isRefreshing = false
                loading = false
                hasMore = false
                paginator?.setLoading(false)
            }
            is NetworkError -> {
                // Network errors also end the swipe refresh spinner.
                requireView().findViewById<SwipeRefreshLayout>(R.id.bm_attendees_swipe_container).isRefreshing = false
                loading = false
                hasMore = false
                paginator?.setLoading(false)
            }
            is RefreshSuccess -> {
                requireView().findViewById<SwipeRefreshLayout>(R.id.bm_attendees_swipe_container).isRefreshing = false
                // The wrapped result goes through the same empty-list handling as a normal load
                // before the success snackbar.
                applyUIModel(uiModel.uiModel)
                showFragmentSnackbar(getString(R.string.connection_refreshed_successfully), R.color.snackbar_green_background_color)
            }
            else -> {
            }
        }
    }

    private fun updateNetworkState(uiModel: NetworkUIModel?) {
        // Only a non-null status is left to the shared handleError extension, which gets null
        // values too.
        handleError(uiModel)
    }

    private fun onConnectionStatusChange(isOnline: Boolean?) {
        // A null status changes nothing; the offline snackbar is shown or dismissed only on a
        // definite value.
        isOnline?.let {
            if (it) {
                dismissPermanentOfflineSnackbarForFragment()
            } else {
                showPermanentOfflineSnackbarForFragment()
            }
        }
    }

    private fun showFilterPopup(filters: ShowFilterPopup?) {
        // getAndSet lets only the first posted request open the dialog until onViewCreated or a tap
        // on the filter button clears the flag, so repeated LiveData emissions do not navigate twice.
        if (!filterPopupShown.getAndSet(true) && filters != null) {
            navigateSafely(
                BusinessMatchingChoosePersonFragmentDirections.actionGlobalFilterGroupsDialogFragment(
                    filterCategories = filters.filters.toTypedArray(),
                    eventColor = mainViewModel.eventColors()!!,
                    componentId = navArgs.component.componentId
                )
            )
        }
    }

    private fun onFiltersIndicatorStateUpdate(update: FiltersStateUpdate?) {
        // A null update or a null flag hides the filter container completely; true and false both
        // keep the filter button visible, with or without the indicator.
        when (update?.areFiltersApplied) {
            true -> {
                requireActivity().findViewById<MeetingAppBar>(R.id.main_toolbar).showFilterAndIndicator()
            }
            false -> {
                requireActivity().findViewById<MeetingAppBar>(R.id.main_toolbar).showFilterContainer()
            }
            null -> {
                requireActivity().findViewById<MeetingAppBar>(R.id.main_toolbar).run {
                    // The container is looked up inside the toolbar, so the toolbar must be
                    // present in the activity or requireActivity().findViewById fails.
                    findViewById<FrameLayout>(R.id.appbar_filter_container).let {
                        ViewUtils.hide(it)
                    }
                }
            }
        }
    }

    private fun onApplyFilters(appliedFilters: List<FilterCategory>?) {
        // A null value from the shared filter live data is ignored; any list, even an empty one,
        // is forwarded.
        appliedFilters?.let {
            choosePersonViewModel.onApplyFilters(it)
        }
    }

    companion object {
        /** Read by the screens' click dispatcher only to make sure this class is initialised. */
        @JvmField
        val EMPTY_INDEX: Int = 0
    }
}
