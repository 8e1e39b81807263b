/*
 * Shows one inbox conversation: a paged list of messages, a compose bar, and the other
 * participant's avatar in the activity's shared toolbar. The thread id comes from navigation
 * arguments, and the fragment then drives InboxThreadViewModel, whose LiveData streams come back
 * into handlers that update views and the paging fields. Paginate reads those fields through
 * onLoadMore, hasLoadedAllItems and isLoading, while updateFragmentState writes them when a thread
 * opens or a page arrives. The message adapter exists only after threadUserLiveData delivers a
 * user, and isAdapterReady keeps reconnect reloads from running before that. Push messages for
 * other threads are shown as system notifications, and with no thread id the first sent message
 * creates the thread.
 */
package com.quaderel.app.ui.global.inbox.thread

import bf.InboxMessageRetryState
import ui.inbox.InboxEmptyState
import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.click.InboxListener
import app.click.InboxThreadAdapter
import analytics.AnalyticsHolder
import com.google.android.material.button.MaterialButton
import com.jakewharton.rxbinding3.widget.TextViewAfterTextChangeEvent
import com.jakewharton.rxbinding3.widget.afterTextChangeEvents
import app.base.networkobserver.NetworkUIModel
import com.quaderel.app.extension.dismissPermanentOfflineSnackbarForFragment
import com.quaderel.app.extension.handleNetworkState
import com.quaderel.app.extension.hideFragmentKeyboard
import com.quaderel.app.extension.loadCircleAvatar
import com.quaderel.app.extension.navigateSafely
import com.quaderel.app.extension.setToolbarTitle
import com.quaderel.app.extension.setupWindowInsets
import com.quaderel.app.extension.showPermanentOfflineSnackbarForFragment
import com.quaderel.app.firebase.PushNotificationUIModel
import com.quaderel.app.firebase.analytics.ViewTag
import com.quaderel.app.ui.main.MainActivity
import com.quaderel.app.ui.main.MainViewModel
import com.quaderel.app.ui.widget.EmptyStatePlaceholder
import com.quaderel.app.ui.widget.meetingappbar.MeetingAppBar
import com.quaderel.domain.common.IPerson
import com.quaderel.domain.common.rx.Optional
import com.quaderel.domain.user.UserDomainModel
import com.quaderel.kongresmeblarstwa.R
import com.paginate.Paginate
import com.rengwuxian.materialedittext.MaterialEditText
import com.squareup.picasso.Picasso
import dagger.android.support.AndroidSupportInjection
import inbox.InboxMessageDomainModel
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import navigation.MainNavDirections
import networkerror.NetworkErrorHandler
import app.notify.PushNotificationHelper
import app.progress.ProgressOverlayIndicator
import app.analytics.ScreenTimeTracker
import viewmodel.ViewModelFactory
import viewutils.ViewUtils

/**
 * Serves as the Paginate callback source for the message list and as the adapter's InboxListener
 * for resend clicks.
 */
class InboxThreadFragment : Fragment(), Paginate.Callbacks, InboxListener {

  /**
   * Created on first access, which happens in onViewCreated. All observers are tied to the
   * fragment's own lifecycle, so each stream reaches its handler from then until the fragment is
   * destroyed.
   */
  private val inboxThreadViewModel by lazy {
    ViewModelProvider(this, viewModelFactory).get(InboxThreadViewModel::class.java).apply {
      // Both pageState and videoCallEvent deliver InboxThreadUIModel variants, so one dispatcher
      // handles them.
      pageState.observe(this@InboxThreadFragment, this@InboxThreadFragment::updateFragmentState)
      // The isLoading stream is what enables or disables the send button and sets its tint.
      isLoading.observe(this@InboxThreadFragment, this@InboxThreadFragment::onMessageValidationUpdate)
      videoCallEvent.observe(this@InboxThreadFragment, this@InboxThreadFragment::updateFragmentState)
      networkState.observe(this@InboxThreadFragment, this@InboxThreadFragment::updateNetworkState)
      threadUserLiveData.observe(this@InboxThreadFragment, this@InboxThreadFragment::setupInboxMessagesAdapter)
      threadUser.observe(this@InboxThreadFragment, this@InboxThreadFragment::onThreadUserUpdate)
    }
  }

  /**
   * Scoped to the activity, so this instance is shared with other screens. The new-message
   * observer is attached the first time the property is read.
   */
  private val mainViewModel by lazy {
    ViewModelProvider(activity!!, viewModelFactory).get(MainViewModel::class.java).apply {
      newInboxThreadMessage.observe(this@InboxThreadFragment, this@InboxThreadFragment::onNewInboxThreadMessage)
    }
  }


  /**
   * Becomes true only at the end of setupInboxMessagesAdapter; until then a reconnect does not
   * reload messages.
   */
  private var isAdapterReady: Boolean = false
  /**
   * True from the moment a page is requested until InboxPageState arrives. Paginate reads it
   * through isLoading, and onLoadMore refuses to start another request while it is set.
   */
  private var isLoadingMore: Boolean = false
  /**
   * Reported to Paginate through hasLoadedAllItems, which stops further onLoadMore calls once
   * true.
   */
  private var isLastPage: Boolean = false
  /**
   * Null requests the first page. It is reset when a thread opens and replaced by each
   * InboxPageState, so every later request continues from the last page received.
   */
  private var messageCursor: Long? = null
  private val connectionStatusObserver = Observer(this::onConnectionStatusChange)

  /**
   * Assigned only in setupInboxMessagesAdapter; the scroll branches in updateFragmentState need it
   * to be set first, or reading the lateinit property throws.
   */
  private lateinit var _inboxMessagesRecyclerAdapter: InboxThreadAdapter
  /**
   * -1 means no conversation exists yet. Paging and reconnect reloads skip it, and
   * sendComposedMessage creates a thread instead of sending into one.
   */
  private var threadId: Int = -1


  @Inject
  internal lateinit var viewModelFactory: ViewModelFactory

  @Inject
  internal lateinit var pushNotificationHelper: PushNotificationHelper

  private fun onNewInboxThreadMessage(message: PushNotificationUIModel?) {
    if (message != null) {
      // the thread id is the third segment of the deep link
      val messageThreadId = message.deepLink.split("/").getOrNull(2)?.toIntOrNull()
      // For a link that splits into a, b and 17, messageThreadId is 17, so nothing is shown while
      // threadId is 17. A link with fewer than three segments, or a non-numeric third segment,
      // gives null and is always shown.
      if (messageThreadId == null || messageThreadId != threadId) {
        pushNotificationHelper.showPushNotification(context!!, message)
      }
    }
  }

  /**
   * Dispatches every page and video-call state to its view or paging update. The no-op branches
   * keep the when exhaustive.
   */
  private fun updateFragmentState(state: InboxThreadUIModel) {
    when (state) {
      is InboxThreadOpenedState -> {
        threadId = state.threadId
        // Paging restarts from scratch: setting the loading flag first keeps Paginate from firing
        // a second request before the first page answers with InboxPageState.
        isLoadingMore = true
        isLastPage = false
        messageCursor = null
        inboxThreadViewModel.buildMessagesList(state.threadId)
        inboxThreadViewModel.loadInboxMessages(threadId, messageCursor)
        inboxThreadViewModel.markThreadAsRead(threadId)
      }
      is InboxThreadUserState -> {
        // The compose bar shows only when the user state carries an account_logout. The bottom
        // margin then equals compose_bar_height so the last messages are not hidden behind the
        // bar; otherwise the margin is 0 and the bar is gone.
        val layout = requireView().findViewById<ConstraintLayout>(R.id.inbox_message_main_container)
        val layoutParams = layout.layoutParams as CoordinatorLayout.LayoutParams
        if (state.user.account_logout == null) {
          layoutParams.bottomMargin = 0
          ViewUtils.gone(requireView().findViewById<Group>(R.id.inbox_message_compose_bar_group))
        }
        else {
          layoutParams.bottomMargin = resources.getDimensionPixelSize(R.dimen.compose_bar_height)
          ViewUtils.visible(requireView().findViewById<Group>(R.id.inbox_message_compose_bar_group))
          // Loads the thread user only if the ViewModel holds none yet, so repeated user states do
          // not trigger repeated loads.
          val cachedThreadUser = inboxThreadViewModel.threadUser.value?.getOrNull() as UserDomainModel?
          if (cachedThreadUser == null) {
            inboxThreadViewModel.loadThreadUser(state.user.account_logout!!.user_id)
          }
        }
        // Assigning layoutParams again requests a new layout; the margin change made to the object
        // would otherwise not be applied.
        layout.layoutParams = layoutParams
      }
      is InboxMessageRetryState -> {
        val recycler = requireView().findViewById<RecyclerView>(R.id.inbox_messages_recycler_view)
        // The retry, empty and loaded states each pass the adapter's last index to d0; with an
        // empty adapter that index is -1.
        recycler.d0(_inboxMessagesRecyclerAdapter.itemCount - 1)
      }
      is InboxEmptyState -> {
        val recycler = requireView().findViewById<RecyclerView>(R.id.inbox_messages_recycler_view)
        recycler.d0(_inboxMessagesRecyclerAdapter.itemCount - 1)
      }
      is InboxPageState -> {
        // Clearing the flag lets Paginate ask again. The cursor stored here is the one the next
        // onLoadMore or reconnect passes to loadInboxMessages.
        isLoadingMore = false
        isLastPage = state.isLastPage
        messageCursor = state.messageCursor
      }
      is InboxLoadedState -> {
        val recycler = requireView().findViewById<RecyclerView>(R.id.inbox_messages_recycler_view)
        recycler.d0(_inboxMessagesRecyclerAdapter.itemCount - 1)
      }
      is PagedListReadyState -> onPagedListReady()
      is InboxMessageSendingState -> Unit
      is InboxVideoCallState -> Unit
    }
  }

  /**
   * Observes the message list only after the ViewModel reports it ready. A null or empty list
   * shows the empty placeholder in place of the recycler; any other list is submitted to the
   * adapter.
   */
  private fun onPagedListReady() {
    inboxThreadViewModel.messagesLiveData.observe(this, Observer { pagedList ->
      if (pagedList.isNullOrEmpty()) {
        ViewUtils.visible(requireView().findViewById<EmptyStatePlaceholder>(R.id.inbox_empty_messages_container))
        ViewUtils.invisible(requireView().findViewById<RecyclerView>(R.id.inbox_messages_recycler_view))
      }
      else {
        ViewUtils.gone(requireView().findViewById<EmptyStatePlaceholder>(R.id.inbox_empty_messages_container))
        ViewUtils.visible(requireView().findViewById<RecyclerView>(R.id.inbox_messages_recycler_view))
        _inboxMessagesRecyclerAdapter.submitList(pagedList)
      }
    })
  }

  /**
   * When valid, the send button is enabled and tinted with the event's primary color, or
   * APP_MAIN_COLOR when there are no event colors. When not valid, it is disabled and tinted with
   * disabled_button_color.
   */
  private fun onMessageValidationUpdate(isValid: Boolean?) {
    if (isValid!!) {
      val eventColors = mainViewModel.getEventColors()
      requireView().findViewById<MaterialButton>(R.id.inbox_message_send_button).isEnabled = true
      if (eventColors != null) {
        requireView().findViewById<ImageView>(R.id.inbox_message_send_image_view)
          .setColorFilter(Color.parseColor(eventColors.primaryColor), PorterDuff.Mode.SRC_IN)
      }
      else {
        requireView().findViewById<ImageView>(R.id.inbox_message_send_image_view)
          .setColorFilter(ContextCompat.getColor(context!!, R.color.APP_MAIN_COLOR), PorterDuff.Mode.SRC_IN)
      }
    }
    else {
      requireView().findViewById<MaterialButton>(R.id.inbox_message_send_button).isEnabled = false
      requireView().findViewById<ImageView>(R.id.inbox_message_send_image_view)
        .setColorFilter(ContextCompat.getColor(context!!, R.color.disabled_button_color), PorterDuff.Mode.SRC_IN)
    }
  }

  private fun updateNetworkState(state: NetworkUIModel) {
    handleNetworkState(state)
  }

  /**
   * Builds the adapter once the thread user is known, because the adapter needs the user_id and
   * the event colors. Paginate asks for more when the list comes within 5 items of its end and
   * adds no loading row.
   */
  private fun setupInboxMessagesAdapter(user: UserDomainModel?) {
    val eventColors = mainViewModel.getEventColors()
    val adapter = InboxThreadAdapter(this, user!!.user_id, eventColors)
    adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
      override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
        // Runs after every insert, so each new page or message passes the new last index to d0. It
        // reads the field assigned just below, which is set before any insert can arrive.
        requireView().findViewById<RecyclerView>(R.id.inbox_messages_recycler_view)
          .d0(_inboxMessagesRecyclerAdapter.itemCount - 1)
      }
    })
    _inboxMessagesRecyclerAdapter = adapter
    requireView().findViewById<RecyclerView>(R.id.inbox_messages_recycler_view).adapter = _inboxMessagesRecyclerAdapter

    Paginate.with(requireView().findViewById<RecyclerView>(R.id.inbox_messages_recycler_view), this)
      .setLoadingTriggerThreshold(5)
      .addLoadingListItem(false)
      .build()

    // For an already known thread, builds the list and marks it read again, now that an adapter
    // exists to receive the list.
    if (threadId != -1) {
      inboxThreadViewModel.buildMessagesList(threadId)
      inboxThreadViewModel.markThreadAsRead(threadId)
    }
    isAdapterReady = true
  }

  /**
   * Called by the adapter when a failed message's resend control is tapped.
   */
  override fun onResendMessageClick(message: InboxMessageDomainModel) {
    inboxThreadViewModel.resendMessage(threadId, message)
  }

  /**
   * A null Optional wrapper is ignored. An empty one clears the toolbar avatar, initials and click
   * listener. A present user gets a profile link, plus either the photo or initials; for first
   * name anna and last name nowak the placeholder reads AN.
   */
  private fun onThreadUserUpdate(thread: Optional<out IPerson>?) {
    if (thread == null) return
    val user = thread.getOrNull()
    val mainActivity = activity as? MainActivity
    if (user != null) {
      // Reads the user again and casts it to UserDomainModel to take the user_id for the profile
      // route.
      val onAvatarClick = {
        navigateSafely(
          MainNavDirections.actionToUserProfile((thread.getOrNull()!! as UserDomainModel).user_id)
        )
      }
      val meetingAppBar = mainActivity?.findViewById<MeetingAppBar>(R.id.main_toolbar)
      if (meetingAppBar != null) {
        meetingAppBar.findViewById<FrameLayout>(R.id.appbar_person_avatar_container_frame_layout).setOnClickListener {
          onAvatarClick()
        }

        val photo = user.avatar
        if (photo != null) {
          val picasso = Picasso.get()
          val imageView = meetingAppBar.findViewById<ImageView>(R.id.appbar_person_avatar_image_view)
          picasso.loadCircleAvatar(photo.url, imageView)
        }
        else {
          meetingAppBar.findViewById<ImageView>(R.id.appbar_person_avatar_image_view).setImageDrawable(null)
          meetingAppBar.findViewById<TextView>(R.id.appbar_person_avatar_placeholder).text = "${user.firstName[0].uppercaseChar()}${user.lastName[0].uppercaseChar()}"
        }
      }
    }
    else {
      val meetingAppBar = mainActivity?.findViewById<MeetingAppBar>(R.id.main_toolbar)
      if (meetingAppBar != null) {
        meetingAppBar.findViewById<ImageView>(R.id.appbar_person_avatar_image_view).setImageDrawable(null)
        meetingAppBar.findViewById<TextView>(R.id.appbar_person_avatar_placeholder).text = ""
        meetingAppBar.findViewById<FrameLayout>(R.id.appbar_person_avatar_container_frame_layout).setOnClickListener(null)
      }
    }
  }

  /**
   * On reconnect, once the adapter exists and the thread is known, this repeats the last request
   * with the stored cursor. The offline snackbar is shown or dismissed on every change.
   */
  private fun onConnectionStatusChange(connected: Boolean?) {
    if (connected!! && threadId != -1 && isAdapterReady) {
      inboxThreadViewModel.loadInboxMessages(threadId, messageCursor)
    }
    if(connected)
      dismissPermanentOfflineSnackbarForFragment()
    else
      showPermanentOfflineSnackbarForFragment()
  }

  override fun onLoadMore() {
    // The flag is set before the request so Paginate's next scroll check sees a load in progress.
    if (!isLoadingMore && threadId != -1) {
      isLoadingMore = true
      inboxThreadViewModel.loadInboxMessages(threadId, messageCursor)
    }
  }

  override fun hasLoadedAllItems(): Boolean {
    return isLastPage
  }

  override fun isLoading(): Boolean {
    return isLoadingMore
  }

  override fun onAttach(context: Context) {
    // Injection runs before super.onAttach, as AndroidSupportInjection requires. The screen is
    // tagged with the thread id only when one exists; -1 gives a null item id.
    AndroidSupportInjection.inject(this)

    ScreenTimeTracker(
      ViewTag.InboxThreadViewTag,
      null,
      if(navArgs.threadId != -1) navArgs.threadId.toString() else null
    ).track(this)

    AnalyticsHolder.logScreenView(
      viewTag = ViewTag.InboxThreadViewTag,
      itemId = if(navArgs.threadId != -1) navArgs.threadId.toString() else null
    )

    super.onAttach(context)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // -1 here means the screen was opened for a conversation that does not exist yet.
    threadId = navArgs.threadId
  }

  override fun onCreateView(
    inflater: LayoutInflater, container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    return inflater.inflate(R.layout.fragment_inbox_thread, container, false)
  }

  override fun onDestroyView() {
    super.onDestroyView()
  }

  override fun onPause() {
    hideFragmentKeyboard()
    super.onPause()
  }

  override fun onResume() {
    super.onResume()

    // This observer is added on every resume with the fragment as owner. LiveData ignores the
    // same observer instance when it is added again, so one instance is reused.
    mainViewModel.authorizedEvent.observe(this, connectionStatusObserver)
  }

  /**
   * Reading inboxThreadViewModel for NetworkErrorHandler creates the ViewModel and attaches its
   * observers before any load is started below. Text changes are reduced to strings and handed to
   * observeFields, which drives the send button state.
   */
  override fun onViewCreated(v: View, savedInstanceState: Bundle?) {
    val view = requireView()

    val rootLayout = view.findViewById<CoordinatorLayout>(R.id.inbox_thread_root_coordinator_layout)

    // Setup fragment
    setupWindowInsets(rootLayout)
    setToolbarTitle(navArgs.threadUserName)

    NetworkErrorHandler(this, ProgressOverlayIndicator(this), inboxThreadViewModel.requestState)

    // Setup recycler view
    view.findViewById<RecyclerView>(R.id.inbox_messages_recycler_view).layoutManager = LinearLayoutManager(context)

    val dividerItemDecorator = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
    ContextCompat.getDrawable(
      context!!,
      R.drawable.item_space_divider_1dp
    )!!.let {
      dividerItemDecorator.setDrawable(it)
    }
    (requireView().findViewById<RecyclerView>(R.id.inbox_messages_recycler_view))
      .addItemDecoration(dividerItemDecorator)

    mainViewModel.getEventColors()?.let {
      val primaryColor = Color.parseColor(it.primaryColor)
      requireView().findViewById<ImageView>(R.id.inbox_message_send_image_view).setColorFilter(primaryColor)
      requireView().findViewById<MaterialEditText>(R.id.inbox_message_comment_edit_text).setPrimaryColor(primaryColor)
    }

    // Turns each after-text-change event into the field's current text.
    val messageLengthVerifier: (TextViewAfterTextChangeEvent) -> String = { it.view.text.toString() }
    inboxThreadViewModel.observeFields(
      requireView().findViewById<MaterialEditText>(R.id.inbox_message_comment_edit_text)
        .afterTextChangeEvents()
        .l(TimeUnit.MILLISECONDS)
        .map(messageLengthVerifier)
    )

    requireView().findViewById<MaterialButton>(R.id.inbox_message_send_button).setOnClickListener {
      sendComposedMessage()
    }

    // The video call control lives on the activity's shared toolbar, so its listener is set from
    // here.
    activity?.findViewById<MeetingAppBar>(R.id.main_toolbar)?.setOnVideoCallListener {
      inboxThreadViewModel.joinVideoCall()
    }

    inboxThreadViewModel.getCurrentLoggedInUser()
    inboxThreadViewModel.getInboxThread(navArgs.threadId)

    // If the ViewModel already holds a thread user, the toolbar is filled at once; otherwise the
    // user is loaded by the id from the arguments.
    inboxThreadViewModel.threadUser.value?.let {
      onThreadUserUpdate(it)
    } ?: kotlin.run {
      inboxThreadViewModel.loadThreadUser(navArgs.threadUserId)
    }
  }

  /**
   * Reads the navigation arguments from the fragment's arguments bundle on first use, so it is
   * usable in onAttach.
   */
  private val navArgs: InboxThreadArgs by navArgs()

  companion object {
    const val NO_VALUE = 0
  }

  /** Sends what the compose field holds to this conversation, or starts the conversation with it. */
  fun sendComposedMessage() {
    // get message string from edit text and clear this field
    val messageString = requireView().findViewById<MaterialEditText>(R.id.inbox_message_comment_edit_text).text.toString()
    // An empty field sends nothing. The field is cleared before the request, and with no thread
    // the new thread is created with threadUserId as its only listed participant.
    if(messageString.isNotEmpty() == true) {
      requireView().findViewById<MaterialEditText>(R.id.inbox_message_comment_edit_text).setText("")
      if (threadId == -1) {
        inboxThreadViewModel.createThread(
          messageString,
          listOf(navArgs.threadUserId!!)
        )
      } else {
        inboxThreadViewModel.sendMessage(threadId, messageString)
      }
    }
  }
}
