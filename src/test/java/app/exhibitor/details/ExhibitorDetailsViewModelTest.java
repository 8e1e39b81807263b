/*
 * Drives ExhibitorDetailsViewModel against an in-memory Room database and the EventBackend server,
 * reached through Retrofit. setUp gives BravanoStorage and NorroVikStorage one RestApiManager and
 * one RoomDB, so rows that one storage loads are there for the view model's use cases to read.
 * Each test first loads its data and blocks until it is stored, then calls the view model. It then
 * waits, through ViewModelValues.await, for a LiveData to hold a matching value while the main
 * looper is pumped. tearDown releases the view model, the map task runner, the database and the
 * server, in that order.
 */
package app.exhibitor.details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.room.Room;

import api.MeetingApi;
import app.interactivemap.model.InteractiveMapLocationDomainModel;
import app.norrovik.GetNorroVikUseCase;
import app.schedulers.SchedulerProvider;
import app.storage2.PreferencesStorage;
import app.videocall.JoinVideoCallWithUserUseCase;
import app.exhibitor.usecase.ObserveExhibitorUseCase;
import arguments.ExhibitorsSyncArgument;
import com.quaderel.data.database.RoomDB;
import com.quaderel.data.database.model.event.ComponentEntity;
import com.quaderel.data.database.model.event.ComponentIcon;
import com.quaderel.data.rest.RestApiManager;
import com.quaderel.data.storage.bravano.BravanoStorage;
import com.quaderel.data.storage.interactivemap.NorroVikStorage;
import com.quaderel.domain.bravano.model.ExhibitorDomainModel;
import eventbackend.EventBackend;
import interactivemaprequest.InteractiveMapLoadRequest;
import interactivemaprequest.LocationSearchRequest;
import io.reactivex.Single;

import java.util.List;
import java.util.function.Predicate;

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

// Exhibitor details, through the screen's own view model: the exhibitors of the sample event's
// component 13 come from the platform (the backend stand-in) into the database; the screen shows
// the chosen exhibitor from there and follows its changes, and "show on the map" finds the map
// component that holds the exhibitor's stand.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ExhibitorDetailsViewModelTest {
    private static final int EVENT = 1;
    /**
     * Component ids within event 1: 13 is the exhibitor component that the first test syncs, and
     * 15 is the map component that the second test inserts and loads.
     */
    private static final int EXHIBITORS = 13;
    private static final int MAPS = 15;

    private EventBackend backend;
    private RoomDB db;
    private BravanoStorage exhibitors;
    private NorroVikStorage maps;
    private ExhibitorDetailsViewModel viewModel;

    @Before
    public void setUp() {
        // Started before Retrofit is built, because baseUrl needs the server's address.
        backend = EventBackend.start();
        MeetingApi api = new Retrofit.Builder()
                .baseUrl(backend.baseUrl())
                .client(new OkHttpClient())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build().create(MeetingApi.class);
        Application context = RuntimeEnvironment.getApplication();
        // Each test gets a new, empty database. allowMainThreadQueries lets the test thread and
        // the main-looper callbacks query Room directly.
        db = Room.inMemoryDatabaseBuilder(context, RoomDB.class).allowMainThreadQueries().build();
        RestApiManager rest = new RestApiManager(api);
        // Both storages are given db.exhibitorDao(), so the exhibitor rows that BravanoStorage
        // writes share a table with the one NorroVikStorage uses.
        exhibitors = new BravanoStorage(rest, db, db.exhibitorDao(), db.exhibitorContactPersonDao(),
                db.exhibitorContactUserDao(), db.exhibitorAttachmentDao());
        maps = new NorroVikStorage(db, rest, db.interactiveMapDao(), db.interactiveMapLocationDao(),
                db.interactiveMapShapeDao(), db.exhibitorDao(), db.interactiveMapLocationExhibitorDao());
        SchedulerProvider schedulers = new SchedulerProvider();
        viewModel = new ExhibitorDetailsViewModel(new PreferencesStorage(context, db),
                new ObserveExhibitorUseCase(schedulers, exhibitors), new GetNorroVikUseCase(schedulers, maps),
                new JoinVideoCallWithUserUseCase(schedulers, rest));
    }

    @After
    public void tearDown() {
        viewModel.b();
        // The task runner is stopped before db.close(). shutdownNow drops tasks that have not
        // started, so none of them reach a closed database.
        maps.taskRunner.shutdownNow();
        db.close();
        backend.stop();
    }

    // Runs the main thread (where the use cases deliver) until the live data holds a value that
    // passes the check.
    static final class ViewModelValues {
        @SuppressWarnings("unchecked")
        static <T> T await(LiveData<?> liveData, Predicate<T> check) throws InterruptedException {
            // Up to 500 rounds of 10 ms, about five seconds, before giving up.
            for (int i = 0; i < 500; i++) {
                // idle() runs the tasks queued on the main looper, which is where the use cases
                // deliver. Without it getValue would never change.
                shadowOf(Looper.getMainLooper()).idle();
                Object value = liveData.getValue();
                // A null value is skipped rather than passed to check, so checks may cast their
                // argument without a null test.
                if (value != null && check.test((T) value)) {
                    return (T) value;
                }
                Thread.sleep(10);
            }
            // The last value held goes into the message, to show what the view model had instead.
            throw new AssertionError("no matching value, last: " + liveData.getValue());
        }
    }

    @Test
    public void theChosenExhibitorIsShownAndFollowsItsChanges() throws Exception {
        // blockingGet waits for the sync to finish, so exhibitor 2 is stored before the view model
        // is asked for it.
        assertEquals(Boolean.TRUE, ((Single<?>) exhibitors.loadBravano(new ExhibitorsSyncArgument(EVENT, EXHIBITORS))).blockingGet());

        viewModel.observeExhibitor(EVENT, 2);
        // The check accepts any value: the first exhibitor shown is enough.
        ExhibitorDomainModel shown = (ExhibitorDomainModel) ViewModelValues.<Object>await(viewModel.sessionLiveData, e -> true);
        assertEquals("Oak & Co", shown.name);
        assertEquals(2, shown.id);

        // a write through Room's own transaction, as the storages write
        db.runInTransaction(() -> db.getOpenHelper().getWritableDatabase()
                .execSQL("UPDATE bravano SET name = 'Oak and Sons' WHERE id = 2"));
        // Waits until the name differs from the first one. This proves the view model sends a new
        // value when the database row changes, rather than keeping its first read.
        ExhibitorDomainModel changed = (ExhibitorDomainModel) ViewModelValues.<Object>await(viewModel.sessionLiveData,
                e -> !"Oak & Co".equals(((ExhibitorDomainModel) e).name));
        assertEquals("Oak and Sons", changed.name);
    }

    @Test
    public void showingTheStandOnTheMapOpensTheMapComponentThatHoldsIt() throws Exception {
        // Gives event 1 a component row with id MAPS and type InteractiveMapComponent, the two
        // values the navigation is checked against below.
        db.componentDao().insert(new ComponentEntity(MAPS, EVENT, "Map", "InteractiveMapComponent", 1, false, true,
                "u-15", new ComponentIcon(1, null), "{}"));
        ((Single<?>) maps.loadInteractiveMap(new InteractiveMapLoadRequest(EVENT, MAPS))).blockingGet();
        // Blocks until taskRunner has run an empty task submitted after the load. This gives work
        // that the load queued on the runner its turn before the search reads the tables.
        maps.taskRunner.submit(() -> { }).get();
        @SuppressWarnings("unchecked")
        List<InteractiveMapLocationDomainModel> stands = (List<InteractiveMapLocationDomainModel>)
                ((Single<?>) maps.searchForInteractiveMapLocations(new LocationSearchRequest(MAPS, "Stand A1"))).blockingGet();
        // get(0) throws if the search found no stand, so the test fails here rather than inside
        // the view model.
        InteractiveMapLocationDomainModel stand = stands.get(0);

        viewModel.getInteractiveMapDataAndNavigate(stand);

        // exhibitorLiveData can hold other states first, so only a NavigateToInteractiveMap ends
        // the wait.
        NavigateToInteractiveMap navigation = (NavigateToInteractiveMap) ViewModelValues.<Object>await(viewModel.exhibitorLiveData,
                state -> state instanceof NavigateToInteractiveMap);
        assertEquals(MAPS, navigation.component.id);
        assertEquals("InteractiveMapComponent", navigation.component.type);
        // Reference equality: the navigation must carry the very location object that was passed
        // in.
        assertTrue(navigation.interactiveMapLocation == stand);
    }
}
