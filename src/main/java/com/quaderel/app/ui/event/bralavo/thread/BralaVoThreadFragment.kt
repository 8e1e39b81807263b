/*
 * Shows one discussion thread with its paged comment list and lets the user like it, post comments
 * and edit their own comments. Observers on the view models send their state events into one
 * dispatcher, updateThreadFragmentState, which changes the views. The thread's ids must be set in
 * onCreate before onViewCreated starts the thread and comment streams. Comments arrive as a
 * PagedList once CommentsLiveDataReady is emitted, and RecyclerPagination asks for more through
 * onLoadMore, using the cursor from the last MoreCommentsLoaded. Edit mode is held in a group of
 * fields that CommentToEditLoaded fills and exitCommentMode clears.
 */
package com.quaderel.app.ui.event.bralavo.thread

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.paging.PagedList
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.transition.Fade
import com.google.android.material.button.MaterialButton
import app.base.networkobserver.NetworkUIModel
import com.quaderel.app.extension.dismissPermanentOfflineSnackbarForFragment
import com.quaderel.app.extension.handleError
import com.quaderel.app.extension.hideFragmentKeyboard
import com.quaderel.app.extension.navigateSafely
import com.quaderel.app.extension.setupWindowInsets
import com.quaderel.app.extension.showFragmentSnackbar
import com.quaderel.app.extension.showPermanentOfflineSnackbarForFragment
import com.quaderel.app.firebase.analytics.ViewTag
import app.events2.CloseEvent
import app.events2.ClearInputState
import com.quaderel.app.ui.event.bralavo.CommentDeleted
import com.quaderel.app.ui.event.bralavo.CommentPosted
import app.events2.CommentToEditLoaded
import com.quaderel.app.ui.event.bralavo.CommentsLiveDataReady
import com.quaderel.app.ui.event.bralavo.BralaVoUIModel
import com.quaderel.app.ui.event.bralavo.BralaVoViewModel
import app.events2.HideLoadingState
import app.events2.MoreCommentsLoaded
import app.events2.RefreshEvent
import app.events2.ScrollToTopState
import app.events2.ShowCommentOptionPopup
import app.events2.ShowThreadOptionPopup
import com.quaderel.app.ui.event.bralavo.popup.BralaVoCommentOptionPopup
import com.quaderel.app.ui.event.bralavo.popup.BralaVoThreadOptionPopup
import com.quaderel.app.ui.event.bralavo.thread.recycler.BralaVoCommentsRecyclerAdapter
import com.quaderel.app.ui.main.MainViewModel
import com.quaderel.app.ui.pusher.PusherMessageModel
import com.quaderel.app.ui.pusher.PusherViewModel
import com.quaderel.app.ui.widget.person.PersonView
import com.quaderel.domain.event.model.EventColorsDomainModel
import app.bralavo.domain.Comment
import com.quaderel.domain.bralavo.model.BralaVoThreadDomainModel
import com.quaderel.domain.user.UserDomainModel
import com.quaderel.kongresmeblarstwa.R
import com.rengwuxian.materialedittext.MaterialEditText
import com.squareup.picasso.Callback
import com.squareup.picasso.NetworkPolicy
import com.squareup.picasso.Picasso
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import app.analytics.ScreenTimeTracker
import app.comment.CommentViewHolder
import solmetix.ConsumeTouchListener
import dates.AudioDateUtils
import app.dates.Formatted
import app.dates.HoursAgo
import app.dates.JustNow
import app.dates.MinutesAgo
import androidx.core.content.ContextCompat
import helpers.addTransitionListener
import livedata.observe
import helpers.sendReportEmail
import injection.injectFragment
import app.progress.ProgressOverlayIndicator
import pagination.LoadMoreListener
import app.telvidor.BralaVoThreadFragmentArgs
import app.telvidor.BralaVoThreadToPostBralaVoThreadAction
import networkobserver.NetworkObserverBinder
import com.paginate.recycler.LoadingListItemCreator
import pagination.RecyclerPagination
import solmetix.CommentOptionsHolder
import solmetix.SolmeTixActions
import profile.ProfileActions
import spanlookup.LoadingSpanLookup
import textevents.ClickableSpanHelper
import analytics.AnalyticsHolder
import transformations.CircleTransformation
import viewmodel.ViewModelFactory
import views.hide
import views.show
import views.showKeyboard

/**
 * Acts as the comment field's TextWatcher during edit mode, the pager's LoadMoreListener, the
 * touch gate for the list, and the listener handed to both option popups.
 */
class BralaVoThreadFragment : Fragment(),
    TextWatcher,
    LoadMoreListener,
    ConsumeTouchListener,
    CommentOptionsHolder,
    SolmeTixActions {

    /**
     * Filled by injectFragment in onAttach; every lazy view model below reads it, so none of them
     * may be touched before attach.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Read in onAttach for analytics, so the navigation arguments must be present by then.
     */
    private val args by navArgs<BralaVoThreadFragmentArgs>()
    private val loadingScreen by lazy {
        ProgressOverlayIndicator(this)
    }

    /**
     * Creating it also registers five observers with this fragment as lifecycle owner. It is first
     * touched in onCreate. Both load states go to the same dispatcher, and commentsData carries
     * the comment-text validity flag, not comments.
     */
    private val threadViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(BralaVoThreadViewModel::class.java).apply {
            this@BralaVoThreadFragment.observe(threadLoadState, ::updateThreadFragmentState)
            this@BralaVoThreadFragment.observe(commentsLoadState, ::updateThreadFragmentState)
            this@BralaVoThreadFragment.observe(networkState, ::updateNetworkState)
            this@BralaVoThreadFragment.observe(threadData, ::onThreadUpdate)
            this@BralaVoThreadFragment.observe(commentsData, ::onCommentTextValidationUpdate)
        }
    }

    /**
     * Created on first use in onViewCreated; its UI events share the thread view model's
     * dispatcher.
     */
    private val bralavoViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(BralaVoViewModel::class.java).apply {
            this@BralaVoThreadFragment.observe(bralaVoUiState, ::updateThreadFragmentState)
        }
    }

    /**
     * Scoped to the activity, so it is shared with other screens; activity!! throws if the
     * fragment is detached.
     */
    private val mainViewModel by lazy {
        ViewModelProviders.of(activity!!, viewModelFactory).get(MainViewModel::class.java)
    }

    /**
     * Activity-scoped; on creation it observes the user channel and forwards every message to the
     * thread view model through updateComponent.
     */
    private val pusherViewModel by lazy {
        ViewModelProviders.of(activity!!, viewModelFactory).get(PusherViewModel::class.java)
            .apply {
                this@BralaVoThreadFragment.observe(userLiveData, ::updateComponent)
            }
    }

    /**
     * True from onLoadMore until HideLoadingState or MoreCommentsLoaded arrives;
     * shouldConsumeTouch reads it.
     */
    private var isLoadingMore: Boolean = false
    private var hasMoreComments = false
    /**
     * Paging cursor: null asks for the first page, and later holds the timestamp reported by the
     * last MoreCommentsLoaded.
     */
    private var lastTimestamp: Long? = null
    /**
     * Becomes true once onThreadUpdate has drawn a non-null thread. It is reset in onPause, so the
     * next onResume redraws from the cached threadData and the avatar is set again.
     */
    private var isThreadLoaded: Boolean = false
    private var isEditingComment: Boolean = false
    /**
     * Edit-mode state: the comment being edited, the row position taken in
     * setupCommentOptionPopup, its view holder (null when the row was not laid out), and the
     * layout listener that scrolls to it.
     */
    private var editingComment: Comment? = null
    private var editingPosition: Int? = null
    private var editingViewHolder: CommentViewHolder? = null
    private var editLayoutListener: View.OnLayoutChangeListener? = null
    /**
     * Set in onViewCreated from the main view model; the validity observer reads it, and before it
     * is set that read throws.
     */
    private lateinit var _eventColors: EventColorsDomainModel
    /**
     * Built only when not yet initialized, so the same adapter and its list survive when the view
     * is rebuilt for this fragment instance.
     */
    private lateinit var _recyclerAdapter: BralaVoCommentsRecyclerAdapter

    /**
     * Marks a load in progress and asks for the page after lastTimestamp; the result comes back as
     * MoreCommentsLoaded or HideLoadingState.
     */
    override fun onLoadMore() {
        isLoadingMore = true
        threadViewModel.loadPageOfComments(lastTimestamp)
    }

    /**
     * Ignores the position and opens the post screen for this channel, thread and component.
     */
    override fun onEdit(position: Int) {
        val directions = BralaVoThreadToPostBralaVoThreadAction(
            args.channelId, args.threadId, args.component
        )
        navigateSafely(directions)
    }

    /**
     * Ends the comment edit. The edited row's holder is null when the row was not laid out as the
     * edit began; its row is rebound by position below either way.
     */
    fun exitCommentMode() {
        isEditingComment = false
        // The flag is cleared first, so the setText("") below no longer mirrors text into the row
        // preview.
        val exitButton = view!!.findViewById<ImageView>(R.id.thread_exit_comment_mode_button)
        exitButton.hide()

        val scrollView = view!!.findViewById<NestedScrollView>(R.id.thread_nested_scroll_view)
        // Removes the touch blocker installed on entering edit mode, so the thread scrolls again.
        scrollView.setOnTouchListener(null)

        // Without this, later layout changes would keep scheduling scrolls to the old row.
        editLayoutListener?.let {
            view!!.findViewById<SwipeRefreshLayout>(R.id.thread_swipe_container)
                .removeOnLayoutChangeListener(it)
        }
        editLayoutListener = null

        // Restores the edited row's touch handling and its white background.
        editingViewHolder?.itemView?.setOnTouchListener(null)
        editingViewHolder?.commentItemView?.findViewById<View>(R.id.comment_root_view)
            ?.let {
                it as ConstraintLayout
                it.setBackgroundColor(context!!.getColor(R.color.white_100))
            }
        editingViewHolder = null

        // The watcher is removed after clearing, so the next edit starts from an empty field.
        view!!.findViewById<MaterialEditText>(R.id.thread_comment_edit_text).setText("")
        view!!.findViewById<MaterialEditText>(R.id.thread_comment_edit_text)
            .removeTextChangedListener(this)
        // Rebinding the row replaces the typed preview that afterTextChanged wrote into its text
        // view with the comment's stored text; editingPosition itself is left set.
        editingPosition?.let {
            _recyclerAdapter.notifyItemChanged(it)
        }
    }

    override fun hasMoreComments(): Boolean {
        return hasMoreComments
    }

    fun deleteComment(positionToDelete: Int) {
        threadViewModel.deleteComment(positionToDelete)
    }

    fun getCommentToEdit(position: Int) {
        threadViewModel.getCommentToEdit(position)
    }

    fun updateThreadIsLikedStatus(isLiked: Boolean) {
        threadViewModel.updateThreadIsLikedStatus(isLiked)
    }

    /**
     * Stores the holder's adapter position, not the given position, as editingPosition;
     * CommentToEditLoaded later uses it to find the row. The given position goes to the view
     * model.
     */
    fun setupCommentOptionPopup(position: Int, user: UserDomainModel, holder: CommentViewHolder) {
        editingPosition = holder.adapterPosition
        threadViewModel.setupCommentOptionPopup(user, position)

        hideFragmentKeyboard()
    }

    /**
     * In edit mode each change to the field is copied straight into the edited row's text, as a
     * live preview.
     */
    override fun afterTextChanged(s: Editable?) {
        if (isEditingComment) {
            editingViewHolder?.contentTextView?.text = s
        }
    }

    /**
     * Swallows touches while a page is loading or before the thread has been drawn, for example
     * right after onPause reset the flag.
     */
    override fun shouldConsumeTouch(): Boolean {
        return isLoadingMore || !isThreadLoaded
    }

    /**
     * Injection runs before super and before any view model is touched. The tracker and the
     * analytics call both get the screen tag, the component id and the thread id as a string.
     */
    override fun onAttach(context: Context) {
        injectFragment(this)
        ScreenTimeTracker(
            ViewTag.BralaVoThreadViewTag, args.component.id, args.threadId.toString()
        ).start(this)
        AnalyticsHolder.track(
            ViewTag.BralaVoThreadViewTag, args.component.id, args.threadId.toString()
        )
        super.onAttach(context)
    }

    /**
     * Touching threadViewModel here creates it and registers its observers; its ids are needed by
     * observeThread and the paging calls made in onViewCreated.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        threadViewModel.organizationId = args.component.organizationId
        threadViewModel.eventId = args.component.eventId
        threadViewModel.channelId = args.channelId
        threadViewModel.threadId = args.threadId
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Fade-in over 750 ms that slows toward its end; the listener added here refreshes the
        // comments.
        enterTransition = Fade().apply {
            setDuration(750L)
            setInterpolator(DecelerateInterpolator(2f))

            addTransitionListener {
                threadViewModel.refreshComments()
            }
        }

        reenterTransition = Fade().apply {
            setDuration(750L)
            setInterpolator(DecelerateInterpolator(2f))
        }

        // Each shared element name joins a fixed prefix to the transition key, so a key of 42
        // gives the avatar the name bralavo_transition_avatar_42.
        return inflater.inflate(R.layout.fragment_bralavo_thread, container, false).apply {
            val sharedTransitionKey =
                BralaVoThreadFragmentArgs.fromBundle(arguments!!).sharedTransitionKey

            findViewById<View>(R.id.thread_root_coordinator_layout).transitionName =
                "bralavo_transition_container_$sharedTransitionKey"

            findViewById<View>(R.id.thread_avatar_layout).transitionName =
                "bralavo_transition_avatar_$sharedTransitionKey"

            findViewById<View>(R.id.thread_content_text_view).transitionName =
                "bralavo_transition_content_$sharedTransitionKey"

            findViewById<View>(R.id.thread_like_filled_button).transitionName =
                "bralavo_transition_like_filled_$sharedTransitionKey"

            findViewById<View>(R.id.thread_like_unfilled_button).transitionName =
                "bralavo_transition_like_unfilled_$sharedTransitionKey"

            findViewById<View>(R.id.thread_comment_button).transitionName =
                "bralavo_transition_comment_btn_$sharedTransitionKey"

            findViewById<View>(R.id.thread_likes_counter_text_view).transitionName =
                "bralavo_transition_likes_counter_$sharedTransitionKey"

            findViewById<View>(R.id.thread_comments_counter_text_view).transitionName =
                "bralavo_transition_comments_counter_$sharedTransitionKey"

            findViewById<View>(R.id.thread_horizontal_divider).transitionName =
                "bralavo_transition_divider_$sharedTransitionKey"

            findViewById<View>(R.id.thread_attachment_image_view).transitionName =
                "bralavo_transition_attachment_image_$sharedTransitionKey"
        }
    }

    /**
     * Opens the profile of the given user; the avatar click in onThreadUpdate calls it with the
     * thread author's id.
     */
    override fun onCopyLink(userId: String) {
        navigateSafely(
            ProfileActions.toProfile(userId)
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Ignores the position and deletes the whole thread; the resulting CloseEvent pops this
     * screen.
     */
    override fun onDelete(position: Int) {
        threadViewModel.deleteThread()
    }

    /**
     * Leaves edit mode so no listeners or blocked scrolling outlive the pause, and marks the
     * thread as not drawn so onResume redraws it.
     */
    override fun onPause() {
        if (isEditingComment) {
            exitCommentMode()
        }
        isThreadLoaded = false
        hideFragmentKeyboard()
        super.onPause()
    }

    /**
     * The report subject is the localized prefix followed by the position, for example the prefix
     * then 3.
     */
    override fun onReport(position: Int) {
        requireActivity().sendReportEmail(
            getString(R.string.email_report_subject_bralavo_post) + position
        )
    }

    /**
     * Copies the link built from the channel id and position to the clipboard with an empty label,
     * then shows a success snackbar.
     */
    override fun onHide(position: Int) {
        val link = bralavoViewModel.getLink(args.channelId, position)
        val clipboardManager =
            activity?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
        val clipData = ClipData.newPlainText("", link)
        clipboardManager?.setPrimaryClip(clipData)
        showFragmentSnackbar(
            resources.getString(R.string.bralavo_copy_link_success),
            R.color.snackbar_green_background_color
        )
    }

    override fun onResume() {
        // Clears focus so that resuming does not open the keyboard on the comment field.
        view!!.findViewById<MaterialEditText>(R.id.thread_comment_edit_text).clearFocus()
        // Re-registered on every resume, replacing the previous observer, so the offline snackbar
        // follows connectivity while the screen is visible.
        bralavoViewModel.connectionStatus.removeObservers(this)
        observe(bralavoViewModel.connectionStatus, ::onConnectionStatusChange)
        // Redraws from the last cached thread, because onPause reset isThreadLoaded; a null value
        // returns early in onThreadUpdate.
        if (!isThreadLoaded) {
            onThreadUpdate(threadViewModel.threadData.value as BralaVoThreadDomainModel?)
        }
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupWindowInsets(view.findViewById<CoordinatorLayout>(R.id.thread_root_coordinator_layout))
        // Binds the loading overlay to the thread view model's network errors for this fragment's
        // lifecycle.
        NetworkObserverBinder(this, loadingScreen, threadViewModel.networkErrorLiveData)

        // The double-bang throws if the main view model has no event colors yet; the primary color
        // also tints the enabled send icon.
        _eventColors = mainViewModel.getEventColors()!!
        view.findViewById<MaterialEditText>(R.id.thread_comment_edit_text)
            .setPrimaryColor(Color.parseColor(_eventColors.primaryColor))

        // A debounced stream of the comment field's text; the view model turns it into the
        // validity flag delivered to onCommentTextValidationUpdate.
        val commentLengthVerifier =
            ClickableSpanHelper.textChanges(view.findViewById(R.id.thread_comment_edit_text))
                .debounce(TimeUnit.MILLISECONDS)
                .map { it.view.text.toString() }
        threadViewModel.observeCommentText(commentLengthVerifier)

        val topDividerItemDecoration =
            DividerItemDecoration(context, DividerItemDecoration.VERTICAL).apply {
                // Divider drawable between comment rows; a missing drawable throws here.
                setDrawable(ContextCompat.getDrawable(context!!, R.drawable.item_space_divider_1dp)!!)
            }
        if (!::_recyclerAdapter.isInitialized) {
            _recyclerAdapter = BralaVoCommentsRecyclerAdapter(this)
        }

        view.findViewById<RecyclerView>(R.id.thread_comments_recycler_view).apply {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(topDividerItemDecoration)
            adapter = _recyclerAdapter
        }

        with(view) {
            // Filled heart unlikes and empty heart likes; the view model's new thread state then
            // swaps which heart is visible.
            findViewById<MaterialButton>(R.id.thread_send_button)
                .setOnClickListener { onSendClicked() }
            findViewById<SwipeRefreshLayout>(R.id.thread_swipe_container)
                .setOnRefreshListener { onRefresh() }

            findViewById<ImageView>(R.id.thread_like_filled_button)
                .setOnClickListener { updateThreadIsLikedStatus(false) }
            findViewById<ImageView>(R.id.thread_like_unfilled_button)
                .setOnClickListener { updateThreadIsLikedStatus(true) }
            findViewById<ImageView>(R.id.thread_comment_button)
                .setOnClickListener { onCommentClicked() }
            findViewById<ImageView>(R.id.thread_exit_comment_mode_button)
                .setOnClickListener { exitCommentMode() }
        }

        // Requests further comment pages when the list is scrolled close to its end
        view.findViewById<RecyclerView>(R.id.thread_comments_recycler_view).apply {
            // The pager needs the adapter and layout manager already in place, so it is built only
            // after the block that sets them.
            check(adapter != null) { "Adapter needs to be set!" }
            check(layoutManager != null) { "LayoutManager needs to be set on the RecyclerView" }
            // Attaches paging to the list with this fragment as the load-more listener and
            // hasMoreComments source, and a loading row at the end.
            RecyclerPagination(
                this,
                this@BralaVoThreadFragment,
                5,
                false,
                LoadingListItemCreator.DEFAULT,
                LoadingSpanLookup(layoutManager)
            )
        }

        // Starts the thread stream, then builds the paged comment source, which later announces
        // itself with CommentsLiveDataReady.
        threadViewModel.observeThread()
        threadViewModel.getPaginatedCommentsFromThread()
        bralavoViewModel.selectedComponent = args.component

        // With a shared key the entry waits until onThreadUpdate or the attachment listener starts
        // it; without one, comments are refreshed here directly.
        if (args.sharedTransitionKey != null) {
            postponeEnterTransition()
        } else {
            threadViewModel.refreshComments()
        }

        // Creates the view model so that it starts observing pusher messages
        pusherViewModel
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    /**
     * One entry point for every UI event from both view models; types not matched here are
     * ignored.
     */
    private fun updateThreadFragmentState(state: BralaVoUIModel?) {
        when (state) {
            is CommentToEditLoaded -> {
                // Opening a second edit first tears down the first, so two watchers, layout
                // listeners or highlighted rows never coexist.
                if (isEditingComment) {
                    exitCommentMode()
                }
                isEditingComment = true
                view!!.findViewById<ImageView>(R.id.thread_exit_comment_mode_button).show()
                // Save references
                editingComment = state.comment
                // The double-bang throws unless setupCommentOptionPopup stored a position first;
                // the cast gives null when that row is not laid out.
                editingViewHolder =
                    view!!.findViewById<RecyclerView>(R.id.thread_comments_recycler_view)
                        .findViewHolderForAdapterPosition(editingPosition!!) as CommentViewHolder?

                // Scroll to edit comment position
                editLayoutListener =
                    View.OnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
                        if (editingPosition != null) {
                            Handler().postDelayed({
                                scrollToEditing()
                            }, 200)
                        }
                    }
                view!!.findViewById<SwipeRefreshLayout>(R.id.thread_swipe_container)
                    .addOnLayoutChangeListener(editLayoutListener)

                // Clearing and then appending leaves the cursor after the comment text. The
                // watcher is added last, so filling the field does not pass through
                // afterTextChanged.
                view!!.findViewById<MaterialEditText>(R.id.thread_comment_edit_text).apply {
                    setText("")
                    append(state.comment.text)
                    requestFocus()
                    showKeyboard()
                    addTextChangedListener(this@BralaVoThreadFragment)
                }

                // Blocks scrolling of the thread while a comment is edited
                view!!.findViewById<NestedScrollView>(R.id.thread_nested_scroll_view)
                    .setOnTouchListener { _, _ -> true }
            }
            is HideLoadingState -> {
                // Ends both the load-more guard and the swipe refresh spinner.
                isLoadingMore = false
                view!!.findViewById<SwipeRefreshLayout>(R.id.thread_swipe_container).isRefreshing =
                    false
            }
            is CommentsLiveDataReady -> {
                // Submits every new PagedList from the comment source to the adapter.
                observe(threadViewModel.commentsLiveData, ::onCommentListSubmit)
            }
            is MoreCommentsLoaded -> {
                // hasMoreComments answers the pager's hasLoadedAllItems (see CommentOptionsHolder),
                // so it is the negation of isMore: pages are asked for only while the last page
                // reported more.
                hasMoreComments = !state.isMore
                lastTimestamp = state.lastTimestamp
                isLoadingMore = false
            }
            is CommentPosted -> {
                view!!.findViewById<RecyclerView>(R.id.thread_comments_recycler_view)
                    .scrollToPosition(0)
                showFragmentSnackbar(
                    resources.getString(R.string.bralavo_post_comment_success),
                    R.color.snackbar_green_background_color
                )
            }
            is ScrollToTopState -> {
                view!!.findViewById<RecyclerView>(R.id.thread_comments_recycler_view)
                    .scrollToPosition(0)
            }
            is ClearInputState -> {
                // Clears the field after a successful edit, then leaves edit mode, which rebinds
                // the edited row.
                view!!.findViewById<MaterialEditText>(R.id.thread_comment_edit_text).setText("")
                exitCommentMode()
                showFragmentSnackbar(
                    resources.getString(R.string.bralavo_edit_comment_success),
                    R.color.snackbar_green_background_color
                )
            }
            is RefreshEvent -> {
                view!!.findViewById<SwipeRefreshLayout>(R.id.thread_swipe_container).isRefreshing =
                    false
                showFragmentSnackbar(
                    resources.getString(R.string.connection_refreshed_successfully),
                    R.color.snackbar_green_background_color
                )
            }
            is ShowThreadOptionPopup -> {
                // Inflates the options layout and shows it centered over this screen. The popup is
                // its own touch interceptor, and this fragment receives its chosen action.
                val popupView = layoutInflater.inflate(
                    R.layout.popup_bralavo_thread_options,
                    view?.findViewById<CoordinatorLayout>(R.id.main_root_view)
                )
                BralaVoThreadOptionPopup.create(
                    activity!!, state.threadId, state.user, state.canEdit, popupView
                ).apply {
                    isTouchable = true
                    setBackgroundDrawable(ColorDrawable())
                    setTouchInterceptor(this)
                    listener = this@BralaVoThreadFragment
                    showAtLocation(view, Gravity.CENTER, 0, 0)
                }
            }
            is ShowCommentOptionPopup -> {
                // Same setup as the thread popup, but keyed by the comment's id.
                val popupView = layoutInflater.inflate(
                    R.layout.popup_bralavo_comment_options,
                    view?.findViewById<CoordinatorLayout>(R.id.main_root_view)
                )
                BralaVoCommentOptionPopup(
                    activity!!, state.commentId, state.user, state.canEdit, popupView
                ).apply {
                    isTouchable = true
                    setBackgroundDrawable(ColorDrawable())
                    setTouchInterceptor(this)
                    listener = this@BralaVoThreadFragment
                    showAtLocation(view, Gravity.CENTER, 0, 0)
                }
            }
            is CloseEvent -> {
                // Thread deleted: confirms and leaves the screen.
                showFragmentSnackbar(
                    resources.getString(R.string.bralavo_delete_post_success),
                    R.color.snackbar_green_background_color
                )
                findNavController().popBackStack()
            }
            is CommentDeleted -> {
                showFragmentSnackbar(
                    resources.getString(R.string.bralavo_delete_comment_success),
                    R.color.snackbar_green_background_color
                )
            }
        }
    }

    /**
     * Scrolls the outer scroll view to the edited row's top; it does nothing if there is no holder
     * or the view is gone.
     */
    private fun scrollToEditing() {
        editingViewHolder?.let { holder ->
            view?.findViewById<NestedScrollView>(R.id.thread_nested_scroll_view)
                ?.smoothScrollTo(0, holder.itemView.top)
        }
    }

    /**
     * The field's text either replaces the stored comment being edited or is posted as a new
     * comment, depending on edit mode.
     */
    private fun onSendClicked() {
        val text = view!!.findViewById<MaterialEditText>(R.id.thread_comment_edit_text).text.toString()
        if (isEditingComment) {
            threadViewModel.editComment(editingComment!!, text)
        } else {
            threadViewModel.postComment(text)
        }
    }

    private fun onRefresh() {
        threadViewModel.refresh()
    }

    private fun onCommentClicked() {
        view!!.findViewById<MaterialEditText>(R.id.thread_comment_edit_text).apply {
            requestFocus()
            showKeyboard()
        }
    }

    /**
     * Forwards each pusher message, null included, to the thread view model.
     */
    private fun updateComponent(message: PusherMessageModel?) {
        threadViewModel.handlePusherMessage(message)
    }

    private fun onCommentListSubmit(comments: PagedList<Comment>) {
        _recyclerAdapter.submitList(comments)
    }

    private fun updateNetworkState(networkState: NetworkUIModel) {
        handleError(networkState)
    }

    /**
     * Draws the thread header, body, like state, counters and options button. The avatar and its
     * click are set only on the first draw after a load, while text and counters are rewritten on
     * every update.
     */
    private fun onThreadUpdate(thread: BralaVoThreadDomainModel?) {
        if (thread == null) {
            return
        }

        // Threads flagged as owner show their own name and avatar with an administrator tag
        // instead of the author's details.
        if (thread.isOwner) {
            val avatarLayout = view!!.findViewById<PersonView>(R.id.thread_avatar_layout)
            val avatarAttachment = thread.avatarAttachment
            if (avatarAttachment != null && !isThreadLoaded) {
                avatarLayout.setAvatarInitials("", "")
                avatarLayout.setAvatar(avatarAttachment.thumbnail200Url)
            }
            thread.name?.let { name ->
                avatarLayout.setNameText(name, "")
            }
            avatarLayout.hideTagsContainer()
            avatarLayout.showAdministratorTag()
        } else {
            with(thread.user) {
                view!!.findViewById<PersonView>(R.id.thread_avatar_layout)
                    .setNameText(firstName, lastName)
                view!!.findViewById<PersonView>(R.id.thread_avatar_layout)
                    .setPositionText(position, company)

                // Shows initials when there is no avatar. Otherwise it loads the picture from
                // Picasso's cache alone first and goes to the network only when that fails.
                if (!isThreadLoaded) {
                    val avatar = avatarAttachment
                    if (avatar == null) {
                        view!!.findViewById<PersonView>(R.id.thread_avatar_layout)
                            .setAvatarInitials(firstName, lastName)
                    } else {
                        val avatarUrl = avatar.thumbnail200Url
                        Picasso.get().load(avatarUrl)
                            .noFade()
                            .transform(CircleTransformation())
                            .networkPolicy(NetworkPolicy.OFFLINE).into(
                                view!!.findViewById<PersonView>(R.id.thread_avatar_layout)
                                    .findCachedView(R.id.avatar_image_view) as ImageView,
                                object : Callback {
                                    override fun onSuccess() {}
                                    // The view may be gone by the time this runs, so it returns
                                    // quietly when the layout cannot be found.
                                    override fun onError(e: Exception?) {
                                        // The offline cache misses, so load it from the network
                                        val avatarLayout =
                                            view?.findViewById<PersonView>(R.id.thread_avatar_layout)
                                                ?: return
                                        Picasso.get().load(avatarUrl)
                                            .transform(CircleTransformation())
                                            .into(avatarLayout.findCachedView(R.id.avatar_image_view) as ImageView)
                                    }
                                })
                    }
                    view!!.findViewById<PersonView>(R.id.thread_avatar_layout)
                        .setOnViewClickListener { onCopyLink(id) }
                }
            }
        }

        // Chooses the date label by age: just now, a minutes or hours string, or a fully formatted
        // date.
        val relativeTime = AudioDateUtils.toRelativeTime(thread.createdAt)

        when (relativeTime) {
            is JustNow -> {
                view!!.findViewById<PersonView>(R.id.thread_avatar_layout)
                    .setDate(resources.getString(R.string.time_just_now_uppercase))
            }
            is MinutesAgo -> {
                view!!.findViewById<PersonView>(R.id.thread_avatar_layout).setDate(
                    String.format(
                        context!!.resources.getString(R.string.time_duration_minutes),
                        relativeTime.minutes
                    )
                )
            }
            is HoursAgo -> {
                view!!.findViewById<PersonView>(R.id.thread_avatar_layout).setDate(
                    String.format(
                        context!!.getString(R.string.time_duration_hours, relativeTime.hours)
                    )
                )
            }
            is Formatted -> {
                view!!.findViewById<PersonView>(R.id.thread_avatar_layout)
                    .setDate(relativeTime.formattedDate)
            }
        }

        // An empty body leaves the text view's current content as it is.
        if (thread.body.isNotEmpty()) {
            view!!.findViewById<TextView>(R.id.thread_content_text_view).text = thread.body
        }

        if (thread.isLiked) {
            view!!.findViewById<ImageView>(R.id.thread_like_unfilled_button).hide()
            view!!.findViewById<ImageView>(R.id.thread_like_filled_button).show()
        } else {
            view!!.findViewById<ImageView>(R.id.thread_like_unfilled_button).show()
            view!!.findViewById<ImageView>(R.id.thread_like_filled_button).hide()
        }

        view!!.findViewById<TextView>(R.id.thread_likes_counter_text_view).text =
            thread.likesCount.toString()
        view!!.findViewById<TextView>(R.id.thread_comments_counter_text_view).text =
            thread.commentsCount.toString()

        view!!.findViewById<ImageView>(R.id.thread_3_dots_button).setOnClickListener {
            onThreadOptionsClick(thread)
        }

        // With an attachment, the layout listener gets the root view, this fragment and the
        // thread; without one, the postponed entry transition starts here.
        if (thread.attachment != null) {
            val rootView = view!!
            rootView.viewTreeObserver.addOnGlobalLayoutListener(
                AttachmentImageLayoutListener(
                    rootView,
                    this, thread
                )
            )
        } else {
            startPostponedEnterTransition()
        }

        if (!isThreadLoaded) {
            isThreadLoaded = true
        }
    }

    private fun onCommentTextValidationUpdate(isTextValid: Boolean?) {
        // The double-bang throws on a null flag. Valid text enables send and tints its icon with
        // the event color, and invalid text disables it with the disabled color.
        if (isTextValid!!) {
            view!!.findViewById<MaterialButton>(R.id.thread_send_button).isEnabled = true
            view!!.findViewById<ImageView>(R.id.thread_send_image_view).setColorFilter(
                Color.parseColor(_eventColors.primaryColor),
                PorterDuff.Mode.SRC_IN
            )
        } else {
            view!!.findViewById<MaterialButton>(R.id.thread_send_button).isEnabled = false

            view!!.findViewById<ImageView>(R.id.thread_send_image_view).setColorFilter(
                context!!.getColor(R.color.disabled_button_color),
                PorterDuff.Mode.SRC_IN
            )
        }
    }

    /**
     * Hides the keyboard, then asks the view model for the thread options; the popup appears
     * through ShowThreadOptionPopup.
     */
    private fun onThreadOptionsClick(thread: BralaVoThreadDomainModel) {
        hideFragmentKeyboard()
        threadViewModel.setupThreadOptionPopup(thread.user)
    }

    /**
     * A null status changes nothing. Online dismisses the permanent offline snackbar and offline
     * shows it.
     */
    private fun onConnectionStatusChange(online: Boolean?) {
        if (online != null) {
            if (online) {
                dismissPermanentOfflineSnackbarForFragment()
            } else {
                showPermanentOfflineSnackbarForFragment()
            }
        }
    }

    // Bridges for the decompiled Java helpers of this screen (AttachmentImageLayoutListener,
    // BralaVoThreadCallback, BralaVoThreadCallbackWrapper, the image callback).

    /** The thread's view model. */
    fun getViewModel(): BralaVoThreadViewModel = threadViewModel

    /** A view of this screen's layout by id (null before the view is made). */
    fun findCachedView(id: Int): View? = view?.findViewById(id)

    /**
     * Static entry points for callers outside this class. onThreadItemClick routes a tap to the
     * private options handler.
     */
    companion object {
        /** A tap on the thread's options button (the screens' click dispatcher): its options popup. */
        @JvmStatic
        fun onThreadItemClick(fragment: BralaVoThreadFragment, thread: BralaVoThreadDomainModel) =
            fragment.onThreadOptionsClick(thread)

        /** Read by the Java helpers only to load this class. */
        const val COMPANION_MARKER = 0
        const val SCREEN_ID = 0
    }
}
