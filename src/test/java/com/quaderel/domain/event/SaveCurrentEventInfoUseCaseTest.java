/*
 * Checks that the save use case writes nothing until its single is subscribed, and then stores the
 * event's id, time-zone string and colour object while leaving the logo entry unset. A Robolectric
 * application context backs both an in-memory Room database and the preferences store built on it.
 * The test subscribes with a TestObserver and idles the main looper until a value or an error
 * arrives, then reads each entry back from the store.
 */
package com.quaderel.domain.event;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;
import androidx.room.Room;
import app.schedulers.SchedulerProvider;
import app.storage2.PreferencesStorage;
import com.quaderel.data.database.RoomDB;
import com.quaderel.domain.event.model.EventColorsDomainModel;
import com.quaderel.domain.event.model.EventDomainModel;
import com.quaderel.domain.event.usecase.SaveCurrentEventInfoUseCase;
import io.reactivex.SingleSource;
import io.reactivex.observers.TestObserver;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

// Entering an event: the use case keeps the event as the current one in the settings store, with its
// time zone and colours, so that the screens opened next find them; nothing is written before it runs.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SaveCurrentEventInfoUseCaseTest {
    private RoomDB db;
    private PreferencesStorage storage;

    @Before
    public void setUp() {
        Context context = RuntimeEnvironment.getApplication();
        // The database lives only in memory, so each test starts with empty tables and tearDown's
        // close discards them; allowMainThreadQueries lets Room answer on the test thread.
        db = Room.inMemoryDatabaseBuilder(context, RoomDB.class).allowMainThreadQueries().build();
        storage = new PreferencesStorage(context, db);
    }

    @After
    public void tearDown() {
        db.close();
    }

    @Test
    @SuppressWarnings("unchecked")
    public void eventBecomesTheCurrentOneWithItsTimezoneAndColors() {
        EventColorsDomainModel colors = new EventColorsDomainModel("#112233", "#112233", "#000000", "#ffffff",
                "#000000", "#112233", "#eeeeee", "#ffffff");
        // Only the id 5, the time-zone string and the colour object are checked later; the other
        // constructor arguments are not asserted on.
        EventDomainModel event = new EventDomainModel(5, "Furniture Congress", "", 0L, 0L, "", "", "Hall A", false,
                false, null, null, null, 0.0, 0.0, "open", false, "", "Europe/Warsaw", null, false, null, null, null,
                null, null, colors);
        SaveCurrentEventInfoUseCase useCase = new SaveCurrentEventInfoUseCase(new SchedulerProvider(), storage);

        Object single = useCase.execute(event);
        // Calling execute alone must not write anything: the store still reports no current event
        // until the single below is subscribed.
        assertFalse(storage.hasCurrentEvent());

        TestObserver<Object> observer = new TestObserver<>();
        ((SingleSource<Object>) single).subscribe(observer);
        // Polls at most 200 times with a 5 ms sleep, about one second plus looper work, and stops
        // as soon as the observer holds a value or an error; each idle runs whatever is queued on
        // the main looper.
        for (int i = 0; i < 200 && observer.valueCount() == 0 && observer.errorCount() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        observer.assertNoErrors();
        // If the loop ran out without a value, get(0) throws and the test fails; otherwise the
        // single's only value must be TRUE.
        assertEquals(Boolean.TRUE, observer.values().get(0));

        assertTrue(storage.hasCurrentEvent());
        assertEquals(Integer.valueOf(5), storage.getCurrentEventId());
        assertEquals("Europe/Warsaw", storage.getCurrentEventTimezone());
        assertEquals(colors, storage.getCurrentEventColors());
        // The logo key is read straight from the underlying preferences, so the check does not
        // depend on any getter's default: after the save the key must still be absent.
        assertNull(storage.preferences.getString("_preferences_current_event_logo_url", null));
    }
}
