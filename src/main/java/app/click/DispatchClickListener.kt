/*
 * Routes a View click to one of many actions chosen by the integer kind, casting target and
 * payload to the types that branch expects. Most branches pass the payload to a listener lambda
 * held in target. The others reach into a fragment, activity, adapter or dialog to navigate, call
 * a view model or start a network request. Each kind must be paired with matching target and
 * payload types, because a mismatched pair fails with a ClassCastException only when the view is
 * clicked. Any kind outside 0 to 18 falls through to the invitation branch.
 */
package app.click

import android.view.View
import app.agenda.AgendaIndicator
import app.dorvorio.model.Answer
import app.eventbadge.model.EventBadgeConfig
import app.invitations.action.InvitationActionListener
import app.navigation.ModuleHolder
import app.navigation2.DeepLinkNavArgs
import app.navigation2.FriendsNavArgs
import app.notification.ui.NotificationAdapter
import app.qrreader.QrCodeNotFound
import app.qrreader.QrReaderObserver
import app.qrreader.ScanIdle
import app.timerange.AvailabilityRangeBar
import app.utils.CollectionDiffs
import app.utils.DbUtil
import app.utils.MeetingResponseConverter
import agenda.domain.AgendaDay
import domain.coupon.BelraRix
import domain.coupon.RedeemBelraRixDomainBody
import solrirel.SentInvitation
import inbox.InboxThread
import com.quaderel.app.base.networkobserver.NetworkObserverMode
import com.quaderel.app.extension.navigateSafely
import com.quaderel.app.model.sort.SortItem
import com.quaderel.app.ui.global.friends.invitations.InvitationsFragment
import com.quaderel.app.ui.global.inbox.thread.InboxThreadFragment
import com.quaderel.app.ui.global.joinevent.JoinEventActivity
import com.quaderel.app.ui.global.notifications.details.NotificationDetailsFragment
import com.quaderel.app.ui.main.MainActivity
import com.quaderel.app.ui.qrreader.QrReaderActivity
import com.quaderel.app.ui.widget.pelravan.TimeDurationRangeBar
import com.quaderel.app.ui.widget.sort.SortDialogFragment
import com.quaderel.domain.admin.checkin.model.CheckInUserSourceDomainModel
import com.quaderel.domain.common.ITag
import com.quaderel.domain.component.model.ComponentDomainModel
import com.quaderel.domain.event.model.EventDomainModel
import com.quaderel.domain.notifications.NotificationDomainModel
import com.quaderel.domain.notifications.NotificationSubtype
import com.quaderel.domain.speakers.SpeakerDomainModel
import com.quaderel.domain.user.UserDomainModel

/**
 * Click listener shared by several views: [kind] selects the action,
 * [target] and [payload] hold the values that action works on.
 */
class DispatchClickListener(val kind: Int, val target: Any?, val payload: Any?) :
    View.OnClickListener {
    /**
     * The suppression covers the casts of target to (Any?) -> Unit, which cannot be checked at
     * runtime because of type erasure.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onClick(view: View?) {
        // Each instance handles exactly one action, since kind is a val fixed at construction.
        when (kind) {
            0 -> {
                val viewHolder = target as ReceivedMessageViewHolder
                val user = payload as UserDomainModel
                // The view holder must have been bound with an InboxThreadFragment as its
                // callbacks, because the profile navigation is issued from that fragment.
                val baseFragment = viewHolder._callbacks as InboxThreadFragment
                baseFragment.navigateSafely(
                    ModuleHolder.openUserProfile(
                        userId = user.id,
                    )
                )
            }

            1 -> {
                // The payload is cast to its expected model type before the listener runs, so a
                // wrong payload fails here inside onClick rather than inside the listener.
                val listener = target as (Any?) -> Unit
                val mail = payload as InboxThread
                listener(mail)
            }

            2 -> {
                // Here the activity itself is the target, so the click reaches its
                // joinEventViewModel directly.
                val activity = target as JoinEventActivity
                val event = payload as EventDomainModel
                activity.joinEventViewModel.joinEvent(event, false)
            }

            3 -> {
                val baseFragment = target as NotificationDetailsFragment
                val deeplink = payload as String
                // The notification subtype in the fragment's arguments picks the route. The
                // payload deeplink is used only by the two friends subtypes and the video-call
                // subtype. Every other subtype navigates with the notification's own link.
                when (baseFragment.args.notification.subtype) {
                    NotificationSubtype.FRIENDS_INVITATION_ACCEPTED, NotificationSubtype.FRIENDS_NEW_INVITATION -> {
                        (baseFragment.activity as MainActivity).navigationManager.prepareGlobalNavigation()
                        baseFragment.navigateSafely(FriendsNavArgs(deeplink))
                    }

                    NotificationSubtype.USER_JOIN_VIDEO_CALL -> {
                        // The deeplink is split on slashes and the third segment is tested. For
                        // example, "app/call/users_42" splits to ["app", "call", "users_42"], and
                        // index 2 passes the prefix check. With fewer than three segments or a
                        // different prefix, the click does nothing.
                        val id = deeplink.split("/").getOrNull(2)
                        if (id?.startsWith("users_") == true) {
                            val userId = CollectionDiffs.parseUserId(deeplink)!!
                            (baseFragment.activity as MainActivity).navigationManager.prepareGlobalNavigation()
                            baseFragment.navigateSafely(
                                ModuleHolder.openUserProfile(
                                    userId = userId,
                                    deeplink = deeplink
                                )
                            )
                        }
                    }

                    else -> {
                        (baseFragment.activity as MainActivity).navigationManager.prepareDeepLinkNavigation()
                        baseFragment.navigateSafely(
                            DeepLinkNavArgs(baseFragment.args.notification.link)
                        )
                    }
                }
            }

            4 -> {
                val adapter = target as NotificationAdapter
                val notification = payload as NotificationDomainModel
                // The row click is handed to whatever listener the adapter holds, with the clicked
                // notification as its argument.
                adapter.listener.invoke(notification)
            }

            5 -> {
                val listener = target as (Any?) -> Unit
                val match = payload as ComponentDomainModel
                listener(match)
            }

            6 -> {
                val listener = target as (Any?) -> Unit
                val user = payload as UserDomainModel
                listener(user)
            }

            7 -> {
                val listener = target as (Any?) -> Unit
                val event = payload as EventDomainModel
                listener(event)
            }

            8 -> {
                val activity = target as QrReaderActivity
                // The payload must be the Event variant of CheckInUserSourceDomainModel, because
                // its eventId is what the badge print request is built from.
                val source = payload as CheckInUserSourceDomainModel.Event
                val baseViewModel = activity.viewModel
                // The session state is read as a nullable EventBadgeConfig. A null value or a
                // disabled config both take the else path, so a badge is printed only when a
                // config is present and enabled.
                val config = baseViewModel.sessionState.value as EventBadgeConfig?
                if (config?.isEnabled == true) {
                    val badge = baseViewModel.printTestBadgeUseCase.prepare(
                        baseViewModel.printTestBadgeUseCase.printerRepository.printBadge(source.eventId)
                    )
                    // The observer reports into the view model's checkInSuccess and checkInError
                    // with 5 as its last argument. Branch 10 builds the same observer type with 6
                    // and an added mode argument.
                    val observer = QrReaderObserver(
                        baseViewModel,
                        baseViewModel.checkInSuccess,
                        baseViewModel.checkInError,
                        5
                    )
                    badge.f(observer)
                    baseViewModel.disposables.a(observer)
                } else {
                    baseViewModel.userFrameVisible.i(ScanIdle.INSTANCE)
                }
            }

            9 -> {
                val activity = target as QrReaderActivity
                val user = payload as UserDomainModel
                activity.stopScanner()
                val baseViewModel = activity.viewModel
                // The check-in source comes from the activity's launch intent under
                // "extra_check_in_source", not from the payload, so the activity must have been
                // started with that serializable extra.
                val source =
                    activity.intent!!.extras!!.getSerializable("extra_check_in_source") as CheckInUserSourceDomainModel
                baseViewModel.checkInUser(user, source)
            }

            10 -> {
                val activity = target as QrReaderActivity
                val coupon = payload as BelraRix
                val baseViewModel = activity.viewModel
                val qrCode = coupon.qrCode
                val decryptedCode = MeetingResponseConverter.normalize(qrCode)
                val isFeatureEnabled = MeetingResponseConverter.isInvalid(decryptedCode)
                val code = QrCodeNotFound.INSTANCE
                val payloadFragment = baseViewModel.scanResultVisible
                // The normalized code is rejected, by posting the shared QrCodeNotFound result to
                // scanResultVisible and returning, when isInvalid reports true or DbUtil does not
                // recognise it as a coupon code.
                if (isFeatureEnabled || !DbUtil.isCouponCode(decryptedCode)) {
                    payloadFragment.i(code)
                    return
                }
                val eventId = DbUtil.parseEventId(decryptedCode)
                val couponId = DbUtil.parseCouponId(decryptedCode)
                // Both ids must parse. If either is null, the same not-found result is posted and
                // no redeem request is built.
                if (eventId == null || couponId == null) {
                    payloadFragment.i(code)
                    return
                }
                val disposable = baseViewModel.scanDisposable
                // A new redeem starts only when no earlier one is stored or the stored one is
                // disposed, so clicks made while a stored request is still active are ignored.
                if (disposable == null || disposable.isDisposed) {
                    val redeem = RedeemBelraRixDomainBody(eventId, couponId)
                    val update = baseViewModel.redeemBelraRixUseCase.prepare(
                        baseViewModel.redeemBelraRixUseCase.repository.redeemUserCoupon(
                            redeem
                        )
                    )
                    val observer = QrReaderObserver(
                        baseViewModel,
                        baseViewModel.checkInSuccess,
                        baseViewModel.checkInError,
                        NetworkObserverMode.ONLY_LOADING,
                        6
                    )
                    update.f(observer)
                    // Storing the observer here is what the check above reads on the next click.
                    baseViewModel.scanDisposable = observer
                }
            }

            11 -> {
                val listener = target as (Any?) -> Unit
                val rangeBar = payload as AvailabilityRangeBar
                listener(rangeBar)
            }

            12 -> {
                val listener = target as (Any?) -> Unit
                val duration = payload as TimeDurationRangeBar
                listener(duration)
            }

            13 -> {
                val listener = target as (Any?) -> Unit
                val agendaDay = payload as AgendaDay
                listener(agendaDay)
            }

            14 -> {
                val listener = target as (Any?) -> Unit
                val hour = payload as AgendaIndicator
                listener(hour)
            }

            15 -> {
                val listener = target as (Any?) -> Unit
                val answer = payload as Answer
                // Unlike the other forwarding branches, this one passes the answer's id rather
                // than the answer object.
                listener(answer.id)
            }

            16 -> {
                val dialog = target as SortDialogFragment
                val selected = payload as SortItem
                val viewModel = dialog.viewModel
                val items = dialog.args.sortItems
                // Every sort item is rebuilt, with its selected flag set only where its id equals
                // the clicked item's id. For example, ids 1, 2 and 3 with a click on 2 give false,
                // true, false. Items sharing the clicked id would all be marked selected.
                val updated = items.map { sortItem ->
                    val id = sortItem.id
                    SortItem(id, sortItem.name, id == selected.id)
                }
                // The whole rebuilt list is posted, not just the changed item.
                viewModel.liveEvents.i(updated)
                dialog.R0()
            }

            17 -> {
                val listener = target as (Any?) -> Unit
                val speaker = payload as SpeakerDomainModel
                listener(speaker)
            }

            18 -> {
                val listener = target as (Any?) -> Unit
                val tag = payload as ITag
                listener(tag)
            }

            else -> {
                // Any unlisted kind lands here. The target must be an InvitationsFragment, since
                // it is cast to that after InvitationActionListener, and only the invitation's
                // user is passed on.
                val listener = target as InvitationActionListener
                val invitation = payload as SentInvitation
                (listener as InvitationsFragment).onInvitationClick(invitation.user)
            }
        }
    }
}
