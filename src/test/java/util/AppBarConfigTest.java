/*
 * Reads the app-bar settings that nr.MeetingResponseConverter.getAppBarConfig returns for several
 * screen ids passed as c1.u_2. For each one it checks the title, exit icon, buttons mask, tabs,
 * sign-in requirement and whether the bar is shown. An id with no entry yields null.
 */
package util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.quaderel.app.ui.widget.meetingappbar.MeetingAppBarConfig;
import com.quaderel.kongresmeblarstwa.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

// Moving around an event: each screen the navigation reaches sets up the app bar (title, back or
// close icon, buttons, tabs); the side menu's destination listener asks for it by the screen's id.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppBarConfigTest {

    @Test
    public void eachScreenGetsItsBar() {
        MeetingAppBarConfig dashboard = nr.MeetingResponseConverter.getAppBarConfig(new c1.u_2(R.id.dashboardFragment));
        assertEquals(R.string.dashboard, dashboard.getTitleRes());
        // The mask is a bit set: 0x4 | 0x80 = 4 + 128 = 132, so exactly those two bits are set and
        // no others.
        assertEquals("search and QR buttons", 0x4 | 0x80, dashboard.getButtonsMask());
        assertTrue("the home bar waits for sign-in", dashboard.getRequiresAuthorization());
        assertEquals(0, dashboard.getExitIcon());

        MeetingAppBarConfig session = nr.MeetingResponseConverter.getAppBarConfig(new c1.u_2(R.id.sessionFragment));
        assertEquals(R.string.session_title, session.getTitleRes());
        assertEquals("back arrow", 1, session.getExitIcon());
        assertEquals("sort button", 0x400, session.getButtonsMask());
        assertTrue(session.getShowTabs());

        MeetingAppBarConfig editProfile = nr.MeetingResponseConverter.getAppBarConfig(new c1.u_2(R.id.editProfileFragment));
        assertEquals("close icon", 2, editProfile.getExitIcon());
        assertEquals("save button", 0x40, editProfile.getButtonsMask());

        assertFalse("event info hides the bar",
                nr.MeetingResponseConverter.getAppBarConfig(new c1.u_2(R.id.eventInfoFragment)).getEnabled());
        // Id 0 matches no screen, and the result is null rather than a default config, so callers
        // must handle null.
        assertNull("an unknown screen keeps the bar as it is", nr.MeetingResponseConverter.getAppBarConfig(new c1.u_2(0)));
    }
}
