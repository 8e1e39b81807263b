/*
 * Runs one of seventeen small deferred actions, chosen by the integer passed at construction,
 * against a target object stored beside it, so a single Runnable class can be posted to handlers
 * and executors for many different jobs. run() switches on that integer, casts the target to the
 * type its case expects and returns from inside the case. Several cases read a static field only
 * to touch its class, and several share one guard: they do nothing while
 * ErrorReporter.isObjectCrashing reports the named class, and they pass any throwable to
 * ErrorReporter.handleThrowable instead of rethrowing it. The id and the target type must agree,
 * or the cast throws ClassCastException when the runnable runs.
 */
package androidx.activity;

import android.app.Activity;
import android.app.Application;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;

import builders.DataBuilder;
import kotlin.jvm.internal.Intrinsics;
import codeless.CodelessManager;
import codeless.IndexingScheduler;
import codeless.ViewIndexer;
import compat.ActivityCompat;
import compat.ActivityRecreator;
import compat.LifecycleCheckCallbacks;
import crashshield.ErrorReporter;
import events.AppEventQueue;
import events.AppEventUtils;
import events.EventTask;
import executors.SerialExecutor;
import jobs.JobRunnable;
import logging.Logger;
import messaging.BindRequest;
import messaging.SharedPreferencesQueue;
import picker.AmPmCirclesView;
import platform.AttributionIdentifiers;
import platform.FeatureCheck;
import platform.FeatureFlags;
import platform.FeatureManager;
import platform.FetchTask;
import platform.SettingsManager;
import requests.RequestFactory;
import runnables.PairRunnable;
import sdk.ApiRequest;
import sdk.Sdk;
import sensitive.SensitiveDataUtils;
import suggestions.SuggestedEventsManager;
import suggestions.ViewHelper;
import suggestions.ViewObserver;
import utility.AppUtility;
import work.WorkTask;

import com.facebook.appevents.FlushReason;
import com.facebook.login.DeviceAuthDialog;
import com.quaderel.app.ui.event.booking.reservation.BookingReservationFragment;
import com.rengwuxian.materialedittext.MaterialAutoCompleteTextView;
import com.wdullaer.materialdatetimepicker.time.RadialPickerLayout;

import java.lang.ref.Reference;
import java.lang.reflect.Method;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;
import org.json.JSONObject;

public final class b_2 implements Runnable {
    /**
     * Selects the case that run() executes; any value other than 0 to 16 falls to the default
     * case.
     */
    public final int a;
    /**
     * Target of the action; its runtime type must match the cast made by the case that a selects.
     */
    public final Object c;

    /**
     * The arguments come target first and id second, the reverse of the field order.
     */
    public b_2(Object target, int id) {
        a = id;
        c = target;
    }

    @Override
    public final void run() {
        int action = a;
        boolean success = true;
        switch (action) {
            case 0:
                ((i_2) c).invalidateOptionsMenu();
                return;
            case 1:
                j_2.a((j_2) c);
                return;
            case 2:
                {
                    // Case 2 recreates the activity, and does nothing at all when the activity is
                    // already finishing.
                    Activity activity = (Activity) c;
                    Object lock = ActivityCompat.lock;
                    if (!activity.isFinishing()) {
                        int sdkInt = Build.VERSION.SDK_INT;
                        recreated: {
                            // From API 28 on, the plain recreate() call is used with no
                            // reflection.
                            if (sdkInt >= 28) {
                                Class activityThreadClass = ActivityRecreator.activityThreadClass;
                                activity.recreate();
                            } else {
                                Class activityThreadClass = ActivityRecreator.activityThreadClass;
                                // 1 only on API 26 or 27, where the reflective relaunch method is
                                // required.
                                int isOreo = sdkInt != 26 && sdkInt != 27 ? 0 : 1;
                                Method relaunchMethod = ActivityRecreator.requestRelaunchActivityMethod;
                                unavailable: {
                                    // The reflective path runs only if, on API 26 or 27, the
                                    // relaunch method was resolved, and if at least one of the two
                                    // performStopActivity methods was resolved. Otherwise control
                                    // leaves the block and reaches success = false, so the plain
                                    // recreate() below is used; for example, API 26 with a null
                                    // relaunch method goes straight to that fallback.
                                    if ((isOreo == 0 || relaunchMethod != null) && (ActivityRecreator.performStopActivity2ParamsMethod != null || ActivityRecreator.performStopActivity3ParamsMethod != null)) {
                                        failed: {
                                            Object token;
                                            Object activityThread;
                                            Application application;
                                            LifecycleCheckCallbacks lifecycleCallbacks;
                                            Throwable error;
                                            try {
                                                // The token and the main thread are read through
                                                // reflective fields; if either is null, control
                                                // breaks out to the plain recreate() fallback.
                                                token = ActivityRecreator.tokenField.get(activity);
                                                if (token == null) {
                                                    break unavailable;
                                                }
                                                activityThread = ActivityRecreator.mainThreadField.get(activity);
                                                if (activityThread == null) {
                                                    break unavailable;
                                                }
                                                application = activity.getApplication();
                                                // The callbacks are registered on the application
                                                // before the activity is recreated. A throwable from
                                                // any step in this try block jumps to the failed
                                                // label, which also ends in the plain recreate().
                                                lifecycleCallbacks = new LifecycleCheckCallbacks(activity);
                                                application.registerActivityLifecycleCallbacks(lifecycleCallbacks);
                                            } catch (Throwable e) {
                                                error = e;
                                                break failed;
                                            }
                                            Handler mainHandler = ActivityRecreator.mainHandler;
                                            try {
                                                // Queues a PairRunnable carrying the callbacks and
                                                // the token, with id 1, on the main handler before
                                                // the relaunch or recreate call is made.
                                                mainHandler.post(new PairRunnable(lifecycleCallbacks, token, 1));
                                                int relaunch = sdkInt != 26 && sdkInt != 27 ? 0 : 1;
                                                try {
                                                    if (relaunch != 0) {
                                                        // The nine arguments are the token at index 0, the
                                                        // integer 0 at index 3, Boolean.FALSE at indexes 4,
                                                        // 7 and 8, and null elsewhere. Their count and order
                                                        // must match the parameter list of the reflected
                                                        // method.
                                                        Object[] args = new Object[9];
                                                        args[0] = token;
                                                        args[1] = null;
                                                        args[2] = null;
                                                        args[3] = 0;
                                                        Boolean no = Boolean.FALSE;
                                                        args[4] = no;
                                                        args[5] = null;
                                                        args[6] = null;
                                                        args[7] = no;
                                                        args[8] = no;
                                                        relaunchMethod.invoke(activityThread, args);
                                                    } else {
                                                        activity.recreate();
                                                    }
                                                } finally {
                                                    // Because this runs in finally, the second
                                                    // PairRunnable (application, callbacks, id 2) is
                                                    // posted even when the relaunch call or recreate()
                                                    // throws.
                                                    mainHandler.post(new PairRunnable(application, lifecycleCallbacks, 2));
                                                }
                                                // Leaving through the recreated label keeps success
                                                // true, so the fallback recreate() below is skipped.
                                                break recreated;
                                            } catch (Throwable e) {
                                                error = e;
                                            }
                                        }
                                    }
                                }
                                // Reached when the reflective path is unavailable or threw;
                                // setting success to false makes the activity recreate through the
                                // plain call.
                                success = false;
                            }
                        }
                        if (!success) {
                            activity.recreate();
                        }
                    }
                    return;
                }
            case 3:
                {
                    FlushReason reason = (FlushReason) c;
                    DataBuilder dataBuilder = AppEventQueue.dataBuilder;
                    // Case 3 flushes the app event queue with the given FlushReason and waits for
                    // it, under the shared crash guard.
                    if (!ErrorReporter.isObjectCrashing(AppEventQueue.class)) {
                        try {
                            Intrinsics.checkNotNullParameter(reason, "$reason");
                            AppEventQueue.flushAndWait(reason);
                        } catch (Throwable e) {
                            ErrorReporter.handleThrowable(AppEventQueue.class, e);
                        }
                    }
                    return;
                }
            case 4:
                com.facebook.appevents.cloudbridge.a_2.a((ApiRequest) c);
                return;
            case 5:
                {
                    // Case 5 carries an app id string. It reports device details to the
                    // app_indexing_session endpoint and stores whether app indexing is enabled.
                    String appId = (String) c;
                    CodelessManager instance = CodelessManager.INSTANCE;
                    String zero = "0";
                    if (!ErrorReporter.isObjectCrashing(CodelessManager.class)) {
                        try {
                            Bundle bundle = new Bundle();
                            AttributionIdentifiers identifiers = AppEventUtils.getAttributionIdentifiers(Sdk.getApplicationContext());
                            JSONArray array = new JSONArray();
                            String model = Build.MODEL;
                            // The extinfo array has a fixed order: model, advertiser id, "0",
                            // emulator flag ("1" or "0"), then locale. Missing values are written
                            // as empty strings so the later entries keep their positions.
                            array.put(model == null ? "" : model);
                            if ((identifiers == null ? null : identifiers.getAdvertiserId()) != null) {
                                array.put(identifiers.getAdvertiserId());
                            } else {
                                array.put("");
                            }
                            array.put("0");
                            array.put(AppUtility.isEmulator() ? "1" : zero);
                            Locale locale = null;
                            // If the configuration lookup throws or gives null, the default locale
                            // is used instead.
                            try {
                                locale = Sdk.getApplicationContext().getResources().getConfiguration().locale;
                            } catch (Exception e) {}
                            if (locale == null) {
                                locale = Locale.getDefault();
                                Intrinsics.checkNotNullExpressionValue(locale, "getDefault()");
                            }
                            // For example, language "en" with country "US" gives "en_US".
                            array.put(locale.getLanguage() + "_" + locale.getCountry());
                            String extInfo = array.toString();
                            Intrinsics.checkNotNullExpressionValue(extInfo, "extInfoArray.toString()");
                            bundle.putString("device_session_id", CodelessManager.getCurrentDeviceSessionId());
                            bundle.putString("extinfo", extInfo);
                            String version = ApiRequest.version;
                            // For example, appId "123" gives the path "123/app_indexing_session".
                            String path = String.format(Locale.US, "%s/app_indexing_session",
                                    Arrays.copyOf(new Object[]{appId}, 1));
                            Intrinsics.checkNotNullExpressionValue(path, "java.lang.String.format(locale, format, *args)");
                            // executeAndWait blocks until the POST completes; jsonObject may be
                            // null, and the next step handles that case.
                            JSONObject response = RequestFactory.newPostRequest(path, bundle, null).executeAndWait().jsonObject;
                            AtomicBoolean appIndexingEnabled = CodelessManager.isAppIndexingEnabled;
                            // success is still true at this point, so the flag becomes true only
                            // when a response arrived and its is_app_indexing_enabled value is
                            // true. A null response or a missing key sets it to false.
                            appIndexingEnabled.set(response == null || !response.optBoolean("is_app_indexing_enabled", false) ? false : success);
                            // When indexing is disabled the device session id is cleared; when
                            // enabled, the scheduler is started only if one has been set.
                            if (!appIndexingEnabled.get()) {
                                CodelessManager.deviceSessionId = null;
                            } else {
                                IndexingScheduler scheduler = CodelessManager.indexingScheduler;
                                if (scheduler != null) {
                                    scheduler.schedule();
                                }
                            }
                            // The checking flag is reset only after a completed check; a throwable
                            // thrown earlier leaves it unchanged.
                            CodelessManager.isCheckingSession = false;
                        } catch (Throwable e) {
                            ErrorReporter.handleThrowable(CodelessManager.class, e);
                        }
                    }
                    return;
                }
            case 6:
                {
                    ViewIndexer indexer = (ViewIndexer) c;
                    Logger logger = ViewIndexer.logger;
                    if (!ErrorReporter.isObjectCrashing(ViewIndexer.class)) {
                        try {
                            Intrinsics.checkNotNullParameter(indexer, "this$0");
                            // Case 6 asks the ViewIndexer target to schedule indexing, under the
                            // shared crash guard.
                            indexer.scheduleIndexing();
                        } catch (Throwable e) {
                            ErrorReporter.handleThrowable(ViewIndexer.class, e);
                        }
                    }
                    return;
                }
            case 7:
                {
                    ViewObserver observer = (ViewObserver) c;
                    HashMap observers = ViewObserver.observers;
                    if (!ErrorReporter.isObjectCrashing(ViewObserver.class)) {
                        Throwable error;
                        // A failed null check on the observer jumps out of this block to
                        // handleThrowable below.
                        checkFailed: {
                            try {
                                Intrinsics.checkNotNullParameter(observer, "this$0");
                            } catch (Throwable e) {
                                error = e;
                                break checkFailed;
                            }
                            Reference activityReference = observer.activityReference;
                            try {
                                try {
                                    // The activity comes from a Reference that may already be
                                    // cleared; if either the root view or the activity is null,
                                    // nothing is processed.
                                    View rootView = AppUtility.getRootView((Activity) activityReference.get());
                                    Activity activity = (Activity) activityReference.get();
                                    if (rootView != null && activity != null) {
                                        // Each clickable view under the root is checked, and views
                                        // flagged as sensitive data are skipped.
                                        for (View view : (ArrayList<View>) ViewHelper.getClickableViews(rootView)) {
                                            if (SensitiveDataUtils.isSensitiveData(view)) {
                                                continue;
                                            }
                                            String text = ViewHelper.getTextOfView(view);
                                            // Only text with 1 to 300 characters is processed; for
                                            // example, an empty label or a 301-character label is
                                            // skipped.
                                            if ((text.length() > 0 ? 1 : 0) != 0 && text.length() <= 300) {
                                                HashSet processedViews = SuggestedEventsManager.processedViews;
                                                String localClassName = activity.getLocalClassName();
                                                Intrinsics.checkNotNullExpressionValue(localClassName, "activity.localClassName");
                                                AppEventUtils.processView(view, rootView, localClassName);
                                            }
                                        }
                                    }
                                    return;
                                } catch (Exception e) {}
                                return;
                            } catch (Throwable e) {
                                error = e;
                            }
                        }
                        ErrorReporter.handleThrowable(ViewObserver.class, error);
                    }
                    return;
                }
            case 8:
                FetchTask.execute((FetchTask) c);
                return;
            case 9:
                {
                    // Case 9 looks up whether the check's feature is enabled and passes the result
                    // to its callback, on whatever thread runs this runnable.
                    FeatureCheck check = (FeatureCheck) c;
                    AtomicBoolean initialized = FeatureFlags.initialized;
                    // getClass() throws NullPointerException when the target is null, so a null
                    // check object fails here before any lookup is made.
                    check.getClass();
                    FeatureManager featureManager = FeatureManager.INSTANCE;
                    boolean enabled = FeatureManager.isEnabled(check.feature);
                    check.callback.onCompleted(enabled);
                    return;
                }
            case 10:
                {
                    EventTask task = (EventTask) c;
                    SettingsManager settings = SettingsManager.INSTANCE;
                    task.getClass();
                    return;
                }
            case 11:
                {
                    DeviceAuthDialog dialog = (DeviceAuthDialog) c;
                    int value = DeviceAuthDialog.T0;
                    Intrinsics.checkNotNullParameter(dialog, "this$0");
                    dialog.W0();
                    return;
                }
            case 12:
                {
                    // Case 12 wraps the task in a JobRunnable with id 6 and queues it on the
                    // task's own executor, which must be a SerialExecutor or the cast throws.
                    WorkTask task = (WorkTask) c;
                    task.getClass();
                    JobRunnable job = new JobRunnable(task, 6);
                    ((SerialExecutor) task.executor).execute(job);
                    return;
                }
            case 13:
                {
                    com.google.firebase.installations.a_2 installations = (com.google.firebase.installations.a_2) c;
                    Object lock = com.google.firebase.installations.a_2.m;
                    installations.b(false);
                    return;
                }
            case 14:
                {
                    SharedPreferencesQueue queue = (SharedPreferencesQueue) c;
                    // The queue is read while holding the internalQueue monitor, so the snapshot
                    // is built from a single locked pass over the deque.
                    synchronized (queue.internalQueue) {
                        SharedPreferences.Editor editor = queue.sharedPreferences.edit();
                        String queueName = queue.queueName;
                        StringBuilder builder = new StringBuilder();
                        // Each item is followed by the separator, including the last. For example,
                        // items "a" and "b" with separator "," are stored as "a,b,", and an empty
                        // queue is stored as "".
                        for (String item : (ArrayDeque<String>) queue.internalQueue) {
                            builder.append(item);
                            builder.append(queue.itemSeparator);
                        }
                        // commit() writes synchronously, so the stored string matches the snapshot
                        // before this case returns.
                        editor.putString(queueName, builder.toString()).commit();
                        return;
                    }
                }
            case 15:
                {
                    // Case 15 handles a request whose service did not finish in time: it logs a
                    // warning with the intent action and then completes the request's task.
                    BindRequest request = (BindRequest) c;
                    Log.w("FirebaseMessaging",
                            "Service took too long to process intent: " + request.intent.getAction() + " finishing.");
                    // trySetResult does not throw if the task is already complete, so a request
                    // that finished in the meantime is left as it was.
                    request.taskCompletionSource.trySetResult(null);
                    return;
                }
            case 16:
                {
                    View view = (MaterialAutoCompleteTextView) c;
                    int value = BookingReservationFragment.STABLE;
                    // Case 16 moves focus to the text view.
                    view.requestFocus();
                    return;
                }
            default:
                {
                    // Reached for any a other than 0 to 16. The layout's P value is passed to its
                    // AmPmCirclesView.
                    RadialPickerLayout layout = (RadialPickerLayout) c;
                    int pressed = layout.P;
                    AmPmCirclesView circles = layout.F;
                    circles.setAmOrPmPressed(pressed);
                    // invalidate() makes the circles redraw with the new pressed state.
                    circles.invalidate();
                    return;
                }
        }
    }
}
