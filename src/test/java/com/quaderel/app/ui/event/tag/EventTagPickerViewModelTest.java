/*
 * Tests EventTagPickerViewModel, built by hand against a running EventBackend and an in-memory
 * Room database. setUp signs in through MeetingApi and wires RestApiManager, PreferencesStorage,
 * UserStorage and EventsStorage into the two use cases the view model takes. A test calls
 * loadTags, waits for the tags LiveData, edits that list as the screen would, then calls sendTags
 * and waits for selectedTags. tagIdsOnThePlatform then reads the user again so the result can be
 * compared with what the platform keeps. await idles the main looper because the use cases deliver
 * their results there.
 */
package com.quaderel.app.ui.event.tag;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.room.Room;

import api.MeetingApi;
import app.context.ContextHolder;
import app.domain.users.GetUserByIdUseCase;
import app.domain.users.GetUserFormUseCase;
import app.schedulers.SchedulerProvider;
import app.storage2.PreferencesStorage;
import com.quaderel.data.database.RoomDB;
import com.quaderel.data.rest.RestApiManager;
import com.quaderel.data.storage.events.EventsStorage;
import com.quaderel.data.storage.users.UserStorage;
import com.quaderel.domain.settings.editprofile.ProfileTagDomainModel;
import com.quaderel.domain.tag.usecase.UpdateUserEventTagsUseCase;
import com.quaderel.domain.user.UserDomainModel;
import eventbackend.EventBackend;
import io.reactivex.Single;
import network.interceptor.ApiErrorInterceptor;
import profiletag.ProfileTagAction;
import profiletag.ProfileTagAdded;
import profiletag.ProfileTagNone;
import profiletag.ProfileTagRemoved;
import tagusecases.LoadEventUserTagsUseCase;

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

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

// Pick my profile tags for the event, through the picker's own view model: the event's tags come
// from the platform (the backend stand-in), every one of them picked; the ones left picked when
// saving become the signed-in user's tags of the event on the platform, and the screen is told to
// close.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EventTagPickerViewModelTest {
    /**
     * EVENT is the event id passed to both loadTags and sendTags.
     */
    private static final int EVENT = 1;

    private EventBackend backend;
    private String token;
    private RoomDB db;
    private UserStorage users;
    private EventTagPickerViewModel viewModel;

    @Before
    public void setUp() {
        backend = EventBackend.start();
        // The first interceptor reads the token field on every request, not once when the client
        // is built. The sign-in call therefore goes out without a header while token is still
        // null, and every later call carries "Token". ApiErrorInterceptor is added after it.
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(chain -> chain.proceed(token == null ? chain.request()
                        : chain.request().newBuilder().header("Token", token).build()))
                .addInterceptor(new ApiErrorInterceptor(new ContextHolder(RuntimeEnvironment.getApplication())))
                .build();
        MeetingApi api = new Retrofit.Builder()
                .baseUrl(backend.baseUrl())
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build().create(MeetingApi.class);
        // Blocks until sign-in answers; an error here fails setUp before any storage is built.
        token = api.signIn("anna@example.com", "secret123", true).blockingGet().getToken();
        Application context = RuntimeEnvironment.getApplication();
        // allowMainThreadQueries stops Room from rejecting queries made on the test thread, which
        // is also Robolectric's main thread. In-memory means each test starts with empty tables.
        db = Room.inMemoryDatabaseBuilder(context, RoomDB.class).allowMainThreadQueries().build();
        RestApiManager rest = new RestApiManager(api);
        PreferencesStorage preferences = new PreferencesStorage(context, db);
        users = new UserStorage(db.getUserDao(), db.getFriendDao(), rest, preferences, db.getUserSpecificFieldsDao());
        EventsStorage events = new EventsStorage(db, db.componentDao(), db.eventDao(), db.eventDayDao(), db.userTagDao(), rest);
        SchedulerProvider schedulers = new SchedulerProvider();
        // UserStorage is shared by both user use cases, so the form and the by-id lookup read the
        // same stored user.
        viewModel = new EventTagPickerViewModel(preferences, new LoadEventUserTagsUseCase(schedulers, events),
                new UpdateUserEventTagsUseCase(new GetUserFormUseCase(users, schedulers),
                        new GetUserByIdUseCase(users, schedulers), schedulers));
    }

    @After
    public void tearDown() {
        viewModel.b();
        db.close();
        backend.stop();
    }

    // Runs the main thread (where the use cases deliver) until the live data holds a value.
    private static Object await(androidx.lifecycle.LiveData<?> liveData) throws InterruptedException {
        // Stops after 500 rounds of 10 ms, about 5 seconds. It returns null if nothing arrived,
        // and the caller's assertions then fail on that null.
        for (int i = 0; i < 500 && liveData.getValue() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return liveData.getValue();
    }

    private List<Integer> tagIdsOnThePlatform() {
        // All tables are emptied first, so the user loaded next cannot come from rows this test
        // wrote earlier; the test relies on that load reaching the platform.
        db.clearAllTables();
        UserDomainModel user = (UserDomainModel) ((Single<?>) users.loadCurrentlyLoggedInUser()).blockingGet();
        List<Integer> ids = new ArrayList<>();
        for (ProfileTagDomainModel tag : user.getTags()) {
            ids.add(tag.getId());
        }
        // Sorting with a null comparator uses natural Integer order. That way the comparison with
        // List.of(2, 3) does not depend on the order the platform returns the tags in.
        ids.sort(null);
        return ids;
    }

    @Test
    public void theTagsLeftPickedBecomeTheUsersTagsOfTheEvent() throws Exception {
        ((Single<?>) users.loadCurrentlyLoggedInUser()).blockingGet();

        viewModel.loadTags(EVENT);
        @SuppressWarnings("unchecked")
        List<ProfileTagAction> loaded = (List<ProfileTagAction>) await(viewModel.tags);
        List<Integer> offered = new ArrayList<>();
        for (ProfileTagAction item : loaded) {
            // Every offered tag arrives as ProfileTagAdded, meaning each starts out picked.
            assertEquals(ProfileTagAdded.class, item.getClass());
            offered.add(item.tag.getId());
        }
        // This compares ids in list order, so it also fixes the order the picker shows them in.
        assertEquals(List.of(1, 2, 3), offered);

        // the user takes "Organiser" (id 1) off, as the screen's check box does
        List<ProfileTagAction> picked = new ArrayList<>();
        for (ProfileTagAction item : loaded) {
            // Only id 1 changes, wrapped in ProfileTagRemoved around the same tag: [Added 1, Added
            // 2, Added 3] becomes [Removed 1, Added 2, Added 3]. The platform is then expected to
            // hold [2, 3].
            picked.add(item.tag.getId() == 1 ? new ProfileTagRemoved(item.tag) : item);
        }
        // setValue is legal here because the test runs on Robolectric's main thread. sendTags then
        // reads this edited list, not the loaded one.
        viewModel.tags.setValue(picked);
        viewModel.sendTags(EVENT);

        // ProfileTagNone in selectedTags is what the test treats as the screen's signal to close,
        // and it arrives only after sending has finished.
        assertEquals(ProfileTagNone.INSTANCE, await(viewModel.selectedTags));
        assertEquals(List.of(2, 3), tagIdsOnThePlatform());
    }

    @Test
    public void tagsThatCannotBeLoadedAreReportedToTheScreen() throws Exception {
        // The platform can't be reached: the picker hears of it (the screen shows it) instead of asking again and again.
        backend.stop();
        // With the backend already stopped, the load fails at the network call.
        viewModel.loadTags(EVENT);
        // The failure must surface as a value on singleEvents, and tags must stay unset instead of
        // holding an empty list.
        assertNotNull("no error reported", await(viewModel.singleEvents));
        assertEquals(null, viewModel.tags.getValue());
    }
}
