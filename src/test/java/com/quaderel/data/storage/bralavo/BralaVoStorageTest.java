/*
 * Drives BralaVoStorage end to end against a local EventBackend and an in-memory Room database,
 * checking both the Rx results and the rows they leave behind. setUp signs in first so the
 * interceptor can attach the Token header to every later call. It then loads the current user and
 * event 1 with its components before any wall call. Each test drives the storage through its
 * Single or Observable results, blocking on them via get and first, and then inspects the tables
 * with raw SQL through exec and count.
 */
package com.quaderel.data.storage.bralavo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;
import android.database.Cursor;

import androidx.room.Room;

import api.MeetingApi;

import app.bralavo.domain.BralaVoThreadDomainModel;
import app.storage2.PreferencesStorage;

import bralavo.CommentChannel;

import com.quaderel.data.database.RoomDB;
import com.quaderel.data.rest.RestApiManager;
import com.quaderel.data.storage.events.EventsStorage;
import com.quaderel.data.storage.users.UserStorage;

import domain.ModeratorAccessRequest;

import eventbackend.EventBackend;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

import okhttp3.OkHttpClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import requests.ChannelRequest;
import requests.ChannelsRequest;
import requests.CommentRequest;
import requests.DeleteCommentRequest;
import requests.DeleteThreadRequest;
import requests.EditCommentRequest;
import requests.FeedWallRequest;
import requests.FeedWallThreadsRequest;
import requests.LoadCommentsPageRequest;
import requests.PostCommentRequest;
import requests.PostThreadRequest;
import requests.ThreadLikeStatusRequest;
import requests.ThreadRequest;
import requests.UpdateCommentsRequest;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

// The discussion wall (component 19 of event 1, channel 1 "General" holds Anna's sticky welcome
// thread with Piotr's comment): Jan, signed in, loads the channels and threads into Room, reads the
// thread back, posts a thread, likes it, comments, edits and deletes the comment and the thread;
// comments that only this device knows are changed locally; a resent comment replaces its local
// copy; a delete that the platform refuses keeps the stored thread.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BralaVoStorageTest {
    /**
     * Shared ids from which every request below is built, so the wall, channel and thread stay
     * consistent across calls.
     */
    private static final int EVENT = 1;
    private static final int WALL = 19;
    private static final int GENERAL = 1;
    private static final int WELCOME_THREAD = 1;

    private EventBackend backend;
    private RoomDB db;
    private PreferencesStorage preferences;
    private BralaVoStorage storage;
    /**
     * Read by the interceptor on every request; it is null until sign-in, so the sign-in request
     * itself goes out without the header.
     */
    private String token;

    @Before
    public void setUp() {
        backend = EventBackend.start();
        // The lambda reads token when each request is made, not when the client is built, so
        // assigning token after building the client still adds the header to later calls.
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(chain -> chain.proceed(token == null ? chain.request()
                        : chain.request().newBuilder().header("Token", token).build()))
                .build();
        MeetingApi api = new Retrofit.Builder()
                .baseUrl(backend.baseUrl())
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build().create(MeetingApi.class);
        // Signing in after the client exists sets token for everything that follows; blockingGet
        // makes setUp wait for it.
        token = api.signIn("jan@example.com", "secret123", true).blockingGet().getToken();
        // allowMainThreadQueries lets the blocking reads and the raw SQL run on the test thread;
        // the in-memory database lasts only until close in tearDown.
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), RoomDB.class)
                .allowMainThreadQueries().build();
        preferences = new PreferencesStorage(RuntimeEnvironment.getApplication(), db);
        RestApiManager rest = new RestApiManager(api);
        // UserStorage and EventsStorage share this database and RestApiManager with
        // BralaVoStorage, so what they load is visible to it.
        UserStorage users = new UserStorage(db.getUserDao(), db.getFriendDao(), rest, preferences,
                db.getUserSpecificFieldsDao());
        EventsStorage events = new EventsStorage(db, db.getComponentDao(), db.getEventDao(), db.getEventDayDao(),
                db.getUserTagDao(), rest);
        // The storage is built on the same events and users storages that the next two calls fill
        // with the signed-in user and event 1.
        storage = new BralaVoStorage(db, db.getBralavoDao(), db.getUserDao(), rest, preferences, events, users);
        get(users.loadCurrentlyLoggedInUser());
        get(events.loadEventWithComponents(new ModeratorAccessRequest(EVENT)));
    }

    @After
    public void tearDown() {
        db.close();
        backend.stop();
    }

    /**
     * One lifecycle on one channel: each step relies on rows left by the one before, so the steps
     * cannot be reordered.
     */
    @Test
    public void wallIsLoadedAndAPostedThreadIsLikedCommentedAndDeleted() {
        // loadChannels emits TRUE once the wall's channels are stored; observeChannels then reads
        // them back in the asserted order, the default channel first.
        assertEquals(Boolean.TRUE, get(storage.loadChannels(new FeedWallRequest(EVENT, WALL))));
        List<CommentChannel> channels = first(storage.observeChannels(new ChannelsRequest(WALL)));
        assertEquals(2, channels.size());
        assertEquals("General", channels.get(0).name);
        assertTrue(channels.get(0).isDefault);
        assertEquals("Jobs", channels.get(1).name);

        // The channel counts as loaded only after updateThreads, so the same check flips from
        // FALSE to TRUE around it.
        assertEquals(Boolean.FALSE, get(storage.isChannelDataLoaded(new ChannelRequest(WALL, EVENT, GENERAL))));
        assertEquals(Boolean.TRUE, get(storage.updateThreads(new FeedWallThreadsRequest(WALL, EVENT, GENERAL))));
        assertEquals(Boolean.TRUE, get(storage.isChannelDataLoaded(new ChannelRequest(WALL, EVENT, GENERAL))));
        // The key is the prefix plus the channel id, here ending in _1. The default 1L comes back
        // only if nothing was written, so any other value shows that updateThreads stored a time.
        assertNotEquals("the channel's last update time is kept", 1L,
                preferences.sharedPreferences.getLong("_bralavo_threads_update_timestamp_key_" + GENERAL, 1L));

        // The thread read back carries its author as a user model and, because it is sticky, the
        // title of event 1 loaded in setUp.
        BralaVoThreadDomainModel welcome = first(storage.getThread(new ThreadRequest(WALL, EVENT, GENERAL, WELCOME_THREAD)));
        assertEquals("Welcome to the wall! Introduce yourselves.", welcome.message);
        assertEquals("Anna", welcome.user.getFirstName());
        assertTrue(welcome.isSticky);
        assertEquals("a sticky thread shows the event's title", "Furniture Congress 2030", welcome.eventTitle);

        // The platform assigns the new thread's id, so it is looked up by its message; count
        // returns the first column of the first row, here an id rather than a count.
        assertEquals(Boolean.TRUE, get(storage.postThread(new PostThreadRequest(WALL, EVENT, GENERAL, "Looking for a stand partner", null))));
        int thread = count("SELECT thread_id FROM bralavo_threads WHERE thread_message = 'Looking for a stand partner'");
        // Two rows: the welcome thread plus the new one.
        assertEquals(2, count("SELECT COUNT(*) FROM bralavo_threads"));

        // The like is checked in both columns: likesCounter becomes 1 and isLiked is stored as 1
        // for true.
        assertEquals(Boolean.TRUE, get(storage.updateThreadIsLikedStatus(new ThreadLikeStatusRequest(WALL, EVENT, GENERAL, thread, true))));
        assertEquals(1, count("SELECT likesCounter FROM bralavo_threads WHERE thread_id = " + thread));
        assertEquals(1, count("SELECT isLiked FROM bralavo_threads WHERE thread_id = " + thread));

        assertEquals(Boolean.TRUE, get(storage.postComment(new PostCommentRequest(WALL, EVENT, GENERAL, thread, "Count me in"))));
        // No negative-id row is left once the post succeeds, and the stored comment carries a
        // positive id.
        assertEquals("the local copy is replaced by the platform's comment", 0,
                count("SELECT COUNT(*) FROM bralavo_comments WHERE comment_id < 0"));
        // Looked up by thread and text to get the id that the later edit and delete need.
        int comment = count("SELECT comment_id FROM bralavo_comments WHERE threadId = " + thread + " AND comment_message = 'Count me in'");
        assertTrue(comment > 0);

        // The edit keeps the same comment_id and changes only the text.
        assertEquals(Boolean.TRUE, get(storage.editComment(new EditCommentRequest(WALL, EVENT, GENERAL, thread, comment, "Count us in"))));
        assertEquals(1, count("SELECT COUNT(*) FROM bralavo_comments WHERE comment_id = " + comment + " AND comment_message = 'Count us in'"));

        // Comments keep their time under a separate key per thread, here the prefix plus the
        // posted thread's id, apart from the channel key checked above.
        assertEquals(Boolean.TRUE, get(storage.updateComments(new UpdateCommentsRequest(WALL, EVENT, GENERAL, thread))));
        assertNotEquals("the thread's comments keep their own last update time", 1L,
                preferences.sharedPreferences.getLong("_bralavo_comments_update_timestamp_key_" + thread, 1L));

        // The comment goes before its thread, and after the delete the thread has no comments
        // left.
        assertEquals(Boolean.TRUE, get(storage.deleteComment(new DeleteCommentRequest(WALL, EVENT, GENERAL, thread, comment))));
        assertEquals(0, count("SELECT COUNT(*) FROM bralavo_comments WHERE threadId = " + thread));
        // Deleting the posted thread leaves only the welcome thread, so the table is back to one
        // row.
        assertEquals(Boolean.TRUE, get(storage.deleteThread(new DeleteThreadRequest(WALL, EVENT, GENERAL, thread))));
        assertEquals(0, count("SELECT COUNT(*) FROM bralavo_threads WHERE thread_id = " + thread));
        assertEquals(1, count("SELECT COUNT(*) FROM bralavo_threads"));
    }

    /**
     * Negative ids with isFetchedFromRemote 0 mark comments the platform has never seen; edit and
     * delete act on that row alone, and resend swaps it for the platform's copy.
     */
    @Test
    public void localCommentsChangeOnlyLocallyAResentCommentReplacesItsCopyAndARefusedDeleteKeepsTheThread() {
        get(storage.updateThreads(new FeedWallThreadsRequest(WALL, EVENT, GENERAL)));
        get(storage.loadCommentsPage(new LoadCommentsPageRequest(WALL, EVENT, GENERAL, WELCOME_THREAD, null)));
        // One comment from the platform is stored after the first comments page; it must survive
        // the resend below.
        assertEquals(1, count("SELECT COUNT(*) FROM bralavo_comments WHERE comment_message = 'Hello from Oak & Co!'"));
        // The current user's id makes the inserted drafts the signed-in user's own comments.
        String jan = preferences.getCurrentLoggedInUserId();

        // Raw insert of a device-only comment: id -5, empty uuid, createdAtTimeStamp 5 and
        // isFetchedFromRemote 0.
        exec("INSERT INTO bralavo_comments (comment_id, comment_message, comment_uuid, threadId, comment_user_id, createdAtTimeStamp, updatedAtTimestamp, isFetchedFromRemote) "
                + "VALUES (-5, 'Draft', '', " + WELCOME_THREAD + ", '" + jan + "', 5, 1, 0)");
        // Both the edit and the delete return TRUE and act on row -5 directly.
        assertEquals(Boolean.TRUE, get(storage.editComment(new EditCommentRequest(WALL, EVENT, GENERAL, WELCOME_THREAD, -5, "Draft two"))));
        assertEquals(1, count("SELECT COUNT(*) FROM bralavo_comments WHERE comment_id = -5 AND comment_message = 'Draft two'"));
        assertEquals(Boolean.TRUE, get(storage.deleteComment(new DeleteCommentRequest(WALL, EVENT, GENERAL, WELCOME_THREAD, -5))));
        assertEquals(0, count("SELECT COUNT(*) FROM bralavo_comments WHERE comment_id = -5"));

        // A second device-only comment, -7, for the resend.
        exec("INSERT INTO bralavo_comments (comment_id, comment_message, comment_uuid, threadId, comment_user_id, createdAtTimeStamp, updatedAtTimestamp, isFetchedFromRemote) "
                + "VALUES (-7, 'Resent hello', '', " + WELCOME_THREAD + ", '" + jan + "', 7, 1, 0)");
        // resendComment takes a CommentRequest holding the local id: row -7 is removed and one row
        // with a positive id and the same text takes its place.
        assertEquals(Boolean.TRUE, get(storage.resendComment(new CommentRequest(WALL, EVENT, GENERAL, WELCOME_THREAD, -7))));
        assertEquals(0, count("SELECT COUNT(*) FROM bralavo_comments WHERE comment_id = -7"));
        assertEquals(1, count("SELECT COUNT(*) FROM bralavo_comments WHERE comment_id > 0 AND comment_message = 'Resent hello'"));
        assertEquals("the thread's other comments stay", 1,
                count("SELECT COUNT(*) FROM bralavo_comments WHERE comment_message = 'Hello from Oak & Co!'"));

        // The welcome thread was written by another user, so deleteThread errors; blockingGet
        // rethrows that as a RuntimeException, and the stored thread must still be there.
        try {
            get(storage.deleteThread(new DeleteThreadRequest(WALL, EVENT, GENERAL, WELCOME_THREAD)));
            fail("only the author or the event's staff may delete a thread");
        } catch (RuntimeException expected) {
            assertEquals(1, count("SELECT COUNT(*) FROM bralavo_threads WHERE thread_id = " + WELCOME_THREAD));
        }
    }

    /**
     * Checks the order of the paged list: the sticky welcome thread comes before the posted
     * thread, each with its author.
     */
    @Test
    public void theWallListsStickyThreadsFirstThenTheNewestWithTheirAuthors() throws Exception {
        get(storage.updateThreads(new FeedWallThreadsRequest(WALL, EVENT, GENERAL)));
        get(storage.postThread(new PostThreadRequest(WALL, EVENT, GENERAL, "Looking for a stand partner", null)));

        // getPaginatedThreadsForChannel yields LiveData of a PagedList, which loads only while
        // observed.
        androidx.lifecycle.LiveData<androidx.paging.PagedList<BralaVoThreadDomainModel>> threads =
                get(storage.getPaginatedThreadsForChannel(new FeedWallThreadsRequest(WALL, EVENT, GENERAL)));
        // An empty observer registered forever makes the LiveData active so it starts loading.
        threads.observeForever(list -> { });
        // Polls up to 500 rounds, idling the main looper and sleeping 10 ms each, so about 5 s at
        // most, until both threads arrive; if they never do, the size assert below fails.
        for (int i = 0; i < 500 && (threads.getValue() == null || threads.getValue().size() < 2); i++) {
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        List<BralaVoThreadDomainModel> list = threads.getValue();
        assertEquals(2, list.size());
        assertEquals("Welcome to the wall! Introduce yourselves.", list.get(0).message);
        assertTrue(list.get(0).isSticky);
        assertEquals("Furniture Congress 2030", list.get(0).eventTitle);
        assertEquals("Anna", list.get(0).user.getFirstName());
        assertEquals("Looking for a stand partner", list.get(1).message);
        assertEquals("Jan", list.get(1).user.getFirstName());
        // Only the sticky thread carries the event title; the posted one has null.
        assertEquals(null, list.get(1).eventTitle);
    }

    /**
     * Casts the returned object to a Single and blocks for its value; the result type is taken
     * from the call site.
     */
    @SuppressWarnings("unchecked")
    private static <T> T get(Object single) {
        return ((Single<T>) single).blockingGet();
    }

    /**
     * Takes only the first emission of the stream, so later database changes are not seen.
     */
    @SuppressWarnings("unchecked")
    private static <T> T first(Object stream) {
        return ((Observable<T>) stream).blockingFirst();
    }

    private void exec(String sql) {
        db.getOpenHelper().getWritableDatabase().execSQL(sql);
    }

    /**
     * Returns the first column of the first row as an int: a COUNT(*), or an id or flag for
     * single-value queries. On an empty result moveToFirst returns false and getInt throws.
     */
    private int count(String sql) {
        try (Cursor cursor = db.getOpenHelper().getReadableDatabase().query(sql)) {
            cursor.moveToFirst();
            return cursor.getInt(0);
        }
    }
}
