/*
 * Shows a paged feed of social media posts for the component passed in the navigation arguments.
 * Pages are requested by a timestamp cursor, and the user can refresh the feed, filter it by
 * channel and open a post in an external app. The lazily built view models subscribe this fragment
 * to their streams the first time each is read, starting in onAttach. Page metadata arrives as
 * MoreNewsLoaded states, while the PagedList arrives separately through submitNews; a state that
 * comes before any items is held in pendingState and replayed when a list is submitted.
 */
package com.quaderel.app.ui.event.socialmedia

import app.analytics.ScreenTimeTracker
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.navArgs
import androidx.paging.PagedList
import androidx.recyclerview.widget.DividerItemDecoration
import com.google.gson.internal.EventBundleBuilder as AnalyticsEventBuilder
import app.base.networkobserver.NetworkUIModel
import com.quaderel.app.extension.handleError
import com.quaderel.app.extension.navigateSafely
import com.quaderel.app.extension.setToolbarTitle
import com.quaderel.app.extension.showFragmentSnackbar
import com.quaderel.app.firebase.analytics.ViewTag
import com.quaderel.app.model.filter.FilterItem
import com.quaderel.app.ui.main.MainViewModel
import com.quaderel.app.ui.widget.meetingappbar.MeetingAppBar
import app.socialmedia2.SocialMediaNewsDomainModel
import com.quaderel.kongresmeblarstwa.R
import com.paginate.Paginate
import common.observe
import common.openExternalUrl
import dagger.android.support.AndroidSupportInjection
import app.socialmedia.ViewModelFactory
import app.ui.viewmodel.SimpleViewModel
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_social_media.*
import loading.LoadingObserver
import navigation.NavigationDirections
import app.progress.ProgressOverlayIndicator
import app.progress.ViewProgressIndicator
import analytics.AnalyticsHolder
import views.ViewUtils
import socialmedia.ui.*

class SocialMediaFragment : Fragment(), Paginate.Callbacks {

    // Filled by the injection in onAttach, which must run before any of the lazy view models below
    // is read, because each of them needs this factory.
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    // The pager bound to the current recycler view; onViewCreated unbinds it and builds a new one
    // each time a view is created.
    private var endlessScrollListener: Paginate? = null
    // Keeps onLoadMore from starting a second request; it is cleared when a page or failure state
    // arrives.
    private var isLoadingNews = false
    // Copied from the latest page's hasLoadedAllItems and returned to Paginate; both failure
    // states set it back to true.
    private var hasMore = true
    // Timestamp of the last post in the latest applied page; null means no page has been applied
    // yet, so loadNews(null) asks for the first page.
    private var nextCursor: Long? = null
    private var adapter: SocialMediaNewsAdapter? = null
    private val navArgs by navArgs<SocialMediaFragmentArgs>()
    // A page state that arrived while the adapter was still empty, waiting for submitNews to
    // replay it.
    private var pendingState: MoreNewsLoaded? = null

    // Building the model also registers six observers, so they are registered once per fragment
    // instance, at the first read in onAttach.
    private val socialMediaViewModel: SocialMediaViewModel by lazy {
        val model = ViewModelProviders.of(this, viewModelFactory)
            .get(SocialMediaViewModel::class.java)
        // The plain news state stream and the filter-driven one both go through the same state
        // handler.
        observe(model.newsLiveData, ::updateFragmentState)
        observe(model.filterSelectionLiveData, ::updateFragmentState)
        observe(model.newsEvents, ::updateNetworkState)
        observe(model.channelsLiveData, ::showFilterPopup)
        observe(model.filterSelection, ::onFiltersIndicatorStateUpdate)
        observe(model.news, ::submitNews)
        model
    }

    // Scoped to the activity so that it is shared beyond this screen; activity!! throws if the
    // fragment is not attached.
    private val mainViewModel by lazy {
        ViewModelProviders.of(activity!!, viewModelFactory)
            .get(MainViewModel::class.java)
    }

    // Activity-scoped so that the filter dialog and this fragment share the applied filter list.
    private val filterViewModel by lazy {
        val model = ViewModelProviders.of(activity!!, viewModelFactory)
            .get(SimpleViewModel::class.java)
        observe(model.liveData, ::onApplyFilters)
        model
    }

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        ScreenTimeTracker(
            ViewTag.SocialMediaViewTag,
            navArgs.component.id,
            null
        ).start(this)
        AnalyticsHolder.reportView(ViewTag.SocialMediaViewTag, navArgs.component.id)
        // The component must be set on the view model before any news request is made for it.
        socialMediaViewModel.setComponent(navArgs.component)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_social_media, container, false)
    }

    override fun onResume() {
        super.onResume()
        with(socialMediaViewModel) {
            // Recomputed on each resume so the toolbar indicator matches the current filter items.
            filterSelection.value = FiltersStateUpdate(hasActiveFilters())
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setToolbarTitle(navArgs.component.name)
        LoadingObserver(
            this,
            ProgressOverlayIndicator(this),
            socialMediaViewModel.loadingState
        )
        // The adapter outlives the view, so a recreated view reuses the same adapter and its list.
        if (adapter == null) {
            // an empty logo url means there is no event logo
            val mainLogo = mainViewModel.storageManager.getCurrentEventLogoUrl()
                .let { if (it == "") null else it }
            adapter = SocialMediaNewsAdapter(mainLogo, ::showPostInExternalApp)
        }
        // Replays the list already held by the view model into the new view, which also sets the
        // empty or list visibility.
        socialMediaViewModel.news.value?.also {
            submitNews(it)
        }
        social_media_recycler_view
            .apply {
                val itemDecorator =
                    DividerItemDecoration(context, DividerItemDecoration.VERTICAL).apply {
                        // Both not-null assertions throw if the context or the divider drawable is
                        // missing.
                        setDrawable(
                            ContextCompat.getDrawable(context!!, R.drawable.item_space_divider_8dp)!!
                        )
                    }
                addItemDecoration(itemDecorator)
                adapter = this@SocialMediaFragment.adapter
            }

        social_media_swipe_container
            .apply {
                setOnRefreshListener { refreshNews() }
            }

        activity?.findViewById<MeetingAppBar>(R.id.main_toolbar)?.apply {
            setOnFilterClickListener {
                // The popup is requested only when channel items exist; the value is posted to
                // channelsLiveData, which leads to showFilterPopup.
                socialMediaViewModel.filterItems.value?.also { channelsList ->
                    if (channelsList.isNotEmpty()) {
                        socialMediaViewModel.channelsLiveData.postValue(
                            ShowFilterPopup(channelsList)
                        )
                    }
                }
            }
        }

        social_media_empty_container
            .apply {
                setOnClickListener(SocialMediaFragmentClickListener(this@SocialMediaFragment))
            }

        // The old pager is released before a new one is bound to the new recycler view.
        endlessScrollListener?.unbind()
        // Paginate calls onLoadMore when the list is within five items of its end, and it shows
        // its own loading row.
        val paginate = Paginate.with(social_media_recycler_view, this)
            .setLoadingTriggerThreshold(5)
            .addLoadingListItem(true)
            .build()
        endlessScrollListener = paginate
        // The filter request progress drives the pager's loading row, not the full-screen overlay.
        LoadingObserver(
            this,
            ViewProgressIndicator(paginate),
            socialMediaViewModel.filterEvents
        )
        // This reduces to hasMore or a null cursor. On first creation both hold, so the first page
        // loads. After a page with hasLoadedAllItems false and a cursor of 1700, the view is
        // rebuilt without a reload.
        if (hasMore == true || (hasMore == false && nextCursor == null)) {
            socialMediaViewModel.loadNews(nextCursor)
        }

        filterViewModel // starts observing the applied filters
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    // Requests the page after nextCursor, but only when no request is in flight.
    override fun onLoadMore() {
        if (isLoadingNews == false) {
            isLoadingNews = true
            socialMediaViewModel.loadNews(nextCursor)
        }
    }

    override fun isLoading(): Boolean {
        return isLoadingNews
    }

    override fun hasLoadedAllItems(): Boolean {
        return hasMore
    }

    // A null state, or a state of any other type, is ignored.
    private fun updateFragmentState(state: SocialMediaState?) {
        when (state) {
            is MoreNewsLoaded -> {
                showNewsPage(state)
            }
            is RefreshSuccess -> {
                social_media_swipe_container
                    .isRefreshing = false
                showFragmentSnackbar(
                    message = resources.getString(R.string.connection_refreshed_successfully),
                    backgroundColorId = R.color.snackbar_green_background_color
                )
                // A successful refresh goes through the same page handling as a loaded page.
                showNewsPage(state.uiModel)
            }
            is RefreshFailed -> {
                social_media_swipe_container
                    .isRefreshing = false
                // On failure the flags are reset so a later scroll can request again, and the
                // pager is told there is nothing more to load for now.
                isLoadingNews = false
                hasMore = true
                endlessScrollListener?.setHasMoreDataToLoad(false)
            }
            is MoreNewsFailed -> {
                isLoadingNews = false
                hasMore = true
                endlessScrollListener?.setHasMoreDataToLoad(false)
            }
        }
    }

    private fun updateNetworkState(networkUIModel: NetworkUIModel?) {
        handleError(networkUIModel)
    }

    private fun showFilterPopup(state: ShowFilterPopup?) {
        state?.let {
            navigateSafely(
                NavigationDirections.toFilterDialog(
                    items = it.notificationFilters.toTypedArray(),
                    eventId = mainViewModel.getEventId(),
                    componentId = navArgs.component.id
                )
            )
        }
    }

    private fun onFiltersIndicatorStateUpdate(state: FiltersStateUpdate?) {
        // state!! throws if the stream emits null.
        if (state!!.areFiltersApplied) {
            activity?.findViewById<MeetingAppBar>(R.id.main_toolbar)
                ?.showFilterAndIndicator()
        } else {
            activity?.findViewById<MeetingAppBar>(R.id.main_toolbar)
                ?.showFilterContainer()
        }
    }

    // A null filter list is ignored; a non-null one replaces the view model's items and updates
    // the indicator.
    private fun onApplyFilters(filters: List<FilterItem>?) {
        filters?.let {
            socialMediaViewModel.filterItems.value = it
            socialMediaViewModel.filterSelection.value =
                FiltersStateUpdate(socialMediaViewModel.hasActiveFilters())
        }
    }

    private fun showPostInExternalApp(news: SocialMediaNewsDomainModel) {
        // The analytics event carries the component and post ids and is logged even when the post
        // has no URL to open.
        val eventParams = AnalyticsEventBuilder("show_external_social_media_post").bundle
        eventParams.putInt("component_id", navArgs.component.id)
        eventParams.putInt("social_media_post_id", news.id)
        AnalyticsHolder.logEvent("show_external_social_media_post", eventParams)
        news.url?.let { url ->
            context?.openExternalUrl(url)
        }
    }

    // With no page applied and nothing in flight, the first page is loaded and the spinner stops
    // at once. Otherwise the view model refreshes, and the spinner is stopped by RefreshSuccess or
    // RefreshFailed.
    fun refreshNews() {
        if (nextCursor == null && isLoadingNews == false) {
            socialMediaViewModel.loadNews(nextCursor)
            social_media_swipe_container
                .isRefreshing = false
        } else {
            socialMediaViewModel.refreshNews()
        }
    }

    private fun submitNews(pagedList: PagedList<SocialMediaNewsDomainModel>?) {
        // When the incoming list is the same size as the adapter and hasMore is false, another
        // page is requested before submitting.
        if (pagedList?.size == adapter?.itemCount && hasMore == false) {
            onLoadMore()
        }
        adapter?.submitList(pagedList)
        // A null or empty list shows the empty container in place of the recycler.
        if (pagedList == null || pagedList.isEmpty()) {
            ViewUtils.show(social_media_empty_container)
            ViewUtils.hide(social_media_recycler_view)
        } else {
            ViewUtils.hide(social_media_empty_container)
            ViewUtils.show(social_media_recycler_view)
        }
        // Replays a page state parked by showNewsPage now that a list has been submitted.
        pendingState?.also {
            showNewsPage(it)
        }
    }

    private fun showNewsPage(state: MoreNewsLoaded) {
        // The first page state seen with an empty adapter is parked and returns early. When
        // submitNews replays it, pendingState is no longer null, so the state is applied even if
        // the list is still empty.
        if (nextCursor == null && adapter != null && adapter?.itemCount == 0 && pendingState == null) {
            pendingState = state
            return
        } else {
            pendingState = null
        }
        hasMore =
            state.hasLoadedAllItems
        nextCursor =
            state.lastNewsTimestamp
        isLoadingNews = false
        // Once any cursor exists, the empty container shows the filter placeholder instead of the
        // tap-to-reload prompt.
        nextCursor?.also {
            social_media_empty_container
                .apply {
                    hideTapToReload()
                    setText(getString(R.string.filter_placeholder_text))
                }
        }
        // An exhausted result with an empty list shows the placeholder.
        if (hasMore == true &&
            adapter != null &&
            socialMediaViewModel.news.value.isNullOrEmpty()
        ) {
            ViewUtils.show(social_media_empty_container)
        } else {
            ViewUtils.hide(social_media_empty_container)
        }
    }

    companion object {
        /** Read by the screen's click listeners only to make sure this class is initialised. */
        @JvmField
        val `$stable`: Int = 0
    }
}
