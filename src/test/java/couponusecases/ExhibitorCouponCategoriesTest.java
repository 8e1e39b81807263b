/*
 * Loads one exhibitor's coupon categories from a local EventBackend server into an in-memory Room
 * database through BelraRixStorage, then reads them back through the store's observable.
 * LoadBelraRixCategoriesUseCase and ObserveBelraRixCategoriesUseCase share that storage, so the
 * load must finish before the observe is expected to show its rows. categoriesOf performs this
 * load-then-observe sequence and waits on each step with await, which idles the Robolectric main
 * looper. The two tests check that an exhibitor sees its own category and that categories loaded
 * for one exhibitor do not show up for another.
 */
package couponusecases;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import androidx.room.Room;
import api.MeetingApi;
import app.schedulers.SchedulerProvider;
import com.quaderel.data.database.RoomDB;
import com.quaderel.data.rest.RestApiManager;
import com.quaderel.data.storage.melrovio.BelraRixStorage;
import com.quaderel.domain.melrovio.model.BelraRixCategoryDomainModel;
import domain.coupon.GetBelraRixCategoriesDomainBody;
import eventbackend.EventBackend;
import io.reactivex.Observable;
import io.reactivex.Single;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;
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

// The exhibitor moderator's coupon categories: loaded from the platform (the backend stand-in) for one
// exhibitor into the store and followed from there, each exhibitor sees only the categories joined to it.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ExhibitorCouponCategoriesTest {

    private EventBackend backend;
    private RoomDB db;
    private BelraRixStorage storage;
    private LoadBelraRixCategoriesUseCase load;
    private ObserveBelraRixCategoriesUseCase observe;

    @Before
    public void setUp() {
        backend = EventBackend.start();
        // The first client carries no token and is used only to sign in; the API is then built
        // again with an interceptor whose lambda captures the token. It has to be built after
        // sign-in because a lambda can capture only an effectively final local.
        MeetingApi api = new Retrofit.Builder()
                .baseUrl(backend.baseUrl())
                .client(new OkHttpClient())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build().create(MeetingApi.class);
        String token = api.signIn("maria@example.com", "secret123", true).blockingGet().getToken();
        api = new Retrofit.Builder()
                .baseUrl(backend.baseUrl())
                .client(new OkHttpClient.Builder()
                        .addInterceptor(chain -> chain.proceed(chain.request().newBuilder().header("Token", token).build()))
                        .build())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build().create(MeetingApi.class);
        Application app = RuntimeEnvironment.getApplication();
        // allowMainThreadQueries stops Room from throwing IllegalStateException when DAO calls end
        // up on the main thread, which the looper idling below can cause.
        db = Room.inMemoryDatabaseBuilder(app, RoomDB.class).allowMainThreadQueries().build();
        // The storage gets the database, the category, category-exhibitor join and coupon DAOs,
        // and the authorized REST manager; both use cases below share it.
        storage = new BelraRixStorage(db, db.belraRixCategoryDao(), db.belraRixCategoryExhibitorJoinDao(),
                db.belraRixDao(), new RestApiManager(api));
        SchedulerProvider schedulers = new SchedulerProvider();
        load = new LoadBelraRixCategoriesUseCase(storage, schedulers);
        observe = new ObserveBelraRixCategoriesUseCase(storage, schedulers);
    }

    @After
    public void tearDown() {
        db.close();
        backend.stop();
    }

    /**
     * Polls up to 300 times, 10 ms apart, idling the main looper between checks; it returns
     * without failing when the condition never holds, leaving the caller's assertions to catch it.
     */
    private static void await(BooleanSupplier done) {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Loads the exhibitor's categories as the moderator screen does, then reads what the store shows for it. */
    private List<?> categoriesOf(int exhibitorId) {
        // The same body addresses both the load and the observe, so the observe reads exactly what
        // this load stored.
        GetBelraRixCategoriesDomainBody body = new GetBelraRixCategoriesDomainBody(1, exhibitorId);
        AtomicReference<Object> loaded = new AtomicReference<>();
        // The repository is cast to BelraRixStorage to reach its load method; the use case wraps
        // the resulting Single with its schedulers.
        Single<Object> loading = load.execute(((BelraRixStorage) load.repository).loadBelraRixCategories(body));
        loading.subscribe(loaded::set, loaded::set);
        await(() -> loaded.get() != null);
        // A load error would land in the same reference as a success, so this check fails with the
        // error's text instead of passing silently.
        assertTrue(String.valueOf(loaded.get()), !(loaded.get() instanceof Throwable));

        AtomicReference<Object> shown = new AtomicReference<>();
        Observable<Object> categories = observe.observe(((BelraRixStorage) observe.repository).observeBelraRixCategories(body));
        // The observable can emit more than once; the wait stops at the first emission, and the
        // method returns whatever list is in the reference at that moment.
        categories.subscribe(shown::set, shown::set);
        await(() -> shown.get() != null);
        return (List<?>) shown.get();
    }

    @Test
    public void theExhibitorSeesItsOwnCouponCategory() {
        List<?> categories = categoriesOf(1);

        assertEquals(1, categories.size());
        BelraRixCategoryDomainModel category = (BelraRixCategoryDomainModel) categories.get(0);
        assertEquals("Fair discount", category.name);
    }

    @Test
    public void anExhibitorWithoutCategoriesSeesNone() {
        // Loading exhibitor 1 first fills the store, so the empty result for exhibitor 2 shows
        // that categories are filtered by exhibitor, not merely that the store is empty.
        categoriesOf(1);

        assertTrue(categoriesOf(2).isEmpty());
    }
}
