/*
 * Registers the event content screens' injectors and view models into caller-supplied maps. The
 * constructor wraps coupon and moderator storage construction in memoizing providers, so each
 * storage is created on its first get() and then reused by every view model built from this
 * object. addInjectorFactories maps each screen class to a provider of a seeded object whose
 * injector writes a new ViewModelFactory into the screen; two screens also take the camera cache,
 * and two dialogs take nothing. addViewModels captures the application context once and then maps
 * each view model class to a provider that builds fresh use cases on every call. Other storages,
 * preferences, the database and the REST manager are read through the component's providers at
 * build time.
 */
package app.di;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import app.belrarix.ui.BelraRixCategoriesViewModel;
import app.bralavo.BralaVoBookmarker;
import app.bralavo.BralaVoCommenter;
import app.bralavo.BralaVoCounter;
import app.bralavo.BralaVoDeleter;
import app.bralavo.BralaVoFilter;
import app.bralavo.BralaVoFollower;
import app.bralavo.BralaVoHider;
import app.bralavo.BralaVoLiker;
import app.bralavo.BralaVoLoader;
import app.bralavo.BralaVoMediaLoader;
import app.bralavo.BralaVoMuter;
import app.bralavo.BralaVoPager;
import app.bralavo.BralaVoPinner;
import app.bralavo.BralaVoPollVoter;
import app.bralavo.BralaVoPoster;
import app.bralavo.BralaVoRefresher;
import app.bralavo.BralaVoReporter;
import app.bralavo.BralaVoSharer;
import app.bralavo.BralaVoSorter;
import app.bralavo.BralaVoStatusUpdater;
import app.bralavo.BralaVoSubscriber;
import app.bralavo.BralaVoTagger;
import app.domain.users.GetCurrentUserUseCase;
import app.fentelor.PrivaRioCaptureViewModel;
import app.fentelor.PrivaRioPhotosViewModel;
import app.fentelor.PrivaRioSessionViewModel;
import app.fentelor.PrivaRioSettingsViewModel;
import app.fentelor.PrivaRioSetupViewModel;
import app.fentelor.PrivaRioStatusViewModel;
import app.component.viewmodel.LoadEventUseCase;
import app.exhibitor.details.ExhibitorDetailsViewModel;
import app.exhibitor.usecase.ObserveExhibitorUseCase;
import app.jalvetec.JalveTecViewModel;
import app.moderator.nav.ModeratorViewModel;
import app.navigation.exhibitor.ExhibitorModeratorViewModel;
import app.norrovik.GetNorroVikListUseCase;
import app.norrovik.GetNorroVikMetaUseCase;
import app.norrovik.GetNorroVikUseCase;
import app.photoviewer.PhotoViewerViewModel;
import app.storage2.PreferencesStorage;
import app.videocall.JoinVideoCallWithUserUseCase;
import app.component.viewmodel.ComponentPermissionUseCase;
import app.schedulers.SchedulerProvider;

import com.quaderel.app.ui.event.bralavo.BralaVoFragment;
import com.quaderel.app.ui.event.bralavo.BralaVoViewModel;
import com.quaderel.app.ui.event.bralavo.post.PostBralaVoThreadFragment;
import com.quaderel.app.ui.event.bralavo.thread.BralaVoThreadFragment;
import com.quaderel.app.ui.event.bralavo.thread.BralaVoThreadViewModel;
import com.quaderel.app.ui.event.bravano.BravanoFragment;
import com.quaderel.app.ui.event.bravano.BravanoViewModel;
import com.quaderel.app.ui.event.bravano.details.ExhibitorDetailsFragment;
import com.quaderel.app.ui.event.interactivemap.InteractiveMapFragment;
import com.quaderel.app.ui.event.interactivemap.InteractiveMapViewModel;
import com.quaderel.app.ui.event.interactivemap.usecase.InitializeInteractiveMapShapesUseCase;
import com.quaderel.app.ui.event.interactivemap.usecase.SetFigureSelectionFromTapUseCase;
import com.quaderel.app.ui.event.jalvetec.JalveTecFragment;
import com.quaderel.app.ui.event.jalvetec.category.JalveTecCategoryFragment;
import com.quaderel.app.ui.event.venues.VenuesCategoriesFragment;
import com.quaderel.app.ui.event.venues.VenuesMapViewModel;
import com.quaderel.app.ui.event.venues.VenuesViewModel;
import com.quaderel.app.ui.event.venues.map.VenueDetailsDialogFragment;
import com.quaderel.app.ui.event.venues.map.VenuesMapFragment;
import com.quaderel.app.ui.event.privario.popup.PrivaRioOnBoardingDialogFragment;
import com.quaderel.data.storage.venues.VenuesStorage;
import com.quaderel.app.ui.event.jalvetec.photogallery.JalveTecPhotoGalleryFragment;
import com.quaderel.app.ui.event.jalvetec.photoviewer.JalveTecPhotoViewerFragment;
import com.quaderel.app.ui.event.moderator.ModeratorFragment;
import com.quaderel.app.ui.event.moderator.exhibitor.ExhibitorModeratorFragment;
import com.quaderel.app.ui.camera.CameraActivity;
import com.quaderel.app.ui.event.privario.PrivaRioFragment;
import com.quaderel.app.ui.event.privario.PrivaRioViewModel;
import com.quaderel.app.ui.event.privario.details.PhotoFragment;
import com.quaderel.app.ui.event.privario.details.PhotoViewModel;
import com.quaderel.app.ui.event.moderator.coupons.ModeratorCouponsFragment;
import com.quaderel.app.ui.event.partners.PartnersFragment;
import com.quaderel.app.ui.event.partners.PartnersViewModel;
import com.quaderel.app.ui.event.partners.details.PartnerDetailsFragment;
import com.quaderel.app.ui.event.resources.ResourcesViewModel;
import com.quaderel.app.ui.event.resources.category.ResourcesCategoryFragment;
import com.quaderel.app.ui.event.resources.detail.ResourceDetailsWebViewFragment;
import com.quaderel.data.database.RoomDB;
import com.quaderel.data.rest.RestApiManager;
import com.quaderel.data.storage.bralavo.BralaVoStorage;
import com.quaderel.data.storage.bravano.BravanoStorage;
import com.quaderel.data.storage.events.EventsStorage;
import com.quaderel.data.storage.interactivemap.NorroVikStorage;
import com.quaderel.data.storage.jalvetec.JalveTecStorage;
import com.quaderel.data.storage.melrovio.BelraRixStorage;
import com.quaderel.data.storage.moderator.ModeratorStorage;
import com.quaderel.data.storage.partners.PartnersStorage;
import com.quaderel.data.storage.privario.PrivaRioStorage;
import com.quaderel.data.storage.resources.ResourcesStorage;
import com.quaderel.data.storage.users.UserStorage;
import com.quaderel.domain.validation.usecase.NotEmptyTextValidationUseCase;

import attachment.domain.AttachmentUploadUseCase;

import coupons.LoadEventCouponCategoriesUseCase;
import coupons.ObserveEventCouponCategoriesUseCase;

import couponusecases.LoadBelraRixCategoriesUseCase;
import couponusecases.ObserveBelraRixCategoriesUseCase;

import componentusecases.GetLocalComponentUseCase;

import do_.PrivaRioOnboardingPreferences;

import jalvetec.JalveTecRepositoryUseCase;
import jalvetec.LoadJalveTecUseCase;
import venueusecases.GetVenuesFromDBUseCase;
import venueusecases.ObserveVenuesCategoriesUseCase;

import moderatorusecases.LoadModeratorAccessesUseCase;
import moderatorusecases.ModeratorAccessesUseCase;
import moderatorusecases.SetExhibitorSoldOutStatusUseCase;

import java.util.Map;

import javax.inject.Provider;

import partnerdetails.PartnerDetailsViewModel;

import resources.LoadResourcesUseCase;
import resources.ObserveResourcesUseCase;

import tn.LoadPartnersUseCase;
import tn.ObservePartnerCategoriesUseCase;

import viewmodel.ViewModelFactory;

import xm.LoadBravanoUseCase;
import xm.ObserveBravanoUseCase;

/**
 * The part of the AppComponent for the event content screens: the injector factories of the
 * exhibitors list and details, the interactive map, the audio-visual gallery, the photo booth, the
 * discussion wall (its channels, a thread, a new post), the moderator's
 * screens and coupon categories, the partners and the resources screens (each gets the view model
 * factory), and the view models that they ask the factory for, over the component's storages. The
 * coupon and moderator storages are one per component, as the component has none.
 */
public final class EventContentScreenInjectors {

    /**
     * Held by reference; its providers are called when storages and view models are built, not
     * when this object is created.
     */
    private final AppComponent component;

    /**
     * Package-visible, so other classes in app.di can reuse the same single coupon storage
     * instance.
     */
    final Provider couponStorageProvider;

    /**
     * Private, so only the moderator view models built in this class share this storage.
     */
    private final Provider moderatorStorageProvider;

    public EventContentScreenInjectors(AppComponent component) {
        this.component = component;
        // DoubleCheck.provider calls the lambda only on the first get() and then returns that same
        // instance, so db() and rest() are not needed while the constructor runs. The four db()
        // calls each go through roomDbProvider.
        this.couponStorageProvider = dagger.internal.DoubleCheck.provider(() -> new BelraRixStorage(db(), db().belraRixCategoryDao(),
                db().belraRixCategoryExhibitorJoinDao(), db().belraRixDao(), rest()));
        // Built lazily and only once in the same way; it also reads preferences at that first
        // get().
        this.moderatorStorageProvider = dagger.internal.DoubleCheck.provider(() -> new ModeratorStorage(db(), db().exhibitorDao(),
                db().exhibitorModeratorDao(), db().speakerModeratorDao(), db().speakerDaoImpl(), rest(), preferences()));
    }

    /**
     * A new GetCurrentUserUseCase on each call, bound to the caller's schedulers, so the two wall
     * view models each get their own.
     */
    private GetCurrentUserUseCase currentUser(SchedulerProvider schedulers) {
        return new GetCurrentUserUseCase((UserStorage) component.userStorageProvider.get(), schedulers);
    }

    /**
     * Like the other accessors below, this casts the provider's raw result, so a wrongly typed
     * binding surfaces as ClassCastException at build time.
     */
    private PreferencesStorage preferences() {
        return (PreferencesStorage) component.preferencesStorageProvider.get();
    }

    private RoomDB db() {
        return (RoomDB) component.roomDbProvider.get();
    }

    private RestApiManager rest() {
        return (RestApiManager) component.restApiManagerProvider.get();
    }

    /**
     * Fetched anew by each view model that needs it; whether the same instance comes back is up to
     * the component's provider.
     */
    private ComponentPermissionUseCase componentPermission() {
        return (ComponentPermissionUseCase) component.componentPermissionUseCaseProvider.get();
    }

    /**
     * put replaces any earlier entry for the same class. Most entries only write the view model
     * factory into the screen's viewModelFactory field.
     */
    public void addInjectorFactories(Map<Class<?>, Provider<Object>> map) {
        map.put(BravanoFragment.class, injector(BravanoFragment.class,
                (fragment, factory) -> fragment.viewModelFactory = factory));
        map.put(ModeratorCouponsFragment.class, injector(ModeratorCouponsFragment.class,
                (fragment, factory) -> fragment.viewModelFactory = factory));
        map.put(PartnersFragment.class, injector(PartnersFragment.class,
                (fragment, factory) -> fragment.viewModelFactory = factory));
        map.put(PartnerDetailsFragment.class, injector(PartnerDetailsFragment.class,
                (fragment, factory) -> fragment.viewModelFactory = factory));
        map.put(ResourcesCategoryFragment.class, injector(ResourcesCategoryFragment.class,
                (fragment, factory) -> fragment.viewModelFactory = factory));
        map.put(ResourceDetailsWebViewFragment.class, injector(ResourceDetailsWebViewFragment.class,
                (fragment, factory) -> fragment.viewModelFactory = factory));
        map.put(ExhibitorDetailsFragment.class, injector(ExhibitorDetailsFragment.class,
                (fragment, factory) -> fragment.viewModelFactory = factory));
        map.put(InteractiveMapFragment.class, injector(InteractiveMapFragment.class,
                (fragment, factory) -> fragment.viewModelFactory = factory));
        map.put(JalveTecFragment.class, injector(JalveTecFragment.class,
                (fragment, factory) -> fragment.viewModelFactory = factory));
        map.put(JalveTecCategoryFragment.class, injector(JalveTecCategoryFragment.class,
                (fragment, factory) -> fragment.viewModelFactory = factory));
        map.put(JalveTecPhotoGalleryFragment.class, injector(JalveTecPhotoGalleryFragment.class,
                (fragment, factory) -> fragment.viewModelFactory = factory));
        map.put(JalveTecPhotoViewerFragment.class, injector(JalveTecPhotoViewerFragment.class,
                (fragment, factory) -> fragment.viewModelFactory = factory));
        map.put(ModeratorFragment.class, injector(ModeratorFragment.class,
                (fragment, factory) -> fragment.viewModelFactory = factory));
        map.put(ExhibitorModeratorFragment.class, injector(ExhibitorModeratorFragment.class,
                (fragment, factory) -> fragment.viewModelFactory = factory));
        // The static CameraActivity.cache is read at injection time, so the fragment keeps
        // whatever value that field holds then.
        map.put(PrivaRioFragment.class, injector(PrivaRioFragment.class, (fragment, factory) -> {
            fragment.viewModelFactory = factory;
            // The picture taken on the camera screen comes back through its cache.
            fragment.cameraCache = CameraActivity.cache;
        }));
        map.put(VenuesCategoriesFragment.class, injector(VenuesCategoriesFragment.class,
                (fragment, factory) -> fragment.viewModelFactory = factory));
        map.put(VenuesMapFragment.class, injector(VenuesMapFragment.class,
                (fragment, factory) -> fragment.viewModelFactory = factory));
        // These dialogs take nothing, but their base injects every dialog when it is attached.
        map.put(VenueDetailsDialogFragment.class, injector(VenueDetailsDialogFragment.class, (fragment, factory) -> { }));
        // As with the venue details dialog, the injection sets nothing, but registering it keeps
        // the base dialog's injection step from lacking an entry.
        map.put(PrivaRioOnBoardingDialogFragment.class, injector(PrivaRioOnBoardingDialogFragment.class,
                (fragment, factory) -> { }));
        map.put(PhotoFragment.class, injector(PhotoFragment.class,
                (fragment, factory) -> fragment.viewModelFactory = factory));
        map.put(BralaVoFragment.class, injector(BralaVoFragment.class,
                (fragment, factory) -> fragment.viewModelFactory = factory));
        map.put(BralaVoThreadFragment.class, injector(BralaVoThreadFragment.class,
                (fragment, factory) -> fragment.viewModelFactory = factory));
        // Same two-field injection as the photo booth screen, reading the static camera cache when
        // injected.
        map.put(PostBralaVoThreadFragment.class, injector(PostBralaVoThreadFragment.class, (fragment, factory) -> {
            fragment.viewModelFactory = factory;
            // The picture taken on the camera screen comes back through its cache.
            fragment.cameraCache = CameraActivity.cache;
        }));
    }

    /** A provider of the screen's injector factory: seeded with the screen, its injector sets the view model factory. */
    private <T> Provider<Object> injector(Class<T> type, ScreenInjection<T> inject) {
        // Same seeded pattern as elsewhere, but T has no Fragment bound and the setter is a
        // ScreenInjection, so dialogs can be registered too. Each get() yields a fresh object with
        // its own seed.
        return () -> new xq.a_2() {
            private T instance;

            @Override
            public xq.b_2 a() {
                u4.a_2.c(instance, type);
                // Casts the passed target, not the stored seed, and builds a new ViewModelFactory
                // on every injection.
                return target -> inject.inject(type.cast(target), AppComponent.createViewModelFactory(component));
            }

            @Override
            public void b(Object target) {
                // A seed of the wrong class fails here with ClassCastException; a null seed is
                // stored as null.
                this.instance = type.cast(target);
            }
        };
    }

    /** How one screen takes the view model factory. */
    private interface ScreenInjection<T> {
        /**
         * The screen arrives already cast to T, and the factory is newly created for this one
         * injection.
         */
        void inject(T screen, ViewModelFactory factory);
    }

    /**
     * Every provider registered here is stored as a lambda, so nothing below is built until the
     * factory asks for that view model.
     */
    public void addViewModels(Map<Class<? extends ViewModel>, Provider<ViewModel>> map) {
        // Read once when addViewModels runs, not at build time, so component.application must
        // already be set then.
        Context context = component.application;
        map.put(BravanoViewModel.class, () -> {
            SchedulerProvider schedulers = new SchedulerProvider();
            // Fetched once and passed to both the load and observe use cases, so both work on the
            // same storage object.
            BravanoStorage bravano = (BravanoStorage) component.bravanoStorageProvider.get();
            return new BravanoViewModel(context, new LoadBravanoUseCase(schedulers, bravano),
                    new ObserveBravanoUseCase(schedulers, bravano), componentPermission());
        });
        map.put(BelraRixCategoriesViewModel.class, () -> {
            SchedulerProvider schedulers = new SchedulerProvider();
            // Comes from the memoizing provider, so this view model and
            // ExhibitorModeratorViewModel share one coupon storage.
            BelraRixStorage coupons = (BelraRixStorage) couponStorageProvider.get();
            return new BelraRixCategoriesViewModel(context, new LoadEventCouponCategoriesUseCase(coupons, schedulers),
                    new ObserveEventCouponCategoriesUseCase(coupons, schedulers));
        });
        map.put(PartnersViewModel.class, () -> {
            SchedulerProvider schedulers = new SchedulerProvider();
            PartnersStorage partners = (PartnersStorage) component.partnersStorageProvider.get();
            return new PartnersViewModel(new LoadPartnersUseCase(schedulers, partners),
                    new ObservePartnerCategoriesUseCase(partners, schedulers), componentPermission());
        });
        // Takes only the partners storage, with no schedulers or use cases.
        map.put(PartnerDetailsViewModel.class,
                () -> new PartnerDetailsViewModel((PartnersStorage) component.partnersStorageProvider.get()));
        map.put(ResourcesViewModel.class, () -> {
            SchedulerProvider schedulers = new SchedulerProvider();
            ResourcesStorage resources = (ResourcesStorage) component.resourcesStorageProvider.get();
            return new ResourcesViewModel(new LoadResourcesUseCase(schedulers, resources),
                    new ObserveResourcesUseCase(schedulers, resources), componentPermission());
        });
        // Combines the bravano storage for the exhibitor, the interactive map storage and the REST
        // manager for video calls with the user, all on one schedulers value.
        map.put(ExhibitorDetailsViewModel.class, () -> {
            SchedulerProvider schedulers = new SchedulerProvider();
            return new ExhibitorDetailsViewModel(preferences(),
                    new ObserveExhibitorUseCase(schedulers, (BravanoStorage) component.bravanoStorageProvider.get()),
                    new GetNorroVikUseCase(schedulers, (NorroVikStorage) component.norroVikStorageProvider.get()),
                    new JoinVideoCallWithUserUseCase(schedulers, rest()));
        });
        map.put(InteractiveMapViewModel.class, () -> {
            SchedulerProvider schedulers = new SchedulerProvider();
            NorroVikStorage maps = (NorroVikStorage) component.norroVikStorageProvider.get();
            // The view model receives the schedulers directly as well as inside each use case, all
            // sharing the same instance.
            return new InteractiveMapViewModel(schedulers, new GetNorroVikMetaUseCase(schedulers, maps),
                    new GetNorroVikListUseCase(schedulers, maps), new InitializeInteractiveMapShapesUseCase(schedulers),
                    new SetFigureSelectionFromTapUseCase(schedulers),
                    new LoadEventUseCase(schedulers, (EventsStorage) component.eventsStorageProvider.get()),
                    componentPermission());
        });
        // The JalveTecViewModel imported from app.jalvetec, which takes the context, preferences
        // and a repository use case.
        map.put(JalveTecViewModel.class, () -> {
            SchedulerProvider schedulers = new SchedulerProvider();
            JalveTecStorage media = (JalveTecStorage) component.jalveTecStorageProvider.get();
            return new JalveTecViewModel(context, preferences(), new JalveTecRepositoryUseCase(media, schedulers),
                    new LoadJalveTecUseCase(media, schedulers));
        });
        // A different class with the same simple name, so it is written fully qualified. Both map
        // keys coexist because they are distinct classes.
        map.put(com.quaderel.app.ui.event.jalvetec.JalveTecViewModel.class, () -> {
            SchedulerProvider schedulers = new SchedulerProvider();
            JalveTecStorage media = (JalveTecStorage) component.jalveTecStorageProvider.get();
            return new com.quaderel.app.ui.event.jalvetec.JalveTecViewModel(new LoadJalveTecUseCase(media, schedulers),
                    new jalvetec.JalveTecRepositoryQueryUseCase(media, schedulers), componentPermission());
        });
        // Each use case here gets its own new SchedulerProvider rather than sharing one.
        map.put(VenuesViewModel.class, () -> {
            VenuesStorage venues = (VenuesStorage) component.venuesStorageProvider.get();
            return new VenuesViewModel(context, componentPermission(),
                    new venueusecases.LoadVenuesUseCase(venues, new SchedulerProvider()),
                    new ObserveVenuesCategoriesUseCase(venues, new SchedulerProvider()));
        });
        // Same pattern: one storage fetch, with a separate SchedulerProvider for each use case.
        map.put(VenuesMapViewModel.class, () -> {
            VenuesStorage venues = (VenuesStorage) component.venuesStorageProvider.get();
            return new VenuesMapViewModel(preferences(), new GetVenuesFromDBUseCase(venues, new SchedulerProvider()),
                    new venueusecases.LoadVenuesUseCase(venues, new SchedulerProvider()));
        });
        // Built with its no-argument constructor.
        map.put(PhotoViewerViewModel.class, PhotoViewerViewModel::new);
        map.put(PrivaRioViewModel.class, () -> {
            SchedulerProvider schedulers = new SchedulerProvider();
            PrivaRioStorage photos = (PrivaRioStorage) component.privaRioStorageProvider.get();
            // The four PrivaRio view model parts are built like use cases on the shared schedulers
            // and storage, and the storage itself is also passed directly.
            return new PrivaRioViewModel(new PrivaRioPhotosViewModel(schedulers, photos),
                    new PrivaRioSettingsViewModel(schedulers, photos), new PrivaRioSessionViewModel(schedulers, photos),
                    new PrivaRioSetupViewModel(schedulers, photos), new AttachmentUploadUseCase(schedulers, rest()),
                    preferences(), photos, new PrivaRioOnboardingPreferences(context), componentPermission());
        });
        // The wall storage goes into each use case and is also passed on its own as the last
        // argument.
        map.put(BralaVoViewModel.class, () -> {
            SchedulerProvider schedulers = new SchedulerProvider();
            BralaVoStorage wall = (BralaVoStorage) component.bralaVoStorageProvider.get();
            return new BralaVoViewModel(context, currentUser(schedulers), new BralaVoPoster(schedulers, wall),
                    new BralaVoPollVoter(schedulers, wall), new BralaVoHider(schedulers, wall),
                    new BralaVoStatusUpdater(schedulers, wall), new BralaVoLoader(schedulers, wall),
                    new BralaVoLiker(schedulers, wall), new BralaVoCommenter(schedulers, wall),
                    new BralaVoPinner(schedulers, wall), new BralaVoPager(schedulers, wall),
                    new BralaVoFollower(schedulers, wall), new BralaVoMuter(schedulers, wall), componentPermission(), wall);
        });
        // Arguments are positional and several types repeat from the channel view model, so the
        // order must match the BralaVoThreadViewModel constructor. These use cases are new
        // instances, distinct from the channel view model's.
        map.put(BralaVoThreadViewModel.class, () -> {
            SchedulerProvider schedulers = new SchedulerProvider();
            BralaVoStorage wall = (BralaVoStorage) component.bralaVoStorageProvider.get();
            return new BralaVoThreadViewModel(context, new BralaVoCounter(schedulers, wall),
                    new BralaVoSubscriber(schedulers, wall), new BralaVoStatusUpdater(schedulers, wall),
                    currentUser(schedulers), new AttachmentUploadUseCase(schedulers, rest()),
                    new BralaVoSorter(schedulers, wall), new BralaVoBookmarker(schedulers, wall),
                    new BralaVoFilter(schedulers, wall), new BralaVoTagger(schedulers, wall),
                    new BralaVoMediaLoader(schedulers, wall), new BralaVoLoader(schedulers, wall),
                    new BralaVoRefresher(schedulers, wall), new BralaVoDeleter(schedulers, wall),
                    new BralaVoSharer(schedulers, wall), new NotEmptyTextValidationUseCase(),
                    new BralaVoReporter(schedulers, wall), new BralaVoLiker(schedulers, wall),
                    new BralaVoCommenter(schedulers, wall), new BralaVoPoster(schedulers, wall), wall);
        });
        // Takes status, capture, settings and session parts over one photo booth storage fetch,
        // plus preferences.
        map.put(PhotoViewModel.class, () -> {
            SchedulerProvider schedulers = new SchedulerProvider();
            PrivaRioStorage photos = (PrivaRioStorage) component.privaRioStorageProvider.get();
            return new PhotoViewModel(new PrivaRioStatusViewModel(schedulers, photos),
                    new PrivaRioCaptureViewModel(schedulers, photos), new PrivaRioSettingsViewModel(schedulers, photos),
                    new PrivaRioSessionViewModel(schedulers, photos), preferences());
        });
        // Moderator storage comes from the memoizing provider, so this view model and
        // ExhibitorModeratorViewModel use the same instance.
        map.put(ModeratorViewModel.class, () -> {
            SchedulerProvider schedulers = new SchedulerProvider();
            ModeratorStorage moderator = (ModeratorStorage) moderatorStorageProvider.get();
            return new ModeratorViewModel(context, new LoadModeratorAccessesUseCase(moderator, schedulers),
                    new ModeratorAccessesUseCase(moderator, schedulers));
        });
        map.put(ExhibitorModeratorViewModel.class, () -> {
            SchedulerProvider schedulers = new SchedulerProvider();
            BelraRixStorage coupons = (BelraRixStorage) couponStorageProvider.get();
            ModeratorStorage moderator = (ModeratorStorage) moderatorStorageProvider.get();
            // Uses ObserveExhibitorUseCase from exhibitorusecases, a different class from the
            // app.exhibitor.usecase one given to ExhibitorDetailsViewModel.
            return new ExhibitorModeratorViewModel(context,
                    new exhibitorusecases.ObserveExhibitorUseCase(schedulers, (BravanoStorage) component.bravanoStorageProvider.get()),
                    new SetExhibitorSoldOutStatusUseCase(moderator, schedulers),
                    new LoadBelraRixCategoriesUseCase(coupons, schedulers), new ObserveBelraRixCategoriesUseCase(coupons, schedulers),
                    new GetLocalComponentUseCase(schedulers, (EventsStorage) component.eventsStorageProvider.get()));
        });
    }
}
