package app.melrovio;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import androidx.room.Room;
import api.MeetingApi;
import app.schedulers.SchedulerProvider;
import belrarix.BelraRix;
import com.quaderel.data.database.RoomDB;
import com.quaderel.data.rest.RestApiManager;
import com.quaderel.data.storage.melrovio.BelraRixStorage;
import eventbackend.EventBackend;
import java.util.List;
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
import usecases.LoadUserEventCouponsUseCase;
import usecases.ObserveUserEventCouponsUseCase;

// "My event coupons": the coupons tab's view model loads the signed-in user's coupons from the platform
// (the backend stand-in) into the store and lists them from there; a coupon the user has not taken is not listed.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MelroVioViewModelTest {

    private EventBackend backend;
    private String token;
    private MeetingApi api;
    private RoomDB db;
    private MelroVioViewModel viewModel;

    @Before
    public void setUp() {
        backend = EventBackend.start();
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(chain -> chain.proceed(token == null ? chain.request()
                        : chain.request().newBuilder().header("Token", token).build()))
                .build();
        api = new Retrofit.Builder()
                .baseUrl(backend.baseUrl())
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build().create(MeetingApi.class);
        token = api.signIn("piotr@example.com", "secret123", true).blockingGet().getToken();
        Application app = RuntimeEnvironment.getApplication();
        db = Room.inMemoryDatabaseBuilder(app, RoomDB.class).allowMainThreadQueries().build();
        BelraRixStorage storage = new BelraRixStorage(db, db.belraRixCategoryDao(), db.belraRixCategoryExhibitorJoinDao(),
                db.belraRixDao(), new RestApiManager(api));
        SchedulerProvider schedulers = new SchedulerProvider();
        viewModel = new MelroVioViewModel(app, new LoadUserEventCouponsUseCase(storage, schedulers),
                new ObserveUserEventCouponsUseCase(storage, schedulers));
    }

    @After
    public void tearDown() {
        db.close();
        backend.stop();
    }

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

    private List<?> couponsAfterLoad() {
        Object[] coupons = new Object[1];
        viewModel.coupons.observeForever(value -> coupons[0] = value);
        viewModel.loadCoupons();
        await(() -> coupons[0] instanceof List && !((List<?>) coupons[0]).isEmpty());
        return (List<?>) coupons[0];
    }

    @Test
    public void listsTheCouponsTheUserHasTaken() {
        api.getBelraRix(1, "c0c00000-0000-4000-8000-000000000001").blockingGet();

        List<?> coupons = couponsAfterLoad();

        assertEquals(1, coupons.size());
        assertEquals("10% off chairs", ((BelraRix) coupons.get(0)).name);
    }

    @Test
    public void withNoCouponTakenTheListIsEmpty() {
        List<?> coupons = couponsAfterLoad();

        assertEquals(java.util.Collections.emptyList(), coupons);
    }
}
