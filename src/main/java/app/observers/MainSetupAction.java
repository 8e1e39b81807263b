package app.observers;

import analytics.AnalyticsHolder;

import com.google.android.gms.internal.measurement.e1_2;
import com.google.android.gms.internal.measurement.s0_2;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.quaderel.app.ui.main.MainViewModel;

import kotlin.jvm.internal.Intrinsics;

import app.storage2.PreferencesStorage;

import app.reminder.ReminderScheduler;

/**
 * The same reset as the login action, but with no user id, ending with the launcher's signed-out reset.
 */
public final class MainSetupAction implements io.reactivex.functions.Action {
    public final MainViewModel mainActivity;

    public MainSetupAction(MainViewModel viewModel) {
        this.mainActivity = viewModel;
    }

    @Override
    public final void run() {
        MainViewModel mainViewModel = this.mainActivity;
        Intrinsics.checkNotNullParameter(mainViewModel, "this$0");
        ((PreferencesStorage) mainViewModel.preferencesStorage).clearNonEssentialPreferences();
        ((ReminderScheduler) mainViewModel.reminderScheduler).cancelAll();
        FirebaseAnalytics firebaseAnalytics = AnalyticsHolder._firebaseAnalytics;
        if (firebaseAnalytics == null) {
            Intrinsics.throwUninitializedPropertyAccessException("_firebaseAnalytics");
            throw null;
        }
        e1_2 measurement = firebaseAnalytics.a;
        measurement.c(new s0_2(measurement, null, 0));
        x1.k_2.Q(mainViewModel.contextHolder.context).N("load_components_worker_tag");
        // Only after every reset step has finished the launcher starts over on the dashboard.
        mainViewModel.mainEvents.i(MainScreenShown.instance);
    }
}
