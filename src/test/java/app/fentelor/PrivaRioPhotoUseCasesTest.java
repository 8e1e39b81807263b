/*
 * Exercises the photo booth use cases of three view models over Retrofit and an in-memory Room
 * database, both shared through PrivaRioStorage. Requests pass two interceptors in order: the
 * first adds a Token header taken from the token field, and the second is the app's
 * ApiErrorInterceptor. signIn replaces that field, so the user the server sees is whoever signed
 * in last before a request. Each test adds a photo and runs a use case's Single through run, which
 * pumps the main looper until an answer arrives. It then checks the photo_booth_photos table
 * directly with count.
 */
package app.fentelor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.database.Cursor;
import android.os.Looper;

import androidx.room.Room;

import api.MeetingApi;

import app.schedulers.SchedulerProvider;

import com.quaderel.data.database.RoomDB;
import com.quaderel.data.rest.RestApiManager;
import com.quaderel.data.storage.privario.PrivaRioStorage;

import app.context.ContextHolder;

import eventbackend.EventBackend;

import network.interceptor.ApiErrorInterceptor;

import io.reactivex.SingleSource;
import io.reactivex.observers.TestObserver;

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
import photoboothrequests.PhotoReportRequest;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

// The photo screen's use cases (component 20 of event 1), as PhotoFragment runs them over the app's
// error interceptor: a signed-in
// user's report marks the photo as reported; another user may not delete someone's photo, which
// stays stored while its owner may.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PrivaRioPhotoUseCasesTest {
    private static final int EVENT = 1;
    private static final int COMPONENT = 20;

    private EventBackend backend;
    private MeetingApi api;
    private RoomDB db;
    private PrivaRioStorage storage;
    /**
     * An empty value means no Token header is sent. signIn writes this field, and the interceptor
     * reads it on every request.
     */
    private String token = "";

    @Before
    public void setUp() {
        backend = EventBackend.start();
        // The token interceptor is added first, so ApiErrorInterceptor sees requests that already
        // carry the header.
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(chain -> token.isEmpty()
                        ? chain.proceed(chain.request())
                        : chain.proceed(chain.request().newBuilder().header("Token", token).build()))
                .addInterceptor(new ApiErrorInterceptor(new ContextHolder(RuntimeEnvironment.getApplication())))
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
        // Every test starts signed in as this user, who is the one that adds the photos.
        signIn("jan@example.com");
    }

    @After
    public void tearDown() {
        db.close();
        backend.stop();
    }

    @Test
    public void reportedPhotoIsMarkedReported() {
        int photoId = addPhoto();
        // A newly added photo starts unreported: isReported reads as 0.
        assertEquals(0, count("SELECT isReported FROM photo_booth_photos WHERE photo_booth_photo_id = " + photoId));

        PrivaRioSettingsViewModel reportPhotoUseCase = new PrivaRioSettingsViewModel(new SchedulerProvider(), storage);
        // The repository's Single is passed through the use case's prepareSingle, and run waits on
        // the main looper for its answer.
        TestObserver<Object> report = run(reportPhotoUseCase.prepareSingle(
                reportPhotoUseCase.privaRioRepository.reportPhoto(new PhotoReportRequest(EVENT, COMPONENT, photoId))));

        report.assertNoErrors();
        assertEquals(Boolean.TRUE, report.values().get(0));
        // The report must reach the stored row too, not only the server's answer.
        assertEquals(1, count("SELECT isReported FROM photo_booth_photos WHERE photo_booth_photo_id = " + photoId));
    }

    @Test
    public void onlyTheOwnerDeletesAPhoto() {
        int photoId = addPhoto();
        PrivaRioSessionViewModel deletePhotoUseCase = new PrivaRioSessionViewModel(new SchedulerProvider(), storage);

        // Switches user before the delete, so the request comes from an account that did not add
        // the photo.
        signIn("piotr@example.com");
        TestObserver<Object> refused = run(deletePhotoUseCase.prepareSingle(
                deletePhotoUseCase.privaRioRepository.deletePhoto(new PhotoDeleteRequest(EVENT, COMPONENT, photoId))));
        // Exactly one error and no value: run stops waiting at the first error.
        assertEquals(1, refused.errorCount());
        assertEquals("another user's delete leaves the photo stored", 1,
                count("SELECT COUNT(*) FROM photo_booth_photos WHERE photo_booth_photo_id = " + photoId));

        // Signed in again as the first user, the same request succeeds and removes the row.
        signIn("jan@example.com");
        TestObserver<Object> deleted = run(deletePhotoUseCase.prepareSingle(
                deletePhotoUseCase.privaRioRepository.deletePhoto(new PhotoDeleteRequest(EVENT, COMPONENT, photoId))));
        deleted.assertNoErrors();
        assertTrue((Boolean) deleted.values().get(0));
        assertEquals(0, count("SELECT COUNT(*) FROM photo_booth_photos WHERE photo_booth_photo_id = " + photoId));
    }

    /** Uploads a picture and adds it to the photo booth through the add-photo use case; the stored photo's id. */
    private int addPhoto() {
        // Uploads three bytes as a PNG form part to get an attachment id. The API is called
        // directly and blocked on, because only the id is needed.
        int attachmentId = api.uploadAttachment(MultipartBody.Part.createFormData("file", "booth.png",
                RequestBody.create(new byte[]{1, 2, 3}, MediaType.get("image/png")))).blockingGet().getId();
        PrivaRioSetupViewModel addPhotoUseCase = new PrivaRioSetupViewModel(new SchedulerProvider(), storage);
        run(addPhotoUseCase.prepareSingle(addPhotoUseCase.privaRioRepository.addPhoto(
                new PhotoAddRequest(EVENT, COMPONENT, attachmentId)))).assertNoErrors();
        // The highest stored id is this photo's id, since each test's database is new and addPhoto
        // runs once per test.
        return count("SELECT MAX(photo_booth_photo_id) FROM photo_booth_photos");
    }

    private void signIn(String email) {
        // Cleared first so the sign-in request goes out without the previous user's Token header.
        token = "";
        token = api.signIn(email, "secret123", null).blockingGet().getToken();
    }

    /** The use cases answer on the main thread: its queue is run until the answer is there. */
    @SuppressWarnings("unchecked")
    private TestObserver<Object> run(Object single) {
        TestObserver<Object> observer = new TestObserver<>();
        ((SingleSource<Object>) single).subscribe(observer);
        // Up to 1000 rounds of 5 ms, ending at the first value or error. The observer is returned
        // either way, and callers assert on what arrived.
        for (int i = 0; i < 1000 && observer.valueCount() == 0 && observer.errorCount() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        return observer;
    }

    private int count(String sql) {
        // Reads past the DAOs and returns the first column of the first row, so each query must
        // produce one numeric row.
        try (Cursor cursor = db.getOpenHelper().getReadableDatabase().query(sql)) {
            cursor.moveToFirst();
            return cursor.getInt(0);
        }
    }
}
