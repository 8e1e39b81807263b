/*
 * One class serves as a callback for many unrelated listener interfaces: the constructor stores an
 * integer kind and two captured objects, and each interface method casts payload and extra to the
 * types its own role needs. An instance therefore works only for the role whose objects it was
 * built with; calling another method would fail its casts. Only execute and the single-result
 * subscribe branch on kind, each choosing between two roles, while every other method ignores it.
 * The methods share no state beyond these three final fields.
 */
package app.events3;

import agenda.domain.AgendaDay;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.renderscript.RenderScript;
import android.util.Log;
import android.util.Pair;
import android.view.MenuItem;
import android.view.View;

import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.widget.PopupMenu;
import androidx.lifecycle.j0_2;

import appsettings.SettingsCallback;

import availability.DayAvailability;

import channels.BaseEventChannel;
import channels.EventChannel;

import kotlin.jvm.internal.Intrinsics;

import collections.CollectionSizes;

import com.facebook.internal.CallbackManagerImpl$RequestCodeOffset;
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped$Reason;
import com.quaderel.app.ui.global.dashboard.DashboardFragment;
import com.quaderel.domain.event.model.EventDomainModel;
import com.quaderel.kongresmeblarstwa.R;

import crashguard.ErrorReporter;

import app.dates.EventDateUtilsKt;

import dispatch.DispatchEvent;
import dispatch.Dispatcher;

import eventstore.LocalEventStore;

import events.EventHostCallbacks;
import app.events.EventViewHolder;

import files.FileCallback;

import filetasks.FileSource;
import filetasks.FileTask;

import graphics.BitmapUtils;

import guard.GuardedWork;

import helpers.InlineHelpers;

import holders.SharedHolder;

import images.BitmapProcessor;

import intents.IntentHandlerService;
import intents.PendingRequests;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.login.ActivityLauncher;

import logs.LoggerBase;

import logsetup.LoggerHolder;

import reactive.SingleResultEmitter;
import reactive.SingleSubscribeAction;
import reactive.StreamEmitter;
import reactive.StreamSubscribeAction;

import realtime.EmitterEventListener;

import results.ResultModel;

import sdk.CallbackHandler;
import sdk.SdkRuntime;
import sdk.UserSettingsStore;

import sdkinternal.AppSettings;
import sdkinternal.CallbackRegistry;

import app.storage2.PreferencesStorage;

import tasks.CompleteListener;
import tasks.PendingTask;
import tasks.TaskContinuation;
import tasks.TaskSource;

import unavailability.AvailabilityViewModel;

import uploads.DroppedEventRecord;
import uploads.EventUploader;

import viewsupport.InsetsListener;
import viewsupport.ViewSupport;
import viewsupport.WindowInsetsWrapper;

public final class TaggedCallback implements FileCallback, ActivityResultCallback, GuardedWork, Dispatcher, SettingsCallback, CompleteListener, TaskContinuation, InsetsListener, SingleSubscribeAction, StreamSubscribeAction, PopupMenu.OnMenuItemClickListener {
    /**
     * Selects the branch in execute (4 or any other value) and in the single-result subscribe (11
     * or any other value); no other method reads it.
     */
    public final int kind;
    public final Object payload;
    public final Object extra;

    @Override
    public void onFailure(Exception exception) {
        TaskSource taskSource = (TaskSource) this.payload;
        ResultModel resultModel = (ResultModel) this.extra;
        LoggerBase logger = LoggerHolder.logger;
        // Despite the failure-callback name, a null exception completes taskSource with extra as
        // its result, while a non-null one fails it.
        if (exception != null) {
            taskSource.setException(exception);
        } else {
            taskSource.setResult(resultModel);
        }
    }

    public TaggedCallback(int kind, Object payload, Object extra) {
        this.kind = kind;
        this.payload = payload;
        this.extra = extra;
    }

    @Override
    public Object execute() {
        LocalEventStore eventStore;
        int kind = this.kind;
        Object extra = this.extra;
        Object payload = this.payload;
        // Case 4 deletes stored events; every other kind records dropped-event counts, so an
        // unexpected kind lands in the default branch.
        switch (kind) {
            case 4:
                EventUploader uploader = (EventUploader) payload;
                Iterable iterable = (Iterable) extra;
                eventStore = (LocalEventStore) uploader.eventStore;
                eventStore.getClass();
                // An empty id collection compiles no statement, so the DELETE only runs with at
                // least one id in the IN clause.
                if (iterable.iterator().hasNext()) {
                    StringBuilder sb = new StringBuilder("DELETE FROM events WHERE _id in ");
                    sb.append(LocalEventStore.toInClause(iterable));
                    eventStore.getDatabase().compileStatement(sb.toString()).execute();
                }
                break;
            default:
                EventUploader metricsUploader = (EventUploader) payload;
                Map map = (Map) extra;
                metricsUploader.getClass();
                for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                    // Each map value must be an Integer; for example an entry "k" mapped to 3
                    // becomes a DroppedEventRecord with count 3, key "k" and reason
                    // INVALID_PAYLOD.
                    long droppedCount = ((Integer) entry.getValue()).intValue();
                    LogEventDropped$Reason reason = LogEventDropped$Reason.INVALID_PAYLOD;
                    String key = (String) entry.getKey();
                    eventStore = (LocalEventStore) metricsUploader.metricsStore;
                    eventStore.getClass();
                    // One record is written per map entry, into the uploader's metricsStore rather
                    // than its eventStore; an empty map writes nothing.
                    eventStore.recordDroppedEvent(new DroppedEventRecord(droppedCount, key, reason));
                }
                break;
        }
        // Both branches return null; the work is done through the stores.
        return null;
    }

    @Override
    public void subscribe(SingleResultEmitter emitter) {
        int kind = this.kind;
        Object extra = this.extra;
        Object payload = this.payload;
        switch (kind) {
            case 11:
                Bitmap bitmap = (Bitmap) payload;
                BitmapProcessor bitmapProcessor = (BitmapProcessor) extra;
                Intrinsics.checkNotNullParameter(bitmap, "$bitmap");
                Intrinsics.checkNotNullParameter(bitmapProcessor, "this$0");
                // Only widths strictly above 1080 are scaled: a 2000-pixel-wide bitmap goes
                // through resizeBitmap with target 1080, while one exactly 1080 wide is emitted
                // unchanged.
                if (bitmap.getWidth() > 1080) {
                    RenderScript renderScript = RenderScript.create(bitmapProcessor.context);
                    Intrinsics.checkNotNullExpressionValue(renderScript, "create(context)");
                    Object resized;
                    try {
                        resized = BitmapUtils.resizeBitmap(renderScript, bitmap, 1080);
                    } finally {
                        renderScript.destroy();
                    }
                    emitter.onSuccess(resized);
                } else {
                    emitter.onSuccess(bitmap);
                }
                return;
            default:
                AvailabilityViewModel availabilityViewModel = (AvailabilityViewModel) payload;
                List list = (List) extra;
                Intrinsics.checkNotNullParameter(availabilityViewModel, "this$0");
                j0_2 unavailabilityResult = availabilityViewModel.unavailabilityResult;
                // When d() is still null and the list has days, l is given the day
                // selectCurrentDay picks from the listed AgendaDay values and the stored time
                // zone, so the lookup below has a day to match.
                if (unavailabilityResult.d() == null) {
                    Intrinsics.checkNotNullExpressionValue(list, "daysWithUnavailability");
                    if (!list.isEmpty()) {
                        String timeZoneId = ((PreferencesStorage) availabilityViewModel.storageRepository).getTimeZoneId();
                        // Throws if no time zone id is stored.
                        Intrinsics.checkNotNull(timeZoneId);
                        org.joda.time.format.DateTimeFormatter formatter = EventDateUtilsKt.dateTimeFormatter;
                        ArrayList days = new ArrayList(CollectionSizes.sizeOrDefault(list, 10));
                        for (Object dayAvailability : list) {
                            days.add(((DayAvailability) dayAvailability).day);
                        }
                        unavailabilityResult.l(EventDateUtilsKt.selectCurrentDay(days, timeZoneId, false));
                    }
                }
                Intrinsics.checkNotNullExpressionValue(list, "daysWithUnavailability");
                Object matchingDay = null;
                // Finds the first DayAvailability whose day id equals the id of the AgendaDay from
                // d(); d() is read again on each pass.
                for (Object dayAvailability2 : list) {
                    int dayId = ((DayAvailability) dayAvailability2).day.id;
                    Object selectedDay = unavailabilityResult.d();
                    Intrinsics.checkNotNull(selectedDay);
                    if (dayId == ((AgendaDay) selectedDay).id) {
                        matchingDay = dayAvailability2;
                        break;
                    }
                }
                // If no entry matches, including when the list is empty, checkNotNull throws
                // before onSuccess is called.
                Intrinsics.checkNotNull(matchingDay);
                emitter.onSuccess(matchingDay);
                return;
        }
    }

    @Override
    public void onActivityResult(Object result) {
        ActivityLauncher activityLauncher = (ActivityLauncher) this.payload;
        SharedHolder launcherHolder = (SharedHolder) this.extra;
        Pair pair = (Pair) result;
        Intrinsics.checkNotNullParameter(activityLauncher, "this$0");
        Intrinsics.checkNotNullParameter(launcherHolder, "$launcherHolder");

        // The result is handed to the CallbackRegistry under the Login request code, with the
        // result code taken from pair.first and the Intent from pair.second.
        CallbackHandler callbackHandler = (CallbackHandler) activityLauncher.target;
        int toRequestCode = CallbackManagerImpl$RequestCodeOffset.Login.toRequestCode();
        Object first = pair.first;
        Intrinsics.checkNotNullExpressionValue(first, "result.first");
        int intValue = ((Number) first).intValue();
        Intent second = (Intent) pair.second;
        ((CallbackRegistry) callbackHandler).onActivityResult(toRequestCode, intValue, second);

        // With a launcher still in the holder, its key c is removed from the registry's maps;
        // entries in c and b are dropped only when e does not contain the key, and each pending
        // result found in g or the Bundle is logged before removal.
        androidx.activity.result.c_2 launcher = (androidx.activity.result.c_2) launcherHolder.value;
        if (launcher != null) {
            androidx.activity.result.e_2 registry = (androidx.activity.result.e_2) launcher.g;
            String key = (String) launcher.c;

            if (!registry.e.contains(key)) {
                Integer requestCode = (Integer) registry.c.remove(key);
                if (requestCode != null) {
                    registry.b.remove(requestCode);
                }
            }
            registry.f.remove(key);

            HashMap pendingResults = registry.g;
            if (pendingResults.containsKey(key)) {
                Log.w("ActivityResultRegistry", InlineHelpers.concatToBuilder("Dropping pending result for request ", key, ": ").append(pendingResults.get(key)).toString());
                pendingResults.remove(key);
            }
            Bundle bundle = registry.h;
            if (bundle.containsKey(key)) {
                Log.w("ActivityResultRegistry", InlineHelpers.concatToBuilder("Dropping pending result for request ", key, ": ").append(bundle.getParcelable(key)).toString());
                bundle.remove(key);
            }

            InlineHelpers.releaseEntry(registry.d.get(key));
        }
        // The holder is cleared even when it was already empty, so a later call skips the registry
        // cleanup.
        launcherHolder.value = null;
    }

    @Override
    public void onFile(File file) {
        FileTask fileTask = (FileTask) this.payload;
        FileSource fileSource = (FileSource) this.extra;

        Intrinsics.checkNotNullParameter(fileTask, "$slave");
        Intrinsics.checkNotNullParameter(file, "file");
        // Source and file are stored before completion runs, so the runnable can read both; with
        // no completion set the task just keeps them.
        fileTask.source = fileSource;
        fileTask.file = file;
        Runnable runnable = fileTask.completion;
        if (runnable != null) {
            runnable.run();
        }
    }

    @Override
    public void dispatch(DispatchEvent event) {
        Dispatcher firstDispatcher = (Dispatcher) this.payload;
        Dispatcher secondDispatcher = (Dispatcher) this.extra;
        // Events go to the first dispatcher, then the second; if the first throws, the second
        // never sees the event.
        firstDispatcher.dispatch(event);
        secondDispatcher.dispatch(event);
    }

    public void onSettingsLoaded() {
        AppSettings appSettings = (AppSettings) this.payload;
        String appId = (String) this.extra;

        // When SessionChecker is marked as crashing nothing runs, and any throwable below is
        // reported instead of propagating.
        if (ErrorReporter.isCrashing(SessionChecker.class)) {
            return;
        }
        try {
            Intrinsics.checkNotNullParameter(appId, "$appId");
            boolean settingEnabled = false;
            // A null appSettings counts as codeless disabled.
            boolean codelessEnabled = appSettings != null && appSettings.codelessEnabled;
            SdkRuntime sdkRuntime = SdkRuntime.INSTANCE;
            UserSettingsStore userSettingsStore = UserSettingsStore.INSTANCE;
            // If UserSettingsStore is marked crashing or its lookup throws, settingEnabled stays
            // false and no session check starts.
            if (!ErrorReporter.isCrashing(UserSettingsStore.class)) {
                try {
                    UserSettingsStore.INSTANCE.ensureInitialized();
                    settingEnabled = UserSettingsStore.codelessSetting.isEnabled();
                } catch (Throwable throwable) {
                    ErrorReporter.handleThrowable(UserSettingsStore.class, throwable);
                }
            }
            // Both appSettings.codelessEnabled and the user's codeless setting must be true before
            // a session check is considered.
            if (codelessEnabled && settingEnabled) {
                SessionChecker sessionChecker = SessionChecker.INSTANCE;
                if (ErrorReporter.isCrashing(sessionChecker)) {
                    return;
                }
                try {
                    // Only one session check is started.
                    if (SessionChecker.checkingSession) {
                        return;
                    }
                    // The flag is set before the task is queued, so a second call arriving
                    // meanwhile returns early; the task is built from appId and runs on the
                    // SdkRuntime executor.
                    SessionChecker.checkingSession = true;
                    SdkRuntime.getExecutor().execute(new androidx.activity.b_2(appId, 5));
                } catch (Throwable throwable) {
                    ErrorReporter.handleThrowable(sessionChecker, throwable);
                }
            }
        } catch (Throwable throwable) {
            ErrorReporter.handleThrowable(SessionChecker.class, throwable);
        }
    }

    @Override
    public Object apply(PendingTask pendingTask) {
        PendingRequests pendingRequests = (PendingRequests) this.payload;
        String key = (String) this.extra;

        // The removal holds the PendingRequests monitor, so it does not interleave with other
        // blocks synchronized on the same object.
        synchronized (pendingRequests) {
            pendingRequests.requests.remove(key);
        }
        // Returns the same task unchanged, so the continuation only drops the pending entry for
        // key and passes the result through.
        return pendingTask;
    }

    @Override // androidx.appcompat.widget.PopupMenu.OnMenuItemClickListener
    public boolean onMenuItemClick(MenuItem menuItem) {
        EventHostCallbacks hostCallbacks = (EventHostCallbacks) this.payload;
        EventDomainModel eventDomainModel = (EventDomainModel) this.extra;
        int viewType = EventViewHolder.VIEW_TYPE;

        Intrinsics.checkNotNullParameter(hostCallbacks, "$hostCallbacks");
        Intrinsics.checkNotNullParameter(eventDomainModel, "$event");

        // Only the delete item is handled: it requires hostCallbacks to be a DashboardFragment,
        // removes the event by id through the main view model and returns true to consume the
        // click; any other item returns false.
        if (menuItem.getItemId() == R.id.delete_event_from_my_events) {
            DashboardFragment dashboardFragment = (DashboardFragment) hostCallbacks;
            dashboardFragment.getMainViewModel().deleteEventFromMyEvents(eventDomainModel.id);
            return true;
        }
        return false;
    }

    @Override
    public void onComplete(PendingTask pendingTask) {
        IntentHandlerService intentHandlerService = (IntentHandlerService) this.payload;
        Intent intent = (Intent) this.extra;

        int counter = IntentHandlerService.counter;

        // The intent is handled whenever the task completes, without checking whether it
        // succeeded.
        intentHandlerService.handleIntent(intent);
    }

    @Override
    public void subscribe(StreamEmitter streamEmitter) {
        EventChannel eventChannel = (EventChannel) this.payload;
        String eventName = (String) this.extra;

        Intrinsics.checkNotNullParameter(eventChannel, "$channel");
        Intrinsics.checkNotNullParameter(eventName, "$eventName");
        // A new listener wraps this emitter on each subscription, so repeated subscribes add
        // separate listeners.
        EmitterEventListener listener = new EmitterEventListener(streamEmitter);
        BaseEventChannel channel = (BaseEventChannel) eventChannel;
        channel.bind(eventName, listener);
        // Besides binding, the listener is recorded in eventListeners under the channel lock, with
        // the set for eventName created on first use.
        synchronized (channel.lock) {
            Set set = (Set) channel.eventListeners.get(eventName);
            if (set == null) {
                set = new HashSet();
                channel.eventListeners.put(eventName, set);
            }
            set.add(listener);
        }
    }

    @Override
    public WindowInsetsWrapper onApplyWindowInsets(View view, WindowInsetsWrapper insets) {
        androidx.fragment.app.y_2 fragment = (androidx.fragment.app.y_2) this.payload;
        View container = (View) this.extra;

        Intrinsics.checkNotNullParameter(fragment, "$this_overrideInsetsWhenAdjustResized");
        Intrinsics.checkNotNullParameter(container, "$container");
        Intrinsics.checkNotNullParameter(view, "view");
        // The top inset is always zeroed and the bottom inset loses bottom_bar_height when larger
        // than it: with a 900-pixel bottom inset and a 150-pixel bar the container gets 750, while
        // a 100-pixel inset passes as 100. Left and right insets pass through unchanged.
        return insets.getBottomInset() > fragment.W().getDimensionPixelSize(R.dimen.bottom_bar_height) ? ViewSupport.dispatchApplyWindowInsets(container, insets.replaceInsets(insets.getLeftInset(), 0, insets.getRightInset(), insets.getBottomInset() - fragment.W().getDimensionPixelSize(R.dimen.bottom_bar_height))) : ViewSupport.dispatchApplyWindowInsets(container, insets.replaceInsets(insets.getLeftInset(), 0, insets.getRightInset(), insets.getBottomInset()));
    }
}
