/*
 * Tests SetReminderForAgendaSessionUseCase against a real ReminderScheduler, WorkManager on one
 * worker thread, and PreferencesStorage over an in-memory Room database. The use case takes a body
 * holding the event, the session and an optional offset in milliseconds; run() subscribes and
 * pumps the main looper until it answers. The test first sets a reminder and checks the enqueued
 * job and the stored offset. It then passes a null offset and checks that the job is cancelled and
 * that the stored offset reads back -1.
 */
package com.quaderel.domain.agenda.myschedule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import agenda.domain.AgendaSessionDomainModel;
import android.app.Application;
import android.content.Context;
import android.os.Looper;
import androidx.room.Room;
import androidx.work.Configuration;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import app.reminder.ReminderScheduler;
import app.schedule.request.SetReminderForAgendaSessionDomainBody;
import app.schedulers.SchedulerProvider;
import app.storage2.PreferencesStorage;
import com.quaderel.data.database.RoomDB;
import com.quaderel.domain.agenda.myschedule.usecase.SetReminderForAgendaSessionUseCase;
import com.quaderel.domain.event.model.EventColorsDomainModel;
import com.quaderel.domain.event.model.EventDomainModel;
import io.reactivex.SingleSource;
import io.reactivex.observers.TestObserver;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executors;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

// Setting a session reminder from the session's details: the use case schedules the reminder at the chosen
// offset before the start, and with no offset takes the reminder away again.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SetReminderForAgendaSessionUseCaseTest {
    /**
     * One minute in milliseconds; session times and reminder offsets here are all epoch or
     * duration milliseconds.
     */
    private static final long MINUTE = 60_000L;
    private RoomDB db;
    private PreferencesStorage preferences;
    private SetReminderForAgendaSessionUseCase useCase;
    private WorkManager workManager;

    @Before
    public void setUp() {
        Context context = RuntimeEnvironment.getApplication();
        java.util.concurrent.ExecutorService worker = Executors.newSingleThreadExecutor();
        WorkManager.initialize(context, new Configuration.Builder().setExecutor(worker).setTaskExecutor(worker).build());
        // Fetched once after initialization so every tag query in the test asks the same instance.
        workManager = WorkManager.getInstance(context);
        db = Room.inMemoryDatabaseBuilder(context, RoomDB.class).allowMainThreadQueries().build();
        preferences = new PreferencesStorage(context, db);
        ReminderScheduler scheduler = new ReminderScheduler(context, preferences, preferences, preferences, preferences);
        useCase = new SetReminderForAgendaSessionUseCase(new SchedulerProvider(), scheduler);
    }

    @After
    public void tearDown() {
        db.close();
        androidx.work.impl.WorkManagerImpl.setDelegate(null);
    }

    private static EventDomainModel event() {
        // Builds event id 5 with its timezone field filled; the remaining arguments only satisfy
        // the constructor.
        EventColorsDomainModel colors = new EventColorsDomainModel("#112233", "#112233", "#000000", "#ffffff",
                "#000000", "#112233", "#eeeeee", "#ffffff");
        return new EventDomainModel(5, "Furniture Congress", "", 0L, 0L, "", "", "Hall A", false, false, null, null,
                null, 0.0, 0.0, "open", false, "", "Europe/Warsaw", null, false, null, null, null, null, null, colors);
    }

    private static AgendaSessionDomainModel session(long start) {
        // Session id 40 ends one hour after its start. The reminder tag and the stored offset are
        // both keyed on this id.
        return new AgendaSessionDomainModel(40, 12, "Keynote", "", start, start + 60 * MINUTE, 0, "", "", false, null,
                false, false, null, Collections.emptyList(), Collections.emptyList(), null, Collections.emptyList(),
                null, null, null, false, true, null);
    }

    @SuppressWarnings("unchecked")
    private Object run(SetReminderForAgendaSessionDomainBody body) {
        TestObserver<Object> observer = new TestObserver<>();
        ((SingleSource<Object>) useCase.execute(body)).subscribe(observer);
        // 200 rounds of 5 ms, about one second. A missing answer then fails at values().get(0)
        // with IndexOutOfBoundsException.
        for (int i = 0; i < 200 && observer.valueCount() == 0 && observer.errorCount() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        observer.assertNoErrors();
        return observer.values().get(0);
    }

    @Test
    public void reminderIsSetAtTheChosenOffsetAndTakenAwayWithoutOne() throws Exception {
        // Starting an hour from now puts the reminder time, with a 10-minute offset, 50 minutes
        // ahead, so the job is still ENQUEUED when checked.
        AgendaSessionDomainModel keynote = session(System.currentTimeMillis() + 60 * MINUTE);

        assertEquals(Boolean.TRUE, run(new SetReminderForAgendaSessionDomainBody(event(), keynote, 10 * MINUTE)));

        List<WorkInfo> reminders = workManager.getWorkInfosByTag("agenda_reminder_40").get();
        assertEquals(1, reminders.size());
        assertEquals(WorkInfo.State.ENQUEUED, reminders.get(0).getState());
        // The chosen offset is stored unchanged: 10 × 60 000 = 600 000 ms.
        assertEquals(10 * MINUTE, preferences.getReminder(40));

        // A null offset is the removal case, and the use case still answers TRUE.
        assertEquals(Boolean.TRUE, run(new SetReminderForAgendaSessionDomainBody(event(), keynote, null)));

        // allMatch rather than an emptiness check, because WorkManager keeps the WorkInfo of
        // cancelled work under its tag, so the earlier job is listed as CANCELLED.
        assertTrue(workManager.getWorkInfosByTag("agenda_reminder_40").get().stream()
                .allMatch(info -> info.getState() == WorkInfo.State.CANCELLED));
        // -1 is what getReminder gives once the offset has been removed.
        assertEquals(-1L, preferences.getReminder(40));
    }
}
