/*
 * Runs one of many small, unrelated jobs through a single Runnable. run() picks a branch by taskId
 * and casts target and payload to the types that branch expects, so a mismatched pairing fails
 * with ClassCastException only when the task runs. The branches cover app-event logging and
 * flushing, access-token refresh bookkeeping, an install ping, a bitmask of detected libraries,
 * periodic indexing, provider holders, future completion, thread setup before a wrapped action,
 * scroll adjustments and QR scan handling. Many SDK branches check CrashGuard.isCrashing first and
 * send any Throwable to CrashGuard.handleThrowable, so those failures stay inside run(). The three
 * constructor fields never change, and the branches change state on their targets instead, such as
 * AppEventsSender.scheduledFlush, eventIndexer.indexingTimer or viewModel.requestObserver.
 */
package app.tasks2

import android.app.job.JobParameters
import android.app.job.JobService
import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.os.Process
import android.os.StrictMode
import android.util.Log
import android.util.Pair
import android.view.View
import android.widget.EditText
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.strictmode.Violation
import androidx.recyclerview.widget.RecyclerView
import checkinparams.EventTicketCheckInParams
import checkinparams.EventUserCheckInParams
import checkinparams.SessionTicketCheckInParams
import checkinparams.SessionUserCheckInParams
import com.facebook.AccessToken
import com.facebook.FacebookException
import com.facebook.appevents.AccessTokenAppIdPair
import com.facebook.appevents.AppEvent
import com.facebook.appevents.AppEventsLogger.FlushBehavior
import com.facebook.appevents.FlushReason
import com.facebook.appevents.internal.AppEventsLoggerUtility.GraphAPIActivityType
import com.facebook.appevents.ondeviceprocessing.RemoteServiceWrapper.EventType
import com.facebook.internal.FeatureManager.Feature
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.google.android.gms.internal.measurement.d1_2
import com.quaderel.app.base.networkobserver.NetworkObserverMode
import com.quaderel.app.ui.event.booking.reservation.BookingReservationFragment
import com.quaderel.app.ui.qrreader.QrReaderActivity
import com.quaderel.app.ui.widget.dayslayout.list.DaysLayout
import com.quaderel.app.ui.widget.filtergroups.ChooseFilterGroupsDialogFragment
import com.quaderel.data.rest.RestApiManager
import com.quaderel.domain.admin.checkin.model.CheckInUserSourceDomainModel
import com.quaderel.kongresmeblarstwa.R
import com.rengwuxian.materialedittext.MaterialAutoCompleteTextView
import componentcode.ComponentCodeRequest
import crashguard.CrashGuard
import app.calendar.days.DayItem
import app.calendar.days.EventDayItem
import executors.ScheduledTaskFuture
import executors.ThreadHolder
import fbappevents.AppEventBatch
import fbappevents.AppEventsBatcher
import fbappevents.AppEventsHelper
import fbappevents.AppEventsSender
import fbappevents.EventLogger
import fbappevents.FeatureConfigurator
import fbappevents.SdkInitLogger
import fbcodeless.FieldBinder
import fbcore.GraphCallback
import fbcore.RequestBatch
import fbcore.RequestResponse
import fbcore.SdkSettings
import fbcore.TokenRefreshBatchCallback
import fbcore.TokenRefresher
import fbiap.SupportTracker
import fbindexing.EventAnalytics
import fbindexing.EventIndexer
import fbinternal.FeatureDispatcher
import app.bralavo.HashUtils
import fblogin.LoginHeartbeatLogger
import fbondevice.BillingTracker
import fbondevice.EventBatchSender
import fbrequest.RequestFactory
import fbtoken.AccessTokens
import fbutil.AppInstallLogger
import featurecallbacks.IntParserHolder
import futurebase.FutureBase
import app.ui.label.DispatchHolder
import inject.ValueProvider
import installations.AccessTokenHelper
import java.util.Date
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.Callable
import java.util.concurrent.TimeUnit
import org.json.JSONException
import org.json.JSONObject
import providers.LazyProviderSet
import providers.OptionalProviderHolder
import qrcode.QrCodeUrls
import qrpath.QrPathParser
import qrstate.CheckInCodeInvalid
import qrstate.ComponentCodeInvalid
import app.qrreader.QrReaderObserver
import qrstate.TreasureHuntCodeInvalid
import refresh.RefreshCallbacks
import tasks.TaskResultHolder
import ticket.TicketCodeParser
import treasurehunt.TreasureHuntScanRequest

// Runs one of several small tasks, selected by taskId, on the given target and payload.
class MultiTaskRunnable(
    @JvmField val taskId: Int,
    @JvmField val target: Any,
    @JvmField val payload: Any,
) : Runnable {

    /**
     * Installs payload as the holder's delegate exactly once, then hands it to the handler that
     * was waiting for it.
     */
    private fun provideOnce() {
        val holder = target as OptionalProviderHolder
        val provider = payload as ValueProvider
        // The test uses identity (!==) against the EMPTY_PROVIDER sentinel, so any delegate other
        // than that exact object counts as already provided and makes a second call throw.
        if (holder.delegate !== OptionalProviderHolder.EMPTY_PROVIDER) {
            throw IllegalStateException("provide() can be called only once.")
        }
        // Reading and clearing the pending handler and setting the delegate happen under the
        // holder's monitor, so they change together; the handler is then called after the lock is
        // released, so its code never runs while holding the holder's monitor.
        val handler = synchronized(holder) {
            val pendingHandler = holder.handler
            holder.handler = null
            holder.delegate = provider
            pendingHandler
        }
        handler.handle(provider)
    }

    /**
     * While lazySet.values is null, providers are only queued in pendingProviders; once values
     * exists, provider.get() is called at once and its result is stored. Both paths run under the
     * set's own lock.
     */
    private fun addToLazySet() {
        val lazySet = target as LazyProviderSet
        val provider = payload as ValueProvider
        synchronized(lazySet) {
            if (lazySet.values == null) {
                lazySet.pendingProviders.add(provider)
            } else {
                lazySet.values.add(provider.get())
            }
        }
    }

    // Checks the scanned code against the activity's scan mode and acts on it.
    private fun handleScannedCode() {
        // Scanning stops before any check, so it stays stopped whether the code is returned,
        // rejected or sent to the server.
        val activity = target as QrReaderActivity
        val data = payload as String
        activity.stopScanning()
        // Data that is not a supported URL skips every scan mode and goes straight to the generic
        // qr_code_invalid message at the end.
        if (QrCodeUrls.isSupportedUrl(data)) {
            val path = QrCodeUrls.extractPath(data)
            // The scan mode is matched as a raw integer; any value not listed falls to the else
            // branch, which returns the scanned data unchanged.
            when (activity.scanMode) {
                24419, 24420, 24422 -> {
                    // split always yields at least one element, so getOrNull(0) is never null
                    // here; an empty path gives "" and is rejected. A path such as "user/42" has
                    // "user" as segment 0 and passes this part of the test.
                    if (QrCodeUrls.isShortPath(path) && path.split("/").getOrNull(0) == "user") {
                        activity.returnResult(data)
                    } else {
                        activity.showInvalidCode(activity.getString(R.string.qr_code_invalid))
                    }
                }
                24421 -> {
                    val viewModel = activity.getQrViewModel()
                    val treasurePath = QrCodeUrls.extractPath(data)
                    val result = viewModel.treasureHuntResult
                    // A treasure-hunt code must be a long path whose second segment is
                    // "treasure_hunt_component"; for "12/treasure_hunt_component/34/abc" segment 1
                    // matches and segment 3, "abc", becomes the code.
                    if (!QrCodeUrls.isShortPath(treasurePath)
                        && treasurePath.split("/").getOrNull(1) == "treasure_hunt_component"
                    ) {
                        val eventId = QrPathParser.parseEventId(treasurePath)
                        val componentId = QrPathParser.parseComponentId(treasurePath)
                        val code = treasurePath.split("/").getOrNull(3)
                        if (eventId != null && componentId != null && code != null) {
                            val pendingRequest = viewModel.requestObserver
                            // While an earlier request's observer is still live, the new scan is
                            // dropped without any result, so the user sees neither success nor an
                            // invalid-code state for it.
                            if (pendingRequest != null && !pendingRequest.isDisposed()) {
                                return
                            }
                            val scanRequest = TreasureHuntScanRequest(eventId, componentId, code)
                            val repository = viewModel.treasureHuntRepository
                            // The Retrofit-style call goes through the repository's
                            // applySchedulers before subscription, so its threading comes from the
                            // repository, not from this method.
                            val request = repository.applySchedulers(
                                (repository.api as RestApiManager).scanTreasureHuntCode(scanRequest)
                            )
                            val observer = QrReaderObserver(
                                viewModel,
                                viewModel.loadingState,
                                viewModel.errorState,
                                NetworkObserverMode.ONLY_LOADING,
                                8
                            )
                            request.subscribe(observer)
                            // Storing the observer is what makes the live-request check above
                            // block later scans until this observer is disposed.
                            viewModel.requestObserver = observer
                            return
                        }
                        // A matching path with a missing event id, component id or code ends here
                        // with TreasureHuntCodeInvalid rather than the generic message used by
                        // other modes.
                        result.i(TreasureHuntCodeInvalid)
                        return
                    }
                    result.i(TreasureHuntCodeInvalid)
                }
                24423 -> {
                    // This mode needs a long path whose first segment parses as an Int: "105/x"
                    // passes and "abc/x" fails. The full scanned data is returned, not just the
                    // path.
                    if (!QrCodeUrls.isShortPath(path) && path.split("/").getOrNull(0)?.toIntOrNull() != null) {
                        activity.returnResult(data)
                    } else {
                        activity.showInvalidCode(activity.getString(R.string.qr_code_invalid))
                    }
                }
                24424 -> {
                    val viewModel = activity.getQrViewModel()
                    // Precondition: the launching intent must carry extra_check_in_source; without
                    // extras the !! throws, and a missing key makes the cast fail.
                    val source = activity.intent!!.extras!!
                        .getSerializable("extra_check_in_source") as CheckInUserSourceDomainModel
                    // Unlike the treasure-hunt and component modes, the live-request check runs
                    // here before the path is parsed, so a busy view model drops even codes that
                    // are invalid.
                    val pendingRequest = viewModel.requestObserver
                    if (pendingRequest != null && !pendingRequest.isDisposed()) {
                        return
                    }
                    val checkInPath = QrCodeUrls.extractPath(data)
                    val result = viewModel.checkInResult
                    val sessionCheckIn = viewModel.sessionCheckInUseCase
                    val eventCheckIn = viewModel.eventCheckInUseCase
                    val errorState = viewModel.errorState
                    val loadingState = viewModel.loadingState
                    // A short path is accepted here only as a ticket code; any other short path
                    // ends with CheckInCodeInvalid.
                    if (QrCodeUrls.isShortPath(checkInPath)) {
                        if (TicketCodeParser.isTicketCode(checkInPath)) {
                            // The ticket number and hash are forced with !!, so this relies on the
                            // parser returning both whenever isTicketCode was true.
                            if (source is CheckInUserSourceDomainModel.Event) {
                                val ticketNumber = TicketCodeParser.parseTicketNumber(checkInPath)!!
                                val ticketHash = TicketCodeParser.parseTicketHash(checkInPath)!!
                                val request = eventCheckIn.execute(
                                    EventTicketCheckInParams(source.eventId, ticketNumber, ticketHash)
                                )
                                // Each check-in request kind passes a different integer to
                                // QrReaderObserver: 0 for an event ticket, 1 for a session ticket,
                                // 2 for an event user and 3 for a session user.
                                val observer = QrReaderObserver(viewModel, loadingState, errorState, 0)
                                request.subscribe(observer)
                                viewModel.requestObserver = observer
                                return
                            }
                            if (source is CheckInUserSourceDomainModel.AgendaSession) {
                                val eventId = source.eventId
                                val componentId = source.componentId
                                val agendaSessionId = source.agendaSessionId
                                val ticketNumber = TicketCodeParser.parseTicketNumber(checkInPath)!!
                                val ticketHash = TicketCodeParser.parseTicketHash(checkInPath)!!
                                val request = sessionCheckIn.execute(
                                    SessionTicketCheckInParams(
                                        eventId, ticketNumber, componentId, ticketHash, agendaSessionId
                                    )
                                )
                                val observer = QrReaderObserver(viewModel, loadingState, errorState, 1)
                                request.subscribe(observer)
                                viewModel.requestObserver = observer
                            }
                            // A ticket code with a source that is neither Event nor AgendaSession
                            // returns here with no request and no invalid result.
                            return
                        }
                        result.i(CheckInCodeInvalid)
                        return
                    }
                    if (QrPathParser.isEventCheckInPath(checkInPath)
                        && source is CheckInUserSourceDomainModel.Event
                    ) {
                        // For an event user path, segment 2 is the numeric user id and segment 3
                        // is the code: "a/b/77/xyz" gives userId 77 and code "xyz". A non-numeric
                        // or missing segment throws through !!.
                        val code = checkInPath.split("/").getOrNull(3)!!
                        val userId = checkInPath.split("/").getOrNull(2)?.toIntOrNull()!!
                        val request = eventCheckIn.execute(
                            EventUserCheckInParams(source.eventId, userId, code)
                        )
                        val observer = QrReaderObserver(viewModel, loadingState, errorState, 2)
                        request.subscribe(observer)
                        viewModel.requestObserver = observer
                        return
                    }
                    if (source is CheckInUserSourceDomainModel.AgendaSession
                        && QrPathParser.isSessionCheckInPath(checkInPath)
                    ) {
                        // The session in the code must be the one being checked in: segment 4 must
                        // parse to source.agendaSessionId, so "…/9/…" is accepted for session 9
                        // and rejected for session 10, which then falls through to
                        // CheckInCodeInvalid.
                        val sessionId = checkInPath.split("/").getOrNull(4)?.toIntOrNull()
                        if (sessionId != null && sessionId == source.agendaSessionId) {
                            val eventId = source.eventId
                            val componentId = source.componentId
                            // The session path puts the user id at segment 6 and the code at
                            // segment 7; both are forced with !!, so a path that passed
                            // isSessionCheckInPath but is shorter than eight segments throws.
                            val code = checkInPath.split("/").getOrNull(7)!!
                            val userId = checkInPath.split("/").getOrNull(6)?.toIntOrNull()!!
                            val request = sessionCheckIn.execute(
                                SessionUserCheckInParams(
                                    eventId, componentId, source.agendaSessionId, userId, code
                                )
                            )
                            val observer = QrReaderObserver(viewModel, loadingState, errorState, 3)
                            request.subscribe(observer)
                            viewModel.requestObserver = observer
                            return
                        }
                    }
                    // Long paths of neither kind, a source that does not fit the path, or a
                    // session id mismatch all end here.
                    result.i(CheckInCodeInvalid)
                }
                24425 -> {
                    if (!QrCodeUrls.isShortPath(path) && QrPathParser.isExchangePath(path)) {
                        // Only the extracted exchange code is returned, not the whole URL; it is
                        // forced with !!, so isExchangePath must imply that extraction succeeds.
                        activity.returnResult(QrPathParser.extractExchangeCode(path)!!)
                    } else {
                        activity.showInvalidCode(activity.getString(R.string.qr_code_invalid))
                    }
                }
                24426 -> {
                    val viewModel = activity.getQrViewModel()
                    val componentPath = QrCodeUrls.extractPath(data)
                    val result = viewModel.componentCodeResult
                    // Component codes need a long path recognised by isComponentCodePath; the
                    // event id and code are then parsed from it, and a null for either ends with
                    // ComponentCodeInvalid.
                    if (!QrCodeUrls.isShortPath(componentPath) && QrPathParser.isComponentCodePath(componentPath)) {
                        val eventId = QrPathParser.parseEventId(componentPath)
                        val code = QrPathParser.parseComponentCode(componentPath)
                        if (eventId != null && code != null) {
                            val pendingRequest = viewModel.requestObserver
                            // As in the treasure-hunt mode, the live-request check runs only after
                            // the code has been validated.
                            if (pendingRequest != null && !pendingRequest.isDisposed()) {
                                return
                            }
                            // The request carries the parsed event id, the constant 1 and the
                            // parsed code.
                            val codeRequest = ComponentCodeRequest(eventId, 1, code)
                            val repository = viewModel.componentCodeRepository
                            val request = repository.applySchedulers(
                                (repository.api as RestApiManager).scanComponentCode(codeRequest)
                            )
                            val observer = QrReaderObserver(
                                viewModel,
                                viewModel.loadingState,
                                viewModel.errorState,
                                NetworkObserverMode.ONLY_LOADING,
                                7
                            )
                            request.subscribe(observer)
                            // Keeping the observer blocks further component scans until this
                            // request's observer is disposed.
                            viewModel.requestObserver = observer
                            return
                        }
                        result.i(ComponentCodeInvalid)
                        return
                    }
                    result.i(ComponentCodeInvalid)
                }
                else -> {
                    // Unlisted scan modes accept any supported URL and return the full data
                    // without checking the path.
                    activity.returnResult(data)
                }
            }
        } else {
            activity.showInvalidCode(activity.getString(R.string.qr_code_invalid))
        }
    }

    override fun run() {
        // Task ids that are not listed, for example 1, 21 or 29, reach the else branch and are
        // cast to ChooseFilterGroupsDialogFragment.
        when (taskId) {
            0 -> {
                (target as AvatarDialogFragmentModule).onFontRetrieved(payload as Typeface)
            }
            2 -> {
                val tag = target as String
                val violation = payload as Violation
                Log.e("FragmentStrictMode", "Policy violation with PENALTY_DEATH in $tag", violation)
                // The Violation is logged first and then thrown out of run(), so it propagates on
                // whichever thread executes this task.
                throw violation
            }
            3 -> {
                val tokenRefresher = target as TokenRefresher
                // payload is used only by RefreshCallbacks.check, which runs before the token
                // refresh starts.
                RefreshCallbacks.check(payload)
                tokenRefresher.refreshCurrentToken()
            }
            4 -> {
                val context = target as Context
                val applicationId = payload as String
                // The whole install ping is skipped while CrashGuard marks SdkSettings as
                // crashing.
                if (!CrashGuard.isCrashing(SdkSettings)) {
                    try {
                        val attributionIdentifiers = AppEventsHelper.getAttributionIdentifiers(context)
                        val attributionPrefs = context.getSharedPreferences(
                            "com.facebook.sdk.attributionTracking", Context.MODE_PRIVATE
                        )
                        // One timestamp is kept per application id, under a key like "ping123" for
                        // id 123; the default 0 means no ping has been recorded yet.
                        val pingKey = "ping$applicationId"
                        val lastPing = attributionPrefs.getLong(pingKey, 0L)
                        val publishParams: JSONObject
                        try {
                            publishParams = AppInstallLogger.buildPayload(
                                GraphAPIActivityType.MOBILE_INSTALL_EVENT,
                                attributionIdentifiers,
                                AppEventsHelper.getAnonymousDeviceId(context),
                                SdkSettings.isEventUsageLimited(context),
                                context
                            )
                        } catch (e: JSONException) {
                            // FacebookException is a RuntimeException, so it is caught by the
                            // first outer catch, which discards it; only Throwables that are not
                            // Exceptions reach CrashGuard.
                            throw FacebookException("An error occurred while publishing install.", e)
                        }
                        // The Graph path is the application id followed by "/activities", for
                        // example "123/activities".
                        val publishUrl = String.format("%s/activities", applicationId)
                        val postRequest = RequestFactory.newPostRequest(null, publishUrl, publishParams, null)
                        // Because of short-circuit &&, executeAndWait runs only when no ping was
                        // stored; the time is saved only after a request that came back without an
                        // error, so a failed ping is tried again on a later run.
                        if (lastPing == 0L && postRequest.executeAndWait().error == null) {
                            val editor = attributionPrefs.edit()
                            editor.putLong(pingKey, System.currentTimeMillis())
                            editor.apply()
                        }
                    } catch (e: Exception) {
                    } catch (e: Throwable) {
                        CrashGuard.handleThrowable(SdkSettings, e)
                    }
                }
            }
            5 -> {
                val callbacks = target as ArrayList<Pair<*, *>>
                val requests = payload as RequestBatch

                // All batch responses go to their GraphCallbacks, in list order, before any token
                // refresh is applied.
                for (pair in callbacks) {
                    (pair.first as GraphCallback).onCompleted(pair.second as RequestResponse)
                }
                // Every batch callback is cast to TokenRefreshBatchCallback, so the batch must
                // hold only that callback type.
                for (batchCallback in requests.callbacks) {
                    val refreshCallback = batchCallback as TokenRefreshBatchCallback
                    val token = refreshCallback.accessToken
                    val refreshResult = refreshCallback.refreshResult
                    val permissionsCallSucceeded = refreshCallback.permissionsCallSucceeded
                    val permissions = refreshCallback.permissions
                    val declinedPermissions = refreshCallback.declinedPermissions
                    val expiredPermissions = refreshCallback.expiredPermissions
                    val tokenRefreshInProgress = refreshCallback.tokenManager.refreshInProgress
                    val newAccessToken = refreshResult.accessToken
                    val expiresAt = refreshResult.expiresAt
                    val newDataAccessExpirationTime = refreshResult.dataAccessExpirationTime as Long?
                    val newGraphDomain = refreshResult.graphDomain
                    try {
                        // Refresh data is applied only while a current token exists and belongs to
                        // the same user; otherwise it is dropped, but refreshInProgress is still
                        // cleared in finally.
                        if (TokenRefresher.getInstance().currentAccessToken != null
                            && TokenRefresher.getInstance().currentAccessToken?.userId == token.userId
                        ) {
                            // A new token is built if the permissions call succeeded, a new token
                            // string arrived, or expiresAt is nonzero. Expiry comes from expiresAt
                            // in seconds, otherwise from now plus expiresIn seconds (expiresIn
                            // 3600 gives now + 3,600,000 ms), otherwise from the old token.
                            if (permissionsCallSucceeded.get() || newAccessToken != null || expiresAt != 0) {
                                // Use new access token, fallback to cached token otherwise.
                                val expires =
                                    if (refreshResult.expiresAt != 0) Date(
                                        refreshResult.expiresAt * 1000L
                                    ) else if (refreshResult.expiresIn != 0) Date(
                                        refreshResult.expiresIn * 1000L + Date().time
                                    ) else token.expires
                                val accessToken = newAccessToken ?: token.token
                                val applicationId = token.applicationId
                                val userId = token.userId
                                // Granted, declined and expired permissions are taken from the
                                // refresh together only when the permissions call succeeded;
                                // otherwise all three come from the old token.
                                val grantedPermissions =
                                    if (permissionsCallSucceeded.get()) permissions else token.permissions
                                val declined =
                                    if (permissionsCallSucceeded.get()) declinedPermissions else token.declinedPermissions
                                val expired =
                                    if (permissionsCallSucceeded.get()) expiredPermissions else token.expiredPermissions
                                val source = token.source
                                val lastRefresh = Date()
                                // The data-access expiry also arrives in seconds and is multiplied
                                // by 1000; a null keeps the old token's value.
                                val dataAccessExpirationTime =
                                    if (newDataAccessExpirationTime != null)
                                        Date(newDataAccessExpirationTime * 1000L)
                                    else
                                        token.dataAccessExpirationTime
                                val graphDomain = newGraphDomain ?: token.graphDomain
                                val refreshedToken = AccessToken(
                                    accessToken,
                                    applicationId,
                                    userId,
                                    grantedPermissions,
                                    declined,
                                    expired,
                                    source,
                                    expires,
                                    lastRefresh,
                                    dataAccessExpirationTime,
                                    graphDomain
                                )
                                // The rebuilt token keeps the old application id, user id and
                                // source; only the token string, permissions, dates and graph
                                // domain can change.
                                TokenRefresher.getInstance().setCurrentAccessToken(refreshedToken, true)
                            }
                        }
                    } finally {
                        // The finally block clears the in-progress flag for each callback, whether
                        // the token was replaced, skipped or the update threw.
                        tokenRefreshInProgress.set(false)
                    }
                }
            }
            7 -> {
                val accessTokenAppId = target as AccessTokenAppIdPair
                val appEvent = payload as AppEvent

                if (!CrashGuard.isCrashing(AppEventsSender::class.java)) {
                    try {
                        val eventCollection = AppEventsSender.eventCollection
                        // The event is added under the collection's lock, but the count below is
                        // read after the lock is released.
                        synchronized(eventCollection) {
                            eventCollection.getOrCreateEvents(accessTokenAppId)?.addEvent(appEvent)
                        }
                        // With any flush behavior except EXPLICIT_ONLY, the event that takes the
                        // count above 100 (for example the 101st) triggers an immediate
                        // EVENT_THRESHOLD flush.
                        if (EventLogger.getFlushBehavior() != FlushBehavior.EXPLICIT_ONLY
                            && AppEventsSender.eventCollection.eventCount() > 100
                        ) {
                            AppEventsSender.flush(FlushReason.EVENT_THRESHOLD)
                        } else if (AppEventsSender.scheduledFlush == null) {
                            AppEventsSender.scheduledFlush =
                                AppEventsSender.executor.schedule(AppEventsSender.flushRunnable, 15L, TimeUnit.SECONDS)
                        }
                    } catch (e: Throwable) {
                        CrashGuard.handleThrowable(AppEventsSender::class.java, e)
                    }
                }
            }
            8 -> {
                val carrier = target as AccessTokenAppIdPair
                val batch = payload as AppEventBatch

                if (!CrashGuard.isCrashing(AppEventsSender::class.java)) {
                    try {
                        // Persisting the batch is wrapped so a failure is reported under the
                        // AppEventsSender key.
                        AppEventsBatcher.persistEvents(carrier, batch)
                    } catch (e: Throwable) {
                        CrashGuard.handleThrowable(AppEventsSender::class.java, e)
                    }
                }
            }
            9 -> {
                val context = target as Context
                val sdkInitLogger = payload as SdkInitLogger

                val params = Bundle()
                var libs = 0

                val libraries = arrayOf(Pair(
                    "com.facebook.core.Core",
                    "core_lib_included"
                ), Pair(
                    "com.facebook.login.Login",
                    "login_lib_included"
                ), Pair(
                    "com.facebook.share.Share",
                    "share_lib_included"
                ), Pair(
                    "com.facebook.places.Places",
                    "places_lib_included"
                ), Pair(
                    "com.facebook.messenger.Messenger",
                    "messenger_lib_included"
                ), Pair(
                    "com.facebook.applinks.AppLinks",
                    "applinks_lib_included"
                ), Pair(
                    "com.facebook.marketing.Marketing",
                    "marketing_lib_included"
                ), Pair(
                    "com.facebook.gamingservices.GamingServices",
                    "gamingservices_lib_included"
                ), Pair(
                    "com.facebook.all.All", "all_lib_included"
                ), Pair(
                    "com.android.billingclient.api.BillingClient",
                    "billing_client_lib_included"
                ), Pair(
                    "com.android.vending.billing.IInAppBillingService",
                    "billing_service_lib_included"
                ))

                // Each class found on the classpath sets bit i, where i is its index in the array,
                // and marks its key with 1 in params. If only the entries at indices 0 and 3 load,
                // libs is 1 | 8 = 9.
                for (i in libraries.indices) {
                    val libraryPair = libraries[i]
                    try {
                        Class.forName(libraryPair.first)
                        libs = libs or (1 shl i)
                        params.putInt(libraryPair.second, 1)
                    } catch (e: ClassNotFoundException) {
                    }
                }

                val prefs = context.getSharedPreferences(
                    "com.facebook.sdk.appEventPreferences", Context.MODE_PRIVATE
                )
                // The event is logged only when the bitmask differs from the stored one, and the
                // new mask is saved before logging. With no library found and nothing stored, both
                // are 0 and no event is logged.
                if (prefs.getInt("kitsBitmask", 0) != libs) {
                    prefs.edit().putInt("kitsBitmask", libs).apply()
                    sdkInitLogger.logInternalEvent("fb_sdk_initialize", params)
                }
            }
            10 -> {
                val view = target as View
                val fieldBinder = payload as FieldBinder

                if (!CrashGuard.isCrashing(FieldBinder::class.java)) {
                    try {
                        // Views that are not EditText are ignored without any error.
                        if (view is EditText) {
                            fieldBinder.attachToEditText(view)
                        }
                    } catch (e: Throwable) {
                        CrashGuard.handleThrowable(FieldBinder::class.java, e)
                    }
                }
            }
            11 -> {
                val event = target as String
                val bundle = payload as Bundle

                if (!CrashGuard.isCrashing(EventAnalytics::class.java)) {
                    try {
                        // A new EventLogger is built on the application context for every event,
                        // instead of reusing one.
                        val context = SdkSettings.getApplicationContext()
                        EventLogger(context).loggerImpl.logEvent(bundle, event)
                    } catch (e: Throwable) {
                        CrashGuard.handleThrowable(EventAnalytics::class.java, e)
                    }
                }
            }
            12 -> {
                val eventIndexer = target as EventIndexer
                val indexTask = payload as TimerTask

                if (!CrashGuard.isCrashing(EventIndexer::class.java)) {
                    try {
                        try {
                            val timerCopy = eventIndexer.indexingTimer
                            // Any earlier indexing timer is cancelled first, so only one timer
                            // drives indexTask at a time.
                            timerCopy?.cancel()
                            // Clearing the stored digest makes the next comparison in the digest
                            // branch differ, so the first indexing pass after rescheduling is
                            // always sent.
                            eventIndexer.previousDigest = null

                            val timer = Timer().also {
                                // indexTask runs at once and then every 1000 ms. java.util.Timer
                                // throws IllegalStateException for a TimerTask that was scheduled
                                // before, and the inner catch logs it.
                                it.scheduleAtFixedRate(indexTask, 0L, 1000L)
                            }

                            eventIndexer.indexingTimer = timer
                        } catch (e: Exception) {
                            Log.e(EventIndexer.TAG, "Error scheduling indexing job", e)
                        }
                    } catch (e: Throwable) {
                        CrashGuard.handleThrowable(EventIndexer::class.java, e)
                    }
                }
            }
            13 -> {
                val buffer = target as String
                val eventIndexer = payload as EventIndexer

                if (!CrashGuard.isCrashing(EventIndexer::class.java)) {
                    try {
                        val byteBuffer = buffer.toByteArray(Charsets.UTF_8)

                        // The MD5 digest of the UTF-8 bytes is used only to detect changes; when
                        // hashing returns null, the data is sent anyway.
                        val checksum: String? = HashUtils.hashWithAlgorithm("MD5", byteBuffer)

                        val accessToken: AccessToken? = AccessTokens.getCurrentAccessToken()

                        // Identical content with an unchanged digest is not sent again, so
                        // repeated passes every second cost only the hash.
                        if (checksum == null || checksum != eventIndexer.previousDigest) {
                            val treeResult = EventBatchSender.buildIndexingRequest(
                                buffer, accessToken, SdkSettings.getApplicationId()
                            )
                            eventIndexer.sendToServer(treeResult, checksum)
                        }
                    } catch (e: Throwable) {
                        CrashGuard.handleThrowable(EventIndexer::class.java, e)
                    }
                }
            }
            14 -> {
                val supportTracker = target as SupportTracker
                val r = payload as Runnable

                if (!CrashGuard.isCrashing(SupportTracker::class.java)) {
                    try {
                        val requestsClone =
                            ArrayList(supportTracker.pendingRequests)
                        supportTracker.runWithRequests(requestsClone, r)
                    } catch (e: Throwable) {
                        CrashGuard.handleThrowable(SupportTracker::class.java, e)
                    }
                }
            }
            15 -> {
                val input = target as String
                val subvalue = payload as AppEvent

                if (!CrashGuard.isCrashing(BillingTracker::class.java)) {
                    try {
                        val events = listOf(subvalue)
                        // The nested guard reports send failures under the EventBatchSender key;
                        // only failures outside it, such as building the list, are reported under
                        // BillingTracker.
                        if (!CrashGuard.isCrashing(EventBatchSender::class.java)) {
                            try {
                                EventBatchSender.sendEvents(
                                    EventType.CUSTOM_APP_EVENTS, input, events
                                )
                            } catch (e: Throwable) {
                                CrashGuard.handleThrowable(EventBatchSender::class.java, e)
                            }
                        }
                    } catch (e: Throwable) {
                        CrashGuard.handleThrowable(BillingTracker::class.java, e)
                    }
                }
            }
            16 -> {
                // The target is cast only to check its type; it is not used afterwards.
                target as FeatureConfigurator

                // Six features are checked in a fixed order, each with its own IntParserHolder
                // argument from 7 to 12.
                FeatureDispatcher.checkFeature(
                    IntParserHolder(7), Feature.AAM
                )
                FeatureDispatcher.checkFeature(
                    IntParserHolder(8), Feature.RestrictiveDataFiltering
                )
                FeatureDispatcher.checkFeature(
                    IntParserHolder(9), Feature.PrivacyProtection
                )
                FeatureDispatcher.checkFeature(
                    IntParserHolder(10), Feature.EventDeactivation
                )
                FeatureDispatcher.checkFeature(
                    IntParserHolder(11), Feature.IapLogging
                )
                FeatureDispatcher.checkFeature(
                    IntParserHolder(12), Feature.CloudBridge
                )
            }
            17 -> {
                val heartbeatLogger = target as LoginHeartbeatLogger
                val bundle = payload as Bundle

                if (!CrashGuard.isCrashing(LoginHeartbeatLogger::class.java)) {
                    try {
                        // The bundle is logged under the fixed event name
                        // fb_mobile_login_heartbeat.
                        heartbeatLogger.loginLogger.logEvent(bundle, "fb_mobile_login_heartbeat")
                    } catch (e: Throwable) {
                        CrashGuard.handleThrowable(LoginHeartbeatLogger::class.java, e)
                    }
                }
            }
            18 -> {
                val sdkService: JobService = target as JobInfoSchedulerService
                val jobInfo = payload as JobParameters

                // Passing false to jobFinished tells JobScheduler that the job does not need to be
                // rescheduled.
                sdkService.jobFinished(jobInfo, false)
            }
            19 -> {
                provideOnce()
            }
            20 -> {
                addToLazySet()
            }
            22 -> {
                val threadHolder = target as ThreadHolder
                val action = payload as Runnable

                // The thread priority and the optional StrictMode policy are applied to the
                // running thread before the action and are not restored afterwards, so they stay
                // in effect for later work on that thread.
                Process.setThreadPriority(threadHolder.threadPriority)
                threadHolder.threadPolicy?.let { StrictMode.setThreadPolicy(it) }

                action.run()
            }
            23 -> {
                val input = target as Callable<*>
                val backgroundTask = payload as DispatchHolder

                try {
                    val result = input.call()
                    val future = backgroundTask.future as ScheduledTaskFuture
                    // A null result becomes FutureBase.NULL_VALUE, so a stored null still counts
                    // as completed.
                    val value = result ?: FutureBase.NULL_VALUE
                    // The value is stored only if the future's value is still null, so a future
                    // already completed or cancelled keeps its state and complete() is not called
                    // again.
                    if (FutureBase.atomicHelper.casValue(future, null, value)) {
                        FutureBase.complete(future)
                    }
                } catch (e: Exception) {
                    // Only Exceptions are routed to setException; an Error thrown by call()
                    // propagates out of run().
                    backgroundTask.setException(e)
                }
            }
            24 -> {
                // The target is cast only to check its type; the Intent payload is passed on to
                // the static call.
                target as d1_2
                val intent = payload as android.content.Intent

                d1_2.a(intent)
            }
            25 -> {
                val accessTokenHelper = target as AccessTokenHelper
                val resultHolder = payload as TaskResultHolder

                try {
                    // If setResult itself throws an Exception, setError is also called on the same
                    // holder.
                    resultHolder.setResult(accessTokenHelper.fetchToken())
                } catch (e: Exception) {
                    resultHolder.setError(e)
                }
            }
            26 -> {
                val activity = target as BookingReservationFragment
                val view: View = payload as MaterialAutoCompleteTextView

                (activity.findCachedView(R.id.booking_reservation_nested_scroll_view) as NestedScrollView?)?.let {
                    // The offsets are relative to the current scroll: dx = 0 - scrollX and dy =
                    // view.bottom - scrollY, so scrollY 300 with view.bottom 900 gives dy 600.
                    // When the scroll view is not found, both this step and the delayed focus are
                    // skipped.
                    it.m(0 - it.scrollX, view.bottom - it.scrollY, false)
                }

                (activity.findCachedView(R.id.booking_reservation_nested_scroll_view) as NestedScrollView?)?.postDelayed(
                    { view.requestFocus() }, 200L
                )
            }
            27 -> {
                handleScannedCode()
            }
            28 -> {
                val list = target as List<DayItem>?
                val daysLayout = payload as DaysLayout

                // The jump to the first EventDayItem happens only once per DaysLayout; a null or
                // empty list leaves the flag unset, so a later non-empty list can still trigger
                // it. If no item is an EventDayItem, indexOfFirst yields -1, which is passed as
                // is.
                if (!daysLayout.hasScrolledToEvent && !list.isNullOrEmpty()) {
                    (daysLayout.getListView() as RecyclerView).d0(list.indexOfFirst { it is EventDayItem })
                    // The flag is set even when the index was -1, so no later list triggers the
                    // jump again.
                    daysLayout.hasScrolledToEvent = true
                }
            }
            else -> {
                val activity = target as ChooseFilterGroupsDialogFragment
                val view = payload as View

                // This cast is not nullable, so the scroll view must be present here, unlike the
                // booking branch, which skips silently.
                val scrollView = activity.findCachedView(R.id.choose_filter_groups_nested_scroll_view) as NestedScrollView
                // The same relative offsets are used as in the booking branch, but measured to the
                // view's top: view.top 450 with scrollY 150 gives dy 300.
                scrollView.m(0 - scrollView.scrollX, view.top - scrollView.scrollY, false)
            }
        }
    }
}
