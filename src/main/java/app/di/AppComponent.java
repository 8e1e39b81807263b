package app.di;

import android.app.Application;

import androidx.lifecycle.ViewModel;

import com.quaderel.app.ui.event.banner.BannerActivity;
import com.quaderel.app.ui.global.onboarding.OnboardingActivity;

import api.TokenRefreshApi;

import app.context.ContextHolder;
import app.di2.DaoProvider;
import app.di2.ExhibitorEventFriendStorageProvider;
import app.di2.RestClientProvider;
import app.di2.RestProvider;
import app.network.interceptor.HeadersInterceptor;
import app.schedulers.SchedulerProvider;
import app.storage2.PreferencesStorage;
import app.ui.banner.BannerViewModel;

import auth.TokenInterceptor;

import com.google.gson.Gson;
import com.quaderel.data.database.RoomDB;
import com.quaderel.data.storage.booking.BookingStorage;
import com.quaderel.data.rest.RestApiManager;
import com.quaderel.data.rest.model.AppIdRestModel;
import com.quaderel.data.rest.model.DeviceIdRestModel;
import com.quaderel.data.storage.banner.BannerStorage;
import com.quaderel.data.storage.agenda.AgendaStorage;
import com.quaderel.data.storage.agenda.GeneralScheduleStorage;
import com.quaderel.data.storage.forms.FormsStorage;
import com.quaderel.data.storage.bravano.BravanoStorage;
import com.quaderel.data.storage.events.EventsStorage;
import com.quaderel.data.storage.interactivemap.NorroVikStorage;
import com.quaderel.data.storage.jalvetec.JalveTecStorage;
import com.quaderel.data.storage.partners.PartnersStorage;
import com.quaderel.data.storage.privario.PrivaRioStorage;
import com.quaderel.data.storage.quiz.QuizStorage;
import com.quaderel.data.storage.resources.ResourcesStorage;
import com.quaderel.data.storage.socialmedia.SocialMediaStorage;
import com.quaderel.data.storage.speakers.SpeakersStorage;
import com.quaderel.data.storage.venues.VenuesStorage;
import com.quaderel.domain.partners.usecase.GetPartnersFromEventUseCase;
import com.quaderel.domain.resources.GetResourcesFromEventUseCase;
import app.norrovik.GetInteractiveMapUseCase;
import app.component.viewmodel.ComponentPermissionUseCase;
import app.di2.MapModeratorStorageProvider;
import app.di2.ServiceProvider2;
import app.notify.PushNotificationHelper;
import app.reminder.ReminderScheduler;
import com.quaderel.domain.event.usecase.GetCurrentEventUseCase;
import app.fentelor.LoadPrivaRioPhotosUseCase;
import app.norrovik.GetNorroVikListUseCase;
import app.socialmedia2.GetSocialMediaNewsUseCase;
import app.socialmedia2.LoadSocialMediaChannelsUseCase;
import bo.LoadQuizzesUseCase;
import cl.LoadAgendaUseCase;
import com.quaderel.data.storage.bralavo.BralaVoStorage;
import com.quaderel.data.storage.pelravan.PelraVanStorage;
import com.quaderel.data.storage.users.UserStorage;
import com.quaderel.domain.bralavo.usecase.LoadBralaVoUseCase;
import com.quaderel.domain.component.usecase.LoadEventComponentsUseCase;
import com.quaderel.domain.pelravan.usecase.LoadPelraVanMeetingsUseCase;
import com.quaderel.domain.pelravan.usecase.LoadPelraVanUseCase;
import fm.LoadPelraVanMeetingSessionsUseCase;
import ho.LoadResourcesUseCase;
import jalvetec.LoadJalveTecUseCase;
import kp.LoadVenuesUseCase;
import oo.LoadSpeakersUseCase;
import tn.LoadPartnersUseCase;
import wl.LoadBannersUseCase;
import workerfactory.LoadRemainingEventComponentsWorkerFactory;
import xm.LoadBravanoUseCase;

import dagger.internal.DoubleCheck;

import network.RefreshingState;
import network.interceptor.ApiErrorInterceptor;

import du.HttpClient;
import du.HttpClientBuilder;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import usecase.GetBannersFromEventUseCase;

import g4.PlatformModule;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.inject.Provider;

import r7.ClientModule;
import viewmodel.ViewModelFactory;
import w1.ModuleHolder;

/**
 * The application's component (Dagger's generated DaggerAppComponent under this name). The
 * Application builds it once from its builder's modules and takes from it the map of activity and
 * fragment injector factories and the worker factories. Every injector and provider created here
 * holds this one instance, so scoped providers are shared across the app.
 *
 * The injector factory map and the view model map hold the screens and view models whose wiring
 * is in the build; each generated provider class (SwitchingProvider, SwitchingProvider2, ...) is
 * registered here under its switch id as it joins.
 */
public final class AppComponent {

    public final PlatformModule platformModule;

    public final ModuleHolder appModule;

    public final ClientModule clientModule;

    public final ModuleHolder dataModule;

    public final Application application;

    public final AppComponent appComponent = this;

    /** Application context, as the providers of the data and network bindings ask for it. */
    public Provider applicationProvider;

    /** Injector factory of OnboardingActivity (SwitchingProvider2 id 12). */
    public Provider onboardingActivityInjectorFactoryProvider;

    /** Factory of LoadRemainingEventComponentsWorker, the one worker that the Application maps. */
    public Provider workerProvider;

    public Provider sessionProvider;

    public Provider settingsProvider;

    public Provider eventProvider;

    public Provider schedulerProvider;

    public Provider pushNotificationHelperProvider;

    /** The same binding as pushNotificationHelperProvider, under the name MainActivityInjector reads. */
    public Provider<PushNotificationHelper> pushNotificationHelper;

    public Provider cameraPresenterProvider;

    /** The same binding as cameraPresenterProvider, under the name FragmentInjector reads. */
    public Provider cameraPresenter;

    public Provider cameraDependencyProvider;

    /** The module of the DAO bindings (DaoProvider's). */
    public final modules.ModuleHolder daoModule = new modules.ModuleHolder();

    /** The REST client's settings (base URL, JSON date pattern) as RestProvider takes them. */
    public final client.ClientModule restModule;

    /** The app's Room database, one per process (DaoProvider binding 28 keeps it in RoomDB.instance). */
    public Provider roomDbProvider;

    /** The settings store (current event, user, session tokens). */
    public Provider preferencesStorageProvider;

    /** The token refresh state shared by the REST client's TokenInterceptor. */
    public final RefreshingState refreshingState = new RefreshingState();

    /** The device id header of the REST calls (RestProvider binding 0). */
    public Provider deviceIdProvider;

    /** The Retrofit client of the event platform. */
    public Provider retrofitProvider;

    /** The platform's REST API (RestProvider's default binding). */
    public Provider meetingApiProvider;

    /** The REST layer over the API (RestProvider binding 3). */
    public Provider restApiManagerProvider;

    public Provider bannerStorageProvider;

    public Provider bannerViewModelProvider;

    /** Injector factory of BannerActivity: its view model factory. */
    public Provider bannerActivityInjectorFactoryProvider;

    /*
     * The event content that the prefetch worker (LoadRemainingEventComponentsWorker) loads: the
     * storages of the events and of each component type, each one per component, and the use
     * cases over them.
     */
    public Provider eventsStorageProvider;

    public Provider partnersStorageProvider;

    public Provider resourcesStorageProvider;

    public Provider norroVikStorageProvider;

    public Provider speakersStorageProvider;

    public Provider generalScheduleStorageProvider;

    public Provider jalveTecStorageProvider;

    public Provider socialMediaStorageProvider;

    public Provider quizStorageProvider;

    public Provider privaRioStorageProvider;

    public Provider bravanoStorageProvider;

    public Provider venuesStorageProvider;

    public Provider agendaStorageProvider;

    public Provider formsStorageProvider;

    public Provider userStorageProvider;

    /** The local reminders of sessions, meetings and bookings (WorkManager unique work). */
    public Provider reminderSchedulerProvider;

    public Provider bralaVoStorageProvider;

    public Provider pelraVanStorageProvider;

    public Provider bookingStorageProvider;

    /** The user's unavailability for business matching (UnavailabilityStorage). */
    public Provider unavailabilityStorageProvider;

    /** Whether a component's content is already stored (the prefetch skips those). */
    public Provider componentPermissionUseCaseProvider;

    /** Loads the content of an event's components, the default component first. */
    public Provider loadEventComponentsUseCaseProvider;

    public Provider getPartnersFromEventUseCaseProvider;

    public Provider getResourcesFromEventUseCaseProvider;

    public Provider getInteractiveMapUseCaseProvider;

    /** The launcher's injector factories and view models (MainActivity, the dashboard). */
    public MainScreenInjectors mainScreenInjectors;

    public BusinessMatchingScreenInjectors businessMatchingScreenInjectors;
    /** The event content screens' injector factories and view models (exhibitors, coupons, partners, resources). */
    public EventContentScreenInjectors eventContentScreenInjectors;
    /** The account screens' injector factories and view models (sign-in, settings). */
    public AccountScreenInjectors accountScreenInjectors;
    /** The staff and ticket screens' injector factories and view models. */
    public AdminScreenInjectors adminScreenInjectors;
    /** The games' injector factories and view models (gamification, treasure hunt). */
    public GamesScreenInjectors gamesScreenInjectors;
    /** The booking and taxi screens' injector factories and view models. */
    public BookingScreenInjectors bookingScreenInjectors;
    public AvailabilityScreenInjectors availabilityScreenInjectors;
    /** The agenda's injector factories and view models (schedule, session, filter dialogs). */
    public AgendaScreenInjectors agendaScreenInjectors;
    /** The injector factories and view models of search, join event, inbox, event info, tag picker, my profile. */
    public MainFlowScreenInjectors mainFlowScreenInjectors;

    /** The injector factories and view models of the inbox's new-message screen and the web resources categories. */
    public SocialScreenInjectors socialScreenInjectors;

    public AppComponent(PlatformModule platformModule, ModuleHolder appModule, ClientModule clientModule,
            ModuleHolder dataModule, Application application) {
        this.platformModule = platformModule;
        this.appModule = appModule;
        this.clientModule = clientModule;
        this.dataModule = dataModule;
        this.application = application;
        this.restModule = new client.ClientModule(clientModule.baseUrl, clientModule.dateFormat);
        initialize();
    }

    private void initialize() {
        this.applicationProvider = new InstanceProvider(application);
        this.onboardingActivityInjectorFactoryProvider = new OnboardingActivityInjectorFactoryProvider(this);
        this.roomDbProvider = singleton(new DaoProvider(daoModule, applicationProvider::get, 28));
        this.preferencesStorageProvider = singleton(
                () -> new PreferencesStorage(application, (RoomDB) roomDbProvider.get()));
        this.deviceIdProvider = singleton(new RestProvider(restModule, applicationProvider, 0));
        this.retrofitProvider = singleton(this::createRetrofit);
        this.meetingApiProvider = singleton(new RestProvider(restModule, retrofitProvider, 5));
        this.restApiManagerProvider = singleton(new RestProvider(restModule, meetingApiProvider, 3));
        this.bannerStorageProvider = singleton(() -> {
            RoomDB db = (RoomDB) roomDbProvider.get();
            return new BannerStorage(db, (RestApiManager) restApiManagerProvider.get(), db.bannerDao(),
                    (app.component.dao.ComponentDao) new DaoProvider(daoModule, roomDbProvider::get, 2).get());
        });
        this.bannerViewModelProvider = () -> new BannerViewModel((PreferencesStorage) preferencesStorageProvider.get(),
                new GetBannersFromEventUseCase((BannerStorage) bannerStorageProvider.get(), new SchedulerProvider()));
        this.bannerActivityInjectorFactoryProvider = new BannerActivityInjectorFactoryProvider(this);
        // MainActivity's injector: the context of its bottom-bar holder, the settings store of its
        // navigation manager and the push notification helper (ServiceProvider2: 1 the notification
        // manager, 0 the helper over it).
        this.sessionProvider = applicationProvider;
        this.settingsProvider = preferencesStorageProvider;
        Provider notificationManagerProvider = new ServiceProvider2(appModule, applicationProvider::get, 1)::get;
        this.pushNotificationHelperProvider = singleton(new ServiceProvider2(appModule, notificationManagerProvider::get, 0));
        this.pushNotificationHelper = () -> (PushNotificationHelper) pushNotificationHelperProvider.get();
        initializeEventContent();
        this.mainScreenInjectors = new MainScreenInjectors(this);
        this.businessMatchingScreenInjectors = new BusinessMatchingScreenInjectors(this);
        this.eventContentScreenInjectors = new EventContentScreenInjectors(this);
        this.accountScreenInjectors = new AccountScreenInjectors(this);
        this.adminScreenInjectors = new AdminScreenInjectors(this);
        this.gamesScreenInjectors = new GamesScreenInjectors(this);
        this.bookingScreenInjectors = new BookingScreenInjectors(this);
        this.availabilityScreenInjectors = new AvailabilityScreenInjectors(this);
        this.agendaScreenInjectors = new AgendaScreenInjectors(this);
        this.mainFlowScreenInjectors = new MainFlowScreenInjectors(this);
        this.socialScreenInjectors = new SocialScreenInjectors(this);
    }

    private RoomDB db() {
        return (RoomDB) roomDbProvider.get();
    }

    private RestApiManager rest() {
        return (RestApiManager) restApiManagerProvider.get();
    }

    /** The component loader with one load use case per component type, over this component's storages. */
    private LoadEventComponentsUseCase createLoadEventComponentsUseCase() {
        SchedulerProvider schedulers = new SchedulerProvider();
        PelraVanStorage pelraVan = (PelraVanStorage) pelraVanStorageProvider.get();
        SocialMediaStorage socialMedia = (SocialMediaStorage) socialMediaStorageProvider.get();
        return new LoadEventComponentsUseCase(schedulers,
                (ComponentPermissionUseCase) componentPermissionUseCaseProvider.get(),
                new LoadAgendaUseCase(schedulers, (GeneralScheduleStorage) generalScheduleStorageProvider.get()),
                new LoadSpeakersUseCase(schedulers, (SpeakersStorage) speakersStorageProvider.get()),
                new LoadJalveTecUseCase((JalveTecStorage) jalveTecStorageProvider.get(), schedulers),
                new LoadSocialMediaChannelsUseCase(socialMedia, schedulers),
                new GetSocialMediaNewsUseCase(socialMedia, schedulers),
                new LoadBannersUseCase((BannerStorage) bannerStorageProvider.get(), schedulers),
                new GetNorroVikListUseCase(schedulers, (NorroVikStorage) norroVikStorageProvider.get()),
                new LoadQuizzesUseCase(schedulers, (QuizStorage) quizStorageProvider.get()),
                new LoadPrivaRioPhotosUseCase(schedulers, (PrivaRioStorage) privaRioStorageProvider.get()),
                new LoadBralaVoUseCase(schedulers, (BralaVoStorage) bralaVoStorageProvider.get()),
                new LoadPartnersUseCase(schedulers, (PartnersStorage) partnersStorageProvider.get()),
                new LoadBravanoUseCase(schedulers, (BravanoStorage) bravanoStorageProvider.get()),
                new LoadResourcesUseCase(schedulers, (ResourcesStorage) resourcesStorageProvider.get()),
                new LoadVenuesUseCase((VenuesStorage) venuesStorageProvider.get(), schedulers),
                new LoadPelraVanUseCase(new LoadPelraVanMeetingSessionsUseCase(pelraVan, schedulers),
                        new LoadPelraVanMeetingsUseCase(pelraVan, (ReminderScheduler) reminderSchedulerProvider.get(),
                                new GetCurrentEventUseCase(schedulers, (PreferencesStorage) preferencesStorageProvider.get(),
                                        (EventsStorage) eventsStorageProvider.get()), schedulers),
                        schedulers));
    }

    private void initializeEventContent() {
        // The data module's storage factory (ExhibitorEventFriendStorageProvider): case 2 the events,
        // case 0 the exhibitors, each from the database, its DAOs and the REST layer.
        this.eventsStorageProvider = singleton(new ExhibitorEventFriendStorageProvider(daoModule, roomDbProvider::get,
                () -> db().eventDao(), () -> db().userTagDao(), () -> db().componentDao(), () -> db().eventDayDao(),
                restApiManagerProvider::get, 2));
        this.partnersStorageProvider = singleton(() -> new PartnersStorage(db(), db().partnersCategoryDao(),
                db().partnerContactPersonDao(), db().partnerDaoImpl(), rest()));
        this.resourcesStorageProvider = singleton(() -> new ResourcesStorage(rest(), db(), db().resourceDao(),
                db().resourceCategoryDao()));
        this.norroVikStorageProvider = singleton(() -> new NorroVikStorage(db(), rest(), db().interactiveMapDao(),
                db().interactiveMapLocationDao(), db().interactiveMapShapeDao(), db().exhibitorDao(),
                db().interactiveMapLocationExhibitorDao()));
        this.speakersStorageProvider = singleton(() -> new SpeakersStorage(db(), db().getSpeakerCategoryDaoImpl(),
                db().getSpeakerDaoImpl(), rest()));
        this.generalScheduleStorageProvider = singleton(() -> new GeneralScheduleStorage(application, db(),
                (PreferencesStorage) preferencesStorageProvider.get(), rest(), db().getComponentDao(),
                db().getSessionDao(), db().getEventDayDao(), db().getSessionTicketDao(), db().getSessionSpeakerJoinDao(),
                db().getSpeakerDaoImpl(), db().getSpeakerCategoryDaoImpl(), db().getSessionAttachmentDao()));
        this.jalveTecStorageProvider = singleton(() -> new JalveTecStorage(rest(), db(), db().jalveTecCategoriesDao(),
                db().jalveTecDao()));
        this.socialMediaStorageProvider = singleton(() -> new SocialMediaStorage(db(), db().socialMediaChannelDao(),
                db().socialMediaNewsDao(), rest()));
        this.quizStorageProvider = singleton(() -> new QuizStorage(db(), db().quizAnswerDao(), db().quizDao(),
                db().quizQuestionDao(), db().quizResponseDao(), db().partnerDao(), rest()));
        this.privaRioStorageProvider = singleton(() -> new PrivaRioStorage(db(), db().getPrivaRioPhotoDao(),
                db().getUserDao(), rest()));
        this.bravanoStorageProvider = singleton(new ExhibitorEventFriendStorageProvider(daoModule,
                restApiManagerProvider::get, roomDbProvider::get, () -> db().exhibitorDao(),
                () -> db().exhibitorContactPersonDao(), () -> db().exhibitorContactUserDao(),
                () -> db().exhibitorAttachmentDao(), 0));
        this.venuesStorageProvider = singleton(() -> new VenuesStorage(rest(), db(), db().venuesCategoryDao(),
                db().venueDao()));
        this.agendaStorageProvider = singleton(() -> new AgendaStorage(application, db(), db().getComponentDao(),
                db().getEventDayDao(), db().getMySessionDao(), db().getSessionAttachmentDao(),
                db().getSessionAttendanceDao(), db().getSessionDao(), db().getAlreNorPostDao(),
                db().getSessionSpeakerJoinDao(), db().getSessionTicketDao(), db().getSpeakerCategoryDaoImpl(),
                db().getSpeakerDaoImpl(), db().getReservationDao(), db().getUserDao(), rest(),
                (PreferencesStorage) preferencesStorageProvider.get()));
        this.formsStorageProvider = singleton(() -> new FormsStorage(db(), db().formDao(), rest()));
        this.reminderSchedulerProvider = singleton(() -> {
            PreferencesStorage preferences = (PreferencesStorage) preferencesStorageProvider.get();
            return new ReminderScheduler(application, preferences, preferences, preferences, preferences);
        });
        this.userStorageProvider = singleton(() -> new UserStorage(db().getUserDao(), db().getFriendDao(), rest(),
                (PreferencesStorage) preferencesStorageProvider.get(), db().getUserSpecificFieldsDao()));
        this.bralaVoStorageProvider = singleton(new MapModeratorStorageProvider(daoModule, roomDbProvider::get,
                () -> db().getBralavoDao(), () -> db().getUserDao(), userStorageProvider::get, eventsStorageProvider::get,
                restApiManagerProvider::get, preferencesStorageProvider::get, 2));
        this.pelraVanStorageProvider = singleton(() -> new PelraVanStorage(db(), db().meetingFilterGroupJoinDao(),
                db().meetingFilterGroupDao(), db().meetingFilterTagDao(), db().pelraVanUserDao(), db().meetingSessionDao(),
                db().eventDao(), db().eventDayDao(), db().userDao(), rest(),
                (PreferencesStorage) preferencesStorageProvider.get()));
        this.bookingStorageProvider = singleton(() -> new BookingStorage(db(), rest(), rest(), db().bookingReservationDao()));
        this.unavailabilityStorageProvider = singleton(() -> new com.quaderel.data.storage.events.UnavailabilityStorage(db(), rest(),
                db().eventDayDao(), db().eventDao(), db().unavailabilityDao(), (PreferencesStorage) preferencesStorageProvider.get()));
        this.componentPermissionUseCaseProvider = () -> new ComponentPermissionUseCase(new SchedulerProvider(),
                (AgendaStorage) agendaStorageProvider.get(), (SpeakersStorage) speakersStorageProvider.get(),
                (JalveTecStorage) jalveTecStorageProvider.get(), (SocialMediaStorage) socialMediaStorageProvider.get(),
                (BannerStorage) bannerStorageProvider.get(), (NorroVikStorage) norroVikStorageProvider.get(),
                (QuizStorage) quizStorageProvider.get(), (PrivaRioStorage) privaRioStorageProvider.get(),
                (BralaVoStorage) bralaVoStorageProvider.get(), (PartnersStorage) partnersStorageProvider.get(),
                (ResourcesStorage) resourcesStorageProvider.get(), (BravanoStorage) bravanoStorageProvider.get(),
                (VenuesStorage) venuesStorageProvider.get(), (PelraVanStorage) pelraVanStorageProvider.get(),
                (FormsStorage) formsStorageProvider.get());
        this.loadEventComponentsUseCaseProvider = this::createLoadEventComponentsUseCase;
        this.getPartnersFromEventUseCaseProvider = () -> new GetPartnersFromEventUseCase(new SchedulerProvider(),
                (EventsStorage) eventsStorageProvider.get(), (PartnersStorage) partnersStorageProvider.get());
        this.getResourcesFromEventUseCaseProvider = () -> new GetResourcesFromEventUseCase(new SchedulerProvider(),
                (EventsStorage) eventsStorageProvider.get(), (ResourcesStorage) resourcesStorageProvider.get());
        this.getInteractiveMapUseCaseProvider = () -> new GetInteractiveMapUseCase(new SchedulerProvider(),
                (NorroVikStorage) norroVikStorageProvider.get());
        // What MapWorkerFactory builds LoadRemainingEventComponentsWorker from: the settings, the
        // events, the component loader and the partners, resources and maps of the event.
        this.workerProvider = () -> new LoadRemainingEventComponentsWorkerFactory(
                (PreferencesStorage) preferencesStorageProvider.get(), (EventsStorage) eventsStorageProvider.get(),
                (LoadEventComponentsUseCase) loadEventComponentsUseCaseProvider.get(),
                (GetPartnersFromEventUseCase) getPartnersFromEventUseCaseProvider.get(),
                (GetResourcesFromEventUseCase) getResourcesFromEventUseCaseProvider.get(),
                (GetInteractiveMapUseCase) getInteractiveMapUseCaseProvider.get());
    }

    /** A provider that builds its value once and then hands out the same one (Dagger's DoubleCheck). */
    private static Provider singleton(javax.inject.Provider<?> provider) {
        javax.inject.Provider<?> once = DoubleCheck.provider(provider);
        return once::get;
    }

    /**
     * The REST client of the event platform, as the generated REST client binding
     * (app.checkin.SwitchingProvider's default branch) builds it: the headers (device, app,
     * language, session), the platform's error answers turned into RestApiExceptions, then the
     * session token refreshed when it has expired, in that order; RxJava 2 calls and Gson with the
     * platform's date pattern, against the configured base URL (and the outside hosts' calls to their
     * configured stand-in, if one is set). The token refresh uses the same client once it is built.
     */
    private Object createRetrofit() {
        PreferencesStorage preferences = (PreferencesStorage) preferencesStorageProvider.get();
        // The client builder (60 s timeouts), the Gson and the app id come from the network
        // module's bindings (RestClientProvider 3, 1 and 0); Stetho's network interceptor is its
        // default binding.
        HttpClientBuilder clientBuilder = (HttpClientBuilder) new RestClientProvider(restModule, 3).get();
        clientBuilder.interceptors.add(new HeadersInterceptor(preferences, (DeviceIdRestModel) deviceIdProvider.get(),
                (AppIdRestModel) new RestClientProvider(restModule, 0).get()));
        clientBuilder.interceptors.add(new ApiErrorInterceptor(new ContextHolder(application)));
        clientBuilder.interceptors.add(new TokenInterceptor(refreshingState, preferences));
        if (ClientModule.externalHostsUrl() != null) {
            clientBuilder.interceptors.add(new eventbackend.ExternalHostsInterceptor(ClientModule.externalHostsUrl()));
        }
        clientBuilder.networkInterceptors.add((Interceptor) new RestClientProvider(restModule, 4).get());
        OkHttpClient okHttpClient = new HttpClient(clientBuilder);
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(clientModule.baseUrl)
                .client(okHttpClient)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create((Gson) new RestClientProvider(restModule, 1).get()))
                .build();
        refreshingState.tokenService = retrofit.create(TokenRefreshApi.class);
        return retrofit;
    }

    /**
     * A fresh map, keyed by screen class, of the providers of each screen's injector factory. The
     * Application and every activity that injects fragments build their DispatchingAndroidInjector
     * from it. It is raw, as dagger.android's DispatchingAndroidInjector_Factory takes it: its
     * providers are the wiring's raw Providers, which give each factory as an Object.
     */
    @SuppressWarnings("rawtypes")
    public Map createActivityInjectors() {
        Map<Class<?>, Provider<Object>> map = new LinkedHashMap<>();
        map.put(OnboardingActivity.class, onboardingActivityInjectorFactoryProvider);
        map.put(BannerActivity.class, bannerActivityInjectorFactoryProvider);
        mainScreenInjectors.addInjectorFactories(map);
        businessMatchingScreenInjectors.addInjectorFactories(map);
        eventContentScreenInjectors.addInjectorFactories(map);
        accountScreenInjectors.addInjectorFactories(map);
        adminScreenInjectors.addInjectorFactories(map);
        gamesScreenInjectors.addInjectorFactories(map);
        bookingScreenInjectors.addInjectorFactories(map);
        availabilityScreenInjectors.addInjectorFactories(map);
        agendaScreenInjectors.addInjectorFactories(map);
        mainFlowScreenInjectors.addInjectorFactories(map);
        socialScreenInjectors.addInjectorFactories(map);
        return map;
    }

    /** The same map as {@link #createActivityInjectors()}. */
    @SuppressWarnings("rawtypes")
    public Map injectorFactories() {
        return createActivityInjectors();
    }

    /** The providers of the view models, keyed by view model class. */
    public Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelProviders() {
        Map<Class<? extends ViewModel>, Provider<ViewModel>> map = new LinkedHashMap<>();
        map.put(BannerViewModel.class, () -> (ViewModel) bannerViewModelProvider.get());
        mainScreenInjectors.addViewModels(map);
        businessMatchingScreenInjectors.addViewModels(map);
        eventContentScreenInjectors.addViewModels(map);
        accountScreenInjectors.addViewModels(map);
        adminScreenInjectors.addViewModels(map);
        gamesScreenInjectors.addViewModels(map);
        bookingScreenInjectors.addViewModels(map);
        availabilityScreenInjectors.addViewModels(map);
        agendaScreenInjectors.addViewModels(map);
        mainFlowScreenInjectors.addViewModels(map);
        socialScreenInjectors.addViewModels(map);
        return Collections.unmodifiableMap(map);
    }

    /** A new view model factory over this component's view model providers. */
    public static ViewModelFactory createViewModelFactory(AppComponent component) {
        return new ViewModelFactory(component.viewModelProviders());
    }

    /** The same as {@link #createViewModelFactory(AppComponent)}. */
    public static ViewModelFactory viewModelFactory(AppComponent component) {
        return createViewModelFactory(component);
    }

    /** Provides one fixed instance (Dagger's InstanceFactory). */
    static final class InstanceProvider implements Provider {
        private final Object instance;

        InstanceProvider(Object instance) {
            this.instance = instance;
        }

        @Override
        public Object get() {
            return instance;
        }
    }

    /**
     * Provider of OnboardingActivity's injector factory: each get() gives a new factory that is
     * seeded with the activity (b) and then builds its injector (a). The activity has no injected
     * fields, so the injector only checks the instance's type.
     */
    static final class OnboardingActivityInjectorFactoryProvider implements Provider {
        private final AppComponent component;

        OnboardingActivityInjectorFactoryProvider(AppComponent component) {
            this.component = component;
        }

        @Override
        public Object get() {
            return new xq.a_2() {
                private OnboardingActivity instance;

                @Override
                public xq.b_2 a() {
                    u4.a_2.c(instance, OnboardingActivity.class);
                    return target -> {
                        OnboardingActivity onboardingActivity = (OnboardingActivity) target;
                    };
                }

                @Override
                public void b(Object target) {
                    OnboardingActivity onboardingActivity = (OnboardingActivity) target;
                    onboardingActivity.getClass();
                    this.instance = onboardingActivity;
                }
            };
        }
    }

    /**
     * Provider of BannerActivity's injector factory: the injector gives the activity the view model
     * factory over this component's view models.
     */
    static final class BannerActivityInjectorFactoryProvider implements Provider {
        private final AppComponent component;

        BannerActivityInjectorFactoryProvider(AppComponent component) {
            this.component = component;
        }

        @Override
        public Object get() {
            return new xq.a_2() {
                private BannerActivity instance;

                @Override
                public xq.b_2 a() {
                    u4.a_2.c(instance, BannerActivity.class);
                    return target -> ((BannerActivity) target).setViewModelFactory(createViewModelFactory(component));
                }

                @Override
                public void b(Object target) {
                    this.instance = (BannerActivity) target;
                }
            };
        }
    }
}
