package com.quaderel.app.ui.event.banner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import analytics.AnalyticsHolder;

import app.banners.LoadBannersDomainBody;
import app.di.AppComponent;
import app.ui.banner.BannerViewModel;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.quaderel.data.database.RoomDB;
import com.quaderel.data.storage.banner.BannerStorage;
import banners.BannerDomainModel;
import com.quaderel.kongresmeblarstwa.R;
import com.squareup.picasso.Picasso;

import dagger.android.HasAndroidInjector;

import eventbackend.EventBackend;

import g4.PlatformModule;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.util.Collections;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import r7.ClientModule;
import w1.ModuleHolder;
import xq.AndroidInjector;

// A sponsor banner of the open event, shown by BannerActivity with what the AppComponent injects
// (its view model factory over the component's database, REST client and banner storage): the
// banners come from the platform (the backend stand-in) and the database; each opening shows the
// event's next banner after the one shown last, going round; a tap opens its link. The component's
// REST client turns the platform's error answers into the app's exceptions.
@RunWith(RobolectricTestRunner.class)
@Config(application = BannerActivityInjectionTest.InjectingApplication.class)
public class BannerActivityInjectionTest {

    /** An Application that holds the component's injector the way MeetingAppApplication does. */
    public static class InjectingApplication extends Application implements HasAndroidInjector {
        static AppComponent component;
        private AndroidInjector androidInjector;

        @Override
        public void onCreate() {
            super.onCreate();
            component = new AppComponent(new PlatformModule(27), new ModuleHolder(27), new ClientModule(7),
                    new ModuleHolder(28), this);
            androidInjector = new AndroidInjector(component.createActivityInjectors(), Collections.emptyMap());
            AnalyticsHolder.setAnalytics(FirebaseAnalytics.getInstance(this));
            // The Application's image loader (its own disk cache aside).
            Picasso.setSingletonInstance(new Picasso.Builder(this).build());
        }

        @Override
        public dagger.android.AndroidInjector<Object> androidInjector() {
            return androidInjector;
        }
    }

    private static final int EVENT = 1;

    private static EventBackend backend;

    /** The app is pointed at the backend before the Application builds its component. */
    @BeforeClass
    public static void startBackend() {
        backend = EventBackend.start();
        ClientModule.setBaseUrl(backend.baseUrl());
    }

    @AfterClass
    public static void stopBackend() {
        ClientModule.setBaseUrl(null);
        backend.stop();
    }

    @Before
    public void setUp() {
        // A device has an id; Robolectric's has none until it is set.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID,
                "device-1");
    }

    @After
    public void tearDown() throws Exception {
        com.quaderel.app.TestTeardown.closeApp();
    }

    private BannerActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BannerActivity.class).putExtra("event_id", EVENT);
        BannerActivity activity = Robolectric.buildActivity(BannerActivity.class, intent).setup().get();
        for (int i = 0; i < 200 && shown(activity) == null; i++) {
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        return activity;
    }

    private static BannerDomainModel shown(BannerActivity activity) {
        return (BannerDomainModel) new ViewModelProvider(activity).get(BannerViewModel.class).banners.getValue();
    }

    @Test
    public void eachOpeningShowsTheEventsNextBanner() {
        AppComponent component = InjectingApplication.component;
        // The event's banner component, loaded from the platform through the component's REST client.
        // (The database is not read on the main thread: the test's own steps run on the I/O scheduler.)
        assertEquals(Boolean.TRUE, ((Single<?>) (Object) ((BannerStorage) component.bannerStorageProvider.get())
                .loadBanners(new LoadBannersDomainBody(EVENT, 29))).subscribeOn(Schedulers.io()).blockingGet());
        RoomDB db = (RoomDB) component.roomDbProvider.get();
        // The sample event has a component's banner and an event-wide one (2); two more event-wide banners are added.
        Completable.fromAction(() -> db.getOpenHelper().getWritableDatabase().execSQL("INSERT INTO banners (banner_id, componentId, eventId, `order`, "
                + "title, placement, redirectUrl, image_id, image_fileUrl, image_thumbnail200Url, image_thumbnail750Url, "
                + "image_contentType, image_height, image_width, image_size) VALUES "
                + "(7, 29, 1, 3, 'Lunch', 'popup', 'https://example.invalid/lunch', 70, 'https://example.invalid/7.png', "
                + "'https://example.invalid/7s.png', 'https://example.invalid/7m.png', 'image/png', 200, 200, 1024), "
                + "(8, 29, 1, 4, 'Coffee', 'popup', 'https://example.invalid/coffee', 80, 'https://example.invalid/8.png', "
                + "'https://example.invalid/8s.png', 'https://example.invalid/8m.png', 'image/png', 200, 200, 1024)"))
                .subscribeOn(Schedulers.io()).blockingAwait();

        BannerActivity first = open();
        assertNotNull(shown(first));
        assertEquals(2, shown(first).id);
        assertEquals(View.VISIBLE, first.findViewById(R.id.banner_exit_button).getVisibility());
        // A tap on the banner opens its link outside the app.
        first.findViewById(R.id.banner_image_view).performClick();
        assertEquals("https://example.invalid/welcome", shadowOf(first).getNextStartedActivity().getDataString());
        first.finish();

        assertEquals(7, shown(open()).id);
        assertEquals(8, shown(open()).id);
        assertEquals(2, shown(open()).id);
    }

    @Test
    public void theInjectedRestClientTurnsAnErrorAnswerIntoTheAppsException() {
        api.MeetingApi api = (api.MeetingApi) InjectingApplication.component.meetingApiProvider.get();
        try {
            ((Single<?>) (Object) api.getEvent(999)).subscribeOn(Schedulers.io()).blockingGet();
            org.junit.Assert.fail("an unknown event was answered");
        } catch (RuntimeException e) {
            Throwable cause = e.getCause() != null ? e.getCause() : e;
            org.junit.Assert.assertTrue(String.valueOf(cause),
                    cause instanceof com.quaderel.domain.exceptions.RestApiException.NotFoundException);
        }
    }
}
