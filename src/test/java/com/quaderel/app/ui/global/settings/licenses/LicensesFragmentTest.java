/*
 * Hosts LicensesFragment in a bare FragmentActivity with the app theme. It reads the title, header
 * and description text inside each library's licence view, then clicks the Android licences
 * button. Through Robolectric's shadow it checks that the next started activity is
 * OssLicensesMenuActivity.
 */
package com.quaderel.app.ui.global.settings.licenses;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.oss.licenses.OssLicensesMenuActivity;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.quaderel.kongresmeblarstwa.R;

import analytics.AnalyticsHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

// Open-source licences: the settings' licences screen lists each library with its title, header and
// licence text (Apache or MIT), and its button opens the Play services licence list.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LicensesFragmentTest {

    @Test
    public void listsTheLibrariesAndOpensTheLicenceList() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The theme is set before the fragment inflates its layout, so the layout's themed
        // attributes resolve.
        activity.setTheme(R.style.AppTheme);
        // the Application sets the analytics instance that each screen logs its view to
        AnalyticsHolder.setAnalytics(FirebaseAnalytics.getInstance(activity));
        LicensesFragment fragment = new LicensesFragment();
        // commitNow runs the transaction synchronously, so requireView already has a view on the
        // next line.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        View okhttp = fragment.requireView().findViewById(R.id.okhttp_license_view);
        assertEquals("OkHttp:", text(okhttp, R.id.license_title));
        assertEquals("Copyright 2016 Square, Inc.", text(okhttp, R.id.license_header));
        // The licence text is compared with the string resource instead of a literal, so the check
        // follows the resource's wording.
        assertEquals(activity.getString(R.string.license_apache), text(okhttp, R.id.license_description));
        View crashlytics = fragment.requireView().findViewById(R.id.crashlytics_license_view);
        assertEquals(activity.getString(R.string.license_mit), text(crashlytics, R.id.license_description));

        fragment.requireView().findViewById(R.id.android_licenses_button).performClick();
        // Robolectric records the started intent instead of launching it; getNextStartedActivity
        // returns null if nothing was started, which assertNotNull catches.
        Intent started = Shadows.shadowOf(activity).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(OssLicensesMenuActivity.class.getName(), started.getComponent().getClassName());
    }

    /**
     * Searches only inside the given licence view, because every licence view uses the same child
     * ids.
     */
    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }
}
