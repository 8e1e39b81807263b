/*
 * Shows a paged list of friends with pull-to-refresh, infinite scrolling and a tap that opens a
 * user's profile. The view model is fetched lazily, and that first access also subscribes the
 * fragment to its streams. State changes then arrive in updateMyFriendsFragmentState and each new
 * PagedList arrives in submitMyFriends. Loading is cursor based: searchFriends gets the last
 * friend id stored from the latest loaded or refreshed state. The isRefreshing flag keeps loads
 * from overlapping and is reported to the infinite scroll through the LoadMoreListener methods.
 */
package com.quaderel.app.ui.global.friends.myfriends

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.paging.PagedList
import androidx.recyclerview.widget.w_2
import app.diff.PersonListAdapter
import app.base.networkobserver.NetworkUIModel
import com.quaderel.app.extension.handleError
import com.quaderel.app.extension.navigateSafely
import com.quaderel.app.extension.setupSearchListener
import com.quaderel.app.extension.showFragmentSnackbar
import com.quaderel.app.ui.global.search.SearchConfig
import com.quaderel.domain.common.IPerson
import com.quaderel.domain.user.UserDomainModel
import com.quaderel.kongresmeblarstwa.R
import androidx.core.content.ContextCompat
import friends2.FriendsState as MyFriendsUIModel
import friends2.LoadMoreError
import friends2.LoadingMore
import friends2.MoreFriendsLoaded
import friends2.MyFriendsViewModel
import friends2.RefreshSuccess
import fragments.BaseFragment
import infinitescroll.InfiniteScroll
import injection.injectFragment
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_my_friends.*
import loadingitem.LoadingItemCreator
import loadmore.LoadMoreListener
import observing.observe
import profilenavigation.UserProfileDirections
import app.progress.ProgressOverlay
import app.progress.ViewProgressIndicator
import progressbinding.ProgressObserver
import spanlookup.LoadingItemSpanLookup
import viewmodelfactory.ViewModelFactory
import viewmodellookup.ViewModelLookup
import viewvisibility.hide
import viewvisibility.show

class MyFriendsFragment : BaseFragment(), LoadMoreListener {
    companion object {
        const val DEFAULT_VALUE = 0
    }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    /**
     * The first call to getViewModel, made in onViewCreated, both fetches the view model and
     * registers all four observers. friendsState and moreFriendsState feed the same handler, so
     * refreshes and page loads share one set of flags.
     */
    private val _myFriendsViewModel: MyFriendsViewModel by lazy {
        ViewModelLookup.of(this, viewModelFactory).get(
            MyFriendsViewModel::class.java
        ).apply {
            observe(this@MyFriendsFragment, friendsState, ::updateMyFriendsFragmentState)
            observe(this@MyFriendsFragment, moreFriendsState, ::updateMyFriendsFragmentState)
            observe(this@MyFriendsFragment, refreshTrigger, ::updateNetworkState)
            observe(this@MyFriendsFragment, friendsLiveData, ::submitMyFriends)
        }
    }

    /**
     * Rebuilt in each onViewCreated, and the previous instance is unbound first so that a
     * recreated view starts with a single scroll helper.
     */
    private var infiniteScroll: InfiniteScroll? = null
    /**
     * True while a load is in flight, so loadFriends ignores repeated scroll requests until a
     * state arrives that clears the flag.
     */
    private var isRefreshing: Boolean = false
    private var hasMore: Boolean = true
    /**
     * Id of the last friend received, and null until a load or refresh state supplies one;
     * onViewCreated starts the first load only while it is null.
     */
    private var cursor: String? = null

    private lateinit var _friendsRecyclerAdapter: PersonListAdapter

    private val onUserClickListener: (IPerson) -> Unit = {
        navigateSafely(this, UserProfileDirections.toUserProfile(it.id))
    }

    private fun getViewModel(): MyFriendsViewModel {
        return _myFriendsViewModel
    }

    /**
     * With no cursor and no load in flight, a swipe runs the first search; otherwise it asks for a
     * refresh. Either way the flag is set until a state clears it.
     */
    private fun onSwipeRefresh() {
        if (cursor == null && !isRefreshing) {
            getViewModel().searchFriends(cursor)
        } else {
            getViewModel().refreshFriends()
        }

        isRefreshing = true
    }

    private fun updateMyFriendsFragmentState(
        friendsState: MyFriendsUIModel
    ) {
        // MoreFriendsLoaded, LoadMoreError and RefreshSuccess clear both the flag and the swipe
        // spinner. LoadingMore sets the flag but still hides the spinner, so a page load never
        // shows the pull-to-refresh indicator.
        when (friendsState) {
            is MoreFriendsLoaded -> {
                hasMore = friendsState.hasLoadedAllItems
                // The next searchFriends call continues after this id.
                cursor = friendsState.lastFriendId
                isRefreshing = false
                friends_swipe_container.isRefreshing = false
            }
            is LoadMoreError -> {
                isRefreshing = false
                hasMore = false
                friends_swipe_container.isRefreshing = false
            }
            is RefreshSuccess -> {
                hasMore = friendsState.uiModel.hasLoadedAllItems
                cursor = friendsState.uiModel.lastFriendId
                isRefreshing = false
                friends_swipe_container.isRefreshing = false
                friends_swipe_container.isRefreshing = false
                // Only a refresh reports success to the user, as a snackbar with a green
                // background.
                val refreshedMessage = resources.getString(R.string.connection_refreshed_successfully)
                showFragmentSnackbar(this, refreshedMessage, R.color.snackbar_green_background_color)
            }
            is LoadingMore -> {
                isRefreshing = true
                friends_swipe_container.isRefreshing = false
            }
        }
    }

    private fun updateNetworkState(networkUIModel: NetworkUIModel) {
        handleError(this, networkUIModel)
    }

    /**
     * The adapter always receives the list. A null or empty list swaps the recycler for the
     * placeholder, so the user sees an empty state instead of a blank list.
     */
    private fun submitMyFriends(friendsList: PagedList<UserDomainModel>?) {
        _friendsRecyclerAdapter.submitList(friendsList)

        if (friendsList.isNullOrEmpty()) {
            friends_placeholder_container.show()
            friends_recycler_view.hide()
        } else {
            friends_placeholder_container.hide()
            friends_recycler_view.show()
        }
    }

    /**
     * Called by the infinite scroll and by onViewCreated. The flag is set before the request, so a
     * second call made before any state arrives does nothing.
     */
    override fun loadFriends() {
        if (!isRefreshing) {
            isRefreshing = true
            getViewModel().searchFriends(cursor)
        }
    }

    override fun onFriendsShown() {
        // do nothing
    }

    /**
     * Unlike loadFriends, this neither checks nor sets the flag and repeats the search from the
     * current cursor.
     */
    override fun reloadFriends() {
        getViewModel().searchFriends(cursor)
    }

    override fun isRefreshing(): Boolean {
        return isRefreshing
    }

    override fun hasMoreFriends(): Boolean {
        return hasMore
    }

    /**
     * Injection runs before super.onAttach so viewModelFactory is set before getViewModel can be
     * reached.
     */
    override fun onAttach(context: Context) {
        injectFragment(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_my_friends, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // This getViewModel call is the first one, so it registers the observers; the overlay then
        // follows refreshOnlineTrigger.
        ProgressObserver(this, ProgressOverlay(this), getViewModel().refreshOnlineTrigger)

        friends_recycler_view.apply {
            val dividerDecoration = w_2(context)
            val drawable = ContextCompat.getDrawable(requireContext(), R.drawable.item_space_divider_1dp)
            // getDrawable may return null, and the !! turns that into an exception here.
            dividerDecoration.a = drawable!!
            addItemDecoration(dividerDecoration)

            _friendsRecyclerAdapter = PersonListAdapter(onUserClickListener)
            adapter = _friendsRecyclerAdapter
        }

        setupSearchListener(this, SearchConfig.FriendsSearchConfig, false)

        friends_swipe_container.setOnRefreshListener {
            onSwipeRefresh()
        }

        // When a cursor is already stored, because this fragment instance outlived an earlier
        // view, no first load is started again.
        if (cursor == null) {
            loadFriends()
        }

        infiniteScroll?.unbind()
        val recyclerView = friends_recycler_view
        val loadingItemCreator = LoadingItemCreator(0)
        // the infinite scroll needs both an adapter and a layout manager on the list
        if (recyclerView.adapter == null) {
            throw IllegalStateException("Adapter needs to be set!")
        }
        if (recyclerView.layoutManager == null) {
            throw IllegalStateException("LayoutManager needs to be set on the RecyclerView")
        }
        val spanLookup = LoadingItemSpanLookup(recyclerView.layoutManager)
        val scroll = InfiniteScroll(recyclerView, this, 5, true, loadingItemCreator, spanLookup)
        infiniteScroll = scroll
        // Progress for refreshOfflineTrigger is shown through the scroll helper, unlike the
        // overlay used for refreshOnlineTrigger.
        ProgressObserver(this, ViewProgressIndicator(scroll), getViewModel().refreshOfflineTrigger)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // a friend picked on the search screen
        if (requestCode == 423 && resultCode == -1) {
            // Expects the intent to carry an IPerson under this key; a null intent or another type
            // throws.
            val friend = data!!.getSerializableExtra("SEARCH_RESULT_FRIEND") as IPerson
            navigateSafely(this, UserProfileDirections.toUserProfile(friend.id))
        }
    }
}
