/*
 * Runs UpdateUserEventTagsUseCase against an EventBackend and an in-memory Room database; the use
 * case reads the stored current user through GetUserByIdUseCase and GetUserFormUseCase. setUp
 * signs in but stores no user, so each test decides whether one is stored. pick() sends a set of
 * tags for event 1 and returns the Boolean the use case emits. tagIdsOnThePlatform() wipes the
 * local tables and reloads the user, so the ids it returns come from the backend.
 */
package com.quaderel.domain.tag.usecase;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.room.Room;

import api.MeetingApi;

import app.domain.users.GetUserByIdUseCase;
import app.domain.users.GetUserFormUseCase;
import app.schedulers.SchedulerProvider;
import app.storage2.PreferencesStorage;

import com.quaderel.data.database.RoomDB;
import com.quaderel.data.rest.RestApiManager;
import com.quaderel.data.storage.users.UserStorage;
import com.quaderel.domain.settings.editprofile.ProfileTagDomainModel;
import com.quaderel.domain.user.UserDomainModel;

import eventbackend.EventBackend;

import io.reactivex.Single;
import io.reactivex.observers.TestObserver;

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

import params.UpdateUserEventTagsParams;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

// Picking one's profile tags for an event: the tags picked replace the signed-in user's tags of that
// event, the profile is sent to the platform (the backend stand-in) and its copy stored; with no
// stored current user nothing is sent.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UpdateUserEventTagsUseCaseTest {

    private EventBackend backend;
    /**
     * Null until setUp signs in; the interceptor adds the Token header only once it is set.
     */
    private String token;
    private RoomDB db;
    private UserStorage users;
    private UpdateUserEventTagsUseCase useCase;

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
        // Only signs in. The current user is not loaded here, which the test with no stored user
        // depends on.
        token = api.signIn("anna@example.com", "secret123", true).blockingGet().getToken();
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), RoomDB.class)
                .allowMainThreadQueries().build();
        users = new UserStorage(db.getUserDao(), db.getFriendDao(), new RestApiManager(api),
                new PreferencesStorage(RuntimeEnvironment.getApplication(), db), db.getUserSpecificFieldsDao());
        SchedulerProvider schedulers = new SchedulerProvider();
        useCase = new UpdateUserEventTagsUseCase(new GetUserFormUseCase(users, schedulers),
                new GetUserByIdUseCase(users, schedulers), schedulers);
    }

    @After
    public void tearDown() {
        db.close();
        backend.stop();
    }

    private Object pick(ProfileTagDomainModel... tags) {
        // The varargs are copied into a mutable ArrayList rather than passed on as the immutable
        // List.of result.
        List<ProfileTagDomainModel> picked = new ArrayList<>(List.of(tags));
        TestObserver<Object> observer = new TestObserver<>();
        ((Single<Object>) (Single<?>) useCase.execute(new UpdateUserEventTagsParams(1, picked))).subscribe(observer);
        // Up to 300 rounds of 10 ms, about 3 seconds, idling the main looper until the use case
        // delivers.
        for (int i = 0; i < 300 && observer.valueCount() == 0 && observer.errorCount() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // Fails on any error, since both tests expect a value.
        observer.assertNoErrors();
        return observer.values().get(0);
    }

    private List<Integer> tagIdsOnThePlatform() {
        // Clearing every table first means the user read below cannot be a left-over stored copy.
        db.clearAllTables();
        UserDomainModel user = (UserDomainModel) ((Single<?>) users.loadCurrentlyLoggedInUser()).blockingGet();
        List<Integer> ids = new ArrayList<>();
        for (ProfileTagDomainModel tag : user.getTags()) {
            ids.add(tag.getId());
        }
        return ids;
    }

    @Test
    public void thePickedTagsReplaceTheUsersTagsOfTheEvent() {
        ((Single<?>) users.loadCurrentlyLoggedInUser()).blockingGet();
        // The load just above stores the user, so pick() finds one. The reload inside
        // tagIdsOnThePlatform stores the user again after the tables are cleared, and pick()
        // relies on that. The platform starts with only tag 1 on this user.
        assertEquals(List.of(1), tagIdsOnThePlatform());

        // Tags 3 and 2 for event 1 replace tag 1, so TRUE is expected and tag 1 disappears from
        // the platform.
        assertEquals(Boolean.TRUE, pick(new ProfileTagDomainModel(3, "Exhibitor", 0, "#5f1e3a", 1),
                new ProfileTagDomainModel(2, "Visitor", 0, "#3a5f1e", 1)));
        List<Integer> ids = tagIdsOnThePlatform();
        // Sorted in natural order (the null comparator) because the returned order is not fixed.
        ids.sort(null);
        assertEquals(List.of(2, 3), ids);
    }

    @Test
    public void withNoStoredUserNothingIsSent() {
        // Nothing was loaded in setUp, so the use case finds no stored user and emits FALSE, and
        // the platform still has only tag 1.
        assertEquals(Boolean.FALSE, pick(new ProfileTagDomainModel(3, "Exhibitor", 0, "#5f1e3a", 1)));
        assertEquals(List.of(1), tagIdsOnThePlatform());
    }
}
