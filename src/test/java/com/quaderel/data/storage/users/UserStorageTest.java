/*
 * Runs UserStorage against a locally started EventBackend and an in-memory Room database, with
 * PreferencesStorage sharing that database. setUp signs in first through the same API. The
 * interceptor then adds the returned token as a Token header to every later request, so the
 * storage's calls act as the signed-in seeded user. The get, all and local helpers unwrap the
 * storage's untyped Single, Observable and Optional results by blocking. Each test starts with an
 * empty database, so every local read needs a load before it.
 */
package com.quaderel.data.storage.users;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Application;

import androidx.room.Room;

import api.MeetingApi;

import app.domain.users.UserSpecificFieldDomainModel;
import app.storage2.PreferencesStorage;

import com.quaderel.data.database.RoomDB;
import com.quaderel.data.rest.RestApiManager;
import com.quaderel.domain.common.rx.Optional;
import com.quaderel.domain.user.UserDomainModel;

import ep.SpecificFieldsKey;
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

import profile.ComponentUserKey;
import profile.UpdateUserDomainBody;

import result.UpdateSuccess;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

// The signed-in user's store: the profile is loaded from the platform (the backend stand-in, signed in
// as a seeded user) into Room and marked as the current user; an edit is sent, stored and read back;
// the avatar is cleared locally; the event's user-specific fields are loaded and observed.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UserStorageTest {
    /**
     * The seeded user's id. After a load it must appear both as the stored user's id and as the
     * current user id in preferences.
     */
    private static final String ANNA = "5eed0000-0000-4000-8000-000000000001";

    private EventBackend backend;
    private RoomDB db;
    private PreferencesStorage preferences;
    private UserStorage storage;
    /**
     * Null until sign-in finishes. The interceptor reads it on each request, so the sign-in call
     * itself is sent without the header.
     */
    private String token;

    @Before
    public void setUp() {
        backend = EventBackend.start();
        // The lambda reads the token field at request time instead of capturing a value, which
        // lets the client be built before any token exists.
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
        // blockingGet makes sign-in finish before the storage is built, so every request the
        // storage makes carries the token.
        token = api.signIn("anna@example.com", "secret123", true).blockingGet().getToken();
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), RoomDB.class)
                .allowMainThreadQueries().build();
        preferences = new PreferencesStorage(RuntimeEnvironment.getApplication(), db);
        storage = new UserStorage(db.getUserDao(), db.getFriendDao(), new RestApiManager(api), preferences,
                db.getUserSpecificFieldsDao());
    }

    @After
    public void tearDown() {
        db.close();
        backend.stop();
    }

    @SuppressWarnings("unchecked")
    private static <T> T get(Object single) {
        // The cast is unchecked: with a wrong expected type, the ClassCastException appears at the
        // caller's assignment, not on this line.
        return ((Single<T>) single).blockingGet();
    }

    @SuppressWarnings("unchecked")
    private static <T> List<T> all(Object stream) {
        // toList waits for the stream to complete, so this helper collects every emission and only
        // returns for a finite Observable.
        return ((Observable<T>) stream).toList().blockingGet();
    }

    @SuppressWarnings("unchecked")
    private static <T> T local(Object single) {
        // Returns the Optional's value field. It is null when nothing is stored, which is what the
        // first check of the first test expects.
        return ((Optional<T>) get(single)).value;
    }

    @Test
    public void theLoadedProfileIsStoredAndMarkedAsTheCurrentUser() {
        // Nothing has been loaded yet, so the local read is empty.
        assertNull(local(storage.getLocalCurrentUserWithDetails()));

        UserDomainModel anna = get(storage.loadCurrentlyLoggedInUser());
        assertEquals("Anna", anna.getFirstName());
        assertEquals("Congress Office", anna.getCompany());
        // The load also records the user's id as the current user in preferences, and the local
        // read below depends on that.
        assertEquals(ANNA, preferences.getCurrentLoggedInUserId());

        UserDomainModel stored = local(storage.getLocalCurrentUserWithDetails());
        assertEquals(ANNA, stored.getId());
        assertEquals("Nowak", stored.getLastName());

        // With a current user the cached copy comes first, then the platform's.
        List<UserDomainModel> seen = all(storage.getCurrentlyLoggedInUser());
        // Exactly two emissions: the stored copy first, then the platform's. The stream must also
        // complete, or toList would block forever.
        assertEquals(2, seen.size());
        assertEquals("Anna", seen.get(0).getFirstName());
        assertEquals("Anna", seen.get(1).getFirstName());
    }

    @Test
    public void anEditIsSentStoredAndReadBack() {
        UserDomainModel anna = get(storage.loadCurrentlyLoggedInUser());
        // Single.just(...).map only routes the copy through get. The edited user differs from the
        // loaded one in the company alone.
        UserDomainModel edited = get(Single.just(anna).map(user -> copyWithCompany(user, "Fair Hall Ltd")));

        // The body's second argument is null here. Success is the UpdateSuccess singleton, so it
        // is checked by identity.
        assertSame(UpdateSuccess.INSTANCE, get(storage.updateCurrentlyLoggedInUser(new UpdateUserDomainBody(edited, null))));

        UserDomainModel stored = local(storage.getLocalCurrentUserWithDetails());
        assertEquals("Fair Hall Ltd", stored.getCompany());
        // The platform kept it too.
        db.clearAllTables();
        assertEquals("Fair Hall Ltd", ((UserDomainModel) get(storage.loadCurrentlyLoggedInUser())).getCompany());
    }

    @Test
    public void deletingTheAvatarClearsItOnTheStoredUser() {
        get(storage.loadCurrentlyLoggedInUser());
        assertEquals(Boolean.TRUE, get(storage.deleteAvatarFromLoggedInUser()));
        UserDomainModel stored = local(storage.getLocalCurrentUserWithDetails());
        assertNull(stored.getAvatarAttachment());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void theEventsSpecificFieldsAreLoadedAndObserved() {
        // The load is keyed by 1 and the user's id, while the observe below is keyed by 1 alone.
        // The observed model's eventId must be 1.
        assertEquals(Boolean.TRUE, get(storage.loadSpecificFields(new ComponentUserKey(1, ANNA))));
        Optional<UserSpecificFieldDomainModel> fields =
                (Optional<UserSpecificFieldDomainModel>) ((Observable<?>) storage.observeSpecificFields(new SpecificFieldsKey(1))).blockingFirst();
        assertNotNull(fields.value);
        assertEquals(1, fields.value.eventId);
        // This only checks that some field value equals "none", not which key holds it.
        assertEquals(true, fields.value.specificFields.values().contains("none"));
    }

    private static UserDomainModel copyWithCompany(UserDomainModel user, String company) {
        // copy takes every field by position, with the new company placed between position and
        // tags. Any change to copy's parameters means this call must be reordered to match.
        return user.copy(user.getId(), user.getFirstName(), user.getLastName(), user.getEmail(), user.getQrCode(),
                user.getCheckedIn(), user.getVip(), user.getShowContactDetails(), user.getAvatarAttachment(),
                user.getPosition(), company, user.getTags(), user.getCountry(), user.getBiography(),
                user.getPhoneNumber(), user.getWhatIOffer(), user.getWhatINeed(), user.getFacebookProfile(),
                user.getTwitterProfile(), user.getLinkedInProfile(), user.getYoutubeProfile(),
                user.getInstagramProfile(), user.getExternalUuid(), user.getUserGroupTags(), user.getTicketName(),
                user.getPelraVanFilterTags());
    }
}
