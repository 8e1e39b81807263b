/*
 * Loads the banners of component 29 through BannerStorage into an in-memory database, then reads
 * them back for a target component and for the whole event. No user signs in; the client is a
 * plain OkHttpClient. The first and get helpers cast storage results to Observable or Single and
 * block on them. The second test loads nothing and inserts no component rows, and checks that no
 * banner component is found for the event.
 */
package com.quaderel.data.storage.banner;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import androidx.room.Room;
import api.MeetingApi;
import app.banners.GetBannersFromEventDomainBody;
import app.banners.LoadBannersDomainBody;
import app.banners.ObserveBannersFromComponentDomainBody;
import banners.BannerDomainModel;
import com.quaderel.data.database.RoomDB;
import com.quaderel.data.rest.RestApiManager;
import com.quaderel.domain.common.rx.Optional;
import com.quaderel.domain.component.model.ComponentDomainModel;
import eventbackend.EventBackend;
import io.reactivex.Observable;
import io.reactivex.Single;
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

// The banner component of the sample event (component 29, one top banner over the exhibitors'
// screen): the storage fetches its banners from the platform (the backend stand-in) into the
// database, after which the exhibitors' screen reads its banner and the event-wide banner screen
// finds none (the only banner targets a component).
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BannerStorageTest {
    private static final int EVENT = 1;
    private static final int BANNERS = 29;
    private static final int EXHIBITORS = 13;

    private EventBackend backend;
    private RoomDB db;
    private BannerStorage storage;

    @Before
    public void setUp() {
        backend = EventBackend.start();
        MeetingApi api = new Retrofit.Builder()
                .baseUrl(backend.baseUrl())
                .client(new OkHttpClient())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build().create(MeetingApi.class);
        // Main-thread queries are allowed because the tests block on storage results on the test
        // thread.
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), RoomDB.class)
                .allowMainThreadQueries().build();
        storage = new BannerStorage(db, new RestApiManager(api), db.bannerDao(), db.componentDao());
    }

    @After
    public void tearDown() {
        db.close();
        backend.stop();
    }

    @SuppressWarnings("unchecked")
    private static <T> T first(Object stream) {
        return ((Observable<T>) stream).blockingFirst();
    }

    @SuppressWarnings("unchecked")
    private static <T> T get(Object single) {
        return ((Single<T>) single).blockingGet();
    }

    @Test
    public void loadedBannersAreReadForTheirTargetComponent() {
        get(storage.loadBanners(new LoadBannersDomainBody(EVENT, BANNERS)));

        // Exhibitors component 13 has exactly one banner targeting it.
        List<BannerDomainModel> exhibitorBanners = first(storage.observeBannersFromComponent(new ObserveBannersFromComponentDomainBody(EXHIBITORS)));
        assertEquals(1, exhibitorBanners.size());
        BannerDomainModel banner = exhibitorBanners.get(0);
        assertEquals("Meet the exhibitors", banner.name);
        assertEquals("https://example.invalid/exhibitors", banner.externalLink.openUrl);
        // The image URL is the running backend's root URL plus the file path, so it changes with
        // each backend start.
        assertEquals(backend.rootUrl() + "files/960/banner1.png", banner.image.getFileUrl());

        // The event-wide one (no target component): the banner screen's.
        List<BannerDomainModel> eventBanners = get(storage.getBannersFromEvent(new GetBannersFromEventDomainBody(EVENT)));
        assertEquals(1, eventBanners.size());
        assertEquals("https://example.invalid/welcome", eventBanners.get(0).externalLink.openUrl);
    }

    @Test
    public void anEventWithoutBannerComponentHasNone() {
        // Nothing was loaded and no component rows exist in this test, so the Optional is empty
        // and its value is null.
        Optional<ComponentDomainModel> none = get(storage.getBannerComponentForEvent(EVENT));
        assertEquals(null, none.value);
    }
}
