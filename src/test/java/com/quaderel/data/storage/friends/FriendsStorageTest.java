/*
 * Tests FriendsStorage against a backend started for each test, with one in-memory Room database
 * per signed-in user so that each user behaves like a separate device. Signing in swaps the token
 * field that the shared client's interceptor reads, so every storage made from the same api acts
 * as whichever user signed in last. The paged contacts list is LiveData, so setUp makes
 * Architecture Components run disk and main-thread work inline, and a helper waits for the list to
 * emit. The tests cover loading contacts, a contact request going from one user to another and
 * being accepted, and removing a contact.
 */
package com.quaderel.data.storage.friends;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.arch.core.executor.TaskExecutor;
import androidx.lifecycle.LiveData;
import androidx.paging.PagedList;
import androidx.room.Room;

import api.MeetingApi;

import app.storage2.PreferencesStorage;
import app.users.model.PagedUsersDomainModel;

import com.quaderel.data.database.RoomDB;
import com.quaderel.data.rest.RestApiManager;
import com.quaderel.domain.user.UserDomainModel;

import eventbackend.EventBackend;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import solrirel.ReceivedInvitation;

// The contacts store: the signed-in user's contacts are loaded from the platform (the backend
// stand-in) into Room and shown by the paged contacts list; a contact request sent by one user is
// loaded, shown and accepted by the other, who then has the sender among the contacts; a removed
// contact leaves the list.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FriendsStorageTest {
    /**
     * User ids of two accounts seeded in the backend; the first is an existing contact of the
     * first account, and the second receives the contact request.
     */
    private static final String PIOTR = "5eed0000-0000-4000-8000-000000000002";
    private static final String MARIA = "5eed0000-0000-4000-8000-000000000003";

    private EventBackend backend;
    private MeetingApi api;
    /**
     * Null means no header; unlike the other tests, the interceptor here checks for null, not for
     * an empty string.
     */
    private String token;
    /**
     * Every database made by signedInAs is kept here so that tearDown can close all of them,
     * however many users a test signs in.
     */
    private final List<RoomDB> databases = new ArrayList<>();

    @Before
    public void setUp() {
        // Runs disk work and main-thread posts on the calling thread and reports it as the main
        // thread, so observeForever (which requires the main thread) and Room's LiveData updates
        // work from the test thread.
        ArchTaskExecutor.getInstance().setDelegate(new TaskExecutor() {
            @Override
            public void executeOnDiskIO(Runnable runnable) {
                runnable.run();
            }

            @Override
            public void postToMainThread(Runnable runnable) {
                runnable.run();
            }

            @Override
            public boolean isMainThread() {
                return true;
            }
        });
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
    }

    @After
    public void tearDown() {
        for (RoomDB db : databases) {
            db.close();
        }
        // Setting the delegate to null puts the default executor back, so the inline one does not
        // leak into other tests.
        ArchTaskExecutor.getInstance().setDelegate(null);
        backend.stop();
    }

    /** The contacts store of a device signed in as the given user. */
    private FriendsStorage signedInAs(String email) {
        // Cleared first so that the sign-in request does not carry the previous user's token.
        token = null;
        token = api.signIn(email, "secret123", true).blockingGet().getToken();
        // A fresh database for each sign-in, so one user's stored contacts and invitations never
        // appear in the other user's storage.
        RoomDB db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), RoomDB.class)
                .allowMainThreadQueries().build();
        databases.add(db);
        return new FriendsStorage(db, db.getFriendDao(), db.getUserDao(), db.getFriendUserDao(), new RestApiManager(api),
                new PreferencesStorage(RuntimeEnvironment.getApplication(), db));
    }

    @SuppressWarnings("unchecked")
    private static <T> T get(Object single) {
        return ((Single<T>) single).blockingGet();
    }

    /** The first names in the paged contacts list, once it has loaded. */
    @SuppressWarnings("unchecked")
    private static List<String> contacts(FriendsStorage storage) throws InterruptedException {
        // Collects every PagedList the LiveData emits; the last one is the most current.
        List<PagedList<Object>> seen = new ArrayList<>();
        LiveData<PagedList<Object>> list = (LiveData<PagedList<Object>>) (LiveData<?>) storage.getFriendsPaged();
        list.observeForever(seen::add);
        // Waits at most 100 rounds of roughly 10 ms for the first emission; if none arrives,
        // seen.get(-1) below throws and the test fails.
        for (int i = 0; i < 100 && seen.isEmpty(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        List<String> names = new ArrayList<>();
        for (Object user : seen.get(seen.size() - 1)) {
            // Each paged item wraps a person, which in this list is a UserDomainModel whose first
            // name is collected.
            names.add(((UserDomainModel) ((app.domain.users.PersonListItem) user).person).getFirstName());
        }
        return names;
    }

    @Test
    public void theLoadedContactsAreShownByThePagedList() throws InterruptedException {
        FriendsStorage anna = signedInAs("anna@example.com");
        // Fetches the contacts from the platform into this device's database and returns the page;
        // the seeded account has exactly one contact.
        PagedUsersDomainModel page = get(anna.getMyFriends(40, ""));
        assertEquals(1, page.users.size());
        assertEquals(PIOTR, ((UserDomainModel) page.users.get(0)).getId());

        // The paged list reads from Room, so this shows that the loaded contact was stored and not
        // only returned.
        assertEquals(List.of("Piotr"), contacts(anna));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void aContactRequestIsLoadedAcceptedAndTheSenderBecomesAContact() throws InterruptedException {
        FriendsStorage anna = signedInAs("anna@example.com");
        // Sends the request as the first user, while the token still belongs to that user.
        assertEquals(Boolean.TRUE, get(anna.addUserToFriends(MARIA)));

        // Signing in as the receiver replaces the token, so from here every call, including those
        // through the first user's storage, acts as the receiver.
        FriendsStorage maria = signedInAs("maria@example.com");
        // The new device has no stored contacts before the request is accepted.
        assertTrue(contacts(maria).isEmpty());
        assertEquals(Boolean.TRUE, get(maria.loadSolriRel()));
        List<Object> items = (List<Object>) ((Observable<?>) maria.observeSolriRel()).blockingFirst();
        UserDomainModel sender = null;
        for (Object item : items) {
            // Picks out the received requests from the mixed list; if several match, the last one
            // wins.
            if (item instanceof ReceivedInvitation) {
                sender = ((ReceivedInvitation) item).user;
            }
        }
        // If no request had arrived, sender would still be null and this line would fail with a
        // NullPointerException.
        assertEquals("Anna", sender.getFirstName());

        assertEquals(Boolean.TRUE, get(maria.acceptInvitationFromUser(sender)));
        // Accepting both tells the platform and stores the sender locally, since the paged list
        // reads only the database.
        assertEquals(List.of("Anna"), contacts(maria));
        List<Object> after = (List<Object>) ((Observable<?>) maria.observeSolriRel()).blockingFirst();
        // The accepted request no longer shows in the stored list.
        for (Object item : after) {
            assertTrue(!(item instanceof ReceivedInvitation));
        }
    }

    @Test
    public void aRemovedContactLeavesTheList() throws InterruptedException {
        FriendsStorage anna = signedInAs("anna@example.com");
        get(anna.getMyFriends(40, ""));
        assertEquals(Boolean.TRUE, get(anna.deleteUserFromFriends(PIOTR)));
        // The removal also cleared the local row, which is what the paged list reads.
        assertTrue(contacts(anna).isEmpty());
        // A fresh fetch shows the platform dropped the contact too, not only this device.
        PagedUsersDomainModel page = get(anna.getMyFriends(40, ""));
        assertTrue(page.users.isEmpty());
    }
}
