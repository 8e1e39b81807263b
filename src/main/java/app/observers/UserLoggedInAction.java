/*
 * Rx Action that, when run on the view model, carries out a fixed series of steps and then emits
 * ProfileRequested. In order, it clears non-essential preferences, cancels all reminders, submits
 * an s0_2 call to the Firebase measurement object e1_2, and sets the tracker's user id. It then
 * calls N on x1.k_2.Q(context) with the components worker tag. The event goes out last, so
 * observers see it only after every earlier step has returned without throwing.
 */
package app.observers;

import analytics.AnalyticsHolder;

import com.google.android.gms.internal.measurement.e1_2;
import com.google.android.gms.internal.measurement.s0_2;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.quaderel.app.ui.main.MainViewModel;

import kotlin.jvm.internal.Intrinsics;

import app.storage2.PreferencesStorage;

import app.reminder.ReminderScheduler;

public final class UserLoggedInAction implements io.reactivex.functions.Action {
    public final MainViewModel mainActivity;
    public final String userId;

    public UserLoggedInAction(MainViewModel viewModel, String userId) {
        this.mainActivity = viewModel;
        this.userId = userId;
    }

    @Override
    public final void run() {
        MainViewModel mainViewModel = this.mainActivity;
        Intrinsics.checkNotNullParameter(mainViewModel, "this$0");
        ((PreferencesStorage) mainViewModel.preferencesStorage).clearNonEssentialPreferences();
        ((ReminderScheduler) mainViewModel.reminderScheduler).cancelAll();
        FirebaseAnalytics firebaseAnalytics = AnalyticsHolder._firebaseAnalytics;
        // AnalyticsHolder must be initialised before this runs. Otherwise this throws, and the
        // later steps and the ProfileRequested event are skipped.
        if (firebaseAnalytics == null) {
            Intrinsics.throwUninitializedPropertyAccessException("_firebaseAnalytics");
            throw null;
        }
        e1_2 measurement = firebaseAnalytics.a;
        measurement.c(new s0_2(measurement, null, 0));
        // The tracker gets the id with a "user-" prefix, so userId "17" becomes "user-17". A null
        // userId becomes "user-null".
        String asUser = "user-" + this.userId;
        mainViewModel.userTracker.setUserId(asUser);
        x1.k_2.Q(mainViewModel.contextHolder.context).N("load_components_worker_tag");
        mainViewModel.mainEvents.i(ProfileRequested.instance);
    }
}
