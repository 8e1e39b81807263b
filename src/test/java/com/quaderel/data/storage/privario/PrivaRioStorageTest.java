/*
 * Runs PrivaRioStorage for the photo booth through add, like, page reload and delete against the
 * local EventBackend. A Room in-memory database is inspected with raw SQL via the exec and count
 * helpers. The token starts empty and is set after the storage is built, and the interceptor reads
 * it per request, so every storage call carries Jan's Token header. The photo id is taken from the
 * table itself, because the add call returns only a Boolean.
 */
package com.quaderel.data.storage.privario;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.database.Cursor;

import androidx.room.Room;

import api.MeetingApi;

import app.elroro.PrivaRioDomainModel;

import com.quaderel.data.database.RoomDB;
import com.quaderel.data.rest.RestApiManager;

import eventbackend.EventBackend;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import photoboothrequests.PhotoAddRequest;
import photoboothrequests.PhotoDeleteRequest;
import photoboothrequests.PhotoLikeRequest;
import photoboothrequests.PhotoPageRequest;
import photoboothrequests.PrivaRioPhotoRequest;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

// The photo booth (component 20 of event 1): a photo the signed-in user adds is stored with its
// author and read back; a like stores the platform's count; a page load drops a stored photo the
// platform no longer lists; a delete removes the photo.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PrivaRioStorageTest {
    private static final int EVENT = 1;
    private static final int COMPONENT = 20;

    private EventBackend backend;
    private MeetingApi api;
    private RoomDB db;
    private PrivaRioStorage storage;
    /**
     * Empty rather than null, because the interceptor tests isEmpty. Empty means the request goes
     * out with no Token header, which is how the sign-in call in setUp is sent.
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
        api = new Retrofit.Builder()
                .baseUrl(backend.baseUrl())
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build().create(MeetingApi.class);
        Application context = RuntimeEnvironment.getApplication();
        db = Room.inMemoryDatabaseBuilder(context, RoomDB.class).allowMainThreadQueries().build();
        storage = new PrivaRioStorage(db, db.getPrivaRioPhotoDao(), db.getUserDao(), new RestApiManager(api));
        // Signed in last, but the storage was given this same api, so its calls still pick up the
        // token.
        token = api.signIn("jan@example.com", "secret123", null).blockingGet().getToken();
    }

    @After
    public void tearDown() {
        db.close();
        backend.stop();
    }

    @Test
    public void addedPhotoIsStoredLikedReloadedAndDeleted() {
        // Uploads three bytes as a PNG form part named "file". Only the attachment id the platform
        // returns is kept, for the add call.
        int attachmentId = api.uploadAttachment(MultipartBody.Part.createFormData("file", "booth.png",
                RequestBody.create(new byte[]{1, 2, 3}, MediaType.get("image/png")))).blockingGet().getId();

        assertEquals(Boolean.TRUE, storage.addPhoto(new PhotoAddRequest(EVENT, COMPONENT, attachmentId)).blockingGet());
        // count returns column 0 of the first row, so here it yields the id of the only photo; the
        // table is empty before the add.
        int photoId = count("SELECT photo_booth_photo_id FROM photo_booth_photos");
        PrivaRioDomainModel photo = (PrivaRioDomainModel) storage.observePrivaRioPhotoFromDB(new PrivaRioPhotoRequest(photoId)).blockingFirst();
        assertEquals("Jan", photo.user.getFirstName());
        // A newly added photo has no likes.
        assertEquals(0, photo.likesCounter);

        assertEquals(Boolean.TRUE, storage.updatePhotoIsLikedStatus(new PhotoLikeRequest(EVENT, COMPONENT, photoId, true)).blockingGet());
        // The stored count is the one the platform returned, 1 after a single like. isLiked is
        // stored as the integer 1.
        assertEquals(1, count("SELECT likesCounter FROM photo_booth_photos WHERE photo_booth_photo_id = " + photoId));
        assertEquals(1, count("SELECT isLiked FROM photo_booth_photos WHERE photo_booth_photo_id = " + photoId));

        // Writes photo 999 straight into the table for the same component, bypassing the storage,
        // so only the page load can remove it.
        exec("INSERT INTO photo_booth_photos (photo_booth_photo_id, userId, componentId, createdAtTimestamp, likesCounter, isLiked, isReported) "
                + "VALUES (999, 'gone', " + COMPONENT + ", 1000, 0, 0, 0)");
        // The page load removes stored photos the platform does not list (999) and keeps the one
        // it does (photoId).
        storage.loadPhotoPage(new PhotoPageRequest(EVENT, COMPONENT)).blockingGet();
        assertEquals("the photo the platform no longer lists is dropped", 0,
                count("SELECT COUNT(*) FROM photo_booth_photos WHERE photo_booth_photo_id = 999"));
        assertEquals(1, count("SELECT COUNT(*) FROM photo_booth_photos WHERE photo_booth_photo_id = " + photoId));

        assertTrue((Boolean) storage.deletePhoto(new PhotoDeleteRequest(EVENT, COMPONENT, photoId)).blockingGet());
        // No photo rows of any component remain after the delete.
        assertEquals(0, count("SELECT COUNT(*) FROM photo_booth_photos"));
    }

    private void exec(String sql) {
        db.getOpenHelper().getWritableDatabase().execSQL(sql);
    }

    private int count(String sql) {
        // Each query passed here returns at least one row. Try-with-resources closes the cursor
        // even when getInt throws.
        try (Cursor cursor = db.getOpenHelper().getReadableDatabase().query(sql)) {
            cursor.moveToFirst();
            return cursor.getInt(0);
        }
    }
}
