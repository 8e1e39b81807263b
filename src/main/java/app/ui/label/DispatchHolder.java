/*
 * Adapts many callback interfaces onto one class by storing a type code and a single delegate,
 * both set by the constructor. Each method casts the delegate to the class it expects, so a holder
 * must only be driven through the methods that match how it was built. One group reads
 * notification data from a copied Bundle, with getString handling the gcm.n. and gcm.notification.
 * spellings for every typed getter. Another group shares a one-count CountDownLatch that the task
 * callbacks release and awaitSession waits on. A SessionTracker delegate drives the session
 * methods, where endSession may call startSession, and the remaining methods forward UI, location,
 * task and settings events to their delegates.
 */
package app.ui.label;

import android.app.ActivityManager;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.location.Location;
import android.net.Uri;
import android.os.BadParcelableException;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.NetworkOnMainThreadException;
import android.os.RemoteException;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.view.GestureDetector;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.i_2;
import androidx.appcompat.widget.MenuItemHoverListener;
import androidx.recyclerview.widget.l0_2;
import androidx.room.EmptyResultSetException;
import androidx.viewpager2.widget.ViewPager2;

import accessibility.ViewCommand;

import analytics.EventForwarder;

import app.map.MapDelegate;
import app.pager.PagerAccessibilityDelegate;
import app.tasks.Continuation;
import app.tasks.OnCanceledListener;
import app.tasks.OnFailureListener;
import app.tasks.OnSuccessListener;
import app.tasks.Task;
import app.tasks.TaskCompletionSource;
import app.tasks.TaskRunnable;
import app.tasks2.PendingTask;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.internal.measurement.a1_2;
import com.google.android.gms.internal.measurement.e1_2;
import com.google.android.gms.internal.measurement.q0_2;
import com.google.android.gms.internal.measurement.v6;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.google.android.material.button.MaterialButtonToggleGroup;

import connection.ConnectionFailureListener;
import connection.internal.ConnectionFailureCallback;

import fonts.CancelableTypefaceCallback;
import fonts.TypefaceCallback;

import futurebase.ResolvableFutureBase;

import futures.PendingFuture;

import handlers.AsyncHandlers;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.MissingFormatArgumentException;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;

import legacy.LegacySettingsSupport;

import listeners.EventCallback;

import measurement.EventFrontend;
import measurement.FeatureFlags;
import measurement.MeasurementHost;
import measurement.MeasurementLogger;
import measurement.MeasurementPrefs;
import measurement.SessionTracker;

import objects.ObjectsUtil;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import pipeline.Pipeline;

import reactive.CompletableEmitter;
import reactive.EmitterSource;
import reactive.LocationObserver;

import remote.RemoteSource;

import safeparcel.SafeParcelWriter;

import settings.SettingsSupport;

import settingsmodel.Settings;

import sources.DataSource;

import tracking.LocationTracker;

import viewsupport.InsetsBuilderApi29;
import viewsupport.InsetsBuilderApi30;
import viewsupport.InsetsBuilderBase;
import viewsupport.InsetsListener;
import viewsupport.InsetsSnapshot;
import viewsupport.ViewFlags;
import viewsupport.ViewHook;
import viewsupport.ViewSupport;

import widgets.WidgetCallback;

public final class DispatchHolder implements MenuItemHoverListener, InsetsListener, EmitterSource, ViewCommand,
        ConnectionFailureListener, OnSuccessListener, OnFailureListener, OnCanceledListener, ViewHook, EventCallback,
        TypefaceCallback, WidgetCallback, Continuation {
    public static volatile DispatchHolder instance;
    /**
     * Set by the constructors and read by awaitSession (15 picks the session check) and by
     * onTaskCompleted (23 skips forwarding).
     */
    public int type;
    /**
     * Cast on every call to whatever class the called method needs, so a holder built with a
     * different delegate fails with ClassCastException.
     */
    public Object delegate;

    /**
     * Type 12 holder; onLocationChanged later hands this stored location to the tracker it
     * receives.
     */
    public DispatchHolder(Location location) {
        type = 12;
        delegate = location;
    }

    public DispatchHolder(Object obj) {
        type = 10;
    }

    /**
     * Type 16 holder whose latch starts at one, so the first of onSuccess, onFailure or onCanceled
     * releases every thread blocked in awaitSession; further count-downs change nothing.
     */
    public DispatchHolder() {
        type = 16;
        delegate = new CountDownLatch(1);
    }

    /**
     * Fails the future held as the delegate; complete runs only when casValue accepts the swap
     * from null to the failure wrapper.
     */
    public final void setFailure(Exception exc) {
        PendingFuture future = (PendingFuture) delegate;
        int state = PendingFuture.STATE;
        future.getClass();
        if (ResolvableFutureBase.atomicHelper.casValue(future, null, new androidx.concurrent.futures.a_2(exc))) {
            ResolvableFutureBase.complete(future);
        }
    }

    public DispatchHolder(PendingTask pendingTask) {
        type = 2;
        delegate = pendingTask;
    }

    /**
     * Generic constructor: the caller must pair the type code with a delegate of the matching
     * class, for example 15 with the SessionTracker that awaitSession and the session methods cast
     * to.
     */
    public DispatchHolder(Object obj, int i) {
        type = i;
        delegate = obj;
    }

    public DispatchHolder(MapDelegate mapDelegate) {
        type = 13;
        SafeParcelWriter.checkNotNull(mapDelegate);
        delegate = mapDelegate;
    }

    /**
     * Type 29 holder owning a new Pipeline built from both sources.
     */
    public DispatchHolder(DataSource dataSource, RemoteSource remoteSource) {
        type = 29;
        delegate = new Pipeline(dataSource, remoteSource);
    }

    /**
     * Builds the delegate from the code alone: 4 gives an insets builder picked by SDK level, 5 a
     * LinkedHashMap, 8 an asynchronous main-looper Handler, 9 null, and any other code a HashSet,
     * which is the shape getSnapshot expects.
     */
    public DispatchHolder(int i) throws IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException {
        type = i;
        if (i != 4) {
            if (i != 5) {
                if (i != 8) {
                    if (i != 9) {
                        this.delegate = new HashSet();
                        return;
                    }
                    this.delegate = null;
                    return;
                }
                Handler handler;
                Looper mainLooper = Looper.getMainLooper();
                // At API 28 and above AsyncHandlers.createAsync is used; below it the
                // Handler(Looper, Callback, boolean) constructor is looked up by reflection and
                // called with async set to true.
                if (Build.VERSION.SDK_INT >= 28) {
                    handler = AsyncHandlers.createAsync(mainLooper);
                } else {
                    try {
                        handler = (Handler) Handler.class.getDeclaredConstructor(new Class[]{Looper.class, Handler.Callback.class, Boolean.TYPE}).newInstance(new Object[]{mainLooper, null, Boolean.valueOf(true)});
                    } catch (IllegalAccessException | InstantiationException | NoSuchMethodException e) {
                        // If that constructor cannot be found or invoked, an ordinary Handler on
                        // the main looper is used instead of failing.
                        Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e);
                        handler = new Handler(mainLooper);
                    } catch (InvocationTargetException e2) {
                        // An exception thrown inside the constructor itself is unwrapped: runtime
                        // exceptions and errors are rethrown as they are, anything else is wrapped
                        // in a RuntimeException.
                        Throwable cause = e2.getCause();
                        if (cause instanceof RuntimeException) {
                            throw ((RuntimeException) cause);
                        } else if (cause instanceof Error) {
                            throw ((Error) cause);
                        } else {
                            throw new RuntimeException(cause);
                        }
                    }
                }
                this.delegate = handler;
                return;
            }
            this.delegate = new LinkedHashMap();
        } else if (Build.VERSION.SDK_INT >= 30) {
            this.delegate = new InsetsBuilderApi30();
        } else if (Build.VERSION.SDK_INT >= 29) {
            this.delegate = new InsetsBuilderApi29();
        } else {
            this.delegate = new InsetsBuilderBase();
        }
    }

    public DispatchHolder(Field field) {
        type = 28;
        // getClass() throws NullPointerException for a null field, so null is never stored.
        field.getClass();
        this.delegate = field;
    }

    /**
     * Type 27 notification holder; the bundle is copied so later edits by the caller do not change
     * what the getters read, and null is rejected with a NullPointerException naming data.
     */
    public DispatchHolder(Bundle bundle) {
        type = 27;
        if (bundle != null) {
            this.delegate = new Bundle(bundle);
            return;
        }
        throw new NullPointerException("data");
    }

    public DispatchHolder(Context context, l0_2 gestureListener) {
        type = 3;
        this.delegate = new GestureDetector(context, gestureListener, null);
    }

    public DispatchHolder(MaterialButtonToggleGroup materialButtonToggleGroup) {
        this(materialButtonToggleGroup, 18);
    }

    /**
     * True only when the flag key holds exactly "1" under either spelling, gcm.n.e or
     * gcm.notification.e; any other value or a missing key gives false.
     */
    public static boolean isNotificationFlagSet(Bundle bundle) {
        return "1".equals(bundle.getString("gcm.n.e")) || "1".equals(bundle.getString("gcm.n.e".replace("gcm.n.", "gcm.notification.")));
    }

    /**
     * Drops the six-character gcm.n. prefix for log messages: gcm.n.title becomes title, while
     * gcm.notification.title is returned unchanged.
     */
    public static String stripNotificationPrefix(String str) {
        return str.startsWith("gcm.n.") ? str.substring(6) : str;
    }

    /**
     * Type 21 holder that only configures the behaviour and stores no delegate; the clamps keep
     * both fractions within [0, 1], so f ends at 0.1 and g at 0.6, and d is reset to 0.
     */
    public DispatchHolder(SwipeDismissBehavior swipeDismissBehavior) {
        this.type = 21;
        swipeDismissBehavior.getClass();
        swipeDismissBehavior.f = Math.min(Math.max(0.0f, 0.1f), 1.0f);
        swipeDismissBehavior.g = Math.min(Math.max(0.0f, 0.6f), 1.0f);
        swipeDismissBehavior.d = 0;
    }

    /**
     * Type 4 holder seeded with existing insets, using the same SDK-level choice as the int
     * constructor.
     */
    public DispatchHolder(InsetsSnapshot insets) {
        type = 4;
        if (Build.VERSION.SDK_INT >= 30) {
            this.delegate = new InsetsBuilderApi30(insets);
        } else if (Build.VERSION.SDK_INT >= 29) {
            this.delegate = new InsetsBuilderApi29(insets);
        } else {
            this.delegate = new InsetsBuilderBase(insets);
        }
    }

    /**
     * Runs the stored Callable and emits its result; an EmptyResultSetException becomes an error
     * emission, while any other exception escapes to the caller.
     */
    @Override
    public final void callAndComplete(CompletableEmitter completableEmitter) throws Exception {
        try {
            completableEmitter.emitSuccess(((Callable) this.delegate).call());
        } catch (EmptyResultSetException e) {
            completableEmitter.emitError(e);
        }
    }

    /**
     * Latch callback: success, failure and cancel each count the latch down once, so waiters in
     * awaitSession cannot tell which outcome occurred.
     */
    @Override
    public final void onSuccess(Object obj) {
        ((CountDownLatch) this.delegate).countDown();
    }

    @Override
    public final void onConnectionFailed(ConnectionResult connectionResult) {
        ((ConnectionFailureCallback) this.delegate).onConnectionFailed(connectionResult);
    }

    /**
     * The target index is the given pager's current item plus one, but it is applied to the
     * delegate's own pager and only while its M field is true; true is returned either way.
     */
    @Override
    public final boolean advancePage(View view) {
        ViewPager2 viewPager2 = (ViewPager2) view;
        PagerAccessibilityDelegate pagerAccessibilityDelegate = (PagerAccessibilityDelegate) this.delegate;
        int currentItem = viewPager2.getCurrentItem() + 1;
        ViewPager2 viewPager22 = pagerAccessibilityDelegate.viewPager;
        if (viewPager22.M) {
            viewPager22.c(currentItem, true);
        }
        return true;
    }

    @Override
    public final void onCanceled() {
        ((CountDownLatch) this.delegate).countDown();
    }

    /**
     * Returns a copy holding only keys that start with google.c.a. plus from; {from,
     * google.c.a.c_id, gcm.n.title} keeps from and google.c.a.c_id. Keys are removed from the copy
     * while the original's key set is iterated, so the loop never modifies the set it walks.
     */
    public final Bundle getExtras() {
        Bundle bundle = new Bundle((Bundle) this.delegate);
        for (String next : ((Bundle) this.delegate).keySet()) {
            boolean z = next.startsWith("google.c.a.") || next.equals("from");
            if (!z) {
                bundle.remove(next);
            }
        }
        return bundle;
    }

    /**
     * True for "1" or "true" in any letter case; a missing key yields null, which parseBoolean
     * treats as false.
     */
    public final boolean getBoolean(String str) {
        String string = getString(str);
        return "1".equals(string) || Boolean.parseBoolean(string);
    }

    @Override
    public final void onFailure(Exception exc) {
        ((CountDownLatch) this.delegate).countDown();
    }

    /**
     * A missing or empty value gives null silently, while text such as 12a logs a warning and also
     * gives null, so callers cannot tell the two cases apart.
     */
    public final Integer getInteger(String str) {
        String string = getString(str);
        if (!TextUtils.isEmpty(string)) {
            try {
                return Integer.valueOf(Integer.parseInt(string));
            } catch (NumberFormatException unused) {
                String stripNotificationPrefix = stripNotificationPrefix(str);
                StringBuilder sb = new StringBuilder(stripNotificationPrefix.length() + 38 + string.length());
                sb.append("Couldn't parse value of ");
                sb.append(stripNotificationPrefix);
                sb.append("(");
                sb.append(string);
                sb.append(") into an int");
                Log.w("NotificationParams", sb.toString());
                return null;
            }
        } else {
            return null;
        }
    }

    /**
     * Parses a JSON array stored as text under the key; missing, empty or malformed text gives
     * null, the last case with a warning.
     */
    public final JSONArray getJsonArray(String str) {
        String string = getString(str);
        if (!TextUtils.isEmpty(string)) {
            try {
                return new JSONArray(string);
            } catch (JSONException unused) {
                String stripNotificationPrefix = stripNotificationPrefix(str);
                StringBuilder sb = new StringBuilder(stripNotificationPrefix.length() + 33 + string.length() + 40);
                sb.append("Malformed JSON for key ");
                sb.append(stripNotificationPrefix);
                sb.append(": ");
                sb.append(string);
                sb.append(", falling back to default");
                Log.w("NotificationParams", sb.toString());
                return null;
            }
        } else {
            return null;
        }
    }

    /**
     * Expects exactly three elements: a color string for Color.parseColor plus two ints read with
     * optInt, which yields 0 for absent or non-numeric entries. For ["#FF0000", 100, 200] the
     * result is {-65536, 100, 200}.
     */
    public final int[] getLightSettings() {
        JSONArray jsonArray = getJsonArray("gcm.n.light_settings");
        if (jsonArray == null) {
            return null;
        }
        int[] iArr = new int[3];
        try {
            try {
                if (jsonArray.length() == 3) {
                    int parseColor = Color.parseColor(jsonArray.optString(0));
                    // A parsed value of -16777216 is refused; the exception is handled just below
                    // like an unparseable color, so the method logs and returns null.
                    if (parseColor != -16777216) {
                        iArr[0] = parseColor;
                        iArr[1] = jsonArray.optInt(1);
                        iArr[2] = jsonArray.optInt(2);
                        return iArr;
                    }
                    throw new IllegalArgumentException("Transparent color is invalid");
                }
                // A wrong length throws JSONException, which passes the inner
                // IllegalArgumentException handler and is caught by the outer one.
                throw new JSONException("lightSettings don't have all three fields");
            } catch (IllegalArgumentException e) {
                StringBuilder sb = new StringBuilder(String.valueOf(jsonArray).length() + 91 + String.valueOf(e.getMessage()).length());
                sb.append("LightSettings is invalid: ");
                sb.append(jsonArray);
                sb.append(". ");
                sb.append(e.getMessage());
                sb.append(". Skipping setting LightSettings");
                Log.w("NotificationParams", sb.toString());
            }
        } catch (JSONException unused) {
            StringBuilder sb2 = new StringBuilder(String.valueOf(jsonArray).length() + 58);
            sb2.append("LightSettings is invalid: ");
            sb2.append(jsonArray);
            sb2.append(". Skipping setting LightSettings");
            Log.w("NotificationParams", sb2.toString());
        }
        return null;
    }

    /**
     * The Android-specific link wins; the generic link is read only when it is missing or empty,
     * and null is returned when both are.
     */
    public final Uri getLink() {
        String string = getString("gcm.n.link_android");
        if (TextUtils.isEmpty(string)) {
            string = getString("gcm.n.link");
        }
        if (!TextUtils.isEmpty(string)) {
            return Uri.parse(string);
        }
        return null;
    }

    public final String getLocKey(String str) {
        return getString(str.concat("_loc_key"));
    }

    /**
     * Each element is converted with optString, so [3, "x"] becomes {"3", "x"}; absent or
     * malformed args give null.
     */
    public final Object[] getLocArgs(String str) {
        JSONArray jsonArray = getJsonArray(str.concat("_loc_args"));
        if (jsonArray == null) {
            return null;
        }
        int length = jsonArray.length();
        String[] strArr = new String[length];
        for (int i = 0; i < length; i++) {
            strArr[i] = jsonArray.optString(i);
        }
        return strArr;
    }

    /**
     * Resolution order: literal text under str2, then a string resource named by str2_loc_key in
     * package str, formatted with str2_loc_args when present. Every failure along the way returns
     * null so the caller can use its default.
     */
    public final String getLocalizedString(Resources resources, String str, String str2) {
        String string = getString(str2);
        if (!TextUtils.isEmpty(string)) {
            return string;
        }
        String locKey = getLocKey(str2);
        if (TextUtils.isEmpty(locKey)) {
            return null;
        }
        int identifier = resources.getIdentifier(locKey, "string", str);
        // getIdentifier returns 0 when no resource with that name exists.
        if (identifier == 0) {
            String stripNotificationPrefix = stripNotificationPrefix(String.valueOf(str2).concat("_loc_key"));
            StringBuilder sb = new StringBuilder(stripNotificationPrefix.length() + 49 + String.valueOf(str2).length());
            sb.append(stripNotificationPrefix);
            sb.append(" resource not found: ");
            sb.append(str2);
            sb.append(" Default value will be used.");
            Log.w("NotificationParams", sb.toString());
            return null;
        }
        Object[] locArgs = getLocArgs(str2);
        if (locArgs == null) {
            return resources.getString(identifier);
        }
        // A format with more placeholders than supplied args, such as "%1$s of %2$s" with one arg,
        // throws MissingFormatArgumentException.
        try {
            return resources.getString(identifier, locArgs);
        } catch (MissingFormatArgumentException e) {
            String stripNotificationPrefix2 = stripNotificationPrefix(str2);
            String arrays = Arrays.toString(locArgs);
            StringBuilder sb2 = new StringBuilder(stripNotificationPrefix2.length() + 58 + arrays.length());
            sb2.append("Missing format argument for ");
            sb2.append(stripNotificationPrefix2);
            sb2.append(": ");
            sb2.append(arrays);
            sb2.append(" Default value will be used.");
            Log.w("NotificationParams", sb2.toString(), (Throwable) e);
            return null;
        }
    }

    /**
     * Looks the key up as given; if it is absent and uses the short gcm.n. prefix, the
     * gcm.notification. spelling is tried, so gcm.n.title falls back to gcm.notification.title.
     * When neither exists the original key is kept and the result is null.
     */
    public final String getString(String str) {
        Bundle bundle = (Bundle) this.delegate;
        if (!bundle.containsKey(str) && str.startsWith("gcm.n.")) {
            String legacyKey;
            if (!str.startsWith("gcm.n.")) {
                legacyKey = str;
            } else {
                legacyKey = str.replace("gcm.n.", "gcm.notification.");
            }
            if (((Bundle) this.delegate).containsKey(legacyKey)) {
                str = legacyKey;
            }
        }
        return bundle.getString(str);
    }

    /**
     * Needs at least two entries, each read with optLong so non-numeric entries become 0; [0, 500,
     * 200] gives {0, 500, 200}, while [500] is logged and gives null.
     */
    public final long[] getVibrateTimings() {
        JSONArray jsonArray = getJsonArray("gcm.n.vibrate_timings");
        if (jsonArray == null) {
            return null;
        }
        try {
            if (jsonArray.length() > 1) {
                int length = jsonArray.length();
                long[] jArr = new long[length];
                for (int i = 0; i < length; i++) {
                    jArr[i] = jsonArray.optLong(i);
                }
                return jArr;
            }
            throw new JSONException("vibrateTimings have invalid length");
        } catch (JSONException | NumberFormatException unused) {
            StringBuilder sb = new StringBuilder(String.valueOf(jsonArray).length() + 63);
            sb.append("User defined vibrateTimings is invalid: ");
            sb.append(jsonArray);
            sb.append(". Skipping setting vibrateTimings.");
            Log.w("NotificationParams", sb.toString());
            return null;
        }
    }

    /**
     * Same contract as getInteger, parsed as a long from gcm.n.event_time.
     */
    public final Long getEventTime() {
        String string = getString("gcm.n.event_time");
        if (!TextUtils.isEmpty(string)) {
            try {
                return Long.valueOf(Long.parseLong(string));
            } catch (NumberFormatException unused) {
                String stripNotificationPrefix = stripNotificationPrefix("gcm.n.event_time");
                StringBuilder sb = new StringBuilder(stripNotificationPrefix.length() + 38 + string.length());
                sb.append("Couldn't parse value of ");
                sb.append(stripNotificationPrefix);
                sb.append("(");
                sb.append(string);
                sb.append(") into a long");
                Log.w("NotificationParams", sb.toString());
                return null;
            }
        } else {
            return null;
        }
    }

    /**
     * Type 15 runs a session check on the tracker; every other type blocks until the latch is
     * counted down by onSuccess, onFailure or onCanceled. Checked exceptions, including
     * InterruptedException, are rethrown unchecked.
     */
    public final void awaitSession() {
        try {
            switch (this.type) {
                case 15: {
                    ((SessionTracker) this.delegate).assertOnWorker();
                    MeasurementPrefs prefs = ((MeasurementHost) ((SessionTracker) this.delegate).host).prefs;
                    MeasurementHost.checkInitialized(prefs);
                    ((MeasurementHost) ((SessionTracker) this.delegate).host).clock.getClass();
                    // Only an expired session is acted on: the new-session flag is set, and a
                    // session starts at once only when the process importance is 100, the
                    // foreground level.
                    if (prefs.isSessionExpired(System.currentTimeMillis())) {
                        MeasurementPrefs sessionPrefs = ((MeasurementHost) ((SessionTracker) this.delegate).host).prefs;
                        MeasurementHost.checkInitialized(sessionPrefs);
                        sessionPrefs.newSessionFlag.set(true);
                        ActivityManager.RunningAppProcessInfo runningAppProcessInfo = new ActivityManager.RunningAppProcessInfo();
                        ActivityManager.getMyMemoryState(runningAppProcessInfo);
                        if (runningAppProcessInfo.importance == 100) {
                            MeasurementLogger logger = ((MeasurementHost) ((SessionTracker) this.delegate).host).logger;
                            MeasurementHost.checkLogger(logger);
                            logger.verbose.log("Detected application was in foreground");
                            ((MeasurementHost) ((SessionTracker) this.delegate).host).clock.getClass();
                            startSession(false, System.currentTimeMillis());
                        }
                    }
                    return;
                }
                default:
                    ((CountDownLatch) this.delegate).await();
                    return;
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Records activity at time j: expiry at j marks a new session, j is saved as the last session
     * time, and a session starts whenever the flag is set, whether set here or earlier and not yet
     * cleared by startSession.
     */
    public final void endSession(boolean z, long j) {
        ((SessionTracker) this.delegate).assertOnWorker();
        ((SessionTracker) this.delegate).assertActive();
        MeasurementPrefs prefs = ((MeasurementHost) ((SessionTracker) this.delegate).host).prefs;
        MeasurementHost.checkInitialized(prefs);
        if (prefs.isSessionExpired(j)) {
            MeasurementPrefs expiredPrefs = ((MeasurementHost) ((SessionTracker) this.delegate).host).prefs;
            MeasurementHost.checkInitialized(expiredPrefs);
            expiredPrefs.newSessionFlag.set(true);
        }
        MeasurementPrefs timePrefs = ((MeasurementHost) ((SessionTracker) this.delegate).host).prefs;
        MeasurementHost.checkInitialized(timePrefs);
        timePrefs.lastSessionTime.set(j);
        MeasurementPrefs flagPrefs = ((MeasurementHost) ((SessionTracker) this.delegate).host).prefs;
        MeasurementHost.checkInitialized(flagPrefs);
        if (flagPrefs.newSessionFlag.get()) {
            startSession(z, j);
        }
    }

    /**
     * Starts a session at wall time j only when measurement is enabled; the session id is j in
     * whole seconds, so j = 5250 gives 5. It sets the _sid user property, clears the new-session
     * flag, logs _s and may also log _ssr.
     */
    public final void startSession(boolean z, long j) {
        ((SessionTracker) this.delegate).assertOnWorker();
        if (((MeasurementHost) ((SessionTracker) this.delegate).host).isEnabled()) {
            MeasurementPrefs prefs = ((MeasurementHost) ((SessionTracker) this.delegate).host).prefs;
            MeasurementHost.checkInitialized(prefs);
            prefs.lastSessionTime.set(j);
            ((MeasurementHost) ((SessionTracker) this.delegate).host).clock.getClass();
            // Only this elapsed-realtime value is logged; the stored time and the id both come
            // from j.
            Long valueOf = Long.valueOf(SystemClock.elapsedRealtime());
            MeasurementLogger logger = ((MeasurementHost) ((SessionTracker) this.delegate).host).logger;
            MeasurementHost.checkLogger(logger);
            logger.verbose.logValue(valueOf, "Session started, time");
            Long valueOf2 = Long.valueOf(j / 1000);
            EventFrontend frontend = ((MeasurementHost) ((SessionTracker) this.delegate).host).frontend;
            MeasurementHost.checkComponent(frontend);
            frontend.setUserProperty(j, valueOf2, "auto", "_sid");
            MeasurementPrefs flagPrefs = ((MeasurementHost) ((SessionTracker) this.delegate).host).prefs;
            MeasurementHost.checkInitialized(flagPrefs);
            flagPrefs.newSessionFlag.set(false);
            Bundle bundle = new Bundle();
            bundle.putLong("_sid", valueOf2.longValue());
            // _aib is added only when the caller passed true and the feature flag is on.
            if (((MeasurementHost) ((SessionTracker) this.delegate).host).config.isFeatureEnabled(null, FeatureFlags.SESSION_AIB) && z) {
                bundle.putLong("_aib", 1);
            }
            EventFrontend sessionFrontend = ((MeasurementHost) ((SessionTracker) this.delegate).host).frontend;
            MeasurementHost.checkComponent(sessionFrontend);
            sessionFrontend.logEvent(j, bundle, "auto", "_s");
            v6.c.a().getClass();
            // _ssr carries the stored rollout string and is skipped when that string is empty.
            if (((MeasurementHost) ((SessionTracker) this.delegate).host).config.isFeatureEnabled(null, FeatureFlags.SESSION_ROLLOUTS)) {
                MeasurementPrefs rolloutPrefs = ((MeasurementHost) ((SessionTracker) this.delegate).host).prefs;
                MeasurementHost.checkInitialized(rolloutPrefs);
                String rollouts = rolloutPrefs.featureRollouts.get();
                if (!TextUtils.isEmpty(rollouts)) {
                    Bundle bundle2 = new Bundle();
                    bundle2.putString("_ffr", rollouts);
                    EventFrontend rolloutFrontend = ((MeasurementHost) ((SessionTracker) this.delegate).host).frontend;
                    MeasurementHost.checkComponent(rolloutFrontend);
                    rolloutFrontend.logEvent(j, bundle2, "auto", "_ssr");
                }
            }
        }
    }

    /**
     * Registers each distinct forwarder once, comparing by equals against the first element of
     * every stored pair while holding the list's lock. The wrapper is created and stored inside
     * the lock, but registration happens after the lock is released.
     */
    public final void addEventListener(EventForwarder eventForwarder) {
        e1_2 measurementClient = (e1_2) this.delegate;
        measurementClient.getClass();
        a1_2 listenerWrapper;
        synchronized (measurementClient.c) {
            for (int i = 0; i < measurementClient.c.size(); i++) {
                if (eventForwarder.equals(((Pair) measurementClient.c.get(i)).first)) {
                    Log.w("FA", "OnEventListener already registered.");
                    return;
                }
            }
            listenerWrapper = new a1_2(eventForwarder);
            measurementClient.c.add(new Pair(eventForwarder, listenerWrapper));
        }
        // Direct registration is tried only when f is set; if f is null or any listed exception
        // occurs, the work is passed to measurementClient.c as a q0_2 task.
        if (measurementClient.f != null) {
            try {
                measurementClient.f.registerOnMeasurementEventListener(listenerWrapper);
                return;
            } catch (RemoteException | BadParcelableException | IllegalArgumentException | IllegalStateException | NetworkOnMainThreadException | NullPointerException | SecurityException | UnsupportedOperationException unused) {
                Log.w("FA", "Failed to register event listener on calling thread. Trying again on the dynamite thread.");
            }
        }
        measurementClient.c(new q0_2(measurementClient, listenerWrapper, 1));
    }

    /**
     * The tracker arrives as the argument and this holder supplies the type 12 location, which is
     * logged, pushed to the observer when a bridge exists and saved under GMS when preferences
     * exist.
     */
    public final void onLocationChanged(Object obj) {
        LocationTracker tracker = (LocationTracker) obj;
        Location location = (Location) this.delegate;
        tracker.logger.debugValue("onLocationChanged", location);
        com.google.gson.internal.b_2 bridge = tracker.bridge;
        if (bridge != null) {
            ((LocationObserver) bridge.c).onNext(location);
        }
        if (tracker.preferences != null) {
            tracker.logger.debug("Stored in SharedPreferences");
            tracker.preferences.save("GMS", location);
        }
    }

    /**
     * settings_version 3 selects SettingsSupport, any other value LegacySettingsSupport; a missing
     * version makes getInt throw JSONException, which is rethrown unchecked.
     */
    public final Settings parseSettings(JSONObject object) {
        try {
            return (object.getInt("settings_version") != 3 ? new LegacySettingsSupport(15) : new SettingsSupport(16)).parse((SettingsSupport) this.delegate, object);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * The layout keeps the insets only while it fits system windows, otherwise null; layout is
     * requested only when that stored value changes, and the consumed insets are returned in all
     * cases.
     */
    @Override
    public final InsetsSnapshot onApplyWindowInsets(View view, InsetsSnapshot insets) {
        CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout) this.delegate;
        collapsingToolbarLayout.getClass();
        WeakHashMap viewMap = ViewSupport.viewMap;
        InsetsSnapshot appliedInsets = null;
        if (ViewFlags.getFitsSystemWindows(collapsingToolbarLayout)) {
            appliedInsets = insets;
        }
        if (!ObjectsUtil.equal(collapsingToolbarLayout.T, appliedInsets)) {
            collapsingToolbarLayout.T = appliedInsets;
            collapsingToolbarLayout.requestLayout();
        }
        return insets.impl.consumeSystemWindowInsets();
    }

    /**
     * Cancels any pending callback in z first, then updates x and calls i(false) only when the
     * typeface differs, so delivering the same typeface twice triggers no further call.
     */
    @Override
    public final void applyTypeface(Typeface typeface) {
        com.google.android.material.internal.b_2 textHelper = (com.google.android.material.internal.b_2) this.delegate;
        CancelableTypefaceCallback callback = textHelper.z;
        boolean changed = true;
        if (callback != null) {
            callback.cancelled = true;
        }
        if (textHelper.x != typeface) {
            textHelper.x = typeface;
        } else {
            changed = false;
        }
        if (changed) {
            textHelper.i(false);
        }
    }

    /**
     * Removes only messages posted with this menu as token, which includes the delayed runnable
     * onItemHoverEnter posts for the same menu.
     */
    @Override
    public final void onItemHoverExit(MenuBuilder menuBuilder, MenuItem menuItem) {
        androidx.appcompat.view.menu.j_2 popup = (androidx.appcompat.view.menu.j_2) this.delegate;
        popup.y.removeCallbacksAndMessages(menuBuilder);
    }

    /**
     * Delegates to onTaskCompleted for every type and returns null.
     */
    @Override
    public final Object apply(Task task) {
        switch (this.type) {
            case 23:
                onTaskCompleted(task);
                return null;
            default:
                onTaskCompleted(task);
                return null;
        }
    }

    /**
     * Other types copy the finished task's outcome onto the owner of the TaskRunnable: its result
     * on success, otherwise its exception.
     */
    public final Void onTaskCompleted(Task task) {
        switch (this.type) {
            case 23:
                return null;
            default:
                if (task.isSuccessful()) {
                    ((TaskCompletionSource) ((TaskRunnable) this.delegate).owner).setResult(task.getResult());
                } else {
                    ((TaskCompletionSource) ((TaskRunnable) this.delegate).owner).setException(task.getException());
                }
                return null;
        }
    }

    /**
     * The lock covers only the wrapping; the result is an unmodifiable view of the live set, not a
     * copy, so later additions show through and iteration happens outside the lock.
     */
    public final Set getSnapshot() {
        Set unmodifiableSet;
        synchronized (((Set) this.delegate)) {
            unmodifiableSet = Collections.unmodifiableSet((Set) this.delegate);
        }
        return unmodifiableSet;
    }

    /**
     * Clears every pending message, then finds the entry whose b is this menu; if found, a
     * runnable tokened by the menu is posted 200 ms later carrying the next entry, or null when
     * the menu is last. An unknown menu posts nothing.
     */
    @Override
    public final void onItemHoverEnter(MenuBuilder menuBuilder, MenuItem menuItem) {
        i_2 nextInfo;
        androidx.appcompat.view.menu.j_2 popup = (androidx.appcompat.view.menu.j_2) this.delegate;
        popup.y.removeCallbacksAndMessages((Object) null);
        int size = popup.D.size();
        int index = 0;
        while (true) {
            if (index >= size) {
                index = -1;
                break;
            } else if (menuBuilder == ((i_2) popup.D.get(index)).b) {
                break;
            } else {
                index++;
            }
        }
        if (index != -1) {
            int nextIndex = index + 1;
            if (nextIndex < popup.D.size()) {
                nextInfo = (i_2) popup.D.get(nextIndex);
            } else {
                nextInfo = null;
            }
            popup.y.postAtTime(new androidx.appcompat.view.menu.h_2(this, nextInfo, menuItem, menuBuilder, 0), menuBuilder, SystemClock.uptimeMillis() + 200);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
