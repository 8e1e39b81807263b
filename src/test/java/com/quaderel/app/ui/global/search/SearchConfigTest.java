/*
 * Round-trips a SearchConfig through an Intent extra written to a Parcel and read back, as happens
 * when the search screen is started. It checks that the resources config comes back equal with
 * request code 437, and that the MyScheduleSearchConfig singleton comes back as the same instance.
 */
package com.quaderel.app.ui.global.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

// The search screen gets its config as a Parcelable extra and answers under the config's request code.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SearchConfigTest {

    private static SearchConfig throughIntent(SearchConfig config) {
        Intent intent = new Intent().putExtra("EXTRA_SEARCH_CONFIG", config);
        Parcel parcel = Parcel.obtain();
        intent.getExtras().writeToParcel(parcel, 0);
        // The read must start where the write began; without rewinding, readBundle would start at
        // the end of the written data.
        parcel.setDataPosition(0);
        // The class's own class loader lets the Bundle find the SearchConfig classes when
        // unparcelling them.
        Bundle bundle = parcel.readBundle(SearchConfig.class.getClassLoader());
        parcel.recycle();
        return bundle.getParcelable("EXTRA_SEARCH_CONFIG");
    }

    @Test
    public void configSurvivesTheIntentWithItsValuesAndRequestCode() {
        SearchConfig.ResourcesSearchConfig sent = new SearchConfig.ResourcesSearchConfig(12, 34, true);
        SearchConfig received = throughIntent(sent);
        assertEquals(sent, received);
        assertEquals(437, received.requestCode);
        // assertSame passes only if unparcelling returns the existing INSTANCE rather than a new
        // object.
        assertSame(SearchConfig.MyScheduleSearchConfig.INSTANCE, throughIntent(SearchConfig.MyScheduleSearchConfig.INSTANCE));
    }
}
