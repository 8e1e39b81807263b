/*
 * Builds one agenda session and calls SessionSelectionAnalytics on it twice, with opposite flags.
 * After each call it checks the last name recorded by the analytics instance that AnalyticsHolder
 * holds. The first call passes true to the constructor and false to invoke, and must log
 * attend_agenda_session. The second reverses both and must log leave_agenda_session.
 */
package com.quaderel.app.ui.event.speakers;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.google.firebase.analytics.FirebaseAnalytics;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Collections;
import java.util.List;

import agenda.domain.AgendaSessionDomainModel;
import analytics.AnalyticsHolder;

/** Choosing or leaving a session from a speaker's profile logs the matching analytics event. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SessionSelectionAnalyticsTest {

    @Test
    public void attendingAndLeavingLogTheirOwnEvents() {
        AnalyticsHolder.setAnalytics(FirebaseAnalytics.getInstance(RuntimeEnvironment.getApplication()));
        // The list is fetched once and read live, so each check looks only at its newest entry;
        // entries logged earlier do not matter.
        List<String> logged = AnalyticsHolder.firebaseAnalytics.a.loggedEvents;
        // Only the ids and the title "Keynote" are meaningful here; the remaining arguments just
        // satisfy the constructor.
        AgendaSessionDomainModel session = new AgendaSessionDomainModel(3, 12, "Keynote", "", 0L, 3_600_000L, 0, "",
                "", false, null, false, false, null, Collections.emptyList(), Collections.emptyList(), null,
                Collections.emptyList(), null, null, null, false, true, null);

        new SessionSelectionAnalytics(true, session).invoke(false);
        assertEquals("attend_agenda_session", logged.get(logged.size() - 1));

        new SessionSelectionAnalytics(false, session).invoke(true);
        assertEquals("leave_agenda_session", logged.get(logged.size() - 1));
    }
}
