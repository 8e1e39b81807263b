/*
 * Drives ReminderScheduler against a real WorkManager, initialised on a single-thread executor,
 * and a PreferencesStorage over an in-memory Room database. The same storage object fills all four
 * of the scheduler's collaborator slots. Results are read back two ways: the WorkInfo list under
 * the session's tag, and the offset kept in preferences. tearDown clears the WorkManager and
 * Picasso singletons so each test's setUp can initialise afresh. The delivery test builds the
 * stored worker through the app Application's worker factory and runs doWork directly instead of
 * waiting for it to be due.
 */
package app.reminder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import agenda.domain.AgendaSessionDomainModel;
import android.app.Application;
import android.content.Context;
import androidx.room.Room;
import android.app.Notification;
import android.app.NotificationManager;
import androidx.work.Configuration;
import androidx.work.ListenableWorker;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.Worker;
import androidx.work.WorkerParameters;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.model.WorkSpec;
import app.storage2.PreferencesStorage;
import com.quaderel.app.MeetingAppApplication;
import com.quaderel.data.database.RoomDB;
import com.quaderel.domain.event.model.EventColorsDomainModel;
import com.quaderel.domain.event.model.EventDomainModel;
import java.util.Collections;
import java.util.List;
import myschedule.ScheduleUpdateAdded;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

// Session reminders: one WorkManager job per session, replaced when set again; sessions added to my schedule
// get the default quarter hour unless an offset was chosen; none when the reminder moment has passed.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ReminderSchedulerTest {
    /**
     * Session times and reminder offsets are milliseconds, so 15 * MINUTE is a 900000 ms lead.
     */
    private static final long MINUTE = 60_000L;
    private RoomDB db;
    private PreferencesStorage preferences;
    private ReminderScheduler scheduler;
    private WorkManager workManager;
    /**
     * Kept as a field so the delivery test can run a database read on the same thread that handled
     * the enqueue.
     */
    private java.util.concurrent.ExecutorService worker;

    @Before
    public void setUp() {
        Context context = RuntimeEnvironment.getApplication();
        // One background thread runs WorkManager's own database work in the order it was asked for.
        worker = java.util.concurrent.Executors.newSingleThreadExecutor();
        // WorkManager's work and its task queue share one thread, so each get() on a WorkInfo
        // query runs after the enqueue that came before it.
        Configuration configuration = new Configuration.Builder()
                .setExecutor(worker).setTaskExecutor(worker).build();
        // This call must come before getInstance, so the instance returned uses the single-thread
        // configuration.
        WorkManager.initialize(context, configuration);
        workManager = WorkManager.getInstance(context);
        // Main-thread queries are allowed because the scheduler reads storage on the test thread.
        db = Room.inMemoryDatabaseBuilder(context, RoomDB.class).allowMainThreadQueries().build();
        preferences = new PreferencesStorage(context, db);
        // Passing one storage object for every role means a saveReminder made by the test is what
        // the scheduler reads, and the reverse.
        scheduler = new ReminderScheduler(context, preferences, preferences, preferences, preferences);
    }

    @After
    public void tearDown() throws Exception {
        db.close();
        // The app's Application (the delivery test's) leaves its image loader: no later Application may see it.
        java.lang.reflect.Field singleton = com.squareup.picasso.Picasso.class.getDeclaredField("singleton");
        singleton.setAccessible(true);
        // The field is static, so it is set with a null target.
        singleton.set(null, null);
        // WorkManager keeps one instance per process: forget it so the next test starts with a fresh one.
        androidx.work.impl.WorkManagerImpl.setDelegate(null);
    }

    /**
     * Event id 5 and its name reappear in the delivery test, as part of the expected link and as
     * the notification title.
     */
    private static EventDomainModel event() {
        EventColorsDomainModel colors = new EventColorsDomainModel("#112233", "#112233", "#000000", "#ffffff",
                "#000000", "#112233", "#eeeeee", "#ffffff");
        return new EventDomainModel(5, "Furniture Congress", "", 0L, 0L, "", "", "Hall A", false, false, null, null,
                null, 0.0, 0.0, "open", false, "", "Europe/Warsaw", null, false, null, null, null, null, null, colors);
    }

    /**
     * Each session ends one hour after it starts. The second value, 12, appears after component/
     * in the delivery test's expected link.
     */
    private static AgendaSessionDomainModel session(int id, long start) {
        return new AgendaSessionDomainModel(id, 12, "Keynote", "", start, start + 60 * MINUTE, 0, "", "", false, null,
                false, false, null, Collections.emptyList(), Collections.emptyList(), null, Collections.emptyList(),
                null, null, null, false, true, null);
    }

    /**
     * One tag per session id, so the list size counts the jobs for that session alone.
     */
    private List<WorkInfo> reminders(int sessionId) throws Exception {
        return workManager.getWorkInfosByTag("agenda_reminder_" + sessionId).get();
    }

    @Test
    public void settingAReminderAgainReplacesThePendingOne() throws Exception {
        // The session starts an hour ahead, so both the 15-minute and the 5-minute leads are still
        // in the future.
        AgendaSessionDomainModel keynote = session(40, System.currentTimeMillis() + 60 * MINUTE);

        scheduler.scheduleAgendaReminder(event(), keynote, 15 * MINUTE);
        // The second call must both replace the queued job and overwrite the stored offset. The
        // assertions expect one ENQUEUED job and 5 minutes saved.
        scheduler.scheduleAgendaReminder(event(), keynote, 5 * MINUTE);

        List<WorkInfo> infos = reminders(40);
        assertEquals("setting it again replaces the pending reminder", 1, infos.size());
        assertEquals(WorkInfo.State.ENQUEUED, infos.get(0).getState());
        assertEquals(5 * MINUTE, preferences.getReminder(40));
    }

    @Test
    public void sessionAddedToMyScheduleGetsTheDefaultQuarterHourUnlessAnOffsetWasChosen() throws Exception {
        // Session 41 has a 30-minute choice saved beforehand, and 42 has none.
        preferences.saveReminder(41, 30 * MINUTE);

        scheduler.rescheduleAgendaReminders(event(), java.util.Arrays.asList(
                new ScheduleUpdateAdded(session(41, System.currentTimeMillis() + 120 * MINUTE)),
                new ScheduleUpdateAdded(session(42, System.currentTimeMillis() + 120 * MINUTE))));

        // Worked example: both sessions start in 120 minutes. Session 41 keeps 30 minutes, so it
        // is due in 90. Session 42 gets the default 15, so it is due in 105. Both moments are in
        // the future, so both jobs are enqueued.
        assertEquals(30 * MINUTE, preferences.getReminder(41));
        assertEquals(15 * MINUTE, preferences.getReminder(42));
        assertEquals(WorkInfo.State.ENQUEUED, reminders(41).get(0).getState());
        assertEquals(WorkInfo.State.ENQUEUED, reminders(42).get(0).getState());
    }

    @Test
    public void reminderMomentAlreadyPastEnqueuesNothingButKeepsTheChoice() throws Exception {
        // Worked example: the start is 10 minutes away and the lead is 15, so the reminder moment
        // was 5 minutes ago. No job is queued, yet the 15-minute choice is still stored.
        scheduler.scheduleAgendaReminder(event(), session(43, System.currentTimeMillis() + 10 * MINUTE), 15 * MINUTE);

        assertTrue(reminders(43).isEmpty());
        assertEquals(15 * MINUTE, preferences.getReminder(43));
    }

    // The delivery, when the reminder is due: WorkManager builds the stored work with the app's worker factory and
    // runs it; the notification shows the event and the session, and opens the session's link.
    @Test
    @Config(application = MeetingAppApplication.class)
    public void aDueSessionReminderShowsItsNotification() throws Exception {
        // Here the context is MeetingAppApplication from this test's @Config, which the
        // Configuration.Provider cast below depends on.
        Context context = RuntimeEnvironment.getApplication();
        // Due in 45 minutes (60 minus 15). The test does not wait for that, because it runs the
        // worker itself.
        scheduler.scheduleAgendaReminder(event(), session(44, System.currentTimeMillis() + 60 * MINUTE), 15 * MINUTE);
        WorkInfo due = reminders(44).get(0);
        // The read is submitted to the same single thread, so it comes after the enqueue's write
        // to WorkManager's database.
        WorkSpec work = worker.submit(() -> WorkManagerImpl.getInstance(context).getWorkDatabase().workSpecDao()
                .getWorkSpec(due.getId().toString())).get();
        // Uses the app's own configuration, so its worker factory builds the worker, as
        // WorkManager would at run time.
        Configuration app = ((Configuration.Provider) context).getWorkManagerConfiguration();
        // The class name and input come from the stored WorkSpec, so the worker gets exactly what
        // the scheduler enqueued.
        Worker reminder = (Worker) app.getWorkerFactory().createWorkerWithDefaultFallback(context, work.workerClassName,
                new WorkerParameters(due.getId(), work.input, due.getTags(), new WorkerParameters.RuntimeExtras(), 0,
                        worker, null, app.getWorkerFactory(), null, null));

        // doWork runs on the test thread, so the notification is already posted when it returns.
        assertEquals(ListenableWorker.Result.success(), reminder.doWork());
        Notification shown = shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE))
                .getAllNotifications().get(0);
        assertEquals("Furniture Congress", shadowOf(shown).getContentTitle());
        assertTrue(shadowOf(shown).getContentText().toString().startsWith("Keynote starts at "));
        // The link ends with the three ids from event() and session(): event 5, component 12 and
        // session 44.
        assertEquals("https://eventapp.example/app/event/5/component/12/agenda_component/44",
                shadowOf(shown.contentIntent).getSavedIntent().getDataString());
    }
}
