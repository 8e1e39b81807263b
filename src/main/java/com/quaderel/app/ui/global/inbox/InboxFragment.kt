/*
 * Shows the user's inbox threads as a paged, swipeable list and switches it between normal and
 * archived threads. Its view-model LiveData streams drive the screen: refresh and list states go
 * to updateFragmentState, network errors to handleError, and the archive flag rebuilds the toolbar
 * and swipe handling. Paging state is kept in three fields that MoreThreadsLoaded updates and
 * loadMore reads to ask for the next page. A deep link passed in the arguments can open one thread
 * directly. Connection status from the shared MainViewModel shows or hides an offline snackbar
 * while the fragment is resumed.
 */
package com.quaderel.app.ui.global.inbox

import app.treasurehunt2.ViewClickDispatcher
import ui.inbox.InboxThreadLoaded
import ui.inbox.InboxRefreshingState
import ui.inbox.InboxNoThreadsState
import ui.inbox.InboxLoadingState
import ui.inbox.InboxLoadFailedState
import ui.inbox.InboxIdleState
import ui.inbox.InboxFragmentArgs
import ui.inbox.InboxEmptyState
import ui.inbox.ActionInboxFragmentToInboxThreadFragment
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.paging.PagedList
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.networkobserver.NetworkUIModel
import com.quaderel.app.extension.dismissPermanentOfflineSnackbarForFragment
import com.quaderel.app.extension.handleError
import com.quaderel.app.extension.navigateSafely
import com.quaderel.app.extension.setToolbarTitle
import com.quaderel.app.extension.showFragmentSnackbar
import com.quaderel.app.extension.showPermanentOfflineSnackbarForFragment
import com.quaderel.app.extension.showSnackbarDefault
import com.quaderel.app.firebase.analytics.ViewTag
import inbox.InboxThreadViewHolder
import com.quaderel.app.ui.global.inbox.threads_recycler.InboxThreadsRecyclerAdapter
import com.quaderel.app.ui.main.MainViewModel
import com.quaderel.app.ui.widget.meetingappbar.MeetingAppBar
import com.quaderel.kongresmeblarstwa.R
import inbox.InboxThread
import injection.injectFragment
import kotlinx.android.synthetic.main.fragment_inbox.*
import layoutmanager.LayoutManagerWrapper
import com.paginate.recycler.LoadingListItemCreator
import paging.PagingScrollListener
import pagination.LoadMoreListener
import analytics.AnalyticsHolder
import app.ui.common.SwipeBackgroundCallback
import app.analytics.ScreenTimeTracker
import viewmodel.ViewModelFactory
import extensions.gone
import views.hide
import views.show
import javax.inject.Inject

/**
 * Acts as the LoadMoreListener for its own list, so the paging decisions come from isLoadingPage,
 * hasNextPage and nextPageKey below.
 */
class InboxFragment : Fragment(), LoadMoreListener {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * The four observers are registered on first access, with the fragment as owner, so they are
     * added once per fragment rather than once per view. viewModelFactory must already be injected
     * by then, which onAttach does before onViewCreated touches this.
     */
    private val _inboxViewModel: InboxViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[InboxViewModel::class.java]
            .apply {
                refreshTrigger.observe(this@InboxFragment, ::updateFragmentState)
                threadsMediator.observe(this@InboxFragment, ::updateFragmentState)
                threadsEvent.observe(this@InboxFragment, ::updateNetworkState)
                showArchived.observe(this@InboxFragment, ::updateIsArchiveState)
            }
    }

    /**
     * Scoped to the activity so eventColors and connectionStatus are shared with other screens;
     * activity!! means this must only be read while attached.
     */
    private val _mainViewModel by lazy {
        ViewModelProvider(activity!!, viewModelFactory)[MainViewModel::class.java]
    }

    /**
     * Read once from the arguments in onCreate, then cleared in onViewCreated so a recreated view
     * does not open the same thread again.
     */
    private var deepLink: String? = null

    /**
     * Guards against overlapping page requests; set in loadMore and cleared only when a
     * MoreThreadsLoaded state arrives.
     */
    private var isLoadingPage = false
    private var hasNextPage = false
    /**
     * Id of the last loaded thread, used as the key for the next page; null asks for the first
     * page.
     */
    private var nextPageKey: Int? = null

    /**
     * Assigned in onViewCreated; submitThreads and onThreadItemSwiped must not run before that.
     */
    private lateinit var _inboxThreadsRecyclerAdapter: InboxThreadsRecyclerAdapter
    /**
     * Kept so the previous swipe helper can be detached when the archive mode changes, leaving
     * only one swipe callback attached.
     */
    private var itemTouchHelper: ItemTouchHelper? = null


    private val _onThreadClickListener =
        object : Function1<InboxThread, Unit> {
            override fun invoke(thread: InboxThread) {
                openThread(thread)
            }

        }

    /**
     * Example: after a MoreThreadsLoaded with lastThreadId 120, this calls loadInboxThreads(120);
     * a second call before the result arrives does nothing.
     */
    override fun loadMore() {
        if (!isLoadingPage) {
            // if we're not already waiting for a page load request via API call
            isLoadingPage = true
            _inboxViewModel.loadInboxThreads(nextPageKey)
        }
    }

    override fun isLoading(): Boolean {
        return isLoadingPage
    }

    override fun hasMore(): Boolean {
        return hasNextPage
    }

    //region lifecycle

    override fun onAttach(context: Context) {
        // Injection runs first because the lazy view models need viewModelFactory.
        injectFragment(this)
        val tracker = ScreenTimeTracker(ViewTag.InboxViewTag, null, null)
        tracker.start(this)
        AnalyticsHolder.trackView(ViewTag.InboxViewTag)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            deepLink = InboxFragmentArgs.fromBundle(it).deepLink
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_inbox, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Tints the add-thread button from the event colors when they exist; otherwise the
        // layout's own colors stay.
        _mainViewModel.eventColors()?.let { colors ->
            val backgroundColor = Color.parseColor(colors.primaryColor)
            val foregroundColor = Color.parseColor(colors.iconColor)

            inbox_add_thread_button.backgroundTintList = ColorStateList.valueOf(backgroundColor)
            inbox_add_thread_button.supportImageTintList = ColorStateList.valueOf(foregroundColor)
        }

        inbox_threads_recycler_view.run {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(
                DividerItemDecoration(context, LinearLayoutManager.VERTICAL).apply {
                    setDrawable(
                        ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.item_space_divider_1dp
                        )!!
                    )
                }
            )
            adapter = InboxThreadsRecyclerAdapter(_onThreadClickListener).also {
                _inboxThreadsRecyclerAdapter = it
            }

            if (adapter == null) {
                throw IllegalStateException("Adapter needs to be set!")
            }

            if (layoutManager == null) {
                throw IllegalStateException("LayoutManager needs to be set on the RecyclerView")
            }

            // Built with this fragment as the listener, so the recycler's paging asks loadMore,
            // isLoading and hasMore.
            PagingScrollListener(
                this,
                this@InboxFragment,
                5,
                false,
                LoadingListItemCreator.DEFAULT,
                LayoutManagerWrapper(layoutManager!!)
            )
        }

        // FAB
        inbox_add_thread_button.setOnClickListener(ViewClickDispatcher(this, 1))

        //toolbar button
        activity?.findViewById<MeetingAppBar>(R.id.main_toolbar)?.apply {
            // Observers of the current paged list are removed before the flag flips, so the old
            // list no longer feeds submitThreads; a null flag counts as false, so the first click
            // switches to archived.
            setOnArchiveClickListener {
                _inboxViewModel.pagedThreads?.removeObservers(this@InboxFragment)

                val isArchivedValue = !(_inboxViewModel.showArchived.value ?: false)

                _inboxViewModel.changeArchiveStatus(isArchivedValue)
            }
        }

        inbox_swipe_container.setOnRefreshListener {
            _inboxViewModel.refreshInboxThreads()
        }

        // No paged list yet means a first load: build it and request the first page with a null
        // key. Otherwise the existing list is reused, and its old observers are removed first so a
        // recreated view does not add a second submitThreads observer.
        if (_inboxViewModel.pagedThreads == null) {
            _inboxViewModel.buildThreadList()
            _inboxViewModel.loadInboxThreads(null)
        } else {
            _inboxViewModel.pagedThreads!!.removeObservers(this)
            _inboxViewModel.pagedThreads!!.observe(this, ::submitThreads)
        }

        // set initial toolbar button icon and title
        _inboxViewModel.showArchived.value?.let { isArchived -> updateIsArchiveState(isArchived) }

        // Example: "x/thread/42" splits into ["x", "thread", "42"], so type is "thread" and thread
        // 42 is fetched; a missing or non-numeric id is ignored.
        if (deepLink != null) {
            val values = deepLink!!.split("/")
            val type = values.getOrNull(1)

            if (type == "thread") {
                deepLink!!.split("/").getOrNull(2)?.toIntOrNull()?.let { _inboxViewModel.getInboxThread(it) }
            }
            deepLink = null
        }
    }

    override fun onResume() {
        super.onResume()
        // Removing first keeps one observer even though onResume runs on every return to the
        // screen.
        _mainViewModel.connectionStatus.removeObservers(this)
        _mainViewModel.connectionStatus.observe(
            this,
            Observer {
                onConnectionStatusChange(connected = it)
            }
        )

    }

    //endregion

    //region functions

    fun openThread(thread: InboxThread) {
        // With no thread name, the title falls back to the recipient's "first last" name, or to
        // the deleted-user string when there is no recipient.
        var threadName: String? = thread.threadName

        if (threadName == null) {
            threadName =
                if (thread.recipient != null) "${thread.recipient!!.firstName} ${thread.recipient!!.lastName}" else getString(
                    R.string.inbox_deleted_user
                )
        }

        navigateSafely(
            ActionInboxFragmentToInboxThreadFragment(
                thread.id,
                threadName
            )
        )
    }

    /**
     * In archived mode a swipe unarchives the thread; when showArchived is false or null it
     * archives it. The changed call then redraws the swiped row at its adapter position.
     */
    private fun onThreadItemSwiped(viewHolder: RecyclerView.ViewHolder) {
        val threadVH = viewHolder as InboxThreadViewHolder

        val threadToArchiveOrUnarchive = threadVH.thread

        _inboxViewModel.showArchived.value?.takeIf { it }?.let {
            _inboxViewModel.unarchiveThread(threadToArchiveOrUnarchive.id)
        } ?: run {
            _inboxViewModel.archiveThread(threadToArchiveOrUnarchive.id)
        }

        _inboxThreadsRecyclerAdapter.notifyItemRangeChanged(viewHolder.adapterPosition, 1)
    }

    /**
     * InboxIdleState attaches submitThreads to the paged list, which is how the list reappears
     * after the archive toggle removed its observers.
     */
    private fun updateFragmentState(state: InboxUIModel) {
        when (state) {
            is InboxIdleState -> _inboxViewModel.pagedThreads!!.observe(
                this,
                ::submitThreads
            )
            is MoreThreadsLoaded -> {
                // hasLoadedAllItems false gives hasNextPage true, and lastThreadId becomes the key
                // for the next loadMore.
                isLoadingPage = false
                hasNextPage = !state.hasLoadedAllItems
                nextPageKey = state.lastThreadId
            }
            is InboxRefreshingState -> {
                // Stops the swipe-to-refresh spinner started by the refresh listener before
                // reporting the result.
                inbox_swipe_container.isRefreshing = false
                showFragmentSnackbar(
                    resources.getString(R.string.inbox_threads_refreshed),
                    R.color.snackbar_green_background_color
                )
            }
            is InboxNoThreadsState -> {
                inbox_swipe_container.isRefreshing = false
                activity?.showSnackbarDefault(
                    resources.getString(R.string.inbox_threads_refreshed_error),
                    R.color.snackbar_red_background_color
                )
            }
            is InboxThreadLoaded -> {
                // Reached from the deep-link path after getInboxThread finds the thread.
                openThread(state.thread)
            }

            is InboxLoadingState -> {
                // The remaining states only post a snackbar with a fixed message: green for the
                // success strings and red for the error strings.
                activity?.showSnackbarDefault(
                    resources.getString(R.string.inbox_archived_snackbar_message),
                    R.color.snackbar_green_background_color
                )
            }
            is InboxEmptyState -> {
                activity?.showSnackbarDefault(
                    resources.getString(R.string.inbox_archived_error_snackbar_message),
                    R.color.snackbar_red_background_color
                )
            }
            is InboxLoadFailedState -> {
                activity?.showSnackbarDefault(
                    resources.getString(R.string.inbox_unarchived_snackbar_message),
                    R.color.snackbar_green_background_color
                )
            }
            is InboxUnarchiveFailedState -> {
                activity?.showSnackbarDefault(
                    resources.getString(R.string.inbox_unarchived_error_snackbar_message),
                    R.color.snackbar_red_background_color
                )
            }
        }
    }

    fun submitThreads(threads: PagedList<InboxThread>?) {
        _inboxThreadsRecyclerAdapter.submitList(threads)

        // A null list counts as empty, so the empty-state container replaces the recycler view.
        if (threads.isNullOrEmpty()) {
            inbox_empty_threads_container.show()
            inbox_threads_recycler_view.gone()
        } else {
            inbox_empty_threads_container.hide()
            inbox_threads_recycler_view.show()
        }


    }

    private fun updateIsArchiveState(isArchived: Boolean?) {
        activity?.findViewById<MeetingAppBar>(R.id.main_toolbar)
            ?.setArchiveButton(isArchived ?: false)

        // The old helper is detached before a new one is attached, so repeated mode changes never
        // leave two swipe callbacks on the list.
        itemTouchHelper?.attachToRecyclerView(null)

        // Both branches attach the same swipe handler. Only the title, icon and background color
        // differ, so the swipe's meaning depends on showArchived when onThreadItemSwiped runs.
        if (isArchived!!) {
            setToolbarTitle(resources.getString(R.string.inbox_archived))

            itemTouchHelper = ItemTouchHelper(
                SwipeBackgroundCallback(
                    requireContext(),
                    ::onThreadItemSwiped,
                    R.drawable.icon_close,
                    R.color.inbox_unarchive_swipe_background_color,
                    R.color.inbox_archive_icon_color
                )
            ).apply {
                attachToRecyclerView(inbox_threads_recycler_view)
            }
        } else {
            setToolbarTitle(resources.getString(R.string.inbox))

            itemTouchHelper = ItemTouchHelper(
                SwipeBackgroundCallback(
                    requireContext(),
                    ::onThreadItemSwiped,
                    R.drawable.icon_archive,
                    R.color.inbox_archive_swipe_background_color,
                    R.color.inbox_archive_icon_color
                )
            ).apply {
                attachToRecyclerView(inbox_threads_recycler_view)
            }
        }
    }

    private fun updateNetworkState(state: NetworkUIModel) {
        handleError(state)
    }

    private fun onConnectionStatusChange(connected: Boolean?) {
        // A null status is ignored, leaving any offline snackbar as it is.
        if (connected == null) {
            return
        } else if (connected) {
            dismissPermanentOfflineSnackbarForFragment()
        } else {
            showPermanentOfflineSnackbarForFragment()
        }
    }

    //endregion
}
