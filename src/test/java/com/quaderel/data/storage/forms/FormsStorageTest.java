/*
 * Loads a form component from a backend started for each test into an in-memory Room database,
 * then reads its forms back as a list and singly and submits one. setUp signs in first and keeps
 * the token, which the interceptor adds to each later request. The test seeds a stale row with raw
 * SQL before loading, so it can check that a load removes a local form the platform no longer
 * lists.
 */
package com.quaderel.data.storage.forms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.database.Cursor;

import androidx.room.Room;

import api.MeetingApi;

import cn.FormRequest;
import cn.FormsQuery;

import com.quaderel.data.database.RoomDB;
import com.quaderel.data.rest.RestApiManager;
import com.quaderel.domain.forms.model.FormDomainModel;

import eventbackend.EventBackend;

import formdomain.FormSubmission;

import java.util.Collections;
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

// The form component (27 of event 1): its forms load from the platform (a stored form the platform
// dropped goes), read back as a list and one by one, and a submitted form is stored as completed.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FormsStorageTest {
    /**
     * Event and component ids sent with every request; the component holds the forms the backend
     * serves.
     */
    private static final int EVENT = 1;
    private static final int COMPONENT = 27;

    private EventBackend backend;
    private RoomDB db;
    private FormsStorage storage;
    /**
     * Empty until sign-in; the interceptor sends requests without a header while it stays empty.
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
        // allowMainThreadQueries lets the blocking reads and the raw SQL helpers run on the test
        // thread.
        db = Room.inMemoryDatabaseBuilder(context, RoomDB.class).allowMainThreadQueries().build();
        storage = new FormsStorage(db, db.formDao(), new RestApiManager(api));
        // The token is assigned after the call returns, so the sign-in itself goes without a
        // header.
        token = api.signIn("jan@example.com", "secret123", null).blockingGet().getToken();
    }

    @After
    public void tearDown() {
        db.close();
        backend.stop();
    }

    @Test
    public void formsLoadAndASubmittedFormIsStoredCompleted() {
        // Row 99 is placed in the same component but is not served by the platform; `order` needs
        // backticks because ORDER is an SQL keyword, and completed is 0.
        exec("INSERT INTO forms (id, componentId, `order`, title, completed) VALUES (99, " + COMPONENT + ", 9, 'Gone', 0)");

        assertEquals(Boolean.TRUE, storage.loadForms(new formrequests.FormIdentifier(EVENT, COMPONENT)).blockingGet());
        // The load replaced the component's stored forms with the platform's list, so the seeded
        // row is deleted rather than kept beside it.
        assertEquals("the dropped form is gone", 0, count("SELECT COUNT(*) FROM forms WHERE id = 99"));

        // The first emission is the stored list after the load, which now holds only the form the
        // platform serves.
        List<FormDomainModel> forms = (List<FormDomainModel>) storage.observeForms(new FormsQuery(EVENT, COMPONENT)).blockingFirst();
        assertEquals(1, forms.size());
        assertEquals("Stand enquiry", forms.get(0).title);
        assertFalse(forms.get(0).isCompleted);

        // Sends one answer keyed by field name for the loaded form's id; true means the platform
        // accepted it.
        assertEquals(Boolean.TRUE, storage.submitForm(new FormSubmission(EVENT, COMPONENT,
                Collections.singletonMap("name", "Jan"), forms.get(0).id)).blockingGet());
        // Reads the same id back from the database, so the completed flag checked below is the
        // stored value, not the submitted object.
        FormDomainModel form = (FormDomainModel) storage.observeForm(new FormRequest(forms.get(0).id)).blockingFirst();
        assertTrue(form.isCompleted);
    }

    /**
     * Writes straight through the open helper, bypassing the DAOs, so rows can be seeded that the
     * platform never sent.
     */
    private void exec(String sql) {
        db.getOpenHelper().getWritableDatabase().execSQL(sql);
    }

    /**
     * Reads the first column of the first row; COUNT(*) always returns exactly one row, so
     * moveToFirst succeeds even when nothing matches. The cursor is closed by try-with-resources.
     */
    private int count(String sql) {
        try (Cursor cursor = db.getOpenHelper().getReadableDatabase().query(sql)) {
            cursor.moveToFirst();
            return cursor.getInt(0);
        }
    }
}
