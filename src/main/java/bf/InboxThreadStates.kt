package bf

import inbox.InboxThread

/* What a conversation's view model posts to its screen (InboxThreadViewModel.pageState), besides the rebuilt list (InboxThreadIdleState). */

/** The conversation [threadId] is open (a new one was just made): its messages are loaded and marked read. */
class InboxThreadOpenedState(@JvmField val threadId: Int) : ui.inbox.InboxState()

/** The conversation [thread] was loaded: its other user ([user] is the thread, as the screen reads it) decides whether replies are possible. */
class InboxThreadUserState(@JvmField val thread: InboxThread) : ui.inbox.InboxState() {
    val user: InboxThread
        get() = thread
}

/**
 * A page of messages arrived: [messageCursor] continues to the next (older) page, and
 * [hasMorePages] says whether there is one.
 */
class InboxPageState(@JvmField val messageCursor: Long?, @JvmField val hasMorePages: Boolean) : ui.inbox.InboxState() {
    val isLastPage: Boolean
        get() = !hasMorePages
}

/** Sending a message failed: the list is as loaded. */
object InboxLoadedState : ui.inbox.InboxState()

/** A message was sent (the inbox list's own empty state). */
@JvmField
val InboxEmptyState: ui.inbox.InboxEmptyState = ui.inbox.InboxEmptyState.instance

/** A message is being sent. */
object InboxMessageSendingState : ui.inbox.InboxState()

/** A video call with the other user was asked for. */
object InboxVideoCallState : ui.inbox.InboxState()

/** Making a new conversation failed. */
object InboxThreadCreateErrorState : ui.inbox.InboxState()

/** A message sent again went through. */
object InboxResendSuccessState : ui.inbox.InboxState()

/** Sending a message again failed. */
object InboxResendErrorState : ui.inbox.InboxState()
