package com.quaderel.app.ui.global.inbox.thread

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import app.analytics.ScreenTimeTracker
import app.notify.PushNotificationHelper
import com.quaderel.app.firebase.PushNotificationUIModel
import com.quaderel.app.ui.main.MainViewModel
import com.quaderel.domain.attachment.AttachmentDomainModel
import com.quaderel.domain.common.IPerson
import com.quaderel.domain.common.rx.Optional
import com.quaderel.domain.user.UserDomainModel
import inbox.InboxThread
import io.reactivex.Observable
import java.util.concurrent.TimeUnit

/* The names under which the conversation screen reads its states, models and helpers. */

/** What the conversation's view model posts to its screen. */
typealias InboxThreadUIModel = ui.inbox.InboxState
typealias InboxThreadOpenedState = bf.InboxThreadOpenedState
typealias InboxThreadUserState = bf.InboxThreadUserState
typealias InboxPageState = bf.InboxPageState
typealias InboxLoadedState = bf.InboxLoadedState
typealias InboxMessageSendingState = bf.InboxMessageSendingState
typealias InboxVideoCallState = bf.InboxVideoCallState

/** The message list was (re)built: the screen observes the new paged list. */
typealias PagedListReadyState = bf.InboxThreadIdleState

/** A user's id, as the conversation screen names it. */
internal val UserDomainModel.user_id: String
    get() = id

/** The conversation's other user (null once that account is deleted: no replies then). */
internal val InboxThread.account_logout: UserDomainModel?
    get() = user

/** The person held, as the user the conversation is with (null when it is none or another kind of person). */
internal fun Optional<out IPerson>.getOrNull(): UserDomainModel? = value as? UserDomainModel

internal val UserDomainModel.avatar: AttachmentDomainModel?
    get() = avatarAttachment

internal val AttachmentDomainModel.url: String
    get() = fileUrl

/** Scrolls the list to [position] (RecyclerView's scrollToPosition under its short name). */
internal fun RecyclerView.d0(position: Int) = scrollToPosition(position)

/**
 * Waits until the typing pauses for 500 ms (as the QR reader's settings fields do) before the text is checked, on
 * the main thread: the check's result is set on the view model's live data.
 */
internal fun <T : Any> Observable<T>.l(unit: TimeUnit): Observable<T> =
    debounce(unit.convert(500, TimeUnit.MILLISECONDS), unit).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())

internal fun ScreenTimeTracker.track(owner: LifecycleOwner) = start(owner)

internal fun PushNotificationHelper.showPushNotification(context: Context, message: PushNotificationUIModel) = show(context, message)

/** Whether a network connection is up, as the conversation screen follows it. */
internal val MainViewModel.authorizedEvent: LiveData<Boolean>
    get() = connectionStatusLiveData

/** Inbox pushes that arrive while the app is open. */
internal val MainViewModel.newInboxThreadMessage: LiveData<PushNotificationUIModel?>
    get() = inboxPushLiveData

/**
 * Observes a live data that the view model holds untyped: each value of type [T] goes to
 * [handler], values of other types are not this screen's and are passed over.
 */
internal inline fun <reified T> LiveData<*>.observe(owner: LifecycleOwner, noinline handler: (T) -> Unit) =
    (this as LiveData<Any?>).observe(owner, Observer<Any?> { if (it is T) handler(it) })
