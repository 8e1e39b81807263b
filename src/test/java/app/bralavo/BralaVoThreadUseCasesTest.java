/*
 * Builds the thread storage over an in-memory Room database and a locally started event backend,
 * signs in, and preloads the current user and the event before each test. Each use case object
 * wraps one storage call, and await drives it to its first value by pumping the main looper.
 * Results are checked with raw SQL counts on the Room tables and with the shared preferences the
 * storage writes. Both the database and the backend are created per test and closed after it.
 */
package app.bralavo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.database.Cursor;

import androidx.room.Room;

import api.MeetingApi;

import app.bralavo.domain.BralaVoThreadDomainModel;
import app.schedulers.SchedulerProvider;
import app.storage2.PreferencesStorage;

import com.quaderel.data.database.RoomDB;
import com.quaderel.data.rest.RestApiManager;
import com.quaderel.data.storage.bralavo.BralaVoStorage;
import com.quaderel.data.storage.events.EventsStorage;
import com.quaderel.data.storage.users.UserStorage;

import domain.ModeratorAccessRequest;

import eventbackend.EventBackend;

import io.reactivex.Observable;
import io.reactivex.Single;

import okhttp3.OkHttpClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import requests.FeedWallCommentsPageRequest;
import requests.FeedWallCommentsRequest;
import requests.FeedWallThreadRequest;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

// The thread screen's jobs (BralaVoThreadViewModel.loadThread / observeThread / loadPageOfComments and
// BralaVoThreadCallback's pull to refresh) through the feed wall's use cases and storage: Jan opens Anna's
// sticky welcome thread (component 19 of event 1, channel 1), which is fetched and read back, then its
// first page of comments (the screen passes the cursor before the thread id) and a refresh.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BralaVoThreadUseCasesTest {
    /**
     * The event, wall component, channel and thread ids go into every request object below, and
     * WELCOME_THREAD is also spliced into the SQL and the preference key.
     */
    private static final int EVENT = 1;
    private static final int WALL = 19;
    private static final int GENERAL = 1;
    private static final int WELCOME_THREAD = 1;

    /**
     * Started in setUp and stopped in tearDown; its base URL roots every Retrofit call.
     */
    private EventBackend backend;
    private RoomDB db;
    private PreferencesStorage preferences;
    private BralaVoStorage storage;
    /**
     * The interceptor reads this field on each request rather than capturing it once, so it is
     * null for the sign-in call and set for every later call.
     */
    private String token;

    @Before
    public void setUp() {
        backend = EventBackend.start();
        // The Token header is added only once token is non-null, so the sign-in request goes out
        // without it.
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(chain -> chain.proceed(token == null ? chain.request()
                        : chain.request().newBuilder().header("Token", token).build()))
                .build();
        // Gson parses response bodies, and the RxJava2 adapter lets the API return Single, which
        // is why signIn can be blocked on below.
        MeetingApi api = new Retrofit.Builder()
                .baseUrl(backend.baseUrl())
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build().create(MeetingApi.class);
        // Sign-in must come before the storage loads below, because those requests carry the
        // header this token fills.
        token = api.signIn("jan@example.com", "secret123", true).blockingGet().getToken();
        // The database is discarded on close; main-thread queries are allowed because count and
        // the blocking loads touch it from the test thread.
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), RoomDB.class)
                .allowMainThreadQueries().build();
        preferences = new PreferencesStorage(RuntimeEnvironment.getApplication(), db);
        RestApiManager rest = new RestApiManager(api);
        UserStorage users = new UserStorage(db.getUserDao(), db.getFriendDao(), rest, preferences,
                db.getUserSpecificFieldsDao());
        EventsStorage events = new EventsStorage(db, db.getComponentDao(), db.getEventDao(), db.getEventDayDao(),
                db.getUserTagDao(), rest);
        // The thread storage takes the events and user storages as collaborators, so those are
        // built first from the same database and REST manager; the two blocking loads that follow
        // finish before any test step and leave what they store in this database.
        storage = new BralaVoStorage(db, db.getBralavoDao(), db.getUserDao(), rest, preferences, events, users);
        ((Single<?>) users.loadCurrentlyLoggedInUser()).blockingGet();
        ((Single<?>) events.loadEventWithComponents(new ModeratorAccessRequest(EVENT))).blockingGet();
    }

    @After
    public void tearDown() {
        // The database is closed before the backend is stopped; each test gets fresh instances of
        // both.
        db.close();
        backend.stop();
    }

    @Test
    public void theThreadIsFetchedReadBackAndItsCommentsArePagedAndRefreshed() {
        SchedulerProvider schedulers = new SchedulerProvider();
        // One request is reused for loadThread and observeThread, so both address the same wall,
        // event, channel and thread.
        FeedWallThreadRequest thread = new FeedWallThreadRequest(WALL, EVENT, GENERAL, WELCOME_THREAD);

        BralaVoSubscriber loadThread = new BralaVoSubscriber(schedulers, storage);
        // execute wraps the storage's Single, and await returns the Boolean it emits.
        Single<Boolean> loaded = loadThread.execute(storage.loadThread(thread));
        assertEquals(Boolean.TRUE, await(loaded));
        // Exactly one row is expected; a duplicate stored copy would make the count 2.
        assertEquals(1, count("SELECT COUNT(*) FROM bralavo_threads WHERE thread_id = " + WELCOME_THREAD));

        BralaVoCounter observeThread = new BralaVoCounter(schedulers, storage);
        // observe wraps the storage's Observable, and await takes only its first emission, which
        // must already carry the stored message and author.
        Observable<BralaVoThreadDomainModel> observed = observeThread.observe(storage.observeThread(thread));
        BralaVoThreadDomainModel welcome = await(observed);
        assertEquals("Welcome to the wall! Introduce yourselves.", welcome.message);
        // The author's first name is read from the user object attached to the thread model.
        assertEquals("Anna", welcome.user.getFirstName());

        BralaVoBookmarker loadCommentsPage = new BralaVoBookmarker(schedulers, storage);
        // A null cursor asks for the first page, and the argument order puts the cursor ahead of
        // the thread id.
        Single<?> page = loadCommentsPage.execute(storage.loadCommentsPage(
                new FeedWallCommentsPageRequest(WALL, EVENT, GENERAL, null, WELCOME_THREAD)));
        // Only completion matters here; the emitted value is ignored, and the stored comment is
        // checked in the table instead.
        await(page);
        assertEquals("the first page holds the thread's comment", 1, count("SELECT COUNT(*) FROM bralavo_comments WHERE threadId = "
                + WELCOME_THREAD + " AND comment_message = 'Hello from Oak & Co!'"));

        BralaVoMediaLoader refreshComments = new BralaVoMediaLoader(schedulers, storage);
        // The refresh request takes no cursor, only the four ids.
        Single<Boolean> refreshed = refreshComments.execute(storage.refreshComments(
                new FeedWallCommentsRequest(WALL, EVENT, GENERAL, WELCOME_THREAD)));
        assertEquals(Boolean.TRUE, await(refreshed));
        // 1L is the default returned when the key is absent, so the check fails unless the refresh
        // wrote a time under the thread-suffixed key, here
        // _bralavo_comments_update_timestamp_key_1.
        assertTrue("the refresh keeps the thread's own update time",
                preferences.sharedPreferences.getLong("_bralavo_comments_update_timestamp_key_" + WELCOME_THREAD, 1L) != 1L);
    }

    // The use cases deliver on the main thread: idle its looper until the value (or an error) arrives.
    @SuppressWarnings("unchecked")
    private static <T> T await(Object source) {
        // Both Single and Observable arrive as Object; instanceof picks which test() to call, and
        // any other type would fail the Observable cast.
        io.reactivex.observers.TestObserver<T> observer = source instanceof Single
                ? ((Single<T>) source).test() : ((Observable<T>) source).test();
        // The loop runs at most 1000 rounds of idle plus a 10 ms sleep, about ten seconds, and
        // stops at the first value or error.
        for (int i = 0; i < 1000 && observer.valueCount() == 0 && observer.errorCount() == 0; i++) {
            // Idling runs the callbacks queued on the main looper, which is where the use cases
            // deliver.
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // An interrupt fails the test instead of being swallowed.
                throw new AssertionError(e);
            }
        }
        // An error fails the test here with its cause; if nothing arrived at all, get(0) below
        // throws instead.
        observer.assertNoErrors();
        // Disposing stops an Observable source from delivering anything after the first value.
        observer.dispose();
        return observer.values().get(0);
    }

    private int count(String sql) {
        // The raw query runs through the open helper, and the method returns the first column of
        // the first row, which for COUNT(*) is the count itself.
        try (Cursor cursor = db.getOpenHelper().getReadableDatabase().query(sql)) {
            // COUNT(*) always yields exactly one row, so moveToFirst's result is not checked.
            cursor.moveToFirst();
            return cursor.getInt(0);
        }
    }
}
