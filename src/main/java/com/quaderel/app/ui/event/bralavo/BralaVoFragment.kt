/*
 * Drives a feed screen: it loads channels through BralaVoViewModel, shows them in a spinner when
 * there are several, and feeds the selected channel's paged threads into a RecyclerView adapter.
 * View-model events arrive on LiveData and go to updateFragmentState, which moves the pagination
 * flags (isPaginating, hasMorePages, paginationCursor) that loadNextPage and the LoadMoreListener
 * queries read. A deep link from the arguments waits in pendingThreadLink until channels arrive,
 * then either opens a thread through an app-bar animation or selects that link's channel.
 * isInitialLoad separates the first load, which observes and fetches channels, from later view
 * recreations, which reuse the cached LiveData values. Pusher messages from the activity-scoped
 * PusherViewModel trigger reloads, refreshes or local deletes for the current component and
 * channel.
 */
package com.quaderel.app.ui.event.bralavo

import app.events2.SyncEvent
import app.events2.SpinnerAdapter
import app.events2.ShowThreadOptionPopup
import app.events2.ScrollToTopState
import app.events2.RetryEvent
import app.events2.ReloadEvent
import app.events2.ExpandAnimation
import app.events2.BralaVoFragmentArgs
import app.events2.BackEvent
import app.analytics.ScreenTimeTracker
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.Spinner
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.navArgs
import androidx.paging.PagedList
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.w_2
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.appbar.AppBarOffsetListener
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.floatingactionbutton.FloatingActionButton
import app.base.networkobserver.NetworkUIModel
import com.quaderel.app.extension.dismissPermanentOfflineSnackbarForFragment
import com.quaderel.app.extension.handleNetworkState
import com.quaderel.app.extension.navigateSafely
import com.quaderel.app.extension.resetToolbarElevation
import com.quaderel.app.extension.setToolbarTitle
import com.quaderel.app.extension.showPermanentOfflineSnackbarForFragment
import com.quaderel.app.extension.showSnackbar
import com.quaderel.app.firebase.analytics.ViewTag
import com.quaderel.app.ui.event.admin.checkin.agenda.NorvoBexItemSelectedListener
import com.quaderel.app.ui.event.bralavo.popup.BralaVoThreadOptionPopup
import com.quaderel.app.ui.event.bralavo.recycler.BralaVoThreadsRecyclerAdapter
import com.quaderel.app.ui.main.MainViewModel
import com.quaderel.app.ui.pusher.PusherMessageModel
import com.quaderel.app.ui.pusher.PusherViewModel
import com.quaderel.app.ui.widget.EmptyStatePlaceholder
import com.quaderel.domain.event.model.EventColorsDomainModel
import com.quaderel.domain.user.UserDomainModel
import com.quaderel.kongresmeblarstwa.R
import dagger.android.support.AndroidSupportInjection
import deeplink.DeepLinkArgs
import e1.e_2
import livedata.observe
import extensions.sendEmail
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import layout.GlobalLayoutListener
import links.ThreadLinkUtils
import pagination.LoadMoreListener
import models.ChannelDomainModel
import models.ThreadDomainModel
import network.NetworkUiBinder
import pager.PagerHolder
import pagination.PaginationCallbacks
import solmetix.SolmeTixActions
import profile.UserProfileDirections
import scrolling.PaginationConfig
import analytics.AnalyticsHolder
import views.ViewUtils

/**
 * Shows the feed wall channels and the paginated threads of the selected channel.
 */

class BralaVoFragment : Fragment(), LoadMoreListener,
    PaginationCallbacks,
    SolmeTixActions {

    /**
     * Built in onViewCreated from the activity's main toolbar, then added to the fragment's app
     * bar in onResume and removed in onPause, so it is attached only while the fragment is
     * resumed.
     */
    lateinit var _appBarElevationOffsetListener: AppBarOffsetListener
    /**
     * Recreated in each onViewCreated; the fragment itself is passed in, and the adapter gets both
     * cached lists (loadBralaVo) and live PagedLists (onThreadsListSubmit).
     */
    lateinit var _recyclerAdapter: BralaVoThreadsRecyclerAdapter
    /**
     * Deep link from the arguments; processPendingThreadLink clears it after selecting a channel,
     * but keeps it when it starts a thread action.
     */
    private var pendingThreadLink: String? = null
    private lateinit var _eventColors: EventColorsDomainModel

    var pagingConfig: PaginationConfig? = null
    @JvmField var isPaginating = false
    @JvmField var hasMorePages = true
    /**
     * Null until the first MoreThreadsLoaded event, so the first loadNextPage asks for a page with
     * a null cursor.
     */
    @JvmField var paginationCursor: Long? = null

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Keyed by view id; only non-null lookups are stored, and onDestroyView empties it because the
     * entries belong to the destroyed view hierarchy.
     */
    private val viewCache = HashMap<Int, View?>()

    private val navArgs: BralaVoFragmentArgs by navArgs()

    /**
     * The threads LiveData currently feeding the adapter, kept so a BackEvent can detach it before
     * observing the new one.
     */
    private var observedThreads: androidx.lifecycle.LiveData<PagedList<ThreadDomainModel>>? = null
    /**
     * True until the first updateChannels call; while true, loadBralaVo fetches channels,
     * processPendingThreadLink may open a thread, and onCreateView does not postpone the enter
     * transition.
     */
    private val isInitialLoad = AtomicBoolean(true)
    /**
     * Guards performThreadAction so only one thread action starts; onViewCreated resets it when
     * the view is created again.
     */
    private val isActionInProgress = AtomicBoolean(false)
    /**
     * Starts true and is public so code outside the fragment can read it; updateChannels sets it
     * to its shouldChangeChannel argument, and processPendingThreadLink sets it to true before
     * selecting a channel from code.
     */
    @JvmField val ignoreSpinnerSelection = AtomicBoolean(true)

    /**
     * Observers are attached when the view model is first used, bound to this fragment;
     * pageErrorSubject is reset to null first. The wall's UI events (reload, page loaded, option
     * popup, ...) come on loadingLiveData; the two error subjects also carry loading states, which
     * updateFragmentState passes over.
     */
    private val _bralaVoViewModel: BralaVoViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory)
            .get(BralaVoViewModel::class.java).apply {
                pageErrorSubject.value = null
                this@BralaVoFragment.observe(pageErrorSubject, ::updateFragmentState)
                this@BralaVoFragment.observe(channelErrorSubject, ::updateFragmentState)
                this@BralaVoFragment.observe(channelsLiveData, ::onChannelsLoaded)
                this@BralaVoFragment.observe(errorSubject, ::updateNetworkState)
                this@BralaVoFragment.observe(loadingLiveData, ::updateFragmentState)
            }
    }

    /**
     * Scoped to the activity, so the event colours read in onViewCreated come from the activity's
     * shared instance; the activity!! requires the fragment to be attached.
     */
    private val _mainViewModel: MainViewModel by lazy {
        ViewModelProviders.of(activity!!, viewModelFactory)
            .get(MainViewModel::class.java)
    }

    /**
     * Also activity-scoped, while the userLiveData observer is bound to this fragment;
     * updateComponent therefore receives the shared stream of pusher messages.
     */
    private val _pusherViewModel: PusherViewModel by lazy {
        ViewModelProviders.of(activity!!, viewModelFactory)
            .get(PusherViewModel::class.java).apply {
                this@BralaVoFragment.observe(userLiveData, ::updateComponent)
            }
    }

    override fun onAttach(context: Context){
        // Injection runs first so viewModelFactory is set before any lazy view model is created;
        // componentArgs then supplies the component id for both the screen-time tracker and the
        // analytics log.
        AndroidSupportInjection.inject(this)
        ScreenTimeTracker(ViewTag.BralaVoViewTag,
            componentArgs.component.id, null
        ).start(this)
        AnalyticsHolder.log(ViewTag.BralaVoViewTag, componentArgs.component.id)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only with arguments present: the deep link is read and the component is handed to the
        // view model, and this first getViewModel call is what creates it and attaches its
        // observers.
        arguments?.let {
            pendingThreadLink = DeepLinkArgs.fromBundle(it).deepLink
            getViewModel().setComponent(componentArgs.component)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // isInitialLoad is false here only when this instance already populated channels, such as
        // a view recreated on returning from a thread; then the enter transition is postponed.
        if (!isInitialLoad.get()) {
            postponeEnterTransition()
        }
        return inflater.inflate(R.layout.fragment_bralavo, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setToolbarTitle(componentArgs.component.name)
        val pagerHolder = PagerHolder(this)
        NetworkUiBinder(
            this,
            pagerHolder,
            _bralaVoViewModel.networkObserver
        )
        // Cleared on each new view, so after returning from a thread screen performThreadAction
        // can run again.
        isActionInProgress.set(false)
        // The !! requires the main view model to already hold event colours; Color.parseColor
        // throws IllegalArgumentException for a colour string it cannot parse.
        _eventColors = _mainViewModel.getEventColors()!!
        val primaryColor = Color.parseColor(_eventColors.primary)
        val accentColor = Color.parseColor(_eventColors.accent)
        (findCachedView(R.id.bralavo_spinner_container) as RelativeLayout).setBackgroundColor(primaryColor)
        (findCachedView(R.id.bralavo_choose_channel_text_view) as TextView).setTextColor(accentColor)
        (findCachedView(R.id.bralavo_dropdown_arrow) as ImageView).setColorFilter(accentColor)
        (findCachedView(R.id.bralavo_post_thread_fab) as FloatingActionButton).backgroundTintList =
            ColorStateList.valueOf(primaryColor)
        (findCachedView(R.id.bralavo_post_thread_fab) as FloatingActionButton).supportImageTintList =
            ColorStateList.valueOf(accentColor)
        val itemDecoration = w_2(context)
        itemDecoration.a =
            ContextCompat.getDrawable(requireContext(), R.drawable.item_space_divider_8dp)!!
        val recyclerView = findCachedView(R.id.bralavo_recycler_view) as RecyclerView
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.addItemDecoration(itemDecoration)
        // The adapter receives the screen width in pixels from the display metrics along with the
        // fragment.
        _recyclerAdapter = BralaVoThreadsRecyclerAdapter(this, resources.displayMetrics.widthPixels)
        recyclerView.adapter = _recyclerAdapter

        view.viewTreeObserver.addOnGlobalLayoutListener(
            GlobalLayoutListener(
                view,
                this,
                recyclerView,
                4
            )
        )
        (findCachedView(R.id.bralavo_swipe_container) as SwipeRefreshLayout).setOnRefreshListener {
            // Pull-to-refresh forces a refresh; the spinner is stopped later by SyncEvent,
            // ReloadEvent, ShowLoadingState or onChannelsLoaded.
            refreshData(true)
        }
        (findCachedView(R.id.bralavo_post_thread_fab) as FloatingActionButton).setOnClickListener {
            navigateToThreadComments(null)
        }
        (findCachedView(R.id.bralavo_empty_placeholder) as EmptyStatePlaceholder).setOnClickListener {
            // A tap on the empty placeholder retries the whole load path through loadBralaVo.
            loadBralaVo()
        }
        val toolbar =
            requireActivity().findViewById<AppBarLayout>(R.id.main_toolbar)
        _appBarElevationOffsetListener = AppBarOffsetListener(toolbar)
        // Creates the pusher view model so that its messages are observed.
        _pusherViewModel

    }

    override fun onResume() {
        super.onResume()
        // Observed in onResume and removed in onPause, so each resume adds exactly one observer
        // and the offline snackbar only reacts while the fragment is resumed.
        observe(getViewModel().resourceProvider, ::onConnectionStatusChange)
        (findCachedView(R.id.bralavo_app_bar_layout) as AppBarLayout).addOnOffsetChangedListener(
            _appBarElevationOffsetListener
        )
    }

    override fun onPause() {
        // Undoes both registrations from onResume before resetting the toolbar elevation, so the
        // offset listener cannot change it again once paused.
        getViewModel().resourceProvider.removeObservers(this)
        (findCachedView(R.id.bralavo_app_bar_layout) as AppBarLayout).removeOnOffsetChangedListener(
            _appBarElevationOffsetListener
        )
        resetToolbarElevation()
        super.onPause()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewCache.clear()
    }

    override fun onEdit(threadId: Int) {
        navigateToThreadComments(threadId)
    }

    override fun onDelete(threadId: Int) {
        // Only hands the id to the view model; the delete-success snackbar is shown when a
        // ScrollToTopState event reaches updateFragmentState.
        getViewModel().deleteThread(threadId)
    }

    override fun onReport(threadId: Int) {
        // The thread id is appended straight to the subject string, so thread 42 gives a subject
        // ending in "42".
        requireContext().sendEmail(
            getString(R.string.email_report_subject_bralavo_post) + threadId
        )
    }

    override fun onHide(threadId: Int) {
        // Does nothing without a selected channel; otherwise builds the URL for that channel and
        // thread, puts it on the clipboard as plain text and shows a green success snackbar.
        getViewModel().getSelectedChannel()?.let { channel ->
            val copyLink = getViewModel().createBralaVoUrl(
                channel.id,
                threadId
            )
            val clipboard: ClipboardManager? =
                context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
            val clip = ClipData.newPlainText("", copyLink)
            clipboard?.setPrimaryClip(clip)
            showSnackbar(
                resources.getString(R.string.bralavo_copy_link_success),
                R.color.snackbar_green_background_color
            )
        }
    }

    override fun onCopyLink(userId: String) {
        // Opens the profile of the given user id through navigateSafely.
        navigateSafely(UserProfileDirections.actionToUserProfile(userId))
    }

    override fun loadNextPage() {
        // isPaginating blocks a second request until ReloadEvent, RetryEvent or MoreThreadsLoaded
        // clears it; the request uses the cursor from the last loaded page.
        if (!isPaginating) {
            getViewModel().loadPageOfBralaVoThreads(
                paginationCursor
            )
            isPaginating = true
        }
    }

    override fun hasMorePages(): Boolean {
        return hasMorePages
    }

    override fun isLoadingMore(): Boolean {
        return isPaginating
    }

    /**
     * Returns null when the fragment has no view; callers cast the result to a non-null type,
     * which throws on null, so they must run only while the view exists.
     */
    private fun findCachedView(viewId: Int): View? {
        var cachedView = viewCache[viewId]
        if (cachedView == null) {
            val rootView = this.view ?: return null
            cachedView = rootView.findViewById(viewId)
            if (cachedView != null) {
                viewCache[viewId] = cachedView
            }
        }
        return cachedView
    }

    fun getViewModel(): BralaVoViewModel {
        return _bralaVoViewModel
    }

    private val componentArgs: BralaVoFragmentArgs
        get() = navArgs

    /**
     * First load: observe the channel source, then request channels without forcing. Later loads
     * push the cached channels back into the spinner and either resubmit the cached thread list or
     * reload the selected channel's threads when that list is null or empty.
     */
    fun loadBralaVo() {
        if (isInitialLoad.get()) {
            getViewModel().observeBralaVoChannels()
            getViewModel().loadBralaVoChannels(false)
        } else {
            val channels = getViewModel().channelsLiveData.value
            if (!channels.isNullOrEmpty()) {
                updateChannels(channels, false)
            }
            // Threads are only read after the view model reports its threads LiveData initialized;
            // before that no channel load has created it, so nothing is submitted.
            if (getViewModel().isThreadsLiveDataInitialized()) {
                val threads = getViewModel().threadsLiveData.value
                if (threads.isNullOrEmpty()) {
                    getViewModel().loadThreadsFromChannel(getViewModel().selectedChannelIndex)
                } else {
                    _recyclerAdapter.submitList(threads as List<Any>?)
                }
            }
        }
    }

    /**
     * Receives values from the loading LiveData and both error subjects; any value matching no
     * branch, including null, is ignored.
     */
    private fun updateFragmentState(bralaVoAction: Any?) {
        when (bralaVoAction) {
            is ShowLoadingState -> {
                (findCachedView(R.id.bralavo_swipe_container) as SwipeRefreshLayout).isRefreshing = false
                // ShowLoadingState stops the refresh spinner and shows the empty placeholder,
                // whose click retries loadBralaVo.
                ViewUtils.show(findCachedView(R.id.bralavo_empty_placeholder) as EmptyStatePlaceholder)
            }
            is SyncEvent -> {
                (findCachedView(R.id.bralavo_swipe_container) as SwipeRefreshLayout)
                    .isRefreshing = false
                showSnackbar(
                    resources.getString(R.string.connection_refreshed_successfully),
                    R.color.snackbar_green_background_color
                )
            }
            is ReloadEvent -> {
                // ReloadEvent lets loadNextPage run again and stops the refresh spinner, but keeps
                // the cursor and hasMorePages.
                isPaginating = false
                (findCachedView(R.id.bralavo_swipe_container) as SwipeRefreshLayout)
                    .isRefreshing = false
            }
            is BackEvent -> {
                // BackEvent requests a page at the current cursor, then switches the adapter's
                // source to the view model's current threads LiveData.
                getViewModel().loadPageOfBralaVoThreads(paginationCursor)
                // Only the selected channel's latest threads list feeds the adapter: an earlier one stops.
                observedThreads?.removeObservers(this)
                observedThreads = getViewModel().threadsLiveData
                observe(observedThreads!!, ::onThreadsListSubmit)
            }
            is RetryEvent -> {
                // After RetryEvent, hasMorePages() reports false, so no more pages are asked for
                // until a MoreThreadsLoaded event sets it from isMore.
                isPaginating = false
                hasMorePages = false
            }
            is MoreThreadsLoaded -> {
                // The last timestamp becomes the cursor for the next page; hasMorePages follows
                // isMore.
                paginationCursor = bralaVoAction.lastTimestamp
                hasMorePages = bralaVoAction.isMore
                isPaginating = false
            }
            is ShowThreadOptionPopup -> {
                // The options layout is inflated with the cached main root view as parent, which
                // may be null here since the cast allows it.
                val layout = layoutInflater.inflate(
                    R.layout.popup_bralavo_thread_options,
                    findCachedView(R.id.main_root_view) as CoordinatorLayout?
                )
                val popup: BralaVoThreadOptionPopup = BralaVoThreadOptionPopup.create(
                    requireActivity(),
                    bralaVoAction.threadId,
                    bralaVoAction.user,
                    bralaVoAction.isThreadOwner,
                    layout
                )
                // The popup gets a colour drawable as background, handles its own touch events and
                // holds this fragment, then is shown centred over the fragment's view.
                popup.isTouchable = true
                popup.setBackgroundDrawable(ColorDrawable())
                popup.setTouchInterceptor(popup)
                popup.fragment = this
                popup.showAtLocation(view, Gravity.CENTER, 0, 0)
            }
            is ScrollToTopState -> {
                // ScrollToTopState only shows the delete-success snackbar; the list is not
                // scrolled here.
                showSnackbar(
                    resources.getString(R.string.bralavo_delete_post_success),
                    R.color.snackbar_green_background_color
                )

            }
        }
    }

    private fun updateNetworkState(networkUIModel: NetworkUIModel) {
        handleNetworkState(networkUIModel)
    }

    /**
     * True removes the permanent offline snackbar, false shows it, and null leaves it as it is.
     */
    private fun onConnectionStatusChange(isConnected: Boolean?) {
        when (isConnected) {
            true -> dismissPermanentOfflineSnackbarForFragment()
            false -> showPermanentOfflineSnackbarForFragment()
            null -> Unit
        }
    }

    /**
     * Returns true only when a thread action was started. Splitting on "/" puts the channel id at
     * index 4, the literal "threads" at index 5 and the thread id at index 6:
     * "x/y/z/w/12/threads/34" gives channel 12 and thread 34. Otherwise the link is cleared, and
     * its channel is selected in the spinner when segment 4 parses to an id present in the cached
     * channels.
     */
    private fun processPendingThreadLink(): Boolean {
        var links = false
        val link = pendingThreadLink
        if (link != null) {
            val linkSegments = link.split("/")
            val channelId = if (linkSegments.size > 4) {
                linkSegments[4].toIntOrNull()
            } else {
                null
            }
            val threadId = if (linkSegments.size > 6) {
                linkSegments[6].toIntOrNull()
            } else {
                null
            }
            // A thread is opened only on the first load and only when the link passes isThreadLink
            // with a numeric segment 6 after "threads"; later calls fall through and clear the
            // link.
            if (ThreadLinkUtils.isThreadLink(link) &&
                linkSegments.size > 6 &&
                linkSegments[5] == "threads" &&
                linkSegments[6].toIntOrNull() != null &&
                isInitialLoad.get()
            ) {
                performThreadAction(
                    channelId!!,
                    threadId!!,
                    null,
                    null
                )
                links = true
            } else {
                if (channelId != null) {
                    val channels = getViewModel().channelsLiveData.value
                    val index: Int = channels?.indexOfFirst { it.id == channelId } ?: -1
                    // indexOfFirst gives -1 for an unknown channel and the elvis gives -1 for a
                    // null list; both leave the spinner's selection as it is.
                    if (index >= 0) {
                        ignoreSpinnerSelection.set(true)
                        (findCachedView(R.id.bralavo_channel_spinner) as Spinner)
                            .setSelection(index)
                    }
                }
                pendingThreadLink = null
            }
        }
        return links
    }

    private fun performThreadAction(
        channelId: Int,
        threadId: Int,
        extras: e_2?,
        username: String?
    ) {
        // getAndSet lets only the first caller through, and the flag stays set until onViewCreated
        // runs again, so repeated taps start no second navigation.
        if (!isActionInProgress.getAndSet(true)) {
            val action = ShowThreadComments(
                componentArgs.component,
                channelId,
                threadId,
                username
            )
            // A GONE app bar navigates at once; otherwise the ExpandAnimation on the app bar
            // receives the action and extras.
            if ((findCachedView(R.id.bralavo_app_bar_layout) as AppBarLayout).visibility == View.GONE) {
                navigateSafely(action, extras)
            } else {
                val appBarLayout = findCachedView(R.id.bralavo_app_bar_layout) as AppBarLayout
                val fromHeight = appBarLayout.measuredHeight
                val animation: Animation = ExpandAnimation(
                    appBarLayout,
                    fromHeight,
                    this,
                    action,
                    extras
                )
                // Duration is the app bar height in dp times 4 ms: a 168 px bar at density 3.0
                // gives 56 dp, so 224 ms; toLong drops any fraction before the multiply.
                animation.duration =
                    ((fromHeight - 0) / appBarLayout.context.resources.displayMetrics.density).toLong() * 4
                appBarLayout.startAnimation(animation)
            }
        }
    }

    fun updateThreadLikeStatus(threadId: Int, isLiked: Boolean) {
        getViewModel().updateThreadIsLikedStatus(threadId, isLiked)
    }


    fun performActionOnLatestThread(
        threadId: Int,
        extras: e_2?,
        username: String?
    ) {
        // Requires a selected channel; the !! throws otherwise. The thread opens inside that
        // channel through the same single-action guard.
        getViewModel().getSelectedChannel()!!.let { channel ->
            performThreadAction(channel.id, threadId, extras, username)
        }
    }

    fun showOptionPopup(
        threadId: Int,
        user: UserDomainModel
    ) {
        // Only forwards user and thread to the view model; the popup itself is built when a
        // ShowThreadOptionPopup event reaches updateFragmentState.
        getViewModel().showOptionPopup(user, threadId)
    }

    /**
     * Called with null from the post button and with an id from onEdit; null becomes thread id -1.
     * Requires a selected channel, like performActionOnLatestThread.
     */
    private fun navigateToThreadComments(threadId: Int?) {
        getViewModel().getSelectedChannel()!!.let { channel ->
            val bralaVoThreadAction = ShowComments(
                threadId = threadId ?: -1,
                component = componentArgs.component,
                channelId = channel.id
            )
            navigateSafely(bralaVoThreadAction)
        }
    }

    private fun onChannelsLoaded(channels: List<ChannelDomainModel>?) {
        (findCachedView(R.id.bralavo_swipe_container) as SwipeRefreshLayout).isRefreshing = false
        // Any null or empty channel list shows the placeholder, whose click runs loadBralaVo
        // again.
        if (channels.isNullOrEmpty()) {
            ViewUtils.show(findCachedView(R.id.bralavo_empty_placeholder) as EmptyStatePlaceholder)
        } else {
            // A pending thread link, or a spinner that already has an adapter, keeps the current
            // selection (shouldChangeChannel false); only a first fill without such a link moves
            // to the default channel.
            if (pendingThreadLink != null && ThreadLinkUtils.isThreadLink(pendingThreadLink!!)) {
                updateChannels(channels, false)
            } else {
                val adapter = (findCachedView(R.id.bralavo_channel_spinner) as Spinner).adapter
                if (adapter != null) {
                    updateChannels(channels, false)
                } else {
                    updateChannels(channels, true)
                }
            }
        }
    }

    /**
     * The paged list is passed to the adapter as a plain List, and null submits an empty state.
     */
    private fun onThreadsListSubmit(threads: PagedList<ThreadDomainModel>?) {
        _recyclerAdapter.submitList(threads as List<Any>?)
    }

    /**
     * With no selected channel every message is dropped. Component updates reload channels only
     * for this component; comment creation or update refreshes only for the selected channel;
     * thread creation, thread deletion and comment deletion apply whatever their channel.
     */
    private fun updateComponent(message: PusherMessageModel?) {
        val channel =
            getViewModel().getSelectedChannel() ?: return

        when (message) {
            is PusherMessageModel.ComponentUpdated -> {
                if (message.id == getViewModel().getComponent().id) {
                    getViewModel().loadBralaVoChannels(false)
                }
            }
            is PusherMessageModel.ThreadCreated -> {
                getViewModel().loadThread(
                    id = message.id
                )
            }
            is PusherMessageModel.CommentCreated -> {
                if (channel.id == message.channelId) {
                    getViewModel().refreshData(false)
                }
            }
            is PusherMessageModel.ThreadDeleted -> {
                getViewModel().deleteLocalThread(message.id)
            }
            is PusherMessageModel.CommentUpdated -> {
                if (channel.id == message.channelId) {
                    getViewModel().refreshData(false)
                }
            }
            is PusherMessageModel.CommentDeleted -> {
                getViewModel().deleteLocalComment(
                    message.id
                )
            }
            else -> Unit
        }
    }

    private fun refreshData(force: Boolean) {
        getViewModel().refreshData(force)
    }

    /**
     * Shows the post button, then lays out by channel count: several channels show the spinner,
     * one hides the app bar by giving it height 0, and an empty list changes nothing but the
     * flags.
     */
    private fun updateChannels(
        channels: List<ChannelDomainModel>,
        shouldChangeChannel: Boolean
    ) {
        // Holds the value passed in, so the spinner selections made next run while
        // ignoreSpinnerSelection matches shouldChangeChannel.
        ignoreSpinnerSelection.set(shouldChangeChannel)
        ViewUtils.show(findCachedView(R.id.bralavo_post_thread_fab) as FloatingActionButton)
        if (channels.size > 1) {
            val channelAppBarParams =
                (findCachedView(R.id.bralavo_app_bar_layout) as AppBarLayout).layoutParams as CoordinatorLayout.LayoutParams
            channelAppBarParams.height = CoordinatorLayout.LayoutParams.WRAP_CONTENT
            (findCachedView(R.id.bralavo_app_bar_layout) as AppBarLayout).layoutParams = channelAppBarParams
            val adapter = SpinnerAdapter(
                this@BralaVoFragment.requireContext(),
                channels.map { it.name },
                _eventColors,
                0
            )
            (findCachedView(R.id.bralavo_channel_spinner) as Spinner).run {
                this.adapter = adapter
                // Order matters: the adapter is set and, when the channel is kept, the saved index
                // is restored before the listener is attached; the pending link then runs, and the
                // default channel is chosen only if no thread action started and a change was
                // asked for.
                if (!shouldChangeChannel) setSelection(getViewModel().selectedChannelIndex)
                onItemSelectedListener = NorvoBexItemSelectedListener(this@BralaVoFragment, 2)
                if (!processPendingThreadLink() && shouldChangeChannel) {
                    setSelection(getViewModel().getDefaultChannelIndex())
                }
            }
        } else if (channels.size == 1) {
            val channelAppBarParams =
                (findCachedView(R.id.bralavo_app_bar_layout) as AppBarLayout).layoutParams as CoordinatorLayout.LayoutParams
            channelAppBarParams.height = 0
            (findCachedView(R.id.bralavo_app_bar_layout) as AppBarLayout).layoutParams = channelAppBarParams
            // With one channel there is no spinner, so its threads are loaded directly from index
            // 0 before the pending link is handled.
            getViewModel().loadThreadsFromChannel(0)
            processPendingThreadLink()
        }
        // Cleared after the first update, so later loadBralaVo calls reuse the cached channels
        // and threads instead of observing again.
        isInitialLoad.set(false)
    }
}
