/*
 * Runs the wall-loading use case for component 19 of event 1 against a local backend, storing the
 * channels and then each channel's threads in an in-memory Room database. setUp builds the storage
 * from the shared database, its DAOs, a RestApiManager, preferences, and event and user storages
 * over the same database. The test waits on the use case by pumping the main looper. It then reads
 * the tables directly with raw SQL through count and string.
 */
package com.quaderel.domain.bralavo.usecase;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.database.Cursor;
import android.os.Looper;

import androidx.room.Room;

import api.MeetingApi;

import app.schedulers.SchedulerProvider;
import app.storage2.PreferencesStorage;

import com.quaderel.data.database.RoomDB;
import com.quaderel.data.rest.RestApiManager;
import com.quaderel.data.storage.bralavo.BralaVoStorage;
import com.quaderel.data.storage.events.EventsStorage;
import com.quaderel.data.storage.users.UserStorage;

import eventbackend.EventBackend;

import io.reactivex.Single;
import io.reactivex.observers.TestObserver;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import requests.FeedWallRequest;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

// The event prefetch's wall step (component 19 of event 1): the channels are downloaded and stored,
// then every stored channel's threads, so the wall reads offline.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LoadBralaVoUseCaseTest {
    private EventBackend backend;
    private RoomDB db;
    private LoadBralaVoUseCase useCase;

    @Before
    public void setUp() {
        backend = EventBackend.start();
        // No interceptor or token is set, so every request goes out unauthenticated.
        RestApiManager rest = new RestApiManager(new Retrofit.Builder()
                .baseUrl(backend.baseUrl())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build().create(MeetingApi.class));
        Application context = RuntimeEnvironment.getApplication();
        db = Room.inMemoryDatabaseBuilder(context, RoomDB.class).allowMainThreadQueries().build();
        PreferencesStorage preferences = new PreferencesStorage(context, db);
        // The event and user storages share this one database, so users saved alongside threads
        // land in the same users table the join below reads.
        BralaVoStorage storage = new BralaVoStorage(db, db.getBralavoDao(), db.getUserDao(), rest, preferences,
                new EventsStorage(db, db.getComponentDao(), db.getEventDao(), db.getEventDayDao(), db.getUserTagDao(), rest),
                new UserStorage(db.getUserDao(), db.getFriendDao(), rest, preferences, db.getUserSpecificFieldsDao()));
        useCase = new LoadBralaVoUseCase(new SchedulerProvider(), storage);
    }

    @After
    public void tearDown() {
        db.close();
        backend.stop();
    }

    @Test
    public void channelsAndTheirThreadsAreStored() throws Exception {
        TestObserver<Object> observer = new TestObserver<>();
        ((Single<Object>) (Object) useCase.execute(new FeedWallRequest(1, 19))).subscribe(observer);
        // Up to 500 rounds of 10 ms, idling the main looper so results posted there arrive;
        // Thread.sleep's interrupt simply propagates out of the test.
        for (int i = 0; i < 500 && observer.valueCount() == 0 && observer.errorCount() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        observer.assertNoErrors();
        observer.assertValue(Boolean.TRUE);

        // Both of the component's channels were stored.
        assertEquals(2, count("SELECT COUNT(*) FROM bralavo_channels WHERE componentId = 19"));
        assertEquals(1, count("SELECT COUNT(*) FROM bralavo_threads WHERE channelId = 1"));
        // The join yields a row only if the thread's author was stored in users as well.
        assertEquals("Anna", string("SELECT users.firstName FROM bralavo_threads JOIN users ON users.id = bralavo_threads.thread_user_id"));
    }

    /**
     * Reads column 0 of the first row; both helpers assume the query returns one, and
     * try-with-resources closes the cursor.
     */
    private int count(String sql) {
        try (Cursor cursor = db.getOpenHelper().getReadableDatabase().query(sql)) {
            cursor.moveToFirst();
            return cursor.getInt(0);
        }
    }

    private String string(String sql) {
        try (Cursor cursor = db.getOpenHelper().getReadableDatabase().query(sql)) {
            cursor.moveToFirst();
            return cursor.getString(0);
        }
    }
}
