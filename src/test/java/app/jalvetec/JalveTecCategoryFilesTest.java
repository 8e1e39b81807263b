/*
 * Checks that JalveTecViewModel lists a stored category's files. setUp loads component 28 of event
 * 1 from the server into an in-memory Room database through JalveTecStorage. It then reads the
 * first stored category's id from the same storage, and only after that builds the view model over
 * it. The test asks for that category's files and pumps the main looper until liveFiles holds a
 * value.
 */
package app.jalvetec;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import androidx.room.Room;
import api.MeetingApi;
import audiovisual.model.JalveTecCategory;
import app.schedulers.SchedulerProvider;
import app.storage2.PreferencesStorage;
import com.quaderel.data.database.RoomDB;
import com.quaderel.data.rest.RestApiManager;
import com.quaderel.data.storage.jalvetec.JalveTecStorage;
import eventbackend.EventBackend;
import io.reactivex.Observable;
import io.reactivex.Single;
import java.util.List;
import jalvetec.JalveTecRepositoryUseCase;
import jalvetec.LoadJalveTecDomainBody;
import jalvetec.LoadJalveTecUseCase;
import jalvetec.ObserveAudioVisualCategoriesDomainBody;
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

// The audio-visual category screen's list: once the component ("Recordings" of the sample event)
// is stored, the category's view model shows its stored files as list rows.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class JalveTecCategoryFilesTest {
    private EventBackend backend;
    private RoomDB db;
    private JalveTecViewModel viewModel;
    /**
     * Taken from the first category the load stored, so the test needs no fixed id.
     */
    private int categoryId;

    @Before
    @SuppressWarnings("unchecked")
    public void setUp() {
        backend = EventBackend.start();
        MeetingApi api = new Retrofit.Builder()
                .baseUrl(backend.baseUrl())
                .client(new OkHttpClient())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build().create(MeetingApi.class);
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), RoomDB.class)
                .allowMainThreadQueries().build();
        // blockingGet makes the load finish before the categories are read. Without it the observe
        // below could see no categories yet.
        JalveTecStorage storage = new JalveTecStorage(new RestApiManager(api), db, db.jalveTecCategoriesDao(), db.jalveTecDao());
        ((Single<Object>) storage.loadJalveTec(new LoadJalveTecDomainBody(1, 28))).blockingGet();
        // blockingFirst takes the first list emitted, which already holds the loaded categories
        // because the load has finished.
        List<JalveTecCategory> categories = ((Observable<List<JalveTecCategory>>) storage.observeAudioVisualCategories(
                new ObserveAudioVisualCategoriesDomainBody(28))).blockingFirst();
        categoryId = categories.get(0).categoryId;
        SchedulerProvider schedulers = new SchedulerProvider();
        viewModel = new JalveTecViewModel(RuntimeEnvironment.getApplication(),
                new PreferencesStorage(RuntimeEnvironment.getApplication(), db),
                new JalveTecRepositoryUseCase(storage, schedulers), new LoadJalveTecUseCase(storage, schedulers));
    }

    @After
    public void tearDown() {
        db.close();
        backend.stop();
    }

    @Test
    public void theCategorysStoredFilesAreListed() {
        viewModel.observeAudioVisualFiles(categoryId);
        // Up to 300 rounds of 10 ms. The wait stops at the first non-null value, even an empty
        // list, which the size check then catches.
        for (int i = 0; i < 300 && viewModel.liveFiles.getValue() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        List<?> rows = (List<?>) viewModel.liveFiles.getValue();
        // The sample category's photo makes a gallery row before its link, a file row.
        assertEquals(2, rows.size());
        // The cast fails the test if the second row is not a FileItem.
        assertEquals("Opening talk", ((FileItem) rows.get(1)).audioVisual.getTitle());
    }
}
