/*
 * Checks, under Robolectric, that three event screens get a working view model factory from the
 * application's injector, and that the view models it builds load sample content over HTTP from an
 * EventBackend. The backend is started once per class, and ClientModule is pointed at its base URL
 * before any test runs and cleared afterwards. Each test first sets a device id and closes the app
 * when it ends. A test injects a fresh fragment, reads its factory by reflection and creates the
 * view model. It then repeats the calls the screen makes on first view and pumps the main looper
 * through awaitValue until the LiveData holds a non-empty list.
 */
package com.quaderel.app.ui.event.bravano;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.provider.Settings;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import analytics.AnalyticsHolder;

import app.belrarix.ui.BelraRixCategoriesViewModel;
import app.di.AppComponent;
import app.norvobex.internal.NetworkStateObserver;

import bravano.ExhibitorListItem;

import categories.PartnerCategoryDomainModel;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.quaderel.app.base.networkobserver.NetworkObserverMode;
import com.quaderel.app.ui.event.moderator.coupons.ModeratorCouponsFragment;
import com.quaderel.app.ui.event.partners.PartnersFragment;
import com.quaderel.app.ui.event.partners.PartnersViewModel;
import com.quaderel.data.database.RoomDB;
import com.quaderel.data.storage.melrovio.BelraRixStorage;
import com.quaderel.domain.component.model.ComponentDomainModel;
import com.quaderel.domain.component.model.ComponentIconDomainModel;
import com.quaderel.domain.melrovio.model.BelraRixCategoryDomainModel;

import dagger.android.HasAndroidInjector;

import domain.coupon.GetBelraRixCategoriesDomainBody;

import eventbackend.EventBackend;

import g4.PlatformModule;

import io.reactivex.Single;

import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import kotlin.Pair;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import r7.ClientModule;
import viewmodel.ViewModelFactory;
import w1.ModuleHolder;
import xq.AndroidInjector;

// The event content screens as the AppComponent joins them: each screen's injector (registered by
// EventContentScreenInjectors) gives it the view model factory, and the view models that the screen
// asks it for load the sample event's content from the platform (the backend stand-in) into the
// database and follow it from there.
@RunWith(RobolectricTestRunner.class)
@Config(application = EventContentScreensTest.InjectingApplication.class)
public class EventContentScreensTest {

    /** An Application that holds the component's injector the way MeetingAppApplication does. */
    public static class InjectingApplication extends Application implements HasAndroidInjector {
        /**
         * Static and reassigned by every onCreate, so it holds the component of the most recently
         * created application.
         */
        static AppComponent component;
        private AndroidInjector androidInjector;

        @Override
        public void onCreate() {
            super.onCreate();
            // The component is built before the injector because the injector is filled from the
            // component's activity injectors.
            component = new AppComponent(new PlatformModule(27), new ModuleHolder(27), new ClientModule(7),
                    new ModuleHolder(28), this);
            // The second map is empty, so only what createActivityInjectors registers can be
            // injected through this application.
            androidInjector = new AndroidInjector(component.createActivityInjectors(), Collections.emptyMap());
            // Registers a FirebaseAnalytics instance for this application in the shared
            // AnalyticsHolder.
            AnalyticsHolder.setAnalytics(FirebaseAnalytics.getInstance(this));
        }

        @Override
        public dagger.android.AndroidInjector<Object> androidInjector() {
            // Returns the injector built in onCreate; it is null before onCreate has run.
            return androidInjector;
        }
    }

    /**
     * Shared by all tests of the class: started once before them and stopped once after them.
     */
    private static EventBackend backend;

    @BeforeClass
    public static void startBackend() {
        backend = EventBackend.start();
        // Points the network client at the local backend, so clients built through ClientModule
        // during the tests reach it.
        ClientModule.setBaseUrl(backend.baseUrl());
    }

    @AfterClass
    public static void stopBackend() {
        // The base URL is cleared before the backend stops, so no later test class picks up this
        // address.
        ClientModule.setBaseUrl(null);
        backend.stop();
    }

    @Before
    public void setUp() {
        // A fixed ANDROID_ID before each test means that anything reading the device id sees the
        // same value in every case.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID,
                "device-1");
    }

    @After
    public void tearDown() throws Exception {
        // Closes the app after each test, so screens and state from one case are not left running
        // into the next.
        com.quaderel.app.TestTeardown.closeApp();
    }

    /** The view model factory that the screen's registered injector gives it. */
    private static ViewModelFactory injectedFactory(Fragment screen) {
        ((HasAndroidInjector) RuntimeEnvironment.getApplication()).androidInjector().inject(screen);
        // Injection fills a field named viewModelFactory on the fragment, which is never attached.
        // Reflection reads that field back; a missing field turns into an AssertionError.
        try {
            java.lang.reflect.Field field = screen.getClass().getDeclaredField("viewModelFactory");
            field.setAccessible(true);
            return (ViewModelFactory) field.get(screen);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * An empty forever-observer keeps the LiveData active so its source keeps delivering. The loop
     * alternates idling the main looper with 5 ms sleeps until the condition holds or 6000 rounds
     * pass, which is at least 30 s. The current value is returned either way, even after a
     * timeout, when it may still be null or empty, so callers must assert on it.
     */
    private static <T> T awaitValue(LiveData<T> liveData, BooleanSupplier until) {
        Observer<T> keepActive = value -> { };
        liveData.observeForever(keepActive);
        for (int i = 0; i < 6000 && !until.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // The observer is removed before returning, so the LiveData goes inactive again after each
        // wait.
        liveData.removeObserver(keepActive);
        return liveData.getValue();
    }

    @Test
    public void theExhibitorsListShowsTheVipExhibitorsFirstUnderTheirOwnSection() {
        // The fragment only serves to obtain the factory; the view model is created from the
        // factory directly, not through the fragment.
        ViewModelFactory factory = injectedFactory(new BravanoFragment());
        BravanoViewModel viewModel = factory.create(BravanoViewModel.class);
        ComponentDomainModel exhibitors = new ComponentDomainModel(13, 1, "Exhibitors", "ExhibitorComponent", 3, true, true,
                null, new ComponentIconDomainModel(1, null), null);

        // What the screen does on its first view: load the component's exhibitors and follow them.
        viewModel.loadBravano(exhibitors);
        // The component is set after the load call, in the order the screen uses; the list
        // LiveData then fills from what the load stored.
        viewModel.componentLiveData.setValue(exhibitors);
        List<ExhibitorListItem> rows = awaitValue(viewModel.bravanoLiveData,
                () -> viewModel.bravanoLiveData.getValue() != null && !viewModel.bravanoLiveData.getValue().isEmpty());

        assertTrue("no exhibitors were listed",
                rows != null && !rows.isEmpty());
        // Four rows in this order: a section header, the VIP exhibitor, a second header and the
        // regular exhibitor, so VIP entries come before the others.
        assertEquals(4, rows.size());
        assertTrue(rows.get(0) instanceof ExhibitorListItem.SectionItem);
        assertEquals("Chairworks", ((ExhibitorListItem.ExhibitorVipItem) rows.get(1)).exhibitor.name);
        assertTrue(rows.get(2) instanceof ExhibitorListItem.SectionItem);
        assertEquals("Oak & Co", ((ExhibitorListItem.ExhibitorItem) rows.get(3)).exhibitor.name);
    }

    @Test
    public void theModeratorSeesTheCouponCategoriesOfTheExhibitor() {
        ViewModelFactory factory = injectedFactory(new ModeratorCouponsFragment());
        BelraRixCategoriesViewModel viewModel = factory.create(BelraRixCategoriesViewModel.class);

        // What the screen does on its first view (event 1, exhibitor 1): follow the exhibitor's
        // categories and load them from the platform.
        viewModel.refreshEvents.setValue(new Pair<>(1, 1));
        // The load is subscribed by hand. The use case schedules the storage's category load for
        // event 1 and exhibitor 1. The cast assumes the use case's repository is a
        // BelraRixStorage.
        Single<Boolean> categories = viewModel.loadCategoriesUseCase.schedule(
                ((BelraRixStorage) viewModel.loadCategoriesUseCase.repository)
                        .loadBelraRixCategories(new GetBelraRixCategoriesDomainBody(1, 1)));
        // The observer forwards the load's outcome into the view model's event and loading
        // LiveData, with no offline fallback.
        NetworkStateObserver observer = new NetworkStateObserver(viewModel.categoriesEvents, viewModel.loadingState,
                NetworkObserverMode.WITHOUT_OFFLINE);
        categories.subscribe(observer);
        // categoriesState is read only after the refresh pair has been set, so it reflects the
        // categories the load stored.
        List<BelraRixCategoryDomainModel> shown = awaitValue(viewModel.categoriesState,
                () -> viewModel.categoriesState.getValue() != null && !viewModel.categoriesState.getValue().isEmpty());

        assertNotNull("no coupon categories were shown", shown);
        assertEquals(1, shown.size());
        assertEquals("Fair discount", shown.get(0).title);
    }

    @Test
    public void thePartnersAreListedByCategory() {
        ViewModelFactory factory = injectedFactory(new PartnersFragment());
        PartnersViewModel viewModel = factory.create(PartnersViewModel.class);
        ComponentDomainModel partners = new ComponentDomainModel(14, 1, "Partners", "PartnerComponent", 4, true, true,
                null, new ComponentIconDomainModel(2, null), null);

        // What the screen does on its first view.
        viewModel.componentLiveData.setValue(partners);
        // reloadPartners runs after the component is set, matching the screen's first-view order.
        viewModel.reloadPartners();
        List<PartnerCategoryDomainModel> categories = awaitValue(viewModel.getPartnerCategories(),
                () -> viewModel.getPartnerCategories().getValue() != null && !viewModel.getPartnerCategories().getValue().isEmpty());

        assertTrue("no partner categories were listed",
                categories != null && !categories.isEmpty());
        assertEquals("Main partners", categories.get(0).name);
        // Exactly one partner is expected under the first category.
        assertEquals(1, categories.get(0).partners.size());
    }
}
