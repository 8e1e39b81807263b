package com.quaderel.data.storage.moderator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import androidx.room.Room;
import api.MeetingApi;
import app.storage2.PreferencesStorage;
import com.quaderel.data.database.RoomDB;
import com.quaderel.data.rest.RestApiManager;
import com.quaderel.domain.moderator.ModeratorAccesses;
import eventbackend.EventBackend;
import moderatorrequest.ModeratorAccessRequest;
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

// "Moderator: my moderated items": the moderator store loads what the signed-in user moderates in the
// event from the platform (the backend stand-in), stores the speakers and exhibitors with the user's
// moderator rows, and reads back only the signed-in user's.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ModeratorStorageTest {

    private static final String ANNA = "5eed0000-0000-4000-8000-000000000001";
    private static final String MARIA = "5eed0000-0000-4000-8000-000000000003";

    private EventBackend backend;
    private String token;
    private MeetingApi api;
    private RoomDB db;
    private PreferencesStorage preferences;
    private ModeratorStorage storage;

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
                .build()
                .create(MeetingApi.class);
        Application app = RuntimeEnvironment.getApplication();
        db = Room.inMemoryDatabaseBuilder(app, RoomDB.class).allowMainThreadQueries().build();
        preferences = new PreferencesStorage(app, db);
        storage = new ModeratorStorage(db, db.exhibitorDao(), db.exhibitorModeratorDao(), db.speakerModeratorDao(),
                db.speakerDaoImpl(), new RestApiManager(api), preferences);
    }

    @After
    public void tearDown() {
        db.close();
        backend.stop();
    }

    private void signIn(String email, String userId) {
        token = api.signIn(email, "secret123", true).blockingGet().getToken();
        preferences.preferences.edit().putString("_preferences_current_logged_in_user_id", userId).commit();
    }

    private ModeratorAccesses stored() {
        return (ModeratorAccesses) storage.observeModeratorAccesses(new ModeratorAccessRequest(1)).blockingFirst();
    }

    @Test
    public void loadsAndStoresWhatTheSignedInUserModerates() {
        signIn("anna@example.com", ANNA);

        assertEquals(Boolean.TRUE, storage.loadModeratorAccesses(new ModeratorAccessRequest(1)).blockingGet());

        ModeratorAccesses accesses = stored();
        assertEquals(1, accesses.speakers.size());
        assertEquals("Ewa", accesses.speakers.get(0).getFirstName());
        assertTrue(accesses.bravano.isEmpty());
    }

    @Test
    public void eachUserReadsBackOnlyTheirOwnAccess() {
        signIn("anna@example.com", ANNA);
        storage.loadModeratorAccesses(new ModeratorAccessRequest(1)).blockingGet();
        signIn("maria@example.com", MARIA);
        storage.loadModeratorAccesses(new ModeratorAccessRequest(1)).blockingGet();

        ModeratorAccesses accesses = stored();
        assertEquals(1, accesses.bravano.size());
        assertEquals("Chairworks", accesses.bravano.get(0).name);
        assertTrue(accesses.speakers.isEmpty());
    }
}
