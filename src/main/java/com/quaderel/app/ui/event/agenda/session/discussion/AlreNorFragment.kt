/*
 * Shows a session's discussion posts in a paged list and connects the screen to four view models.
 * The lazy view models add their observers the first time they are read: the session one when
 * onViewCreated first reads it, and the activity-scoped pusher and sort ones at the end of
 * onViewCreated. onVisible starts screen timing, reuses cached list and session values or asks the
 * view model to load them, and subscribes to connection status. onInvisible reports the time,
 * drops that subscription and clears the view model's disposables. UI states from the view model
 * stop the refresh spinner, show snackbars, open the post options popup or navigate to the sort
 * dialog.
 */
package com.quaderel.app.ui.event.agenda.session.discussion

import app.ui.comments.ShowSortPopup
import app.ui.comments.RetryState
import app.ui.comments.ErrorMessageState
import analytics.AnalyticsHolder
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.navArgs
import androidx.paging.PagedList
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import base.BaseFragment
import com.google.android.material.floatingactionbutton.FloatingActionButton
import app.base.networkobserver.NetworkUIModel
import com.quaderel.app.extension.authorize
import com.quaderel.app.extension.handleError
import com.quaderel.app.extension.navigateSafely
import com.quaderel.app.extension.showFragmentSnackbar
import com.quaderel.app.firebase.analytics.ViewTag
import com.quaderel.app.model.sort.SortItem
import com.quaderel.app.ui.event.agenda.session.discussion.popup.AlreNorOptionPopup
import com.quaderel.app.ui.main.MainActivity
import com.quaderel.app.ui.main.MainViewModel
import app.bralavo.domain.Comment
import com.quaderel.app.ui.pusher.PusherMessageModel
import com.quaderel.app.ui.pusher.PusherViewModel
import com.quaderel.app.ui.widget.meetingappbar.MeetingAppBar
import agenda.domain.AgendaSessionDomainModel
import com.quaderel.domain.agenda.SessionPostDomainModel
import com.quaderel.domain.event.model.EventColorsDomainModel
import com.quaderel.kongresmeblarstwa.R
import dagger.android.support.AndroidSupportInjection
import livedata.observe
import navgraph.NavGraphDirections
import app.progress.ProgressOverlayIndicator
import retained.RetainedListener
import app.analytics.ScreenTimeTracker
import session.SessionFragmentArgs
import sessionnav.SessionFragmentDirections
import sessionpost.SessionDiscussionListener
import viewmodel.ClearableViewModel
import viewmodel.ViewModelFactory
import views.show
import java.util.concurrent.atomic.AtomicBoolean

/**
 * The fragment passes itself to its adapter and to the options popup as their callback, so actions
 * from rows and from the popup come back into this class.
 */
class AlreNorFragment : BaseFragment(), AlreNorCallbacks, SessionDiscussionListener {

    /**
     * Assigned in onViewCreated from the main view model and passed on to the sort dialog, so it
     * must be set before a ShowSortPopup state is handled.
     */
    lateinit var _eventColors: EventColorsDomainModel

    /**
     * Created in onAttach with the component and session ids. It is started on each onVisible and
     * reported on each onInvisible, giving one span per visible period.
     */
    lateinit var _screenOnTimeTimer: ScreenTimeTracker
    /**
     * The event, component and session ids here are passed on by every load, like and navigation
     * call in this class. Java callers see the property as getSessionArgs.
     */
    @get:JvmName("getSessionArgs")
    val args: SessionFragmentArgs by navArgs()
    lateinit var _recyclerAdapter: AlreNorAdapter
    /**
     * getAndSet(true) returns false only once, so trackScreen in onVisible runs only the first
     * time this fragment instance becomes visible.
     */
    private val viewTracked = AtomicBoolean(false)
    /**
     * Every lazy view model below uses it, so it must be set before any of them is first read, or
     * the lateinit access throws.
     */
    lateinit var viewModelFactory: ViewModelFactory
    /**
     * Activity-scoped, so it is shared with the activity. activity!! throws if the property is
     * first read while the fragment is detached.
     */
    private val mainViewModel: MainViewModel by lazy { ViewModelProviders.of(activity!!, viewModelFactory).get(MainViewModel::class.java) }

    /**
     * The observer that sends pusher messages to updateComponent is added once, on first read.
     */
    private val pusherViewModel: PusherViewModel by lazy {
        ViewModelProviders.of(activity!!, viewModelFactory).get(PusherViewModel::class.java).apply {
            observe(userLiveData, ::updateComponent)
        }
    }

    /**
     * Activity-scoped, so a sort chosen elsewhere in the activity reaches onSortChanged through
     * liveEvents.
     */
    private val sortViewModel: ClearableViewModel by lazy {
        ViewModelProviders.of(activity!!, viewModelFactory).get(ClearableViewModel::class.java).apply {
            observe(liveEvents, ::onSortChanged)
        }
    }

    /**
     * Scoped to this fragment. Its four observers send error, popup, sorted-list and posts values
     * to the handlers named below. Java callers see it as getSessionViewModel.
     */
    @get:JvmName("getSessionViewModel")
    val alreNorViewModel: AlreNorViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(AlreNorViewModel::class.java).apply {
            observe(errorLiveData, ::updateFragmentState)
            observe(showOptionPopupEvent, ::updateNetworkState)

            observe(sortItemsLiveData, ::onPostsUpdate)
            observe(postsLiveData, ::onSessionUpdate)
        }
    }

    override fun onAttach(context: Context) {
        // Injection runs first so that viewModelFactory is set before anything can touch a view
        // model.
        AndroidSupportInjection.inject(this)
        _screenOnTimeTimer = ScreenTimeTracker(ViewTag.AgendaAlreNorView, args.componentId, args.sessionId.toString())
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_session_discussion, container, false)

    /** Also the post options popup's "open profile" action (Java name onCopyLink). */
    @JvmName("onCopyLink")
    fun onUserClicked(userId: String) {
        // A click leads to the user's profile only for a logged-in user; otherwise it is ignored.
        if (mainViewModel.isLoggedIn()) {
            navigateSafely(NavGraphDirections.actionUser(userId))
        }
    }

    /** The like buttons of a post row (Java name openNestedSession): [isLiked] is the new state. */
    @JvmName("openNestedSession")
    fun onPostLikeClicked(postId: Int, isLiked: Boolean) {
        // Passes the new like state, together with the three ids from args, to the view model.
        alreNorViewModel.updatePostIsLikedStatus(postId, isLiked, args.eventId, args.componentId, args.sessionId)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // This is the first read of alreNorViewModel here, which creates it and adds its four
        // observers.
        RetainedListener(this, ProgressOverlayIndicator(this), alreNorViewModel.toastEvent)

        // The !! throws if the main view model has no event colors, so the screen cannot be built
        // without them.
        _eventColors = mainViewModel.getEventColors()!!

        // parseColor accepts forms such as "#RRGGBB" and throws IllegalArgumentException on text
        // it cannot parse.
        val primaryColor = Color.parseColor(_eventColors.primary)
        val secondaryColor = Color.parseColor(_eventColors.secondary)

        (findRootViewById(R.id.session_discussion_post_question_fab) as FloatingActionButton).backgroundTintList = ColorStateList.valueOf(primaryColor)
        (findRootViewById(R.id.session_discussion_post_question_fab) as FloatingActionButton).supportImageTintList = ColorStateList.valueOf(secondaryColor)

        // A new adapter is made for each view. onVisible and onPostsUpdate submit paged lists to
        // it.
        _recyclerAdapter = AlreNorAdapter(this)

        (findRootViewById(R.id.session_discussion_recycler_view) as RecyclerView).apply {

            // Vertical spacing between rows comes from an 8dp drawable. The !! throws if that
            // drawable cannot be loaded.
            val divider = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
            divider.setDrawable(ContextCompat.getDrawable(context, R.drawable.item_space_divider_8dp)!!)
            addItemDecoration(divider)

            adapter = _recyclerAdapter
        }

        (findRootViewById(R.id.session_discussion_swipe_container) as SwipeRefreshLayout).setOnRefreshListener {
            // Pull-to-refresh passes true, while connection and pusher reloads pass false.
            // updateFragmentState turns the spinner off on EmptyState or RetryState.
            alreNorViewModel.loadData(true)
        }

        (findRootViewById(R.id.session_discussion_post_question_fab) as FloatingActionButton).setOnClickListener {
            onPostQuestionButtonClick()
        }

        // Touching the lazy view models registers their observers.
        pusherViewModel
        sortViewModel
    }

    override fun onVisible() {
        // This runs only on the first visibility; later calls find the flag already true.
        if (!viewTracked.getAndSet(true)) {
            AnalyticsHolder.trackScreen(ViewTag.AgendaAlreNorView, args.componentId, args.sessionId.toString())
        }

        // Restarted on every visibility; reportDuration in onInvisible closes the span.
        _screenOnTimeTimer.start(null)

        // A cached list is submitted again to the new adapter. Only a null value makes the view
        // model initialize and load.
        alreNorViewModel.sortItemsLiveData.value.let {
            if (it != null) {
                _recyclerAdapter.submitList(it as PagedList<SessionPostDomainModel>)
            } else {
                alreNorViewModel.initViewModel(
                    eventId = args.eventId,
                    componentId = args.componentId,
                    sessionId = args.sessionId
                )
            }
        }
        // The same reuse-or-load choice for the session: a cached value updates the toolbar
        // directly, and null fetches it with getSession.
        alreNorViewModel.postsLiveData.value.let {
            if (it != null) {
                onSessionUpdate(it as AgendaSessionDomainModel?)
            } else {
                alreNorViewModel.getSession(args.eventId, args.componentId, args.sessionId)
            }
        }
        // Observed here and removed in onInvisible, so reloads on reconnect happen only while the
        // screen is visible.
        observe(mainViewModel.connectionStatusLiveData, ::onConnectionStatusChanged)
        activity?.findViewById<MeetingAppBar>(R.id.main_toolbar)?.let { meetingAppBar ->
            meetingAppBar.tabLayout.show()
            meetingAppBar.findViewById<ImageView>(R.id.appbar_sort_button).show()
            // The app bar's sort button posts a ShowSortPopup state with the current sort items.
            // updateFragmentState turns it into navigation to the sort dialog.
            meetingAppBar.setOnSortClickListener {
                alreNorViewModel.errorLiveData.value = ShowSortPopup(alreNorViewModel.sortItems)
            }
        }
    }

    override fun onInvisible() {
        // These three steps undo the matching setup from onVisible: the timing span, the
        // connection observer and the view model's subscriptions.
        _screenOnTimeTimer.reportDuration()
        mainViewModel.connectionStatusLiveData.removeObservers(this)
        alreNorViewModel.disposables.clear()
    }

    private fun onPostQuestionButtonClick() {
        (activity as MainActivity).authorize(ViewTag.AgendaAlreNorView) {
            if (it) {
                navigateSafely(
                    SessionFragmentDirections.actionAddQuestion(
                        args.eventId,
                        args.componentId,
                        args.sessionId
                    )
                )
            }
        }
    }

    private fun onConnectionStatusChanged(connected: Boolean?) {
        // connected!! throws on null. A true value reloads without refresh, but only while the
        // fragment is visible.
        if (connected!! && isFragmentVisible) {
            alreNorViewModel.loadData(false)
        }
    }

    private fun updateNetworkState(networkUIModel: NetworkUIModel) {
        handleError(networkUIModel)
    }

    private fun updateComponent(pusherMessageModel: PusherMessageModel) {
        // Update and destroy messages both reload the list, and only when both the component and
        // session ids match args. Any other message type is ignored.
        when (pusherMessageModel) {
            is pusher.AgendaSessionUpdatedMessage -> {
                if (pusherMessageModel.componentId == args.componentId) {
                    if (pusherMessageModel.sessionId == args.sessionId) {
                        alreNorViewModel.loadData(false)
                    }
                }
            }
            is pusher.AgendaSessionDestroyedMessage -> {
                if (pusherMessageModel.componentId == args.componentId) {
                    if (pusherMessageModel.sessionId == args.sessionId) {
                        alreNorViewModel.loadData(false)
                    }
                }
            }
        }
    }

    private fun updateFragmentState(state: AlreNorUIModel) {
        when (state) {
            is EmptyState -> {
                (findRootViewById(R.id.session_discussion_swipe_container) as SwipeRefreshLayout).isRefreshing = false
            }

            is RetryState -> {
                (findRootViewById(R.id.session_discussion_swipe_container) as SwipeRefreshLayout).isRefreshing = false

                // A green snackbar reports the refreshed connection after the spinner stops.
                showFragmentSnackbar(resources.getString(R.string.connection_refreshed_successfully), R.color.snackbar_green_background_color)
            }

            is ShowCommentOptionPopup -> {
                val postId = state.postId
                // The state's isPostOwner value becomes the popup's owner flag.
                val isSessionOwner = state.isPostOwner
                // The activity's root CoordinatorLayout is not in this screen's view: the popup
                // layout is inflated on its own, as the popup's content.
                val customView = layoutInflater.inflate(R.layout.popup_session_discussion_options, findRootViewById(R.id.main_root_view) as CoordinatorLayout?)

                // Setting a background drawable with touchable on lets the popup receive touches.
                // The popup is its own touch interceptor, reports back to this fragment, and is
                // shown centered over the fragment's view.
                AlreNorOptionPopup(requireActivity(), postId, state.user, isSessionOwner, customView).apply {
                    isTouchable = true
                    setBackgroundDrawable(ColorDrawable())
                    setTouchInterceptor(this)
                    callback = this@AlreNorFragment
                    showAtLocation(this@AlreNorFragment.view, Gravity.CENTER, 0, 0)
                }
            }

            is ShowLoadingState -> {
                // ShowLoadingState shows the delete-success snackbar, and ErrorMessageState shows
                // the delete-error one.
                showFragmentSnackbar(resources.getString(R.string.session_question_delete_success), R.color.snackbar_green_background_color)
            }

            is ErrorMessageState -> {
                showFragmentSnackbar(resources.getString(R.string.session_question_delete_error), R.color.snackbar_red_background_color)
            }
            is ShowSortPopup -> {
                // The sort items become an array for the navigation arguments, and the session id
                // is passed as a string.
                navigateSafely(
                    NavGraphDirections.actionDialogSort(
                        sortItems = state.sortItems.toTypedArray(),
                        eventColors = _eventColors,
                        componentId = args.componentId,
                        itemId = args.sessionId.toString()
                    )
                )
            }
        }
    }

    /**
     * Receives sortItemsLiveData values, as wired in alreNorViewModel.
     */
    private fun onPostsUpdate(posts: PagedList<SessionPostDomainModel>) {
        _recyclerAdapter.submitList(posts)
    }

    /**
     * Receives postsLiveData values and the cached value from onVisible. A null session leaves the
     * toolbar unchanged.
     */
    private fun onSessionUpdate(post: AgendaSessionDomainModel?) {
        setToolbarTab(post)
    }

    private fun onSortChanged(sortItems: List<SortItem>?) {
        // A null list leaves both the stored items and the order unchanged. Otherwise the items
        // are stored before applyCheckedSort is called.
        sortItems?.apply { alreNorViewModel.sortItems = sortItems }
        // The posts are listed again in the newly checked order.
        sortItems?.let { alreNorViewModel.applyCheckedSort() }
    }

    private fun setToolbarTab(session: AgendaSessionDomainModel?) {
        session?.let {
            // Only a non-null session shows the app bar's tab layout.
            activity?.findViewById<MeetingAppBar>(R.id.main_toolbar)?.let { meetingAppBar ->
                meetingAppBar.tabLayout?.let {
                    it.show()
                }
            }
        }
    }

    private fun findRootViewById(id: Int): View? {
        // Returns null before onCreateView or after the view is gone. Most callers cast to a
        // non-null type, so they throw in that case.
        return view?.findViewById(id)
    }

    // Under the short names the post options popup's click listener (alrenor.DiscussionPopupClickListener) calls.

    /** The context (Fragment.requireContext): throws while detached. */
    fun B0(): Context = requireContext()

    /** The string with [resId] (Fragment.getString). */
    fun X(resId: Int): String = getString(resId)

    /**
     * onPostQuestionButtonClick is private, so this static function is the only way to reach it
     * from outside the class.
     */
    companion object {
        /** The post-a-question button (the screens' click dispatcher, action 3). */
        @JvmStatic
        fun handleClick(fragment: AlreNorFragment) = fragment.onPostQuestionButtonClick()
    }
}
