package app.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

// Opening an event from a web link: the dashboard reads the link from its navigation arguments;
// without one it opens the default event.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DashboardFragmentArgsTest {

    @Test
    public void readsTheDeepLinkAndAllowsNone() {
        Bundle bundle = new Bundle();
        bundle.putString("deep_link", "https://eventapp.example/app/12/component/5");
        assertEquals("https://eventapp.example/app/12/component/5",
                DashboardFragmentArgs.fromBundle(bundle).deepLink);

        assertNull(DashboardFragmentArgs.fromBundle(new Bundle()).deepLink);
    }
}
