/*
 * Runs one of many small callbacks, choosing the work by the integer kind fixed at construction
 * and casting the two untyped slots, first and second, to the types that kind expects. Callers
 * must pair each kind with matching argument types; a mismatch shows up only as a
 * ClassCastException when run executes. Most kinds forward to a method on one of the objects, but
 * several carry real logic inline: applying a computed paged-list diff, handling connection and
 * sign-in results, resolving connection errors in the UI, start-up of the measurement runtime and
 * its upload coordinator, and task continuation chaining. Any kind without its own case, including
 * zero and negative values, falls through to a completion callback that runs under the listener's
 * lock.
 */
package app.dispatch;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ProgressBar;

import androidx.fragment.app.f0_2;
import androidx.fragment.app.h1_2;
import androidx.recyclerview.widget.s_2;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import com.google.android.gms.cloudmessaging.zzq;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiActivity;
import com.google.android.gms.common.api.internal.LifecycleCallback;
import com.google.android.gms.common.internal.zav;
import com.google.android.gms.internal.measurement.h3_2;
import com.google.android.gms.internal.measurement.v6;
import com.google.android.gms.internal.measurement.y6_2;
import com.google.android.gms.internal.measurement.z6_2;
import com.google.android.gms.internal.measurement.zzcl;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.google.android.gms.measurement.internal.zzab;
import com.google.android.gms.measurement.internal.zzp;
import com.google.android.gms.signin.internal.zak;
import com.google.android.gms.tasks.RuntimeExecutionException;

import paging.RoomOpenDelegate;
import paging.EventItem;
import paging.BusinessMatchingOnBoardingDialogFragmentModule;
import paging.LoadStateDispatch;
import paging.PagedListDiffer;

import workmodel.BannerActivityModule;

import workexec.AuthorizeActivityModule;

import fragments.AudioVisualsCategoryFragmentModule;
import fragments.PendingOperation;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import ipc.AgendaCheckInFragmentModule;
import ipc.BookingFragmentModule;
import ipc.ConnectedTask;

import connection.internal.ApiClientHandle;
import connection.internal.ConnectionFailureHandler;
import connection.internal.ErrorResolutionCallback;
import connection.internal.HeldListener;
import connection.internal.LifecycleHost;
import connection.internal.PendingFailure;
import connection.internal.SignInCoordinator;
import connection.internal.UpdateCompleteReceiver;

import common.AccountAccessor;
import common.AccountAccessorProxy;
import common.AccountAccessorStub;
import common.ErrorMessages;

import measurement.AppIdentity;
import measurement.ConnectivityWatcher;
import measurement.ConsentSettings;
import measurement.ConsentTracker;
import measurement.DataProvider;
import measurement.DelayedTask;
import measurement.EnvironmentInfo;
import measurement.EventAuditor;
import measurement.FeatureFlags;
import measurement.LocalDatabase;
import measurement.LogChannel;
import measurement.LongPreference;
import measurement.MeasurementConfig;
import measurement.MeasurementLog;
import measurement.MeasurementPreferences;
import measurement.MeasurementRuntime;
import measurement.MeasurementService;
import measurement.MeasurementServiceClient;
import measurement.MeasurementServiceImpl;
import measurement.MeasurementSettings;
import measurement.MeasurementUtils;
import measurement.NetworkChangeReceiver;
import measurement.RuntimeComponent;
import measurement.RuntimeConfig;
import measurement.ScreenInfo;
import measurement.ServiceConnectionHandler;
import measurement.SessionStore;
import measurement.SessionTracker;
import measurement.UploadCoordinator;
import measurement.UploadDatabase;
import measurement.UploadPreferences;
import measurement.Uploader;
import measurement.WorkerScheduler;

import app.tasks.JalveTecPhotoGalleryFragmentModule;
import app.tasks.TaskContinuationListener;
import app.tasks.PelraVanMeetingFragmentModule;
import app.tasks.CancelCallback;
import app.tasks.CompletionCallback;
import app.tasks.ContinuationListener;
import app.tasks.TaskExecutorHolder;

import workcore.AttendeesFragmentModule;
import workcore.WorkLog;

import recreation.BookingReservationFragmentModule;
import recreation.RecreationCallbacks;

import availability.AvailabilityChecker;
import calls.ServiceCallRunnable;
import checks.Checks;
import client.RemoteServiceClient;
import clock.SystemClockSource;
import constraints.ConstraintCondition;
import diff.OffsetUpdateCallback;
import executors.DirectExecutor;
import futures.PendingFuture;
import loadstate.LoadStateListener;
import messenger.MessengerTarget;
import notify.ListenerNotifier;
import prefs.StringPreference;
import signin.SignInClientFactory;
import threads.ThreadChecks;
import trackers.StateTracker;
import workdelay.DelayedWorkScheduler;
import wrappers.PackageWrappers;

public final class DispatchRunnable implements Runnable {
    /**
     * The two slots hold whatever objects the chosen kind needs, and their types change from kind
     * to kind, so read the matching case in run before passing values.
     */
    public final Object first;
    public final Object second;
    /**
     * Selects the branch in run: values 1 to 28 have their own cases, and every other value runs
     * dispatchCallback.
     */
    public final int kind;

    /**
     * Takes kind first, then the two slots in first, second order.
     */
    public DispatchRunnable(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Sets the same fields as the other general constructor, but with the arguments reversed:
     * second, then first, then kind. Swapping the two object arguments by mistake still compiles
     * and only fails at run time with a cast error.
     */
    public DispatchRunnable(Object second, Object first, int kind) {
        this.kind = kind;
        this.second = second;
        this.first = first;
    }

    /**
     * Fixes kind 24, which appends the runnable to the coordinator's pending task list and
     * processes that queue on the coordinator's scheduler thread.
     */
    public DispatchRunnable(UploadCoordinator coordinator, Runnable runnable) {
        this.kind = 24;
        this.second = coordinator;
        this.first = runnable;
    }

    /**
     * Kind 11. Holds the lock object in the worker's y field, so the check of its C flag and the
     * hand-off to D do not interleave with other code using that same lock. When C is set, a new
     * AttendeesFragmentModule goes to D through i; otherwise the PendingFuture in second goes to D
     * through k.
     */
    private void finishConstraintWork() {
        synchronized (((ConstraintTrackingWorker) this.first).y) {
            if (((ConstraintTrackingWorker) this.first).C) {
                ConstraintTrackingWorker worker = (ConstraintTrackingWorker) this.first;
                AttendeesFragmentModule retry = new AttendeesFragmentModule();
                worker.D.i(retry);
            } else {
                ((ConstraintTrackingWorker) this.first).D.k((PendingFuture) this.second);
            }
        }
    }

    /**
     * Runs for any kind without its own case. The callback is read under the listener's lock and
     * skipped when null, so a callback cleared under that lock before this runs is never called;
     * otherwise it receives the task held in second.
     */
    private void dispatchCallback() {
        synchronized (((TaskContinuationListener) this.first).lock) {
            CompletionCallback callback = (CompletionCallback) ((TaskContinuationListener) this.first).callback;
            if (callback != null) {
                callback.onComplete((JalveTecPhotoGalleryFragmentModule) this.second);
            }
        }
    }

    /**
     * Kind 13: first is the request and second the client. The request is looked up again by id
     * under the client's lock, because it may already have been removed from pendingRequests; in
     * that case nothing happens.
     */
    private void onRequestTimeout() {
        AgendaCheckInFragmentModule norvoBexFragmentModule = (AgendaCheckInFragmentModule) this.second;
        int requestId = ((BookingFragmentModule) this.first).requestId;
        synchronized (norvoBexFragmentModule) {
            BookingFragmentModule bookingFragmentModule = (BookingFragmentModule) norvoBexFragmentModule.pendingRequests.get(requestId);
            if (bookingFragmentModule != null) {
                StringBuilder stringBuilder = new StringBuilder(31);
                stringBuilder.append("Timing out request: ");
                stringBuilder.append(requestId);
                Log.w("MessengerIpcClient", stringBuilder.toString());
                // The entry is removed before the request is failed, so it is already gone while
                // fail runs, and maybeUnbind then sees the reduced pending set.
                norvoBexFragmentModule.pendingRequests.remove(requestId);
                zzq timeout = new zzq("Timed out waiting for response", null);
                bookingFragmentModule.fail(timeout);
                norvoBexFragmentModule.maybeUnbind();
            }
        }
    }

    /**
     * Kind 12: first is the binder delivered to the connection and second the connection, and all
     * of it is handled while holding the connection's lock.
     */
    private void onServiceConnected() {
        AgendaCheckInFragmentModule connection = (AgendaCheckInFragmentModule) this.second;
        IBinder iBinder = (IBinder) this.first;
        synchronized (connection) {
            if (iBinder != null) {
                try {
                    // Building the messenger can throw RemoteException; the connection then fails
                    // with code 0 and the exception message, and state stays unchanged.
                    connection.messenger = new MessengerTarget(iBinder);
                } catch (RemoteException e) {
                    connection.failWithError(0, e.getMessage());
                    return;
                }
                // State becomes 2 only after the messenger exists. The follow-up ConnectedTask is
                // then queued on the owner's executor rather than run inside this lock.
                connection.state = 2;
                ((ScheduledExecutorService) connection.owner.executor).execute(new ConnectedTask(connection, 1));
                return;
            }
            // A null binder is treated as a failed connection with code 0.
            connection.failWithError(0, "Null service connection");
        }
    }

    /**
     * Each case returns right after its own work. Kinds 11 to 13 and the default delegate to the
     * private helpers above.
     */
    @Override
    public final void run() {
        switch (this.kind) {
            // Kind 1: stores first as the object currently being recreated on the callbacks held
            // in second.
            case 1:
                ((RecreationCallbacks) this.second).currentlyRecreating = this.first;
                return;
            // Kind 2: second is the Application and first the callbacks to detach from it.
            case 2:
                ((Application) this.second).unregisterActivityLifecycleCallbacks((RecreationCallbacks) this.first);
                return;
            // Kind 3: calls a stop method held as a static Method on
            // BookingReservationFragmentModule, with second as the invocation target and first as
            // the first argument, followed by Boolean.FALSE.
            case 3: {
                try {
                    Method performStopWithReason = BookingReservationFragmentModule.performStopWithReason;
                    // The reason-taking variant is preferred when it was found and gets the extra
                    // "AppCompat recreation" argument; otherwise the two-argument performStop is
                    // used.
                    if (performStopWithReason != null) {
                        performStopWithReason.invoke(this.second, this.first, Boolean.FALSE, "AppCompat recreation");
                        return;
                    }
                    BookingReservationFragmentModule.performStop.invoke(this.second, this.first, Boolean.FALSE);
                } catch (RuntimeException e) {
                    // Only the framework's own stop failure is propagated.
                    if (e.getClass() == RuntimeException.class && e.getMessage() != null
                            && e.getMessage().startsWith("Unable to stop")) {
                        throw e;
                    }
                } catch (Throwable t) {
                    Log.e("ActivityRecreator", "Exception while invoking performStopActivity", t);
                }
                return;
            }
            // Kind 4: first carries the pending update and second the computed diff. The update is
            // applied only while update.c still equals differ.maxScheduledGeneration; an update
            // whose value no longer matches is dropped without touching the differ.
            case 4: {
                h1_2 update = (h1_2) this.first;
                PagedListDiffer differ = (PagedListDiffer) update.y;
                if (differ.maxScheduledGeneration == update.c) {
                    EventItem newList = (EventItem) update.r;
                    EventItem diffSnapshot = (EventItem) update.g;
                    s_2 diffResult = (s_2) this.second;
                    int lastAccessIndex = ((EventItem) update.d).lastLoad;
                    Runnable commitCallback = (Runnable) update.x;
                    EventItem previousSnapshot = differ.snapshot;
                    // The differ must hold a snapshot and no current list at this point; any other
                    // state is rejected with IllegalStateException.
                    if (previousSnapshot == null || differ.currentList != null) {
                        throw new IllegalStateException("must be in snapshot state to apply diff");
                    }
                    // The new list becomes current and the snapshot is cleared before
                    // updateCallback is called, so the differ is already out of snapshot state
                    // during those calls.
                    differ.currentList = newList;
                    differ.snapshot = null;
                    f0_2 updateCallback = differ.updateCallback;
                    BusinessMatchingOnBoardingDialogFragmentModule newStorage = newList.storage;
                    BusinessMatchingOnBoardingDialogFragmentModule oldStorage = previousSnapshot.storage;
                    // Null placeholders at both ends are counted for both lists. When all four
                    // counts are zero, the diff goes straight to updateCallback with no
                    // adjustment.
                    int oldTrailing = oldStorage.countTrailingNulls();
                    int newTrailing = newStorage.countTrailingNulls();
                    int oldLeading = oldStorage.countLeadingNulls();
                    int newLeading = newStorage.countLeadingNulls();
                    if (oldTrailing == 0 && newTrailing == 0 && oldLeading == 0 && newLeading == 0) {
                        diffResult.a(updateCallback);
                    } else {
                        // Trailing placeholders are reconciled at the end of the old list.
                        // Example: an old size of 10 with 3 trailing nulls against 1 new trailing
                        // null gives count 2, so updateCallback.a gets position 8 and count 2.
                        // When the old list has fewer trailing nulls, c gets position 10 and the
                        // difference.
                        if (oldTrailing > newTrailing) {
                            int count = oldTrailing - newTrailing;
                            updateCallback.a(oldStorage.size() - count, count);
                        } else if (oldTrailing < newTrailing) {
                            updateCallback.c(oldStorage.size(), newTrailing - oldTrailing);
                        }
                        // Leading placeholders are reconciled at position 0 in the same way. This
                        // runs after the trailing step, so the trailing positions, which are
                        // computed from the old size, were not shifted first.
                        if (oldLeading > newLeading) {
                            updateCallback.a(0, oldLeading - newLeading);
                        } else if (oldLeading < newLeading) {
                            updateCallback.c(0, newLeading - oldLeading);
                        }
                        // When the new list has leading nulls, the diff's positions pass through
                        // an OffsetUpdateCallback that shifts them by newLeading before they reach
                        // updateCallback.
                        if (newLeading != 0) {
                            diffResult.a(new OffsetUpdateCallback(newLeading, updateCallback));
                        } else {
                            diffResult.a(updateCallback);
                        }
                    }
                    // Registers the differ's paged-list callback on the new list, passing the diff
                    // snapshot along.
                    newList.addWeakCallback(diffSnapshot, differ.pagedListCallback);
                    // For a non-empty new list, this works out where the last accessed item ended
                    // up, so that loading continues around it.
                    if (!differ.currentList.isEmpty()) {
                        BusinessMatchingOnBoardingDialogFragmentModule snapshotStorage = diffSnapshot.storage;
                        int oldLeadingNulls = oldStorage.countLeadingNulls();
                        // oldPosition moves the last accessed index into the diff's index space by
                        // dropping the old leading nulls, and oldStorageSize likewise leaves out
                        // both null runs.
                        int oldPosition = lastAccessIndex - oldLeadingNulls;
                        int oldStorageSize = oldStorage.size() - oldLeadingNulls - oldStorage.countTrailingNulls();
                        int newPosition;
                        anchor: {
                            // Search outward from the last accessed item for one that survived the diff.
                            if (oldPosition >= 0 && oldPosition < oldStorageSize) {
                                for (int step = 0; step < 30; step++) {
                                    // step / 2 gives the distance and odd steps negate it: step 3
                                    // gives -1, step 4 gives +2, and steps 0 and 1 both give 0.
                                    // The 30 steps therefore cover offsets up to +14 and -14.
                                    // Example: oldPosition 5 checks 5, 5, 6, 4, 7, 3 and so on.
                                    int candidate = step / 2 * (step % 2 == 1 ? -1 : 1) + oldPosition;
                                    if (candidate >= 0 && candidate < oldStorage.storageCount) {
                                        int oldListSize = diffResult.e;
                                        if (candidate < 0 || candidate >= oldListSize) {
                                            throw new IndexOutOfBoundsException("Index out of bounds - passed position = "
                                                    + candidate + ", old list size = " + oldListSize);
                                        }
                                        // When the low 5 bits of the status entry are zero, the
                                        // candidate has no mapping (-1); otherwise the mapping is
                                        // the entry shifted right by 5. Example: status 99 has low
                                        // bits 3, so it maps to 99 >> 5 = 3.
                                        int status = diffResult.b[candidate];
                                        int mapped;
                                        if ((status & 0x1f) == 0) {
                                            mapped = -1;
                                        } else {
                                            mapped = status >> 5;
                                        }
                                        if (mapped != -1) {
                                            // The mapped position becomes an index in the new list
                                            // by adding the snapshot's leading nulls.
                                            newPosition = mapped + snapshotStorage.leadingNulls;
                                            break anchor;
                                        }
                                    }
                                }
                            }
                            // When no candidate within reach maps across, or oldPosition lay
                            // outside the old loaded range, the old index is clamped to the
                            // snapshot's size; an empty snapshot gives min(index, -1) and then 0.
                            newPosition = Math.max(0, Math.min(lastAccessIndex, snapshotStorage.size() - 1));
                        }
                        EventItem currentList = differ.currentList;
                        // The position is clamped again to the current list's bounds before
                        // loadAround, because it was computed from the snapshot's layout.
                        currentList.loadAround(Math.max(0, Math.min(currentList.size() - 1, newPosition)));
                    }
                    // Listeners are told last, receiving the old snapshot, the new current list
                    // and the commit callback.
                    differ.onCurrentListChanged(previousSnapshot, differ.currentList, commitCallback);
                }
                return;
            }
            // Kind 5: first holds the listener and load type, and second the new state passed on
            // to it.
            case 5: {
                LoadStateDispatch dispatch = (LoadStateDispatch) this.first;
                ((LoadStateListener) dispatch.listener).onStateChanged(dispatch.loadType, (RoomOpenDelegate) this.second);
                return;
            }
            case 6: {
                ((PendingOperation) this.first).getClass();
                throw null;
            }
            // Kind 7: complete sits in finally, so the operation is completed even when the
            // runnable throws, and the exception still propagates.
            case 7: {
                Object operation = this.first;
                try {
                    ((Runnable) this.second).run();
                } finally {
                    ((AudioVisualsCategoryFragmentModule) operation).complete();
                }
                return;
            }
            // Kind 8: logs the work spec id at debug level, then hands the spec to the scheduler
            // owned by the DelayedWorkScheduler in first.
            case 8: {
                WorkLog logger = WorkLog.get();
                String tag = DelayedWorkScheduler.TAG;
                Object[] formatArgs = new Object[1];
                BannerActivityModule workSpec = (BannerActivityModule) this.second;
                formatArgs[0] = workSpec.id;
                logger.debug(tag, String.format("Scheduling work %s", formatArgs));
                ((DelayedWorkScheduler) this.first).scheduler.schedule(workSpec);
                return;
            }
            // Kind 9: each condition in the list in second stores the tracker's current state as
            // its current value, then is updated through its callback with that same state.
            case 9:
                for (ConstraintCondition condition : (List<ConstraintCondition>) this.second) {
                    Object state = condition.currentValue = ((StateTracker) this.first).currentState;
                    condition.updateCallback(condition.callback, state);
                }
                return;
            // Kind 10: scheduleNext runs in finally, so the executor in second moves on to its
            // next task even if this one throws.
            case 10: {
                Object executor = this.second;
                try {
                    ((Runnable) this.first).run();
                } finally {
                    ((AuthorizeActivityModule) executor).scheduleNext();
                }
                return;
            }
            case 11:
                this.finishConstraintWork();
                return;
            case 12:
                this.onServiceConnected();
                return;
            case 13:
                this.onRequestTimeout();
                return;
            // Kind 14: first is the failure handler and second the connection result. If the
            // manager no longer holds a client under the handler's key, the result is ignored.
            case 14: {
                ConnectionFailureHandler handler = (ConnectionFailureHandler) this.first;
                ApiClientHandle clientHandle = (ApiClientHandle) handler.manager.clients.get(handler.apiKey);
                if (clientHandle != null) {
                    ConnectionResult result = (ConnectionResult) this.second;
                    if (result.c()) {
                        handler.ready = true;
                        // For clients that need sign-in, the remote service is requested here only
                        // if an account accessor has already arrived. Kind 16 stores the accessor
                        // and requests the service if ready is set, so whichever of the two runs
                        // second makes the call.
                        if (handler.client.requiresSignIn()) {
                            if (handler.ready) {
                                AccountAccessor accessor = handler.accountAccessor;
                                if (accessor != null) {
                                    handler.client.getRemoteService(accessor, handler.scopes);
                                }
                            }
                        } else {
                            // Clients without sign-in fetch the service with no accessor and their
                            // own scopes. A SecurityException from that call disconnects the
                            // client and reports a new ConnectionResult(10) as the failure.
                            try {
                                RemoteServiceClient client = handler.client;
                                client.getRemoteService(null, client.getScopes());
                            } catch (SecurityException e) {
                                Log.e("GoogleApiManager", "Failed to get service from broker. ", e);
                                handler.client.disconnectWithReason("Failed to get service from broker.");
                                clientHandle.onConnectionFailed(new ConnectionResult(10), null);
                            }
                        }
                    } else {
                        // When result.c() is false, the original result is reported as the
                        // failure.
                        clientHandle.onConnectionFailed(result, null);
                    }
                }
                return;
            }
            // Kind 15: second holds the listener and first the notifier. A null listener is
            // skipped, and an exception from notifyListener is rethrown unchanged.
            case 15: {
                HeldListener holder = (HeldListener) this.second;
                ListenerNotifier notifier = (ListenerNotifier) this.first;
                Object listener = holder.listener;
                if (listener == null) {
                    notifier.getClass();
                } else {
                    try {
                        notifier.notifyListener(listener);
                    } catch (RuntimeException e) {
                        notifier.getClass();
                        throw e;
                    }
                }
                return;
            }
            // Kind 16: first is the coordinator and second the sign-in response. Every path ends
            // by disconnecting the sign-in client, including the early return for an account
            // failure.
            case 16: {
                SignInCoordinator coordinator = (SignInCoordinator) this.first;
                zak response = (zak) this.second;
                SignInClientFactory clientFactory = SignInCoordinator.clientFactory;
                ConnectionResult result = response.c;
                if (result.c()) {
                    zav accountResponse = response.d;
                    Checks.checkNotNull(accountResponse);
                    ConnectionResult accountResult = accountResponse.d;
                    // A successful sign-in whose account step failed is logged with a stack trace,
                    // and the account result is passed to the failure handler.
                    if (!accountResult.c()) {
                        String resultText = String.valueOf(accountResult);
                        Exception trace = new Exception();
                        Log.wtf("SignInCoordinator",
                                "Sign-in succeeded with resolve account failure: ".concat(resultText), trace);
                        coordinator.failureHandler.handleFailure(accountResult);
                        coordinator.signInClient.disconnect();
                        return;
                    }
                    ConnectionFailureHandler handler = coordinator.failureHandler;
                    IBinder binder = accountResponse.c;
                    AccountAccessor accessor = null;
                    if (binder != null) {
                        int stubVersion = AccountAccessorStub.stubVersion;
                        // queryLocalInterface returns the object itself when the binder lives in
                        // this process; otherwise the binder is wrapped in an
                        // AccountAccessorProxy.
                        IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
                        accessor = localInterface instanceof AccountAccessor ? (AccountAccessor) localInterface : new AccountAccessorProxy(binder);
                    }
                    handler.getClass();
                    Set scopes;
                    // The accessor and scopes are stored on the handler only when both are
                    // present, and the remote service is fetched now only if kind 14 has already
                    // marked the handler ready. A missing accessor or missing scopes reports a new
                    // ConnectionResult(4) instead.
                    if (accessor != null && (scopes = coordinator.scopes) != null) {
                        handler.accountAccessor = accessor;
                        handler.scopes = scopes;
                        if (handler.ready) {
                            handler.client.getRemoteService(accessor, scopes);
                        }
                    } else {
                        Log.wtf("GoogleApiManager", "Received null response from onSignInSuccess",
                                new Exception());
                        handler.handleFailure(new ConnectionResult(4));
                    }
                } else {
                    // A failed sign-in result goes to the failure handler unchanged.
                    coordinator.failureHandler.handleFailure(result);
                }
                coordinator.signInClient.disconnect();
                return;
            }
            // Kind 17: first is the error callback and second the pending failure. Nothing happens
            // unless the callback has started.
            case 17:
                if (((ErrorResolutionCallback) this.first).started) {
                    ConnectionResult result = ((PendingFailure) this.second).result;
                    // When result.b() is true, the PendingIntent in result.d is launched through
                    // GoogleApiActivity with request code 1, carrying the failing client id and
                    // notify_manager false as extras.
                    if (result.b()) {
                        LifecycleCallback callback = (ErrorResolutionCallback) this.first;
                        LifecycleHost host = callback.a;
                        Activity activity = callback.b();
                        PendingIntent resolution = result.d;
                        Checks.checkNotNull(resolution);
                        int clientId = ((PendingFailure) this.second).clientId;
                        int activityConstant = GoogleApiActivity.c;
                        Intent intent = new Intent(activity, GoogleApiActivity.class);
                        intent.putExtra("pending_intent", resolution);
                        intent.putExtra("failing_client_id", clientId);
                        intent.putExtra("notify_manager", false);
                        host.startActivityForResult(intent, 1);
                    } else {
                        ErrorResolutionCallback callback = (ErrorResolutionCallback) this.first;
                        AvailabilityChecker availability = callback.availability;
                        Activity activity = callback.b();
                        // Otherwise, if the availability checker has a resolution intent for
                        // result.c, it shows its error dialog in the callback's activity, with the
                        // callback as listener.
                        if (availability.getErrorResolutionIntent(result.c, activity, null) != null) {
                            ErrorResolutionCallback resolving = (ErrorResolutionCallback) this.first;
                            AvailabilityChecker checker = resolving.availability;
                            Activity hostActivity = resolving.b();
                            ErrorResolutionCallback dialogCallback = (ErrorResolutionCallback) this.first;
                            checker.showErrorDialog(hostActivity, dialogCallback.a, result.c, dialogCallback);
                        } else if (result.c == 18) {
                            // Play services is updating: show a progress dialog until the update completes.
                            ErrorResolutionCallback resolving = (ErrorResolutionCallback) this.first;
                            AvailabilityChecker checker = resolving.availability;
                            Activity hostActivity = resolving.b();
                            ErrorResolutionCallback dialogCallback = (ErrorResolutionCallback) this.first;
                            checker.getClass();
                            ProgressBar progressBar = new ProgressBar(hostActivity, null, android.R.attr.progressBarStyleLarge);
                            progressBar.setIndeterminate(true);
                            progressBar.setVisibility(0);
                            AlertDialog.Builder builder = new AlertDialog.Builder(hostActivity);
                            builder.setView(progressBar);
                            builder.setMessage(ErrorMessages.getErrorMessage(hostActivity, 18));
                            builder.setPositiveButton("", null);
                            AlertDialog dialog = builder.create();
                            // The dialog is shown under the tag
                            // "GooglePlayServicesUpdatingDialog". A receiver holding this runnable
                            // and the dialog is then registered on the application context rather
                            // than the activity.
                            AvailabilityChecker.showDialog(hostActivity, dialog, "GooglePlayServicesUpdatingDialog", dialogCallback);
                            ErrorResolutionCallback receiverOwner = (ErrorResolutionCallback) this.first;
                            AvailabilityChecker receiverChecker = receiverOwner.availability;
                            Context applicationContext = receiverOwner.b().getApplicationContext();
                            UpdateCompleteReceiver receiver = new UpdateCompleteReceiver(this, dialog);
                            receiverChecker.getClass();
                            AvailabilityChecker.registerUpdateReceiver(applicationContext, receiver);
                        } else {
                            // With no way to resolve the error, the failing connection is cleared
                            // before onResolutionFailed gets the result and client id.
                            ErrorResolutionCallback failed = (ErrorResolutionCallback) this.first;
                            int clientId = ((PendingFailure) this.second).clientId;
                            failed.failingConnection.set(null);
                            failed.onResolutionFailed(result, clientId);
                        }
                    }
                }
                return;
            // Kind 18: second is the runtime and first the delayed task. On the main thread this
            // same runnable is re-posted to the runtime's scheduler, and the task is not executed
            // in that call.
            case 18: {
                ((RuntimeComponent) this.second).ensureReady();
                if (ThreadChecks.isMainThread()) {
                    ((RuntimeComponent) this.second).getScheduler().post(this);
                } else {
                    // scheduledAt is read and cleared before execute, so the task runs only if it
                    // was still scheduled, and a repeat run of this dispatch then finds zero and
                    // does nothing.
                    boolean scheduled = ((DelayedTask) this.first).scheduledAt != 0L;
                    ((DelayedTask) this.first).scheduledAt = 0L;
                    if (scheduled) {
                        ((DelayedTask) this.first).execute();
                    }
                }
                return;
            }
            // Kind 19: first is the runtime and second its config. The one-time start-up must run
            // on the scheduler thread, which checkOnThread enforces.
            case 19: {
                MeasurementRuntime runtime = (MeasurementRuntime) this.first;
                RuntimeConfig runtimeConfig = (RuntimeConfig) this.second;
                WorkerScheduler scheduler = runtime.scheduler;
                MeasurementRuntime.checkComponent(scheduler);
                scheduler.checkOnThread();
                MeasurementConfig config = runtime.config;
                ((MeasurementRuntime) config.runtime).getClass();
                // Environment info, app identity, local database and service client are each
                // created, set up and stored on the runtime, in this order, before the shared
                // utils, preferences and identity are prepared.
                EnvironmentInfo environmentInfo = new EnvironmentInfo(runtime);
                environmentInfo.setUp();
                runtime.environmentInfo = environmentInfo;
                AppIdentity identity = new AppIdentity(runtime, runtimeConfig.dynamiteVersion);
                identity.initialize();
                runtime.identity = identity;
                LocalDatabase localDatabase = new LocalDatabase(runtime);
                localDatabase.initialize();
                runtime.localDatabase = localDatabase;
                MeasurementServiceClient serviceClient = new MeasurementServiceClient(runtime);
                serviceClient.initialize();
                runtime.serviceClient = serviceClient;
                MeasurementUtils utils = runtime.utils;
                // utils, preferences and identity each carry an initialized flag. A repeated
                // start-up throws IllegalStateException at the first flag already set, and each
                // flag is set only after its prepare step and onComponentInitialized both return.
                if (utils.initialized) {
                    throw new IllegalStateException("Can't initialize twice");
                }
                utils.prepareUtils();
                ((MeasurementRuntime) utils.runtime).onComponentInitialized();
                utils.initialized = true;
                MeasurementPreferences preferences = runtime.preferences;
                if (preferences.initialized) {
                    throw new IllegalStateException("Can't initialize twice");
                }
                preferences.preparePreferences();
                ((MeasurementRuntime) preferences.runtime).onComponentInitialized();
                preferences.initialized = true;
                AppIdentity currentIdentity = runtime.identity;
                if (currentIdentity.initialized) {
                    throw new IllegalStateException("Can't initialize twice");
                }
                currentIdentity.prepareIdentity();
                ((MeasurementRuntime) currentIdentity.runtime).onComponentInitialized();
                currentIdentity.initialized = true;
                MeasurementLog log = runtime.log;
                MeasurementRuntime.checkComponent(log);
                config.warmUp();
                Long version = 42097L;
                LogChannel info = log.info;
                info.logValue(version, "App measurement initialized, version");
                MeasurementRuntime.checkComponent(log);
                info.log("To enable debug logging run: adb shell setprop log.tag.FA VERBOSE");
                String appPackage = identity.getAppPackage();
                // The debug-mode hint is logged only when no custom app id is set. Debug packages
                // get the command to turn it off; other packages get the command to turn it on,
                // with their package name appended.
                if (TextUtils.isEmpty(runtime.customAppId)) {
                    if (utils.isDebugPackage(appPackage)) {
                        MeasurementRuntime.checkComponent(log);
                        info.log("Faster debug mode event logging enabled. To disable, run:\n  adb shell setprop debug.firebase.analytics.app .none.");
                    } else {
                        MeasurementRuntime.checkComponent(log);
                        String packageText = String.valueOf(appPackage);
                        info.log(packageText.length() != 0
                                ? "To enable faster debug mode event logging run:\n  adb shell setprop debug.firebase.analytics.app "
                                .concat(packageText)
                                : new String("To enable faster debug mode event logging run:\n  adb shell setprop debug.firebase.analytics.app "));
                    }
                }
                MeasurementRuntime.checkComponent(log);
                log.debugLevel.log("Debug-level message logging enabled");
                // A mismatch between the expected and initialized component counts is logged as an
                // error, but start-up continues and still marks the runtime initialized.
                int expectedCount = runtime.expectedComponentCount;
                AtomicInteger initializedCount = runtime.initializedComponentCount;
                if (expectedCount != initializedCount.get()) {
                    MeasurementRuntime.checkComponent(log);
                    Integer expectedValue = runtime.expectedComponentCount;
                    Integer initializedValue = initializedCount.get();
                    log.error.logValues(expectedValue, "Not all components initialized", initializedValue);
                }
                runtime.initialized = true;
                zzcl launchParams = runtimeConfig.launchParams;
                WorkerScheduler runtimeScheduler = runtime.scheduler;
                MeasurementRuntime.checkComponent(runtimeScheduler);
                runtimeScheduler.checkOnThread();
                MeasurementPreferences prefs = runtime.preferences;
                MeasurementRuntime.checkStoreComponent(prefs);
                ConsentSettings consent = prefs.getConsent();
                prefs.checkOnThread();
                // The stored consent source reads as 100 when the key is absent.
                int consentSource = prefs.getPreferences().getInt("consent_source", 100);
                MeasurementConfig flags = runtime.config;
                Boolean allowAdStorage = flags.getBooleanFlag("google_analytics_default_allow_ad_storage");
                Boolean allowAnalyticsStorage = flags.getBooleanFlag("google_analytics_default_allow_analytics_storage");
                long startTime = runtime.startTime;
                MeasurementSettings settings = runtime.settings;
                int source = 30;
                ConsentSettings launchConsent;
                // Consent from the two default-allow config flags is used, with source -10, only
                // if at least one flag is set and preferences allow source -10. Otherwise, with a
                // GMP app id and a stored source of 0, 10, 30 or 40, DEFAULT is applied at -10;
                // failing that, launch parameters may supply consent at source 30.
                if (allowAdStorage == null && allowAnalyticsStorage == null || !prefs.isConsentSourceAllowed(-10)) {
                    boolean noAppId = TextUtils.isEmpty(runtime.getIdentity().getGmpAppId());
                    ConsentSettings defaults = ConsentSettings.DEFAULT;
                    if (!noAppId && (consentSource == 0 || consentSource == 30 || consentSource == 10 || consentSource == 30 || consentSource == 30 || consentSource == 40)) {
                        MeasurementRuntime.checkActiveComponent(settings);
                        settings.applyConsent(defaults, -10, startTime);
                        source = 100;
                        launchConsent = null;
                    } else {
                        ((z6_2) y6_2.c.a.a()).getClass();
                        // Launch consent is read only when the feature is off or no GMP app id
                        // exists, launch params are present, a bundle is attached and source 30 is
                        // allowed. Consent equal to DEFAULT is discarded.
                        if ((!flags.isFeatureEnabled(null, FeatureFlags.LAUNCH_CONSENT) || TextUtils.isEmpty(runtime.getIdentity().getGmpAppId())) && launchParams != null) {
                            Bundle launchBundle = launchParams.y;
                            if (launchBundle != null && prefs.isConsentSourceAllowed(30)) {
                                launchConsent = ConsentSettings.fromBundle(launchBundle);
                                if (launchConsent.equals(defaults)) {
                                    source = 100;
                                    launchConsent = null;
                                }
                            } else {
                                source = 100;
                                launchConsent = null;
                            }
                        } else {
                            source = 100;
                            launchConsent = null;
                        }
                    }
                } else {
                    launchConsent = new ConsentSettings(allowAdStorage, allowAnalyticsStorage);
                    source = -10;
                }
                // A chosen launch consent is applied with its source and replaces the loaded
                // consent before storeConsent runs; otherwise the consent loaded from preferences
                // is stored as it is.
                if (launchConsent != null) {
                    MeasurementRuntime.checkActiveComponent(settings);
                    settings.applyConsent(launchConsent, source, startTime);
                    consent = launchConsent;
                }
                MeasurementRuntime.checkActiveComponent(settings);
                settings.storeConsent(consent);
                LongPreference firstOpenTime = prefs.firstOpenTime;
                long firstOpen = firstOpenTime.get();
                MeasurementLog runtimeLog = runtime.log;
                // Only a zero first-open time is overwritten with the runtime's start time; an
                // existing value is kept.
                if (firstOpen == 0L) {
                    MeasurementRuntime.checkComponent(runtimeLog);
                    Long startValue = startTime;
                    runtimeLog.verbose.logValue(startValue, "Persisting first open");
                    firstOpenTime.set(startTime);
                }
                MeasurementRuntime.checkActiveComponent(settings);
                ConsentTracker consentTracker = settings.consentTracker;
                // An active consent tracker with a pending state has its tracked consent
                // preference cleared.
                if (consentTracker.isActive() && consentTracker.isPending()) {
                    MeasurementPreferences trackerPrefs = consentTracker.runtime.preferences;
                    MeasurementRuntime.checkStoreComponent(trackerPrefs);
                    trackerPrefs.trackedConsent.set(null);
                }
                boolean canUpload = runtime.canUpload();
                MeasurementUtils runtimeUtils = runtime.utils;
                // When uploading is impossible, none of the app id, session or service work below
                // runs, and only initCompleted is set afterwards. If measurement is enabled, each
                // missing permission, receiver or service is logged before the final error.
                if (!canUpload) {
                    if (runtime.isEnabled()) {
                        MeasurementRuntime.checkStoreComponent(runtimeUtils);
                        if (!runtimeUtils.hasPermission("android.permission.INTERNET")) {
                            MeasurementRuntime.checkComponent(runtimeLog);
                            runtimeLog.error.log("App is missing INTERNET permission");
                        }
                        if (!runtimeUtils.hasPermission("android.permission.ACCESS_NETWORK_STATE")) {
                            MeasurementRuntime.checkComponent(runtimeLog);
                            runtimeLog.error.log("App is missing ACCESS_NETWORK_STATE permission");
                        }
                        Context context = runtime.context;
                        // The receiver and service checks are skipped for instant apps and under a
                        // test harness.
                        if (!PackageWrappers.forContext(context).isInstantApp() && !flags.isTestHarness()) {
                            if (!MeasurementUtils.isReceiverEnabled(context)) {
                                MeasurementRuntime.checkComponent(runtimeLog);
                                runtimeLog.error.log("AppMeasurementReceiver not registered/enabled");
                            }
                            if (!MeasurementUtils.isServiceEnabled(context)) {
                                MeasurementRuntime.checkComponent(runtimeLog);
                                runtimeLog.error.log("AppMeasurementService not registered/enabled");
                            }
                        }
                        MeasurementRuntime.checkComponent(runtimeLog);
                        runtimeLog.error.log("Uploading is not possible. App measurement disabled");
                    }
                } else {
                    boolean noAppId = TextUtils.isEmpty(runtime.getIdentity().getGmpAppId());
                    StringPreference appInstanceId = prefs.appInstanceId;
                    // The app id comparison runs when a GMP app id exists, or when it is missing
                    // but an AdMob app id is set; with neither, the whole block is skipped.
                    appIdCheck: {
                        if (noAppId) {
                            AppIdentity appIdentity = runtime.getIdentity();
                            appIdentity.checkInitialized();
                            if (TextUtils.isEmpty(appIdentity.admobAppId)) {
                                break appIdCheck;
                            }
                        }
                        MeasurementRuntime.checkStoreComponent(runtimeUtils);
                        String gmpAppId = runtime.getIdentity().getGmpAppId();
                        prefs.checkOnThread();
                        String storedGmpAppId = prefs.getPreferences().getString("gmp_app_id", null);
                        AppIdentity appIdentity = runtime.getIdentity();
                        appIdentity.checkInitialized();
                        String admobAppId = appIdentity.admobAppId;
                        prefs.checkOnThread();
                        String storedAdmobAppId = prefs.getPreferences().getString("admob_app_id", null);
                        runtimeUtils.getClass();
                        // When either id differs from its stored value, all preferences are
                        // cleared except the measurement-enabled value, which is written back.
                        // Local data is also reset, the service connection is dropped and reset,
                        // first open is set to this start, and the app instance id is cleared.
                        if (MeasurementUtils.appIdsChanged(gmpAppId, storedGmpAppId, admobAppId, storedAdmobAppId)) {
                            MeasurementRuntime.checkComponent(runtimeLog);
                            runtimeLog.info.log("Rechecking which service to use due to a GMP App Id change");
                            prefs.checkOnThread();
                            Boolean measurementEnabled = prefs.getMeasurementEnabled();
                            SharedPreferences.Editor editor = prefs.getPreferences().edit();
                            editor.clear();
                            editor.apply();
                            if (measurementEnabled != null) {
                                prefs.setMeasurementEnabled(measurementEnabled);
                            }
                            runtime.getLocalDatabase().resetData();
                            runtime.serviceClient.disconnect();
                            runtime.serviceClient.resetConnection();
                            firstOpenTime.set(startTime);
                            appInstanceId.set(null);
                        }
                        // The current ids are written back each time this block runs, so the next
                        // start compares against them.
                        String currentGmpAppId = runtime.getIdentity().getGmpAppId();
                        prefs.checkOnThread();
                        SharedPreferences.Editor editor = prefs.getPreferences().edit();
                        editor.putString("gmp_app_id", currentGmpAppId);
                        editor.apply();
                        AppIdentity latestIdentity = runtime.getIdentity();
                        latestIdentity.checkInitialized();
                        String currentAdmobAppId = latestIdentity.admobAppId;
                        prefs.checkOnThread();
                        SharedPreferences.Editor admobEditor = prefs.getPreferences().edit();
                        admobEditor.putString("admob_app_id", currentAdmobAppId);
                        admobEditor.apply();
                    }
                    // Without analytics storage consent, the app instance id is cleared before it
                    // is copied into settings.
                    if (!prefs.getConsent().isAnalyticsStorageAllowed()) {
                        appInstanceId.set(null);
                    }
                    MeasurementRuntime.checkActiveComponent(settings);
                    String instanceId = appInstanceId.get();
                    settings.cachedAppInstanceId.set(instanceId);
                    v6.c.a().getClass();
                    // When the rollout check feature is on and the remote config class cannot be
                    // loaded, any stored rollout state is cleared with a warning.
                    if (flags.isFeatureEnabled(null, FeatureFlags.ROLLOUT_CHECK)) {
                        MeasurementRuntime.checkStoreComponent(runtimeUtils);
                        try {
                            ((MeasurementRuntime) runtimeUtils.runtime).context.getClassLoader()
                                    .loadClass("com.google.firebase.remoteconfig.FirebaseRemoteConfig");
                        } catch (ClassNotFoundException e) {
                            StringPreference rolloutState = prefs.rolloutState;
                            if (!TextUtils.isEmpty(rolloutState.get())) {
                                MeasurementRuntime.checkComponent(runtimeLog);
                                runtimeLog.warning.log("Remote config removed with active feature rollouts");
                                rolloutState.set(null);
                            }
                        }
                    }
                    // With neither a GMP nor an AdMob app id, start-up ends here after marking
                    // init completed, skipping collection, sessions and service calls.
                    if (TextUtils.isEmpty(runtime.getIdentity().getGmpAppId())) {
                        AppIdentity appIdentity = runtime.getIdentity();
                        appIdentity.checkInitialized();
                        if (TextUtils.isEmpty(appIdentity.admobAppId)) {
                            prefs.initCompleted.set(true);
                            return;
                        }
                    }
                    boolean enabled = runtime.isEnabled();
                    SharedPreferences sharedPreferences = prefs.sharedPreferences;
                    // The deferred collection value is written only when neither preferences nor
                    // config already holds one, and it is set to the opposite of the enabled
                    // state.
                    if ((sharedPreferences == null ? true : !sharedPreferences.contains("deferred_analytics_collection")) && !flags.isDeferredCollectionSet()) {
                        prefs.setDeferredCollection(!enabled);
                    }
                    if (enabled) {
                        MeasurementRuntime.checkActiveComponent(settings);
                        settings.enableCollection();
                    }
                    // Restarts the session timer and requests the app instance id, then queues a
                    // service call with the default event parameters to run once the client is
                    // connected.
                    SessionTracker sessionTracker = runtime.sessionTracker;
                    MeasurementRuntime.checkActiveComponent(sessionTracker);
                    sessionTracker.sessionTimer.restart();
                    runtime.getServiceClient().requestAppInstanceId(new AtomicReference<>());
                    MeasurementServiceClient client = runtime.getServiceClient();
                    Bundle eventParams = prefs.defaultEventParams.getBundle();
                    client.checkOnThread();
                    client.checkInitialized();
                    zzp appInfo = client.buildAppInfo(false);
                    client.runWhenConnected(new ServiceCallRunnable(client, appInfo, eventParams, 21));
                }
                prefs.initCompleted.set(true);
                return;
            }
            // Kind 20: first is the service and second the conditional property. The app info is
            // looked up by the property's app id; if it is found, the property is removed when
            // property.d.b() is null and set otherwise. An unknown app id does nothing.
            case 20: {
                MeasurementServiceImpl serviceImpl = (MeasurementServiceImpl) this.first;
                serviceImpl.coordinator.checkReady();
                zzab property = (zzab) this.second;
                if (property.d.b() == null) {
                    UploadCoordinator coordinator = serviceImpl.coordinator;
                    coordinator.getClass();
                    String appId = property.a;
                    Checks.checkNotNull(appId);
                    zzp appInfo = coordinator.findAppInfo(appId);
                    if (appInfo != null) {
                        coordinator.removeConditionalProperty(property, appInfo);
                    }
                } else {
                    UploadCoordinator coordinator = serviceImpl.coordinator;
                    coordinator.getClass();
                    String appId = property.a;
                    Checks.checkNotNull(appId);
                    zzp appInfo = coordinator.findAppInfo(appId);
                    if (appInfo != null) {
                        coordinator.setConditionalProperty(property, appInfo);
                    }
                }
                return;
            }
            // Kind 21: passes the Boolean in second to setEnabled, with true as the second
            // argument.
            case 21:
                ((MeasurementSettings) this.first).setEnabled((Boolean) this.second, true);
                return;
            // Kind 22: without a bound service the screen is not sent and an error is logged. A
            // null screen is sent as id 0 with null name and class, and every call carries this
            // app's package name.
            case 22: {
                MeasurementServiceClient client = (MeasurementServiceClient) this.first;
                MeasurementService service = client.service;
                if (service == null) {
                    MeasurementLog log = ((MeasurementRuntime) client.runtime).log;
                    MeasurementRuntime.checkComponent(log);
                    log.error.log("Failed to send current screen to service");
                } else {
                    try {
                        ScreenInfo screen = (ScreenInfo) this.second;
                        if (screen == null) {
                            service.setCurrentScreen(0L, null, null, ((MeasurementRuntime) client.runtime).context.getPackageName());
                        } else {
                            service.setCurrentScreen(screen.screenId, screen.screenName, screen.screenClass, ((MeasurementRuntime) client.runtime).context.getPackageName());
                        }
                        // onServiceCalled runs only after a successful call; a RemoteException is
                        // logged instead.
                        client.onServiceCalled();
                    } catch (RemoteException e) {
                        MeasurementLog log = ((MeasurementRuntime) client.runtime).log;
                        MeasurementRuntime.checkComponent(log);
                        log.error.logValue(e, "Failed to send current screen to the service");
                    }
                }
                return;
            }
            // Kind 23: passes the handler's client and the component name to the static disconnect
            // handler.
            case 23:
                MeasurementServiceClient.onServiceDisconnected(((ServiceConnectionHandler) this.first).client, (ComponentName) this.second);
                return;
            // Kind 24 must run on the coordinator's scheduler thread, and the pending list is
            // created on first use.
            case 24: {
                UploadCoordinator coordinator = (UploadCoordinator) this.second;
                coordinator.checkReady();
                Runnable task = (Runnable) this.first;
                coordinator.getScheduler().checkOnThread();
                if (coordinator.pendingTasks == null) {
                    coordinator.pendingTasks = new ArrayList<>();
                }
                coordinator.pendingTasks.add(task);
                coordinator.processQueue();
                return;
            }
            // Kind 25: the interceptor may be cleared with null or set again to the same one at
            // any time. Setting a different non-null interceptor fails checkState unless none is
            // set yet.
            case 25: {
                MeasurementSettings settings = ((AppMeasurementDynamiteService) this.first).a.settings;
                MeasurementRuntime.checkActiveComponent(settings);
                h3_2 interceptor = (h3_2) this.second;
                settings.checkOnThread();
                settings.checkInitialized();
                if (interceptor != null) {
                    h3_2 current = settings.eventInterceptor;
                    if (interceptor != current) {
                        Checks.checkState("EventInterceptor already set.", current == null);
                    }
                }
                settings.eventInterceptor = interceptor;
                return;
            }
            // Kind 26: starts the upload coordinator on its scheduler thread. The connectivity
            // watcher, database, config service host, preferences, auditor, session store,
            // uploader and network receiver are created in this order, and each one with a startUp
            // step is started before it is stored.
            case 26: {
                UploadCoordinator coordinator = (UploadCoordinator) this.first;
                coordinator.getScheduler().checkOnThread();
                coordinator.connectivity = new ConnectivityWatcher(coordinator);
                UploadDatabase database = new UploadDatabase(coordinator);
                database.startUp();
                coordinator.database = database;
                MeasurementConfig config = coordinator.getConfig();
                DataProvider dataProvider = coordinator.dataProvider;
                Checks.checkNotNull(dataProvider);
                config.serviceHost = dataProvider;
                UploadPreferences uploadPrefs = new UploadPreferences(coordinator);
                uploadPrefs.startUp();
                coordinator.uploadPrefs = uploadPrefs;
                EventAuditor auditor = new EventAuditor(coordinator);
                auditor.startUp();
                coordinator.auditor = auditor;
                SessionStore sessionStore = new SessionStore(coordinator, 0);
                sessionStore.startUp();
                coordinator.sessionStore = sessionStore;
                Uploader uploader = new Uploader(coordinator);
                uploader.startUp();
                coordinator.uploader = uploader;
                coordinator.networkReceiver = new NetworkChangeReceiver(coordinator);
                // A component count mismatch is logged, but the coordinator is still marked
                // started.
                if (coordinator.expectedComponents != coordinator.initializedComponents) {
                    MeasurementLog log = coordinator.getLog();
                    Integer expected = coordinator.expectedComponents;
                    Integer initialized = coordinator.initializedComponents;
                    log.error.logValues(expected, "Not all upload components initialized", initialized);
                }
                coordinator.started = true;
                coordinator.getScheduler().checkOnThread();
                UploadDatabase currentDatabase = coordinator.database;
                UploadCoordinator.requireReady(currentDatabase);
                currentDatabase.prepare();
                // First seen time is written from the wall clock only while it is still zero; the
                // next upload is then scheduled.
                if (coordinator.uploadPrefs.firstSeenTime.get() == 0L) {
                    LongPreference firstSeenTime = coordinator.uploadPrefs.firstSeenTime;
                    ((SystemClockSource) coordinator.getClock()).getClass();
                    firstSeenTime.set(System.currentTimeMillis());
                }
                coordinator.scheduleNextUpload();
                return;
            }
            // Kind 27: first is the listener and second the finished task. A canceled source
            // cancels the result task; otherwise the continuation's value or exception completes
            // it. A RuntimeExecutionException is unwrapped, so the result task gets its cause
            // whenever that cause is an Exception.
            case 27:
                if (((PelraVanMeetingFragmentModule) (JalveTecPhotoGalleryFragmentModule) this.second).canceled) {
                    ((ContinuationListener) this.first).resultTask.setCanceled();
                } else {
                    Object result;
                    try {
                        result = ((ContinuationListener) this.first).continuation.then((JalveTecPhotoGalleryFragmentModule) this.second);
                    } catch (RuntimeExecutionException e) {
                        if (e.getCause() instanceof Exception) {
                            ((ContinuationListener) this.first).resultTask.setException((Exception) e.getCause());
                            return;
                        }
                        ((ContinuationListener) this.first).resultTask.setException(e);
                        return;
                    } catch (Exception e) {
                        ((ContinuationListener) this.first).resultTask.setException(e);
                        return;
                    }
                    ((ContinuationListener) this.first).resultTask.setResult(result);
                }
                return;
            // Kind 28: works like kind 27, except that the continuation returns a further task
            // whose outcome the result task follows. A null task is failed with
            // NullPointerException through onFailure.
            case 28: {
                ContinuationListener listener = (ContinuationListener) this.first;
                JalveTecPhotoGalleryFragmentModule next;
                try {
                    next = (JalveTecPhotoGalleryFragmentModule) listener.continuation.then((JalveTecPhotoGalleryFragmentModule) this.second);
                } catch (RuntimeExecutionException e) {
                    if (e.getCause() instanceof Exception) {
                        listener.resultTask.setException((Exception) e.getCause());
                        return;
                    }
                    listener.resultTask.setException(e);
                    return;
                } catch (Exception e) {
                    listener.resultTask.setException(e);
                    return;
                }
                if (next == null) {
                    listener.onFailure(new NullPointerException("Continuation returned null"));
                } else {
                    // The listener is attached for success, failure and cancellation, all on the
                    // direct executor, and flushIfComplete is then called on the returned task.
                    DirectExecutor executor = TaskExecutorHolder.directExecutor;
                    next.addSuccessListener(executor, listener);
                    next.addFailureListener(executor, listener);
                    PelraVanMeetingFragmentModule task = (PelraVanMeetingFragmentModule) next;
                    TaskContinuationListener cancelListener = new TaskContinuationListener(executor, (CancelCallback) listener);
                    task.listenerQueue.enqueue(cancelListener);
                    task.flushIfComplete();
                }
                return;
            }
            // Kinds without a case, such as 0 or 29, end up here.
            default:
                this.dispatchCallback();
                return;
        }
    }
}
