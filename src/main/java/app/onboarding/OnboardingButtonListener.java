/*
 * Handles taps on the onboarding screen's buttons, with one instance per button selected by index.
 * Index 0 moves the view pager forward. Any other index logs an onboarding_completed analytics
 * event carrying a was_skipped flag, then sets the activity result and finishes the activity.
 * Those paths need AnalyticsHolder.firebaseAnalytics to be assigned first, or they throw before
 * the screen closes.
 */
package app.onboarding;

import android.os.Bundle;
import android.view.View;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.internal.b_2;
import com.quaderel.app.ui.global.onboarding.OnboardingActivity;
import com.quaderel.app.ui.widget.SwipeableViewPager;
import com.quaderel.kongresmeblarstwa.R;

import kotlin.jvm.internal.Intrinsics;
import analytics.AnalyticsHolder;

public final class OnboardingButtonListener implements View.OnClickListener {
    /**
     * 0 for the pager step, 1 for skip, any larger value for done; see the switch in onClick.
     */
    public final int index;
    public final OnboardingActivity activity;

    public OnboardingButtonListener(OnboardingActivity onboardingActivity, int i11) {
        this.index = i11;
        this.activity = onboardingActivity;
    }

    @Override
    public final void onClick(View view) {
        int i11 = this.index;
        OnboardingActivity onboardingActivity = this.activity;
        // Index 0 steps the pager one page right (66 is View.FOCUS_RIGHT); 1 records a skipped
        // onboarding, 2 or more a completed one, and both of those close the screen with result -1.
        switch (i11) {
            case 0:
                int i12 = OnboardingActivity.INITIAL_PAGE;
                Intrinsics.checkNotNullParameter(onboardingActivity, "this$0");
                ((SwipeableViewPager) onboardingActivity.findCachedView(R.id.onboarding_view_pager)).arrowScroll(66);
                return;
            case 1:
                int i13 = OnboardingActivity.INITIAL_PAGE;
                Intrinsics.checkNotNullParameter(onboardingActivity, "this$0");
                // The Bundle is read from field d of a b_2 built with the event name, and
                // was_skipped is added to it before logging.
                Bundle bundle = (Bundle) new b_2("onboarding_completed").d;
                bundle.putBoolean("was_skipped", true);
                FirebaseAnalytics firebaseAnalytics = AnalyticsHolder.firebaseAnalytics;
                // If analytics was never assigned, this throws and the activity neither sets a
                // result nor finishes.
                if (firebaseAnalytics == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("_firebaseAnalytics");
                    throw null;
                }
                firebaseAnalytics.a.b(null, "onboarding_completed", bundle, false);
                // -1 is Activity.RESULT_OK. Both the skip and done paths return it, so the result
                // alone does not tell them apart; only the logged flag does.
                onboardingActivity.setResult(-1);
                onboardingActivity.finish();
                return;
            default:
                int i14 = OnboardingActivity.INITIAL_PAGE;
                Intrinsics.checkNotNullParameter(onboardingActivity, "this$0");
                Bundle bundle2 = (Bundle) new b_2("onboarding_completed").d;
                // This path differs from the skip path only in this flag value.
                bundle2.putBoolean("was_skipped", false);
                FirebaseAnalytics firebaseAnalytics2 = AnalyticsHolder.firebaseAnalytics;
                if (firebaseAnalytics2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("_firebaseAnalytics");
                    throw null;
                }
                firebaseAnalytics2.a.b(null, "onboarding_completed", bundle2, false);
                onboardingActivity.setResult(-1);
                onboardingActivity.finish();
                return;
        }
    }
}
