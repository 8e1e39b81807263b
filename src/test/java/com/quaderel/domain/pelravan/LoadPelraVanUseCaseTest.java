/*
 * Exercises the business-matching use cases end to end. Meetings are created and accepted through
 * the REST manager under different signed-in users. The use cases then load them into an in-memory
 * Room database through PelraVanStorage, and schedule or cancel reminders through WorkManager.
 * setUp wires one shared graph: the events and meeting storages over the same database and REST
 * manager, a reminder scheduler over the preferences, and one current-event use case shared by the
 * meeting-loading and accept use cases. Each test opens the event and its component first, then
 * runs a use case and reads back stored sessions, meetings and reminder work tagged with the
 * meeting id.
 */
package com.quaderel.domain.pelravan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;

import androidx.room.Room;
import androidx.work.Configuration;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import api.MeetingApi;

import app.pelravan.request.AcceptPelraVanMeetingDomainBody;
import app.pelravan.request.CreatePelraVanMeetingDomainBody;
import app.pelravan.request.DeletePelraVanMeetingDomainBody;
import app.pelravan.request.LoadPelraVanMeetingsDomainBody;
import app.pelravan.request.LoadPelraVanMeetingsFromEventDomainBody;
import app.pelravan.request.LoadPelraVanDomainBody;
import app.pelravan.request.ObservePelraVanMeetingsDomainBody;
import app.reminder.ReminderScheduler;
import app.schedulers.SchedulerProvider;
import app.storage2.PreferencesStorage;

import com.quaderel.data.database.RoomDB;
import com.quaderel.data.database.model.meetings.RemoteMeetingsWithUsers;
import com.quaderel.data.rest.RestApiManager;
import com.quaderel.data.storage.events.EventsStorage;
import com.quaderel.data.storage.pelravan.PelraVanStorage;
import com.quaderel.domain.component.model.ComponentDomainModel;
import com.quaderel.domain.event.usecase.GetCurrentEventUseCase;
import com.quaderel.domain.pelravan.model.FreePelraVanType;
import com.quaderel.domain.pelravan.model.PelraVanMeetingDomainModel;
import com.quaderel.domain.pelravan.usecase.AcceptPelraVanMeetingUseCase;
import com.quaderel.domain.pelravan.usecase.DeletePelraVanMeetingUseCase;
import com.quaderel.domain.pelravan.usecase.LoadPelraVanMeetingsFromEventUseCase;
import com.quaderel.domain.pelravan.usecase.LoadPelraVanMeetingsUseCase;
import com.quaderel.domain.pelravan.usecase.LoadPelraVanUseCase;

import domain.ModeratorAccessRequest;

import eventbackend.EventBackend;

import fm.LoadPelraVanMeetingSessionsUseCase;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.observers.TestObserver;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.OkHttpClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

// The prefetch of an event's business-matching component (what the worker that loads the event's
// components runs for it): the component's meeting sessions and my meetings come from the platform
// (the backend stand-in) into the database, and each accepted meeting gets its local reminder.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LoadPelraVanUseCaseTest {
    /**
     * The event, its business-matching component and the invited user's id used as the receiver of
     * new meetings.
     */
    private static final int EVENT = 1;
    private static final int COMPONENT = 24;
    private static final String PIOTR = "5eed0000-0000-4000-8000-000000000002";

    private EventBackend backend;
    private MeetingApi api;
    private RoomDB db;
    private PreferencesStorage preferences;
    private EventsStorage events;
    private PelraVanStorage storage;
    private LoadPelraVanUseCase useCase;
    private LoadPelraVanMeetingsUseCase meetings;
    private AcceptPelraVanMeetingUseCase accept;
    private DeletePelraVanMeetingUseCase delete;
    private LoadPelraVanMeetingsFromEventUseCase fromEvent;
    /**
     * Read by the interceptor on each request; while it is null, requests go out without a Token
     * header.
     */
    private String token;

    @Before
    public void setUp() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // One thread runs both WorkManager's work and its internal tasks, so reminder scheduling
        // happens in order, off the test thread.
        ExecutorService worker = Executors.newSingleThreadExecutor();
        // WorkManager can be initialized only once per process until tearDown clears its delegate.
        WorkManager.initialize(context, new Configuration.Builder().setExecutor(worker).setTaskExecutor(worker).build());
        // Reminders that an earlier test of this process left behind are not this test's.
        WorkManager.getInstance(context).cancelAllWork();
        backend = EventBackend.start();
        api = new Retrofit.Builder()
                .baseUrl(backend.baseUrl())
                .client(new OkHttpClient.Builder()
                        .addInterceptor(chain -> chain.proceed(token == null ? chain.request()
                                : chain.request().newBuilder().header("Token", token).build()))
                        .build())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build().create(MeetingApi.class);
        // The first user, the one who sends invitations, is signed in before the database is
        // built.
        signIn("anna@example.com");
        db = Room.inMemoryDatabaseBuilder(context, RoomDB.class).allowMainThreadQueries().build();
        preferences = new PreferencesStorage(context, db);
        // Sets the current event's time zone directly in the preferences before any use case runs,
        // since no event has been saved as current here.
        preferences.preferences.edit().putString("_preferences_current_event_timezone", "Europe/Warsaw").commit();
        RestApiManager rest = new RestApiManager(api);
        events = new EventsStorage(db, db.componentDao(), db.eventDao(), db.eventDayDao(), db.userTagDao(), rest);
        storage = new PelraVanStorage(db, db.meetingFilterGroupJoinDao(), db.meetingFilterGroupDao(),
                db.meetingFilterTagDao(), db.pelraVanUserDao(), db.meetingSessionDao(), db.eventDao(),
                db.eventDayDao(), db.userDao(), rest, preferences);
        SchedulerProvider schedulers = new SchedulerProvider();
        // The same preferences store fills all four of the scheduler's preference parameters.
        ReminderScheduler reminders = new ReminderScheduler(context, preferences, preferences, preferences, preferences);
        // This single current-event use case is passed to both the meeting-loading and the accept
        // use cases.
        GetCurrentEventUseCase currentEvent = new GetCurrentEventUseCase(schedulers, preferences, events);
        meetings = new LoadPelraVanMeetingsUseCase(storage, reminders, currentEvent, schedulers);
        accept = new AcceptPelraVanMeetingUseCase(storage, reminders, currentEvent, schedulers);
        delete = new DeletePelraVanMeetingUseCase(storage, reminders, schedulers);
        // fromEvent gets the events storage and the same meetings use case as collaborators.
        fromEvent = new LoadPelraVanMeetingsFromEventUseCase(events, storage, meetings, schedulers);
        // The load use case pairs a sessions loader over the same storage with the shared meetings
        // use case.
        useCase = new LoadPelraVanUseCase(new LoadPelraVanMeetingSessionsUseCase(storage, schedulers), meetings, schedulers);
    }

    @After
    public void tearDown() {
        db.close();
        backend.stop();
        // Clears WorkManager's static instance so the next setUp can initialize it again.
        androidx.work.impl.WorkManagerImpl.setDelegate(null);
    }

    private void signIn(String email) {
        // Cleared first so the sign-in request goes out without the previous user's token; the new
        // token replaces it once blockingGet returns.
        token = null;
        token = api.signIn(email, "secret123", true).blockingGet().getToken();
    }

    @SuppressWarnings("unchecked")
    private static <T> T get(Object single) {
        // Blocks the test thread on the single; it is used for storage and REST calls that are not
        // waited for through the main looper.
        return ((Single<T>) single).blockingGet();
    }

    /** The use cases answer on the main thread: its queue is run until the answer is there. */
    @SuppressWarnings("unchecked")
    private Object run(Object single) {
        TestObserver<Object> observer = new TestObserver<>();
        ((SingleSource<Object>) single).subscribe(observer);
        // At most 1000 rounds of 5 ms, about five seconds plus looper work, stopping once a value
        // or an error is there.
        for (int i = 0; i < 1000 && observer.valueCount() == 0 && observer.errorCount() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        observer.assertNoErrors();
        // get(0) throws if no value arrived in time, which fails the test.
        return observer.values().get(0);
    }

    /**
     * Loads the event with its components, marks it current with a synchronous commit, and then
     * returns the first business-matching component stored for it; the tests expect that to be
     * component 24.
     */
    private ComponentDomainModel openEventAndComponent() {
        get(events.loadEventWithComponents(new ModeratorAccessRequest(EVENT)));
        preferences.preferences.edit().putInt("_preferences_current_event", EVENT).commit();
        List<?> components = get(events.getLocalPelraVanComponents(EVENT));
        return (ComponentDomainModel) components.get(0);
    }

    @Test
    public void theComponentsSessionsAndAcceptedMeetingsAreStoredWithAReminder() throws Exception {
        // Anna asks Piotr for a meeting in the component's first session, and Piotr accepts it.
        RemoteMeetingsWithUsers created = get(new RestApiManager(api).createMeeting(new CreatePelraVanMeetingDomainBody(
                EVENT, COMPONENT, PIOTR, 1, "2030-06-10T12:00:00.000Z", "2030-06-10T12:30:00.000Z", "Coffee?", 1, null,
                FreePelraVanType.INSTANCE)));
        // The creation returns one meeting; its id links the accept call, the stored meeting and
        // the reminder tag.
        int meetingId = created.meetings.get(0).id;
        // Switches to the invited user's token, since the accept call is made on the receiver's
        // behalf.
        signIn("piotr@example.com");
        get(new RestApiManager(api).acceptMeeting(new AcceptPelraVanMeetingDomainBody(EVENT, COMPONENT, 1, meetingId, 1,
                "2030-06-10T12:00:00.000Z", "2030-06-10T12:30:00.000Z", null, FreePelraVanType.INSTANCE)));
        // Back to the sender, whose local state the rest of the test checks.
        signIn("anna@example.com");

        ComponentDomainModel component = openEventAndComponent();
        assertEquals(COMPONENT, component.id);
        assertEquals(Boolean.TRUE, run(useCase.execute(new LoadPelraVanDomainBody(component))));

        Boolean sessionsStored = get(storage.isComponentDataLoaded(
                new component.domain.CheckIfComponentDataIsLoadedDomainBody(component)));
        // The component's meeting sessions are now in the database.
        assertTrue(sessionsStored);
        // The accepted meetings of the event, grouped by the event's days.
        @SuppressWarnings("unchecked")
        List<meetingitems.EventDayWithMeetings> days = ((Observable<List<meetingitems.EventDayWithMeetings>>) (Object)
                storage.observeAcceptedMeetingsFromEvent(new ObservePelraVanMeetingsDomainBody(EVENT, COMPONENT, true)))
                .blockingFirst();
        // One day only, and its first ten characters, the date part, match the meeting's start.
        assertEquals(1, days.size());
        assertEquals("2030-06-10", days.get(0).day.date.substring(0, 10));
        List<?> accepted = days.get(0).meetings;
        assertEquals(1, accepted.size());
        PelraVanMeetingDomainModel meeting = (PelraVanMeetingDomainModel) accepted.get(0);
        assertEquals(meetingId, meeting.id);
        // The receiver's first name is present, so the users were stored along with the meeting.
        assertEquals("Piotr", meeting.receiver.getFirstName());

        List<WorkInfo> reminders = WorkManager.getInstance(RuntimeEnvironment.getApplication())
                .getWorkInfosByTag("bm_reminder_" + meetingId).get();
        // Exactly one reminder is expected for the accepted meeting, and it is still waiting to
        // run.
        assertEquals(1, reminders.size());
        assertEquals(WorkInfo.State.ENQUEUED, reminders.get(0).getState());
    }

    /** The meeting's reminders still to come (WorkManager keeps the cancelled ones of this process too). */
    private long waiting(int meetingId) throws Exception {
        // Only enqueued work is counted, so a reminder that was cancelled earlier still appears in
        // the tag lookup but no longer counts.
        return WorkManager.getInstance(RuntimeEnvironment.getApplication())
                .getWorkInfosByTag("bm_reminder_" + meetingId).get().stream()
                .filter(work -> work.getState() == WorkInfo.State.ENQUEUED).count();
    }

    @Test
    public void acceptingAMeetingSetsItsReminderAndCancellingItDropsIt() throws Exception {
        RemoteMeetingsWithUsers created = get(new RestApiManager(api).createMeeting(new CreatePelraVanMeetingDomainBody(
                EVENT, COMPONENT, PIOTR, 1, "2030-06-10T12:30:00.000Z", "2030-06-10T13:00:00.000Z", null, 2, null,
                FreePelraVanType.INSTANCE)));
        int meetingId = created.meetings.get(0).id;
        // Piotr's app: his invitations are loaded (no reminder for a pending one), then he accepts.
        signIn("piotr@example.com");
        openEventAndComponent();
        // The invitation is loaded while it is still pending, and the check below shows that no
        // reminder is scheduled for it yet.
        run(meetings.execute(new LoadPelraVanMeetingsDomainBody(EVENT, COMPONENT, FreePelraVanType.INSTANCE)));
        assertEquals(0, waiting(meetingId));

        assertEquals(Boolean.TRUE, run(accept.execute(new AcceptPelraVanMeetingDomainBody(EVENT, COMPONENT, 1, meetingId, 2,
                "2030-06-10T12:30:00.000Z", "2030-06-10T13:00:00.000Z", null, FreePelraVanType.INSTANCE))));
        // Accepting through the use case enqueues exactly one reminder for the meeting.
        assertEquals(1, waiting(meetingId));

        run(delete.execute(new DeletePelraVanMeetingDomainBody(EVENT, COMPONENT, meetingId)));
        // Deleting the meeting cancels its reminder, so the count returns to zero.
        assertEquals(0, waiting(meetingId));
        List<?> pending = ((Observable<List<?>>) (Object) storage.observePendingMeetings(
                new ObservePelraVanMeetingsDomainBody(EVENT, COMPONENT, false))).blockingFirst();
        // The deleted meeting is not left among the pending ones.
        assertTrue(pending.isEmpty());
    }

    @Test
    public void theEventsMeetingsAreLoadedForEachBusinessMatchingComponent() throws Exception {
        RemoteMeetingsWithUsers created = get(new RestApiManager(api).createMeeting(new CreatePelraVanMeetingDomainBody(
                EVENT, COMPONENT, PIOTR, 1, "2030-06-10T13:00:00.000Z", "2030-06-10T13:30:00.000Z", "Hello", 1, null,
                FreePelraVanType.INSTANCE)));
        openEventAndComponent();
        // Loads the meetings of each business-matching component of the event; the one invitation
        // created above belongs to component 24.
        assertEquals(Boolean.TRUE, run(fromEvent.execute(new LoadPelraVanMeetingsFromEventDomainBody(EVENT))));
        List<PelraVanMeetingDomainModel> pending = ((Observable<List<PelraVanMeetingDomainModel>>) (Object)
                storage.observePendingMeetings(new ObservePelraVanMeetingsDomainBody(EVENT, COMPONENT, false))).blockingFirst();
        assertEquals(1, pending.size());
        assertEquals(created.meetings.get(0).id, pending.get(0).id);
        // The id and message match the created invitation, so its text is kept on the way into the
        // database.
        assertEquals("Hello", pending.get(0).message);
    }
}
