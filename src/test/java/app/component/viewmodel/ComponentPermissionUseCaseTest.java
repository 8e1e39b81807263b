/*
 * Builds a ComponentPermissionUseCase whose only real repository is the PelraVan storage, backed
 * by an in-memory Room database and a locally started event backend signed in as one user. Every
 * other repository slot gets a proxy that fails the test if any of its methods is called. Each
 * check is driven to its answer by run, which pumps the main looper. One test flips a PelraVan
 * component from not ready to ready by loading its sessions in between; the other checks two
 * component types without any proxied repository being asked.
 */
package app.component.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.room.Room;

import api.MeetingApi;

import app.pelravan.request.LoadPelraVanMeetingSessionsDomainBody;
import app.schedulers.SchedulerProvider;
import app.storage2.PreferencesStorage;

import com.quaderel.data.database.RoomDB;
import com.quaderel.data.rest.RestApiManager;
import com.quaderel.data.storage.pelravan.PelraVanStorage;
import com.quaderel.domain.component.model.ComponentDomainModel;
import com.quaderel.domain.component.model.ComponentIconDomainModel;

import component.domain.CheckIfComponentDataIsLoadedDomainBody;

import eventbackend.EventBackend;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.observers.TestObserver;

import java.lang.reflect.Proxy;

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

// Whether a component's content is already stored (so its screen opens from the database rather
// than waiting for the platform): the use case asks the storage of the component's type, and only
// that one; a type with nothing to store is always ready.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ComponentPermissionUseCaseTest {
    private static final int EVENT = 1;

    /**
     * Started in setUp and stopped in tearDown; its base URL roots the Retrofit API.
     */
    private EventBackend backend;
    private RoomDB db;
    private PelraVanStorage pelraVan;
    private ComponentPermissionUseCase useCase;
    /**
     * The interceptor reads this field per request, so it is null during sign-in and set for every
     * later call.
     */
    private String token;

    /** A storage that the check must not ask (any call fails the test). */
    @SuppressWarnings("unchecked")
    private static <T> T untouched(Class<T> type) {
        // A dynamic proxy implements the given interface, and the handler decides every call made
        // on it.
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, method, args) -> {
            if (method.getDeclaringClass() == Object.class) {
                // Object's own methods are answered so the proxy can be hashed, compared or
                // printed without failing: hashCode returns 0, equals compares by identity, and
                // toString returns the interface's name.
                return method.getName().equals("hashCode") ? 0 : method.getName().equals("equals") ? proxy == args[0] : type.getName();
            }
            // Every interface method throws an AssertionError naming the repository and the method
            // that was asked.
            throw new AssertionError(type.getSimpleName() + "." + method.getName() + " was asked");
        });
    }

    @Before
    public void setUp() {
        backend = EventBackend.start();
        MeetingApi api = new Retrofit.Builder()
                .baseUrl(backend.baseUrl())
                .client(new OkHttpClient.Builder()
                        .addInterceptor(chain -> chain.proceed(token == null ? chain.request()
                                : chain.request().newBuilder().header("Token", token).build()))
                        .build())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build().create(MeetingApi.class);
        // This sign-in request goes out without the header; only calls made after it carry the
        // token.
        token = api.signIn("anna@example.com", "secret123", true).blockingGet().getToken();
        Application context = RuntimeEnvironment.getApplication();
        db = Room.inMemoryDatabaseBuilder(context, RoomDB.class).allowMainThreadQueries().build();
        PreferencesStorage preferences = new PreferencesStorage(context, db);
        // This storage is the only real one; it gets the DAOs of the shared in-memory database and
        // the REST manager it loads sessions through.
        pelraVan = new PelraVanStorage(db, db.meetingFilterGroupJoinDao(), db.meetingFilterGroupDao(),
                db.meetingFilterTagDao(), db.pelraVanUserDao(), db.meetingSessionDao(), db.eventDao(),
                db.eventDayDao(), db.userDao(), new RestApiManager(api), preferences);
        // The constructor's argument order fixes which slot each repository fills; pelraVan sits
        // between the venues and form repositories.
        useCase = new ComponentPermissionUseCase(new SchedulerProvider(),
                untouched(repository.SessionsRepository.class), untouched(repository.SpeakersRepository.class),
                untouched(repository.AudioVisualsRepository.class), untouched(repository.SocialMediaRepository.class),
                untouched(repository.BannerRepository.class), untouched(repository.InteractiveMapRepository.class),
                untouched(repository.QuizRepository.class), untouched(repository.PhotoBoothRepository.class),
                untouched(repository.FeedWallRepository.class), untouched(repository.PartnersRepository.class),
                untouched(repository.ResourcesRepository.class), untouched(repository.ExhibitorsRepository.class),
                untouched(fo.VenuesRepository.class), pelraVan, untouched(repository.FormRepository.class));
    }

    @After
    public void tearDown() {
        // The database is closed before the backend is stopped, so each test starts from an empty
        // store.
        db.close();
        backend.stop();
    }

    /** The use case answers on the main thread: its queue is run until the answer is there. */
    @SuppressWarnings("unchecked")
    private Object run(Object single) {
        // A TestObserver is subscribed directly, so the use case's own scheduling decides on which
        // thread the value arrives.
        TestObserver<Object> observer = new TestObserver<>();
        ((SingleSource<Object>) single).subscribe(observer);
        // The loop runs at most 1000 rounds of idle plus a 5 ms sleep, about five seconds, and
        // ends at the first value or error.
        for (int i = 0; i < 1000 && observer.valueCount() == 0 && observer.errorCount() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        observer.assertNoErrors();
        // An error fails the test at the line above; if no value and no error arrived, get(0)
        // throws here.
        return observer.values().get(0);
    }

    private static CheckIfComponentDataIsLoadedDomainBody component(int id, String type) {
        // The type string is passed in two positions and the other fields are fixed, so calls
        // differ only in id and type.
        return new CheckIfComponentDataIsLoadedDomainBody(new ComponentDomainModel(id, EVENT, type, type, 1, false, true,
                null, new ComponentIconDomainModel(1, null), "{}"));
    }

    @Test
    public void businessMatchingIsReadyOnceItsSessionsAreStored() {
        // Nothing has been stored yet for component 24, so the check answers false.
        assertEquals(Boolean.FALSE, run(useCase.checkComponentAccess(component(24, "PelraVanComponent"))));
        ((Single<?>) (Object) pelraVan.loadSessions(new LoadPelraVanMeetingSessionsDomainBody(EVENT, 24))).blockingGet();
        // After the blocking loadSessions for event 1 and component 24, the same check answers
        // true; the next call goes through execute and answers for component 25 alone.
        assertEquals(Boolean.TRUE, run(useCase.checkComponentAccess(component(24, "PelraVanComponent"))));
        // Another business-matching component of the event has nothing stored.
        assertEquals(Boolean.FALSE, run(useCase.execute(component(25, "PelraVanComponent"))));
    }

    @Test
    public void aComponentWithNothingToStoreIsAlwaysReady() {
        // This answers true with no load beforehand, and had any proxied repository been asked,
        // its proxy would have thrown.
        assertEquals(Boolean.TRUE, run(useCase.checkComponentAccess(component(3, "EventInfoComponent"))));
        assertEquals(Boolean.TRUE, run(useCase.checkComponentAccess(component(9, "AttendeesComponent"))));
    }
}
