/*
 * Exercises EventBadgeStorage's load and read of one event's badge config against the local
 * EventBackend and an in-memory Room database, with shared preferences alongside. A planted older
 * config row and a stored printer label size set up the state the load must clear. The test then
 * checks the table, the preferences and the config read back.
 */
package com.quaderel.data.storage.eventbadges;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;
import android.database.Cursor;

import androidx.room.Room;

import api.MeetingApi;

import app.eventbadge.model.EventBadgeConfig;
import app.storage2.PreferencesStorage;

import badgerequest.ModeratorAccessRequest;

import com.quaderel.data.database.RoomDB;
import com.quaderel.data.rest.RestApiManager;

import eventbackend.EventBackend;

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

// The badge print settings of event 1, loaded by its staff: the platform's config replaces an older
// stored one (the printer settings made for the old one are forgotten) and reads back as the domain
// model.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EventBadgeStorageTest {
    private EventBackend backend;
    private RoomDB db;
    private PreferencesStorage preferences;
    private EventBadgeStorage storage;
    /**
     * Starts empty rather than null because the interceptor checks isEmpty; requests before
     * sign-in go without a header.
     */
    private String token = "";

    @Before
    public void setUp() {
        backend = EventBackend.start();
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(chain -> token.isEmpty()
                        ? chain.proceed(chain.request())
                        : chain.proceed(chain.request().newBuilder().header("Token", token).build()))
                .build();
        MeetingApi api = new Retrofit.Builder()
                .baseUrl(backend.baseUrl())
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build().create(MeetingApi.class);
        Application context = RuntimeEnvironment.getApplication();
        db = Room.inMemoryDatabaseBuilder(context, RoomDB.class).allowMainThreadQueries().build();
        preferences = new PreferencesStorage(context, db);
        // Sign-in comes after the storage is built; the interceptor reads token on each request,
        // so the storage's later calls still carry it.
        storage = new EventBadgeStorage(db, db.getBadgeConfigDao(), new RestApiManager(api), preferences);
        token = api.signIn("anna@example.com", "secret123", null).blockingGet().getToken();
    }

    @After
    public void tearDown() {
        db.close();
        backend.stop();
    }

    @Test
    public void platformConfigReplacesAnOlderStoredOne() {
        // Config 7 of event 1 is stored with a label size that differs from the platform's, to
        // show that the load replaces the row rather than keeping it.
        exec("INSERT INTO event_badge_configs (event_badge_config_id, eventId, printerDeviceName, printerLabelSize, topTextFontStyle, "
                + "bottomTextStyle, userNameFontStyle, userPositionFontStyle, userCompanyFontStyle, updatedAt) "
                + "VALUES (7, 1, 'Old printer', '29x90', 'normal', 'normal', 'normal', 'normal', 'normal', '2020-01-01T00:00:00.000Z')");
        // commit writes synchronously, so the key is present before the load runs.
        preferences.preferences.edit().putString("_printer_label_size_key", "29x90").commit();

        // ModeratorAccessRequest(1) names event 1 for both the load and the read.
        assertEquals(Boolean.TRUE, storage.loadEventBadgeConfig(new ModeratorAccessRequest(1)).blockingGet());

        assertEquals("the older config is gone", 0, count("SELECT COUNT(*) FROM event_badge_configs WHERE event_badge_config_id = 7"));
        assertFalse("printer settings made for the old config are forgotten", preferences.preferences.contains("_printer_label_size_key"));
        // getEventBadgeConfig returns an untyped Single, hence the cast; its values are the
        // platform's, not row 7's.
        EventBadgeConfig config = (EventBadgeConfig) storage.getEventBadgeConfig(new ModeratorAccessRequest(1)).blockingGet();
        assertEquals("Furniture Congress 2030", config.topText);
        assertEquals("RollW62", config.printerLabelSize);
    }

    private void exec(String sql) {
        db.getOpenHelper().getWritableDatabase().execSQL(sql);
    }

    /**
     * Returns the first column of the first row, here a COUNT(*).
     */
    private int count(String sql) {
        try (Cursor cursor = db.getOpenHelper().getReadableDatabase().query(sql)) {
            cursor.moveToFirst();
            return cursor.getInt(0);
        }
    }
}
