/*
 * Starts OnboardingActivity through Robolectric under InjectingApplication, which builds an
 * AppComponent and hands out an injector made from its activity injectors through
 * HasAndroidInjector. The back test moves the ViewPager directly and presses back, checking the
 * page steps down, then on page 0 the activity finishes with RESULT_OK. The image tests look up
 * the first page's MaskedImageView for visibility. Under native graphics they also check that
 * applyMask keeps source pixels only where the mask is opaque.
 */
package com.quaderel.app.ui.global.onboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.quaderel.kongresmeblarstwa.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.Collections;

import analytics.AnalyticsHolder;
import app.di.AppComponent;
import g4.PlatformModule;
import r7.ClientModule;
import w1.ModuleHolder;
import xq.AndroidInjector;
import xq.HasAndroidInjector;

// The four-page onboarding: injected from the AppComponent, back steps back a page (Next and Done
// from the launcher's start: MainActivityStartTest).
@RunWith(RobolectricTestRunner.class)
@Config(application = OnboardingActivityTest.InjectingApplication.class)
public class OnboardingActivityTest {

    /** An Application that holds the component's injector the way MeetingAppApplication does. */
    public static class InjectingApplication extends Application implements HasAndroidInjector {
        /**
         * Assigned in onCreate, which Robolectric runs before any activity of the test is created.
         */
        private AndroidInjector androidInjector;

        @Override
        public void onCreate() {
            super.onCreate();
            // A new component is built each time the application is created, so tests share no
            // injected state.
            AppComponent component = new AppComponent(new PlatformModule(27), new ModuleHolder(27),
                    new ClientModule(7), new ModuleHolder(28), this);
            androidInjector = new AndroidInjector(component.createActivityInjectors(), Collections.emptyMap());
            // Analytics is set up here, before any activity starts.
            AnalyticsHolder.setAnalytics(FirebaseAnalytics.getInstance(this));
        }

        @Override
        public dagger.android.AndroidInjector<Object> androidInjector() {
            return androidInjector;
        }
    }

    /**
     * setup() drives the activity through create, start, resume and visible, so the pager's pages
     * exist and are laid out.
     */
    private OnboardingActivity start() {
        // Only the activity is returned; the controller is not kept.
        ActivityController<OnboardingActivity> controller = Robolectric.buildActivity(OnboardingActivity.class).setup();
        return controller.get();
    }

    @Test
    public void backOnALaterPageStepsBackInsteadOfLeaving() {
        OnboardingActivity activity = start();
        ViewPager pager = activity.findViewById(R.id.onboarding_view_pager);
        // Without smooth scrolling the page changes at once, and idling the looper lets the
        // activity's page tracking reach 2.
        pager.setCurrentItem(2, false);
        ShadowLooper.idleMainLooper();
        assertEquals(2, activity.currentPage);

        // On page 2, back moves to page 1 and the activity keeps running.
        activity.onBackPressed();
        ShadowLooper.idleMainLooper();
        assertFalse(activity.isFinishing());
        assertEquals(1, pager.getCurrentItem());

        // On page 0 there is no earlier page, so back finishes the activity with RESULT_OK.
        pager.setCurrentItem(0, false);
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(activity).getResultCode());
    }

    @Test
    public void pagesShowTheirMaskedImage() {
        OnboardingActivity activity = start();
        // The pager's first child view is checked, that is, the first page view it holds.
        View page = ((ViewPager) activity.findViewById(R.id.onboarding_view_pager)).getChildAt(0);
        assertTrue(page.findViewById(R.id.onboarding_main_image_view).getVisibility() == View.VISIBLE);
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void aPagesImageMaskedAgainKeepsOnlyWhatTheNewMaskCovers() {
        OnboardingActivity activity = start();
        View page = ((ViewPager) activity.findViewById(R.id.onboarding_view_pager)).getChildAt(0);
        com.quaderel.app.ui.widget.MaskedImageView image = page.findViewById(R.id.onboarding_main_image_view);
        // A red picture under a mask whose left half is opaque: the right half is left empty.
        android.graphics.Bitmap source = android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888);
        source.eraseColor(android.graphics.Color.RED);
        android.graphics.Bitmap mask = android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888);
        // A default Paint fills opaque black over columns 0 to 3, so the mask's left half is
        // opaque and its right half stays transparent as created.
        new android.graphics.Canvas(mask).drawRect(0, 0, 4, 8, new android.graphics.Paint());
        image.applyMask(source, mask);
        // The view is drawn at its laid-out size into a fresh bitmap so pixels can be sampled.
        android.graphics.Bitmap shown = android.graphics.Bitmap.createBitmap(image.getWidth(), image.getHeight(),
                android.graphics.Bitmap.Config.ARGB_8888);
        image.draw(new android.graphics.Canvas(shown));
        // For example, with a width of 800 the sample at x 100 lies in the left half and must be
        // red, while x 700 lies in the right half and must have alpha 0.
        assertEquals(android.graphics.Color.RED, shown.getPixel(image.getWidth() / 8, image.getHeight() / 2));
        assertEquals(0, android.graphics.Color.alpha(shown.getPixel(image.getWidth() * 7 / 8, image.getHeight() / 2)));
    }
}
