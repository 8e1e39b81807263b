/*
 * Lists the user's friends in a paged, pull-to-refresh list and, when one is tapped, looks up an
 * inbox thread with that person and navigates to it. w0 builds the adapter, the divider, the swipe
 * listener and an InfiniteScrollListener that calls back into loadNextPage, which asks
 * AddInboxThreadViewModel for the page after nextPageToken. Results come back as
 * AddInboxThreadUIModel states through LiveData observers that are registered when the lazy view
 * model is first read. updateAddInboxThreadFragmentState then adjusts the hasMore, isLoading and
 * nextPageToken fields that the paginator reads. MainViewModel's connection status shows or hides
 * a permanent offline snackbar.
 */
package com.quaderel.app.ui.global.inbox.add_thread

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.y_2
import androidx.paging.PagedList
import androidx.recyclerview.widget.w_2
import com.quaderel.app.base.networkobserver.NetworkObserverMode
import com.quaderel.app.extension.dismissPermanentOfflineSnackbarForFragment
import com.quaderel.app.extension.handleError
import com.quaderel.app.extension.navigateSafely
import com.quaderel.app.extension.showFragmentSnackbar
import com.quaderel.app.extension.showPermanentOfflineSnackbarForFragment
import com.quaderel.app.firebase.analytics.ViewTag
import com.quaderel.app.ui.main.MainViewModel
import com.quaderel.domain.common.IPerson
import com.quaderel.kongresmeblarstwa.R
import app.diff.PersonListAdapter
import analytics.AnalyticsHolder
import androidx.core.content.ContextCompat as ResourceCompat
import factory.ViewModelFactory
import inbox.AddInboxThreadUIModel
import inbox.AddInboxThreadViewModel
import friends.FriendsEmpty
import friends.FriendsLoadFailed
import friends.FriendsLoadSucceeded
import friends.MoreFriendsLoaded
import friends.OpenInboxThreadAction
import friends.RefreshSuccess
import friends.ThreadAlreadyExists
import app.progress.ProgressOverlayIndicator
import app.progress.ViewProgressIndicator
import injection.injectFragment
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_add_inbox_thread.*
import livedata.observe
import loadingitem.LoadingItemCreator
import loadmore.LoadMoreListener
import app.base.networkobserver.NetworkUIModel
import observers.ThreadLookupObserver
import pagination.InfiniteScrollListener
import progress.ProgressObserver
import viewmodel.ViewModelProviderUtils
import spanlookup.LoadingItemSpanLookup
import app.analytics.ScreenTimeTracker
import viewutils.gone
import views.visible

/**
 * The fragment passes itself to InfiniteScrollListener in w0, so that listener receives the three
 * LoadMoreListener methods below.
 */
class AddInboxThreadFragment : y_2(), LoadMoreListener  {

    companion object {
        private const val ZERO_INDEX = 0
    }

    /**
     * Remembers the tapped person for the FriendsEmpty branch, then starts a thread lookup for a
     * one-element id list; the observer is added to the view model's disposables so it is tracked
     * with its other subscriptions.
     */
    private val _onUserClickListener: (IPerson) -> Unit = { recipient ->
        _chosenRecipient = recipient
        with(_addInboxThreadViewModel) {
            val threadRequest = threadsUseCase.execute<Any>(listOf(recipient.id))
            val observer = ThreadLookupObserver(
                this,
                networkObserver,
                progressObserver,
                NetworkObserverMode.ALL,
                15
            )
            threadRequest.subscribe(observer)
            disposables.add(observer)
        }
    }

    /**
     * Created on first read, which happens in w0; that same read registers the four LiveData
     * observers with this fragment as owner, so they are registered once per fragment instance.
     */
    private val _addInboxThreadViewModel: AddInboxThreadViewModel by lazy {
        ViewModelProviderUtils.ofFragment(this, viewModelFactory)[AddInboxThreadViewModel::class.java].apply {
            observe(
                this@AddInboxThreadFragment,
                refreshResult,
                this@AddInboxThreadFragment::updateAddInboxThreadFragmentState
            )
            observe(
                this@AddInboxThreadFragment,
                loadMoreResult,
                this@AddInboxThreadFragment::updateAddInboxThreadFragmentState
            )
            observe(
                this@AddInboxThreadFragment,
                networkObserver,
                this@AddInboxThreadFragment::updateNetworkState
            )
            observe(
                this@AddInboxThreadFragment,
                friendsLiveData,
                this@AddInboxThreadFragment::submitMyFriends
            )
        }
    }

    /**
     * Read only once, at the end of w0, so that this block runs and subscribes to the connection
     * status.
     */
    private val _mainViewModel: MainViewModel by lazy {
        ViewModelProviderUtils.ofActivity(Q()!!, viewModelFactory)[MainViewModel::class.java].apply {
            observe(
                this@AddInboxThreadFragment,
                connectionStatus,
                this@AddInboxThreadFragment::onConnectionStatusChange
            )
        }
    }

    /**
     * Read by the FriendsEmpty branch; if that state arrives before any tap, this lateinit access
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var _chosenRecipient: IPerson

    private var hasMore: Boolean = true
    private var isLoading: Boolean = false
    /**
     * Cursor for the next page; while it is still null, w0 starts the first load.
     */
    private var nextPageToken: String? = null
    private lateinit var _friendsRecyclerAdapter: PersonListAdapter

    /**
     * Null until w0 builds it, so safe calls on it before then do nothing.
     */
    private var paginator: InfiniteScrollListener? = null

    override fun loadNextPage() {
        // Prevents duplicate requests while one is in flight; only MoreFriendsLoaded,
        // FriendsLoadFailed, RefreshSuccess and FriendsLoadSucceeded clear the flag.
        if (isLoading) {
            return
        }
        isLoading = true
        _addInboxThreadViewModel.loadFriends(startAfter = nextPageToken, isRefresh = false)
    }

    override fun hasPendingLoad(): Boolean {
        return isLoading
    }

    override fun hasMoreItems(): Boolean {
        return hasMore
    }

    override fun g0(context: Context) {
        // Injection runs first so that viewModelFactory is set before anything can read the lazy
        // view models.
        injectFragment()
        ScreenTimeTracker(ViewTag.InboxChooseFriendViewTag, null, null)
            .apply { start(this@AddInboxThreadFragment) }
        AnalyticsHolder.trackScreenView(ViewTag.InboxChooseFriendViewTag)
        super.g0(context)
    }

    override fun i0(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_add_inbox_thread, container, false)
    }

    override fun w0(view: View) {
        ProgressObserver(
            this,
            ProgressOverlayIndicator(this),
            _addInboxThreadViewModel.progressObserver
        )
        _friendsRecyclerAdapter = PersonListAdapter(_onUserClickListener)

        add_thread_recycler_view.apply {
            val divider = w_2(context)
            // Both !! assertions throw if the context or the divider drawable is missing.
            divider.a = ResourceCompat.getDrawable(context!!, R.drawable.item_space_divider_1dp)!!
            addItemDecoration(divider)

            adapter = _friendsRecyclerAdapter
        }

        add_thread_swipe_container.setOnRefreshListener {
            _addInboxThreadViewModel.refreshFriends()
        }

        // On the first pass paginator is still null, so this does nothing; it reaches an earlier
        // instance only if w0 runs again before the reassignment below.
        paginator?.offlineStateChanged()

        val loadingItemCreator = LoadingItemCreator(ZERO_INDEX)

        // The paginator needs both an adapter and a layout manager on the list
        if (add_thread_recycler_view.adapter == null) {
            throw IllegalStateException("Adapter needs to be set!")
        }
        // No layout manager is set in this method, so it must already be on the view or this
        // throws.
        if (add_thread_recycler_view.layoutManager == null) {
            throw IllegalStateException("LayoutManager needs to be set on the RecyclerView")
        }
        val spanLookup = LoadingItemSpanLookup(add_thread_recycler_view.layoutManager)

        // The listener's loading indicator is tied to loadMoreProgressObserver, so load-more
        // progress shows inside the list instead of in the overlay that thread lookups use.
        paginator = InfiniteScrollListener(
            add_thread_recycler_view,
            this,
            5,
            true,
            loadingItemCreator,
            spanLookup
        ).also {
            ProgressObserver(
                this,
                ViewProgressIndicator(it),
                _addInboxThreadViewModel.loadMoreProgressObserver
            )
        }

        // Example: on first display nextPageToken is null, so loadNextPage requests the first page
        // with startAfter = null; if the view is rebuilt after pages have loaded, the token is
        // non-null and no reload starts here.
        if (nextPageToken == null) {
            loadNextPage()
        }

        // Reading the lazy property is what registers the connection status observer.
        _mainViewModel
    }

    private fun updateAddInboxThreadFragmentState(state: AddInboxThreadUIModel) {
        when (state) {
            is MoreFriendsLoaded -> {
                // hasMore takes hasLoadedAllItems as it stands, and the next request starts after
                // lastFriendId.
                hasMore = state.hasLoadedAllItems
                nextPageToken = state.lastFriendId
                isLoading = false
            }
            is ThreadAlreadyExists -> {
                with(state.thread) {
                    // Falls back in order: the thread's own name, then the other person's first
                    // and last name, then the deleted-user string; for example, a null name and an
                    // otherPerson with firstName X and lastName Y gives "X Y".
                    val otherParticipantName =
                        name
                            ?: otherPerson?.let { "${it.firstName} ${it.lastName}" }
                            ?: X(R.string.inbox_deleted_user)
                    navigateSafely(
                        OpenInboxThreadAction(
                            id,
                            otherParticipantName,
                            null
                        )
                    )
                }
            }
            is FriendsEmpty -> {
                // Built from the chosen recipient's firstName and lastName fields as they stand.
                val otherParticipantName = with(_chosenRecipient) {
                    "$firstName $lastName"
                }
                val otherParticipantId = _chosenRecipient.id
                // Unlike ThreadAlreadyExists, this passes -1 as the thread id together with the
                // recipient's id, instead of a real id and null.
                navigateSafely(
                    OpenInboxThreadAction(
                        -1,
                        otherParticipantName,
                        otherParticipantId
                    )
                )
            }
            is FriendsLoadFailed -> {
                // Stops paging: hasMoreItems returns false until a later state sets hasMore again,
                // and load-more is disabled on the paginator.
                isLoading = false
                hasMore = false
                paginator?.setLoadMoreEnabled(false)
            }
            is RefreshSuccess -> {
                with(state.uiModel) {
                    // Same cursor update as MoreFriendsLoaded; after it the swipe spinner is
                    // stopped and a green confirmation snackbar is shown.
                    hasMore = hasLoadedAllItems
                    nextPageToken = lastFriendId
                }
                isLoading = false
                add_thread_swipe_container.isRefreshing = false
                showFragmentSnackbar(
                    message = W().getString(R.string.connection_refreshed_successfully),
                    backgroundColorId = R.color.snackbar_green_background_color
                )
            }
            is FriendsLoadSucceeded -> {
                // Ends paging and stops the swipe spinner; RefreshFriendsFailed also posts this
                // state, so a failed refresh ends here as well.
                isLoading = false
                hasMore = false
                paginator?.apply {
                    setLoadMoreEnabled(false)
                }
                add_thread_swipe_container.isRefreshing = false
            }
        }
    }

    private fun updateNetworkState(networkUIModel: NetworkUIModel) {
        // Passes network states from the view model to the shared handleError extension.
        handleError(networkUIModel)
    }

    private fun submitMyFriends(friends: PagedList<IPerson>?) {
        _friendsRecyclerAdapter.submitList(friends)
        // A null list is still submitted to the adapter and counts as empty, so the empty
        // container replaces the list.
        if (friends.isNullOrEmpty()) {
            add_thread_empty_container.visible()
            add_thread_recycler_view.gone()
        } else {
            add_thread_empty_container.gone()
            add_thread_recycler_view.visible()
        }
    }

    private fun onConnectionStatusChange(isOnline: Boolean?) {
        // A null status is ignored; true dismisses the permanent offline snackbar and false shows
        // it.
        isOnline?.let {
            if (it) {
                dismissPermanentOfflineSnackbarForFragment()
            } else {
                showPermanentOfflineSnackbarForFragment()
            }
        }
    }

    /**
     * Both lazy view models are built with this factory, so it must be injected, which g0 does
     * first, before either one is read.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory
}
