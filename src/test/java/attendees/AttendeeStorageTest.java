/*
 * A MeetingApi is built over Retrofit and OkHttp against the local backend, and its interceptor
 * puts the current value of the token field into a Token header on each request. The test signs
 * in, then builds an in-memory Room database and an AttendeeStorage over the same API. load runs
 * one page fetch to its end, rows reads the stored list as it is at that moment, and lastNames
 * reduces the rows to their order. Because the interceptor reads token on every request,
 * reassigning it mid-test makes the next platform call act for another account.
 */
package attendees;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.room.Room;

import api.MeetingApi;

import app.attendees.domain.LoadAttendeesFromEventDomainBody;
import app.attendees.domain.ObserveAttendeesFromEventDomainBody;
import app.domain.users.PersonListItem;
import app.storage2.PreferencesStorage;
import app.users.model.PagedUsersDomainModel;

import com.quaderel.data.database.RoomDB;
import com.quaderel.data.rest.RestApiManager;
import com.quaderel.data.rest.model.event.LeaveEventsRequestBody;
import com.quaderel.data.storage.attendee.AttendeeStorage;

import eventbackend.EventBackend;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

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

// An event's attendee list: the attendees' store fetches a page of the event's users from the
// platform (the backend stand-in; event 1 is attended by Anna Nowak, Piotr Kowalski and Maria Lis),
// keeps them with their link to the event, and the stored list is read back as the list's rows,
// by last name, each row opening its letter's section. A first page replaces the event's links
// (someone who left is gone); a further page only adds to them.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AttendeeStorageTest {
    private static final int EVENT = 1;

    private EventBackend backend;
    /**
     * Null until the first sign-in, so that call goes out without a Token header; after it, every
     * request carries whichever token was assigned last.
     */
    private String token;
    private MeetingApi api;
    private RoomDB db;
    private AttendeeStorage storage;

    @Before
    public void setUp() {
        backend = EventBackend.start();
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(chain -> chain.proceed(token == null ? chain.request()
                        : chain.request().newBuilder().header("Token", token).build()))
                .build();
        api = new Retrofit.Builder()
                .baseUrl(backend.baseUrl())
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build().create(MeetingApi.class);
        // This account's token is the one the attendee loads run under.
        token = api.signIn("anna@example.com", "secret123", true).blockingGet().getToken();
        Application app = RuntimeEnvironment.getApplication();
        // In memory, so each test starts with no stored attendees. Room refuses main-thread
        // queries unless allowed, and the blocking reads below run on the test's thread.
        db = Room.inMemoryDatabaseBuilder(app, RoomDB.class).allowMainThreadQueries().build();
        // The RestApiManager wraps the same api, so the storage's calls also pass through the
        // token interceptor.
        storage = new AttendeeStorage(db, db.getUserJoinDao(), db.getUserDao(), new RestApiManager(api),
                new PreferencesStorage(app, db));
    }

    @After
    public void tearDown() {
        db.close();
        backend.stop();
    }

    @SuppressWarnings("unchecked")
    private PagedUsersDomainModel load(String afterId) {
        // The cast goes through Object so it compiles whatever type the method declares.
        // blockingGet waits until the page is fetched and stored. A null afterId asks for a first
        // page.
        return ((Single<PagedUsersDomainModel>) (Object) storage.loadAttendeesFromEvent(
                new LoadAttendeesFromEventDomainBody(EVENT, afterId))).blockingGet();
    }

    @SuppressWarnings("unchecked")
    private List<PersonListItem> rows() {
        // blockingFirst takes only the first list emitted, which is what is stored when it is
        // called.
        return ((Observable<List<PersonListItem>>) (Object) storage.observeAttendeesFromEvent(
                new ObserveAttendeesFromEventDomainBody(EVENT, null))).blockingFirst();
    }

    private static List<String> lastNames(List<PersonListItem> rows) {
        List<String> names = new ArrayList<>();
        for (PersonListItem row : rows) {
            names.add(row.person.getLastName());
        }
        return names;
    }

    @Test
    public void theEventsAttendeesAreStoredAndListedByLastNameWithSections() {
        PagedUsersDomainModel page = load(null);

        // Three users and no further items means the whole attendee list fits in one page.
        assertEquals(3, page.users.size());
        assertFalse(page.hasMoreItems);
        List<PersonListItem> rows = rows();
        assertEquals(java.util.Arrays.asList("Kowalski", "Lis", "Nowak"), lastNames(rows));
        // Every row opens a section, because Kowalski, Lis and Nowak each begin with a different
        // letter.
        for (PersonListItem row : rows) {
            assertTrue(row.hasSection);
        }
    }

    @Test
    public void aFirstPageDropsWhoLeftButAFurtherPageKeepsTheStoredList() {
        PagedUsersDomainModel first = load(null);
        // The last user's id of the first page is the cursor for asking for a further page.
        String lastId = ((com.quaderel.domain.user.UserDomainModel) first.users.get(first.users.size() - 1)).getId();
        // Maria leaves the event on the platform.
        token = api.signIn("maria@example.com", "secret123", true).blockingGet().getToken();
        api.leaveEvents(new LeaveEventsRequestBody(Collections.singletonList(EVENT))).blockingGet();
        token = api.signIn("anna@example.com", "secret123", true).blockingGet().getToken();

        // A further page only adds links, so the attendee who left stays in the stored list.
        load(lastId);
        assertEquals(java.util.Arrays.asList("Kowalski", "Lis", "Nowak"), lastNames(rows()));

        // A first page replaces the event's links, so only the two who still attend remain.
        load(null);
        assertEquals(java.util.Arrays.asList("Kowalski", "Nowak"), lastNames(rows()));
    }
}
