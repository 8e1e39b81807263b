/*
 * Shows the user's pending friend invitations in a swipe-to-refresh list, with an empty-state
 * placeholder when the list is empty. Three lazily created view models drive it: the fragment's
 * own InvitationsViewModel feeds the list, load-state, error and connectivity streams into the
 * private handlers below. The activity-scoped MainViewModel supplies the event colours for the
 * adapter. The activity-scoped PusherViewModel triggers a reload when a friend-invitation socket
 * message arrives. Both observing view models are first touched in onViewCreated, so their
 * observers start only once the layout exists, and view lookups go through a cache that
 * onDestroyView empties.
 */
package com.quaderel.app.ui.global.friends.invitations

import invitationlist.InvitationsAdapter
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import base.BaseFragment
import clientmodule.ClientModule
import com.quaderel.app.base.networkobserver.NetworkObserverMode
import com.quaderel.app.extension.handleError
import com.quaderel.app.extension.showFragmentSnackbar
import com.quaderel.app.ui.main.MainViewModel
import com.quaderel.app.ui.pusher.PusherViewModel
import com.quaderel.app.ui.widget.EmptyStatePlaceholder
import com.quaderel.domain.user.UserDomainModel
import com.quaderel.kongresmeblarstwa.R
import injection.injectFragment
import app.invitations.action.InvitationAccepted
import app.invitations.action.InvitationAction
import app.invitations.action.InvitationActionListener
import app.invitations.action.InvitationCancelled
import app.invitations.action.InvitationDeclined
import app.invitations.action.InvitationExpired
import app.invitations.action.InvitationResponseObserver
import javax.inject.Inject
import lifecycle.observe
import app.base.networkobserver.NetworkUIModel
import app.progress.ProgressOverlayIndicator
import pusher.PusherMessage
import viewmodelfactory.ViewModelFactory
import viewutils.ViewUtils

class InvitationsFragment : BaseFragment(), InvitationActionListener {

    companion object {
        const val DEFAULT_CODE = 0
    }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private lateinit var _invitationsRecyclerAdapter: InvitationsAdapter

    /**
     * Set on the first list delivery; while false, a reported connection can still trigger a load.
     */
    private var invitationsLoaded = false
    /**
     * Guards against starting a second connectivity-triggered load while one is pending; cleared
     * when a list arrives or a refresh fails.
     */
    private var reloading = false

    /**
     * Maps a view id to the view found in the current layout; entries are only valid until the
     * view is destroyed.
     */
    private val viewCache = LinkedHashMap<Int, View>()

    /**
     * The apply block runs once, on first access, so each observer is registered a single time for
     * this fragment instance.
     */
    private val _invitationsViewModel by lazy {
        ViewModelProvider(
            this,
            viewModelFactory
        )[InvitationsViewModel::class.java].apply {
            observe(invitations, ::submitInvitations)
            observe(isLoading, ::updateInvitationsFragmentState)
            observe(dismissEvent, ::updateNetworkState)
            observe(resourceProvider, ::onConnectionStatusChanged)
        }
    }
    private val _mainViewModel by lazy {
        ViewModelProvider(
            requireActivity(),
            viewModelFactory
        )[MainViewModel::class.java]
    }
    private val _pusherViewModel by lazy {
        ViewModelProvider(
            requireActivity(),
            viewModelFactory
        )[PusherViewModel::class.java].apply {
            // Registered on first access, which happens at the bare expression at the end of
            // onViewCreated.
            observe(userLiveData, ::updateInvitationsOnSocketMessage)
        }
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so viewModelFactory is set before any lazy view
        // model is built.
        injectFragment(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_invitations, container, false)

    override fun onDestroyView() {
        super.onDestroyView()

        // Without clearing, a recreated layout would be served views from the destroyed one.
        clearFindViewByIdCache()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Reading navigationEvent here is also the first access of _invitationsViewModel, which
        // registers its observers.
        ClientModule(this, ProgressOverlayIndicator(this), _invitationsViewModel.navigationEvent)

        val eventColorsDomainModel = _mainViewModel.eventColors

        val dividerItemDecoration =
            DividerItemDecoration(requireContext(), RecyclerView.VERTICAL)
        // The !! throws if the divider drawable cannot be loaded.
        dividerItemDecoration.setDrawable(
            ContextCompat.getDrawable(
                requireContext(),
                R.drawable.item_space_divider_1dp
            )!!
        )
        (findCachedViewById(R.id.invitations_recycler_view) as RecyclerView)
            .addItemDecoration(dividerItemDecoration)

        // The fragment itself is passed as the adapter's InvitationActionListener.
        _invitationsRecyclerAdapter = InvitationsAdapter(requireContext(), this, eventColorsDomainModel)
        (findCachedViewById(R.id.invitations_recycler_view) as RecyclerView).also {
            it.adapter = _invitationsRecyclerAdapter
        }
        (findCachedViewById(R.id.invitations_swipe_container) as SwipeRefreshLayout)
            .setOnRefreshListener { _invitationsViewModel.loadInvitations(true) }

        // Starts listening for socket messages.
        _pusherViewModel
    }

    /** The list's view model (for the rows' answer listeners). */
    fun getViewModel(): InvitationsViewModel = _invitationsViewModel

    /** Declines [user]'s invitation (a row's ignore button). */
    fun ignoreInvitation(user: UserDomainModel) = respondToInvitation(user)

    // Sends the request for the given user and keeps its subscription in the view model.
    fun respondToInvitation(user: UserDomainModel) {
        val viewModel = _invitationsViewModel
        val friendsUseCase = viewModel.friendsUseCase
        // The repository call builds the request for this user, and the use case's execute wraps
        // it before subscribing.
        val request = friendsUseCase.execute(friendsUseCase.friendsRepository.respondToInvitation(user))
        val observer = InvitationResponseObserver(
            viewModel,
            viewModel.dismissEvent,
            viewModel.navigationEvent,
            NetworkObserverMode.ALL,
            1
        )
        request.subscribe(observer)
        // Adding the observer to the view model's compositeDisposable lets the view model dispose
        // the pending request.
        viewModel.compositeDisposable.add(observer)
    }

    private fun submitInvitations(collection: List<UserDomainModel>?) {
        invitationsLoaded = true
        reloading = false
        // A null list throws here, before any view is changed.
        _invitationsRecyclerAdapter.setItemList(collection!!)
        // Exactly one of the placeholder and the list is visible: the placeholder for an empty
        // list, the list otherwise.
        if (collection.isEmpty()) {
            ViewUtils.show(findCachedViewById(R.id.invitations_placeholder_container) as EmptyStatePlaceholder)
            ViewUtils.hide(findCachedViewById(R.id.invitations_recycler_view) as RecyclerView)
        } else {
            ViewUtils.hide(findCachedViewById(R.id.invitations_placeholder_container) as EmptyStatePlaceholder)
            ViewUtils.show(findCachedViewById(R.id.invitations_recycler_view) as RecyclerView)
        }
    }

    private fun updateInvitationsFragmentState(it: InvitationAction) {
        // InvitationExpired and InvitationCancelled come from LoadInvitationsOnSuccess and
        // LoadInvitationsOnError after a refresh load, so both stop the swipe spinner.
        when (it) {
            is InvitationAccepted -> {
                showFragmentSnackbar(
                    this, getString(R.string.invitation_accepted), R.color.snackbar_green_background_color
                )
            }
            is InvitationDeclined -> {
                showFragmentSnackbar(
                    this, getString(R.string.invitation_cancelled), R.color.snackbar_green_background_color
                )
            }
            is InvitationExpired -> {
                (findCachedViewById(R.id.invitations_swipe_container) as SwipeRefreshLayout)
                    .isRefreshing = false
                showFragmentSnackbar(
                    this,
                    resources.getString(R.string.connection_refreshed_successfully),
                    R.color.snackbar_green_background_color
                )
            }
            is InvitationCancelled -> {
                // A failed refresh clears the pending flag, so the next reported connection can
                // retry the load.
                reloading = false
                (findCachedViewById(R.id.invitations_swipe_container) as SwipeRefreshLayout)
                    .isRefreshing = false
            }
        }
    }

    private fun updateNetworkState(networkUIModel: NetworkUIModel) {
        handleError(this, networkUIModel)
    }

    override fun reloadData() {
        // A non-refresh load: success posts no state, and errors go through postError with
        // WITHOUT_OFFLINE mode.
        _invitationsViewModel.loadInvitations(false)
    }

    override fun clearFindViewByIdCache() {
        viewCache.clear()
    }

    // Looks up a view of the current layout and caches it until the view is destroyed.
    fun findCachedViewById(id: Int): View? {
        var cachedView = viewCache[id]
        if (cachedView == null) {
            // Returns null without caching when the fragment has no view or the id is not found,
            // so a later call looks it up again.
            cachedView = view?.findViewById<View>(id) ?: return null
            viewCache[id] = cachedView
        }
        return cachedView
    }

    private fun onConnectionStatusChanged(connected: Boolean?) {
        // For example, connected true with nothing loaded and nothing pending sets reloading and
        // loads once; a second true before the list arrives does nothing. A null value throws at
        // the !!.
        if (connected!! && !invitationsLoaded && !reloading) {
            reloading = true
            _invitationsViewModel.loadInvitations(false)
        }
    }

    private fun updateInvitationsOnSocketMessage(userLiveData: PusherMessage) {
        // Other socket message types are ignored.
        if (userLiveData is com.quaderel.app.ui.pusher.PusherMessageModel.FriendInvitation)
            _invitationsViewModel.loadInvitations(false)
    }

    override fun setupToolbar() {
    }
}
