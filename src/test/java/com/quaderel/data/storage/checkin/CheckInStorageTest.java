/*
 * Runs CheckInStorage against the local EventBackend with a staff user signed in. It loads the
 * first check-in page into Room and reads the list back through observeCheckInUsers. Every test
 * starts with loadFirstPage, which expects the event's whole list on one page. In the listed
 * UserItem entries, item.isCheckedIn marks the first entry of each last-name letter, while an
 * attendee's own state is item.user.getCheckedIn().
 */
package com.quaderel.data.storage.checkin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;
import androidx.room.Room;
import api.MeetingApi;
import app.checkin.model.UserEventTicketReservation;
import checkinrequest.CheckInUsersPageRequest;
import checkinrequest.EventUuidCheckInRequest;
import com.quaderel.data.database.RoomDB;
import com.quaderel.data.rest.RestApiManager;
import com.quaderel.domain.admin.checkin.model.CheckInUserSourceDomainModel;
import com.quaderel.domain.user.UserDomainModel;
import eventbackend.EventBackend;
import io.reactivex.Observable;
import io.reactivex.Single;
import items.UserItem;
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
import userlist.UserPageKey;

// The admin check-in of an event: the storage loads the event's check-in list from the platform
// (the backend stand-in) into Room, lists it by last name with one section header per letter, and
// checks an attendee in by the code on the badge; a wrong badge code is refused and changes nothing.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CheckInStorageTest {

    /**
     * Attendee id used by every test; it must be on the event's first check-in page.
     */
    private static final String PIOTR = "5eed0000-0000-4000-8000-000000000002";

    private EventBackend backend;
    /**
     * Null until sign-in, so the interceptor leaves the sign-in request without a header.
     */
    private String token;
    private RoomDB db;
    private CheckInStorage storage;

    @Before
    public void setUp() {
        backend = EventBackend.start();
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
        // Anna is the staff of event 1
        token = api.signIn("anna@example.com", "secret123", true).blockingGet().getToken();
        Application app = RuntimeEnvironment.getApplication();
        db = Room.inMemoryDatabaseBuilder(app, RoomDB.class).allowMainThreadQueries().build();
        storage = new CheckInStorage(db, new RestApiManager(api), db.checkInUserDao());
    }

    @After
    public void tearDown() {
        db.close();
        backend.stop();
    }

    /**
     * observeCheckInUsers is cast through Object to reach a List of UserItem; only the first
     * emission, the stored list at that moment, is read.
     */
    @SuppressWarnings("unchecked")
    private List<UserItem> listed() {
        return (List<UserItem>) ((Observable<Object>) (Object) storage.observeCheckInUsers()).blockingFirst();
    }

    /**
     * Finds a listed attendee by id; throwing AssertionError instead of returning null fails the
     * test with the missing id.
     */
    private UserDomainModel listedUser(String id) {
        for (UserItem item : listed()) {
            if (item.user.getId().equals(id)) {
                return item.user;
            }
        }
        throw new AssertionError("not listed: " + id);
    }

    @SuppressWarnings("unchecked")
    private <T> T get(Object single) {
        return ((Single<T>) single).blockingGet();
    }

    /**
     * Loads the event's first page with a null key; hasMoreItems false shows all attendees came in
     * one page, which the counts in the tests rely on.
     */
    private void loadFirstPage() {
        UserPageKey key = get(storage.loadCheckInUsersPage(
                new CheckInUsersPageRequest(new CheckInUserSourceDomainModel.Event(1), null)));
        assertFalse(key.hasMoreItems);
    }

    @Test
    public void listsTheEventsAttendeesByLastNameWithOneHeaderPerLetter() {
        loadFirstPage();

        // Three attendees are stored for event 1.
        List<UserItem> items = listed();
        assertEquals(3, items.size());
        // previous starts empty, so the first item always counts as a new letter. The loop checks
        // ascending order ignoring case, and that isCheckedIn is true exactly where the first
        // letter changes: a K name after an A name is marked, a second K name is not.
        String previous = "";
        for (UserItem item : items) {
            String last = item.user.getLastName();
            assertTrue(previous.compareToIgnoreCase(last) <= 0);
            boolean newLetter = previous.isEmpty()
                    || Character.toUpperCase(previous.charAt(0)) != Character.toUpperCase(last.charAt(0));
            assertEquals(last, newLetter, item.isCheckedIn);
            previous = last;
        }
        // The attendee starts unchecked, which the check-in test depends on.
        assertFalse(listedUser(PIOTR).getCheckedIn());
    }

    @Test
    public void checksAnAttendeeInByTheBadgeCode() {
        loadFirstPage();
        // The badge code is the part of the qrCode after its last slash, so x/y/abc gives abc;
        // with no slash lastIndexOf is -1 and the whole code is used.
        String qrCode = listedUser(PIOTR).getQrCode();
        String badgeCode = qrCode.substring(qrCode.lastIndexOf('/') + 1);

        // The request carries event 1, the attendee id and the badge code; both the returned
        // reservation and the stored list must then show the attendee checked in.
        UserEventTicketReservation result = get(storage.checkInEventTicketWithUuid(
                new EventUuidCheckInRequest(1, PIOTR, badgeCode)));

        assertEquals(PIOTR, result.user.getId());
        assertTrue(result.user.getCheckedIn());
        assertTrue(listedUser(PIOTR).getCheckedIn());
    }

    @Test
    public void refusesAWrongBadgeCodeAndKeepsTheList() {
        loadFirstPage();
        // blockingGet rethrows the refused call as a RuntimeException; afterwards the stored list
        // must still show the attendee unchecked.
        try {
            get(storage.checkInEventTicketWithUuid(new EventUuidCheckInRequest(1, PIOTR, "not-the-code")));
            fail("a wrong badge code was accepted");
        } catch (RuntimeException expected) {
            // the platform answers invalid_user_hash
        }
        assertFalse(listedUser(PIOTR).getCheckedIn());
    }

    @Test
    public void listsAStoredAttendeeWithoutALastNameFirst() {
        loadFirstPage();
        // Copies the PIOTR row under the id no-last-name with an empty lastName, keeping every
        // other column, so only the missing last name sets it apart.
        db.getOpenHelper().getWritableDatabase().execSQL("INSERT INTO check_in_users SELECT 'no-last-name', firstName, '',"
                + " qrCode, position, company, checkedIn, groupTags, ticketName, attachment_id, attachment_fileUrl,"
                + " attachment_thumbnail200Url, attachment_thumbnail750Url, attachment_contentType, attachment_height,"
                + " attachment_width, attachment_size FROM check_in_users WHERE id = '" + PIOTR + "'");

        List<UserItem> items = listed();
        // Four rows now: the three loaded plus the copy, which is listed first.
        assertEquals(4, items.size());
        assertEquals("no-last-name", items.get(0).user.getId());
    }
}
