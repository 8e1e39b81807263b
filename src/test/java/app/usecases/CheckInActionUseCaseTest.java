/*
 * Tests CheckInActionUseCase with a real CheckInStorage on an in-memory Room database and a
 * RestApiManager that calls an in-process EventBackend. The mutable token field is read by the
 * OkHttp interceptor on every request, so signIn switches the acting user for all later calls, the
 * use case's included. Each test signs in as staff, loads the event's check-in page into Room, and
 * takes the attendee's badge code from the stored qrCode. It then runs a UuidCheckInRequest and
 * checks both the use case's result and the locally listed users.
 */
package app.usecases;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import androidx.room.Room;
import api.MeetingApi;
import app.schedulers.SchedulerProvider;
import checkinrequest.CheckInUsersPageRequest;
import checkinrequests.UuidCheckInRequest;
import com.quaderel.data.database.RoomDB;
import com.quaderel.data.rest.RestApiManager;
import com.quaderel.data.storage.checkin.CheckInStorage;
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

// The admin check-in to an agenda session (the check-in screen's session use case): staff check an
// attendee in by the uuid and the code on the badge; the platform (the backend stand-in) marks it and
// the local check-in list shows the user checked in. Someone who is not the event's staff is refused.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CheckInActionUseCaseTest {

    /**
     * The attendee's user id; listed users are matched against it.
     */
    private static final String PIOTR = "5eed0000-0000-4000-8000-000000000002";

    private EventBackend backend;
    private MeetingApi api;
    /**
     * Shared with the interceptor lambda; while null, requests go out without the Token header.
     */
    private String token;
    private RoomDB db;
    private CheckInStorage storage;
    private CheckInActionUseCase useCase;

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
        Application app = RuntimeEnvironment.getApplication();
        db = Room.inMemoryDatabaseBuilder(app, RoomDB.class).allowMainThreadQueries().build();
        storage = new CheckInStorage(db, new RestApiManager(api), db.checkInUserDao());
        useCase = new CheckInActionUseCase(storage, new SchedulerProvider());
    }

    @After
    public void tearDown() {
        db.close();
        backend.stop();
    }

    private void signIn(String email) {
        // Cleared first so the sign-in request does not carry the previous user's token.
        token = null;
        token = api.signIn(email, "secret123", true).blockingGet().getToken();
    }

    @SuppressWarnings("unchecked")
    private List<UserItem> listed() {
        // The double cast through Object treats the storage's stream as an Observable;
        // blockingFirst takes only its first emitted list as a snapshot.
        return (List<UserItem>) ((Observable<Object>) (Object) storage.observeCheckInUsers()).blockingFirst();
    }

    /**
     * Loads the check-in page for event 1 into Room, then returns the part of the attendee's
     * qrCode after its last slash; a value ending in /abc gives abc, and a value with no slash
     * gives the whole string, since lastIndexOf returns -1 and -1 + 1 is 0.
     */
    private String badgeCodeOfPiotr() {
        ((Single<?>) storage.loadCheckInUsersPage(
                new CheckInUsersPageRequest(new CheckInUserSourceDomainModel.Event(1), null))).blockingGet();
        for (UserItem item : listed()) {
            if (item.user.getId().equals(PIOTR)) {
                String qrCode = item.user.getQrCode();
                return qrCode.substring(qrCode.lastIndexOf('/') + 1);
            }
        }
        // Fails the test when the loaded page does not include the attendee.
        throw new AssertionError("Piotr is not on the event's check-in list");
    }

    private Object[] run(UuidCheckInRequest request) {
        // Slot 0 receives the success value and slot 1 the error; an array is used because the
        // lambdas cannot assign local variables.
        Object[] outcome = new Object[2];
        ((Single<?>) useCase.checkIn(request)).subscribe(value -> outcome[0] = value, error -> outcome[1] = error);
        // Waits up to 300 rounds of 10 ms; if neither slot fills, both stay null and the caller's
        // asserts fail.
        for (int i = 0; i < 300 && outcome[0] == null && outcome[1] == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        return outcome;
    }

    @Test
    public void staffCheckAnAttendeeInToASession() {
        signIn("anna@example.com");
        String badge = badgeCodeOfPiotr();

        // Sent while the staff token from the first sign-in is still set.
        Object[] outcome = run(new UuidCheckInRequest(1, PIOTR, 11, badge, 1));

        assertNull(outcome[1]);
        UserDomainModel user = (UserDomainModel) outcome[0];
        assertEquals(PIOTR, user.getId());
        assertTrue(user.getCheckedIn());
        // Re-reads the Room list after the call, so this checks that local storage was updated,
        // not only the returned model.
        boolean shownCheckedIn = false;
        for (UserItem item : listed()) {
            if (item.user.getId().equals(PIOTR)) {
                shownCheckedIn = item.user.getCheckedIn();
            }
        }
        assertTrue(shownCheckedIn);
    }

    @Test
    public void someoneWhoIsNotStaffIsRefused() {
        signIn("anna@example.com");
        String badge = badgeCodeOfPiotr();
        // The badge is read as staff and only then is the token swapped, so the request below
        // differs from the passing test only in who sends it.
        signIn("piotr@example.com");

        Object[] outcome = run(new UuidCheckInRequest(1, PIOTR, 11, badge, 1));

        // The error slot is set and the success slot stays empty.
        assertNotNull(outcome[1]);
        assertNull(outcome[0]);
        // The local list still shows the attendee as not checked in after the refusal.
        for (UserItem item : listed()) {
            if (item.user.getId().equals(PIOTR)) {
                assertFalse(item.user.getCheckedIn());
            }
        }
    }
}
