/*
 * Checks how PelraVanMapper turns the selected day into list rows. It takes the accepted meetings
 * from the view model, keeps only the selected day's, orders them by start and puts a time header
 * before each hour's group. The view model gets only a Context and a PreferencesStorage here; the
 * rest of its constructor arguments are null. The time zone and user id are written to shared
 * preferences before the storage is built. The mapper is called directly with the same Optional
 * that is set as the selected day.
 */
package pelravan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import agenda.domain.AgendaDay;
import android.app.Application;
import android.content.Context;
import app.storage2.PreferencesStorage;
import com.quaderel.app.ui.event.pelravan.PelraVanMapper;
import com.quaderel.app.ui.event.pelravan.PelraVanViewModel;
import com.quaderel.domain.common.rx.Optional;
import com.quaderel.domain.pelravan.model.PelraVanMeetingDomainModel;
import java.util.Arrays;
import java.util.List;
import meetingitems.EventDayWithMeetings;
import meetingitems.MeetingItem;
import meetingitems.TimeHeaderItem;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The accepted meetings list of the selected day, as the meeting list view model builds it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PelraVanMeetingListTest {

    /**
     * One hour in milliseconds; every meeting time below is DAY_START plus a multiple or fraction
     * of this.
     */
    private static final long HOUR = 3_600_000L;
    /**
     * 1_700_006_400_000 / 3_600_000 = 472_224 exactly, so DAY_START and DAY_START + HOUR are both
     * hour boundaries.
     */
    private static final long DAY_START = 1_700_006_400_000L; // a full UTC hour

    /**
     * Builds a meeting with id, start and end set, 3 as the second argument and every other field
     * null, so only times and identity matter to the result.
     */
    private static PelraVanMeetingDomainModel meeting(int id, long start, long end) {
        return new PelraVanMeetingDomainModel(id, 3, null, null, null, null, start, end, null, null, null, null);
    }

    @Test
    public void selectedDayMeetingsAreSortedUnderOneHeaderPerHour() {
        Context context = RuntimeEnvironment.getApplication();
        // commit() writes synchronously, so both values are stored before PreferencesStorage and
        // the view model are created.
        context.getSharedPreferences("", Context.MODE_PRIVATE).edit()
                .putString("_preferences_current_event_timezone", "UTC")
                .putString("_preferences_current_logged_in_user_id", "7").commit();
        PreferencesStorage storage = new PreferencesStorage(context, null);
        PelraVanViewModel viewModel = new PelraVanViewModel(context, storage, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null);

        AgendaDay day = new AgendaDay(1, "2023-11-15");
        AgendaDay otherDay = new AgendaDay(2, "2023-11-16");
        // Added out of order, late first, so the assertions show the mapper sorts by start: first
        // at +0 min, second at +15 min, late at +60 min.
        PelraVanMeetingDomainModel late = meeting(30, DAY_START + HOUR, DAY_START + HOUR + HOUR / 2);
        PelraVanMeetingDomainModel first = meeting(10, DAY_START, DAY_START + HOUR / 2);
        PelraVanMeetingDomainModel second = meeting(20, DAY_START + HOUR / 4, DAY_START + 3 * HOUR / 4);
        // Starts 24 hours later and belongs to otherDay, which is not selected, so it must not
        // appear among the rows.
        PelraVanMeetingDomainModel elsewhere = meeting(40, DAY_START + 24 * HOUR, DAY_START + 25 * HOUR);
        viewModel.acceptedMeetingsLiveData.setValue(Arrays.asList(
                new EventDayWithMeetings(otherDay, Arrays.asList(elsewhere)),
                new EventDayWithMeetings(day, Arrays.asList(late, first, second))));
        // Raw Optional wrapping the selected AgendaDay; the same object is set as the selected day
        // and passed to the mapper.
        Optional selected = new Optional(day);
        viewModel.selectedDayLiveData.setValue(selected);

        List<?> items = (List<?>) new PelraVanMapper(viewModel, 4).apply(selected);

        // Two headers plus three meetings: first and second both start within the DAY_START hour
        // and share a header, while late starts at DAY_START + HOUR and gets its own.
        assertEquals(5, items.size());
        assertTrue(items.get(0) instanceof TimeHeaderItem);
        assertSame(first, ((MeetingItem) items.get(1)).meeting);
        assertSame(second, ((MeetingItem) items.get(2)).meeting);
        assertTrue(items.get(3) instanceof TimeHeaderItem);
        assertSame(late, ((MeetingItem) items.get(4)).meeting);
        // The user id written to preferences reaches the meeting row as currentUserId.
        assertEquals("7", ((MeetingItem) items.get(4)).currentUserId);
    }
}
