/*
 * Checks SpeakersStorage end to end against a locally started EventBackend and an in-memory Room
 * database. setUp builds a fresh backend and database for each test, and tearDown closes the
 * database before it stops the backend. Rows are seeded with raw SQL through exec, and the
 * storage's load is run to completion with blockingGet. The outcome is then checked in two ways:
 * raw COUNT queries on the speakers and speaker_details tables, and the storage's own observe and
 * search reads.
 */
package com.quaderel.data.storage.speakers;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.database.Cursor;

import androidx.room.Room;

import api.MeetingApi;

import com.quaderel.data.database.RoomDB;
import com.quaderel.data.rest.RestApiManager;
import com.quaderel.domain.speakers.SpeakerDomainModel;

import eventbackend.EventBackend;

import java.util.List;

import okhttp3.OkHttpClient;

import oo.SpeakerSearchDomainBody;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import po.LoadSpeakersDomainBody;
import po.ObserveSpeakersDomainBody;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

// The speakers component's load: the platform's speakers of component 12 replace the stored ones
// (a speaker the platform dropped goes, another component's stays), then the list and the search
// read them back with their details.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SpeakersStorageTest {
    /**
     * All three fields are rebuilt in setUp, so nothing carries over from one test to the next.
     */
    private EventBackend backend;
    private RoomDB db;
    private SpeakersStorage storage;

    @Before
    public void setUp() {
        backend = EventBackend.start();
        // The API talks to the backend's own base URL through a plain OkHttpClient that adds no
        // headers. Gson decodes the bodies, and the RxJava2 adapter lets calls return the Rx types
        // that the storage's results are blocked on.
        MeetingApi api = new Retrofit.Builder()
                .baseUrl(backend.baseUrl())
                .client(new OkHttpClient())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build().create(MeetingApi.class);
        Application context = RuntimeEnvironment.getApplication();
        // The test thread runs the blocking reads itself, and Room rejects queries on the main
        // thread unless allowMainThreadQueries is set.
        db = Room.inMemoryDatabaseBuilder(context, RoomDB.class).allowMainThreadQueries().build();
        storage = new SpeakersStorage(db, db.getSpeakerCategoryDaoImpl(), db.getSpeakerDaoImpl(), new RestApiManager(api));
    }

    @After
    public void tearDown() {
        db.close();
        backend.stop();
    }

    @Test
    public void loadReplacesTheComponentsSpeakersAndTheyReadBack() {
        // Speaker 99 is in component 12, the component the load below refreshes, so the load must
        // delete it. Speaker 77 is in component 13 and must survive. The column name order is
        // backquoted because ORDER is an SQL keyword.
        exec("INSERT INTO speakers (speaker_id, speakerComponentId, uuid, `order`, firstName, lastName, vip) VALUES ('99', 12, 'u-99', 9, 'Old', 'Speaker', 0)");
        exec("INSERT INTO speakers (speaker_id, speakerComponentId, uuid, `order`, firstName, lastName, vip) VALUES ('77', 13, 'u-77', 1, 'Other', 'Component', 0)");

        assertEquals(Boolean.TRUE, storage.loadSpeakers(new LoadSpeakersDomainBody(1, 12)).blockingGet());
        assertEquals("the dropped speaker is gone", 0, count("SELECT COUNT(*) FROM speakers WHERE speaker_id = '99'"));
        assertEquals("another component keeps its speaker", 1, count("SELECT COUNT(*) FROM speakers WHERE speaker_id = '77'"));
        // The test expects one details row for each of speakers 1, 2 and 3, the same three
        // speakers the observed list returns.
        assertEquals(3, count("SELECT COUNT(*) FROM speaker_details WHERE speakerId IN ('1','2','3')"));

        // The cast is unchecked. blockingFirst takes only the first emission, which already
        // reflects the finished load.
        List<SpeakerDomainModel> speakers = (List<SpeakerDomainModel>) storage.observeSpeakers(new ObserveSpeakersDomainBody(12)).blockingFirst();
        assertEquals(3, speakers.size());
        // Only index 0 is checked by name, so the order in which the storage reads speakers back
        // is part of what this test fixes.
        assertEquals("Ewa", speakers.get(0).getFirstName());
        assertEquals("Ewa speaks about the trade.", speakers.get(0).getDescription());

        // The search is limited to component 12, and exactly one of the three loaded speakers must
        // match the query text.
        List<SpeakerDomainModel> found = (List<SpeakerDomainModel>) storage.searchSpeakers(new SpeakerSearchDomainBody(12, "bar")).blockingGet();
        assertEquals(1, found.size());
        assertEquals("Tomasz", found.get(0).getFirstName());
    }

    private void exec(String sql) {
        db.getOpenHelper().getWritableDatabase().execSQL(sql);
    }

    /**
     * Reads column 0 of the first row, so it only suits single-value queries such as COUNT(*),
     * which always return one row. try-with-resources closes the cursor even when an assertion
     * fails.
     */
    private int count(String sql) {
        try (Cursor cursor = db.getOpenHelper().getReadableDatabase().query(sql)) {
            cursor.moveToFirst();
            return cursor.getInt(0);
        }
    }
}
