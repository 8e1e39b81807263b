/*
 * Registers injector factories and view model providers for the app's global screens and the push
 * service into maps the component supplies. Most injectors assign a view model factory from the
 * component. A few also set a push notification helper, a camera cache or a fragment injector.
 * View model providers build each view model afresh on every get(), wiring new use cases and a new
 * SchedulerProvider over stores read from the component's providers; four larger graphs are built
 * in private methods. The attendee and ticket providers are copied from the agenda and admin
 * injector sets at construction, so those sets must already exist.
 */
package app.di;

import lanmelin.JoinEventWhiteListViewModel;
import android.content.Context;

import androidx.lifecycle.ViewModel;

import app.component.viewmodel.ComponentPermissionUseCase;
import app.component.viewmodel.EventComponentsUseCase;
import app.component.viewmodel.GetAttendeeComponentsFromEventUseCase;
import app.domain.users.GetCurrentUserUseCase;
import app.domain.users.GetUserByIdUseCase;
import app.domain.users.GetUserFormUseCase;
import app.domain.users.GetUserSummaryUseCase;
import app.domain.users.GetUserUseCase;
import app.domain.users.SearchUsersUseCase;
import app.functional.GetMyScheduleUseCase;
import app.functional.GetSessionsFromDbUseCase;
import app.norrovik.GetNorroVikCachedUseCase;
import app.reminder.WorkRepository;
import app.schedulers.SchedulerProvider;
import app.search.SearchViewModel;
import app.ui.avatar.EditProfileViewModel;
import app.socialmedia2.GetSocialMediaNewsMetaUseCase;
import app.socialmedia2.GetSocialMediaNewsUseCase;
import app.socialmedia2.LoadSocialMediaChannelsUseCase;
import app.storage2.PreferencesStorage;
import app.usecases.RestDomainSyncUseCase;

import attachment.domain.AttachmentDataUseCase;
import attachment.domain.AttachmentUploadUseCase;

import attendees.LoadAttendeesFromAgendaSessionUseCase;
import attendees.LoadAttendeesFromEventUseCase;
import attendees.ObserveAttendeesFromAgendaSessionUseCase;
import attendees.ObserveAttendeesUseCase;
import attendees.SearchAttendeesUseCase;
import attendees.SearchComponentUsersUseCase;

import banner.GetBannersFromEventUseCase;
import banner.LoadBannersUseCase;

import bannersusecase.ObserveBannersFromComponentUseCase;

import bravano.SearchBravanoUseCase;

import com.quaderel.app.firebase.FCMService;
import com.quaderel.app.ui.camera.CameraActivity;
import com.quaderel.app.ui.event.attendees.AttendeesFragment;
import com.quaderel.app.ui.event.attendees.AttendeesViewModel;
import com.quaderel.app.ui.event.info.EventInfoFragment;
import com.quaderel.app.ui.event.socialmedia.SocialMediaFragment;
import com.quaderel.app.ui.event.speakers.SpeakerProfileFragment;
import com.quaderel.app.ui.event.speakers.SpeakerProfileViewModel;
import com.quaderel.app.ui.event.speakers.SpeakersFragment;
import com.quaderel.app.ui.event.speakers.SpeakersViewModel;
import com.quaderel.app.ui.event.socialmedia.SocialMediaViewModel;
import com.quaderel.app.ui.event.tag.EventTagPickerActivity;
import com.quaderel.app.ui.event.tag.EventTagPickerViewModel;
import com.quaderel.app.ui.global.inbox.InboxFragment;
import com.quaderel.app.ui.global.inbox.InboxViewModel;
import com.quaderel.app.ui.global.inbox.thread.InboxThreadFragment;
import com.quaderel.app.ui.global.inbox.thread.InboxThreadViewModel;
import com.quaderel.app.ui.global.joinevent.JoinEventActivity;
import com.quaderel.app.ui.global.joinevent.whitelist.WhiteListDialogFragment;
import com.quaderel.app.ui.global.joinevent.JoinEventViewModel;
import com.quaderel.app.ui.global.notifications.details.NotificationDetailsFragment;
import com.quaderel.app.ui.global.profile.myprofile.MyProfileFragment;
import com.quaderel.app.ui.global.profile.userprofile.UserProfileFragment;
import com.quaderel.app.ui.global.profile.userprofile.UserProfileViewModel;
import com.quaderel.app.ui.global.search.SearchActivity;
import com.quaderel.app.ui.global.settings.editprofile.EditProfileFragment;
import com.quaderel.data.database.RoomDB;
import com.quaderel.data.rest.RestApiManager;
import com.quaderel.data.storage.agenda.AgendaStorage;
import com.quaderel.data.storage.banner.BannerStorage;
import com.quaderel.data.storage.bravano.BravanoStorage;
import com.quaderel.data.storage.events.EventsStorage;
import com.quaderel.data.storage.friends.FriendsStorage;
import com.quaderel.data.storage.inbox.InboxStorage;
import com.quaderel.data.storage.socialmedia.SocialMediaStorage;
import com.quaderel.data.storage.speakers.SpeakersStorage;
import com.quaderel.data.storage.users.UserStorage;
import com.quaderel.domain.component.usecase.GetPelraVanComponentsFromEventUseCase;
import com.quaderel.domain.component.usecase.LoadEventComponentsUseCase;
import com.quaderel.domain.component.usecase.ShouldShowAvailabilityUseCase;
import com.quaderel.domain.event.usecase.AttendEventUseCase;
import com.quaderel.domain.event.usecase.DeleteEventsUseCase;
import com.quaderel.domain.event.usecase.GetCurrentEventUseCase;
import com.quaderel.domain.event.usecase.SaveCurrentEventInfoUseCase;
import com.quaderel.domain.event.usecase.SetAsCurrentEventUseCase;
import com.quaderel.domain.settings.editprofile.CountryValidationUseCase;
import com.quaderel.domain.settings.editprofile.GetAvailableUserTagsUseCase;
import com.quaderel.domain.settings.editprofile.TagValidationUseCase;
import com.quaderel.domain.speakers.usecase.LoadSpeakerUseCase;
import com.quaderel.domain.tag.usecase.UpdateUserEventTagsUseCase;
import com.quaderel.domain.user.DeleteAvatarUseCase;
import com.quaderel.domain.validation.CredentialsValidationUseCase;
import com.quaderel.domain.validation.usecase.FirstNameValidationUseCase;
import com.quaderel.domain.validation.usecase.LastNameValidationUseCase;
import com.quaderel.domain.validation.usecase.NotEmptyTextValidationUseCase;

import countries.CountriesListUseCase;

import domain.events.EventsByQueryInteractor;
import domain.events.EventsListInteractor;

import eventinfo.EventInfoViewModel;

import fp.GetCommonComponentListUseCase;
import fp.GetCommonFilterTagsUseCase;
import fp.JoinVideoCallWithUserUseCase;

import friends.AddUserToFriendsUseCase;
import friends.SearchFriendsUseCase;

import in.GetInboxMessagesUseCase;
import in.GetInboxThreadsUseCase;
import in.InboxArchiveUseCase;
import in.InboxCreateThreadUseCase;
import in.InboxMarkThreadAsReadUseCase;
import in.InboxResendUseCase;
import in.InboxSendUseCase;
import in.InboxThreadUseCase;
import in.InboxUnarchiveUseCase;

import inbox.GetInboxThreadIfExistsUseCase;

import java.util.Collections;
import java.util.Map;
import java.util.function.Consumer;

import javax.inject.Provider;

import jalvetec.ObserveJalveTecUseCase;

import partners.SearchPartnersUseCase;

import profile.MyProfileViewModel;

import resources.SearchResourcesUseCase;

import solrirel.DeleteUserFromFriendsUseCase;

import speakers.SearchSpeakersUseCase;
import speakers.SpeakerRepository;

import speakersusecase.GetSessionsForSpeakerUseCase;
import speakersusecase.LoadSpeakersUseCase;
import speakersusecase.ObserveSpeakersUseCase;

import tagusecases.LoadEventUserTagsUseCase;

import tickets.SearchTicketReservationsUseCase;

import usecases.EventsFetchUseCase;
import usecases.EventsObserveUseCase;
import usecases.LoadEventWithComponentsUseCase;
import usecases.RestSyncUseCase;
import usecases.SendRequestForWhiteListUseCase;
import usecases.ValidateAccessCodeUseCase;

import venues.SearchVenuesUseCase;

import xm.GetExhibitorContactUserUseCase;

/**
 * The part of the AppComponent for the push service and the screens that the launcher opens and no
 * event area owns: the global search, joining an event, the inbox and its threads, a notification's details, the event
 * info, the event tag picker, my profile and its editing, a user's profile, the event's attendees and
 * speakers, and the social-media feeds. Their injector factories give each screen the view
 * model factory over the component's view models (and what else it injects), and the view models
 * that they ask that factory for are built here over the component's storages; the attendees and
 * the ticket reservations, which the search reads, are one store each per component.
 */
public final class MainFlowScreenInjectors {

    /**
     * The owning component. Its providers are read when a screen or view model is built, except
     * the two below, which are copied once in the constructor.
     */
    private final AppComponent component;

    /**
     * Raw provider taken from the agenda injector set, so its get() yields Object. The attendees
     * view model casts the result to AttendeesRepository, while the search passes it uncast to two
     * use cases.
     */
    private final Provider attendeeStorageProvider;

    /**
     * Raw ticket reservation store provider from the admin injector set; only the search view
     * model reads it.
     */
    private final Provider ticketStorageProvider;

    /**
     * agendaScreenInjectors and adminScreenInjectors must be set on the component before this
     * runs, because their provider fields are copied now and a later reassignment there is not
     * seen. mainScreenInjectors, by contrast, is only dereferenced when the inbox or friends store
     * is needed.
     */
    public MainFlowScreenInjectors(AppComponent component) {
        this.component = component;
        this.attendeeStorageProvider = component.agendaScreenInjectors.attendeeStorageProvider;
        this.ticketStorageProvider = component.adminScreenInjectors.ticketStorageProvider;
    }

    private RoomDB db() {
        return (RoomDB) component.roomDbProvider.get();
    }

    /**
     * Each getter fetches from the component's provider and casts on every call, so a mismatched
     * binding throws ClassCastException only when something that needs it is built.
     */
    private RestApiManager rest() {
        return (RestApiManager) component.restApiManagerProvider.get();
    }

    private PreferencesStorage preferences() {
        return (PreferencesStorage) component.preferencesStorageProvider.get();
    }

    private EventsStorage events() {
        return (EventsStorage) component.eventsStorageProvider.get();
    }

    private UserStorage users() {
        return (UserStorage) component.userStorageProvider.get();
    }

    /**
     * Reaches through mainScreenInjectors at call time, so that set must exist by the time an
     * inbox, inbox thread or user profile view model is built.
     */
    private InboxStorage inbox() {
        return (InboxStorage) component.mainScreenInjectors.inboxStorageProvider.get();
    }

    /**
     * Asks the component for a view model factory on every injection, without keeping one here.
     */
    private viewmodel.ViewModelFactory viewModelFactory() {
        return AppComponent.createViewModelFactory(component);
    }

    /** The provider of one screen's injector factory: seeded with the screen, it injects its members. */
    private static <T> Provider<Object> injectorFactory(Class<T> type, Consumer<T> members) {
        // Each get() builds a fresh holder with its own instance slot. b casts the target to type,
        // so an object of the wrong class fails there with ClassCastException.
        return () -> new xq.a_2() {
            private T instance;

            @Override
            public xq.b_2 a() {
                // The stored instance, still null if b was never called, goes to u4.a_2.c along
                // with the screen's class.
                u4.a_2.c(instance, type);
                // The injector casts its own argument, not the stored instance, and hands it to
                // members.
                return target -> members.accept(type.cast(target));
            }

            @Override
            public void b(Object target) {
                this.instance = type.cast(target);
            }
        };
    }

    /**
     * Each put overwrites any existing entry for that class. Every screen here gets the
     * component's view model factory, except FCMService, which gets only the push helper.
     */
    public void addInjectorFactories(Map<Class<?>, Provider<Object>> map) {
        // The service has no view model; only its push notification helper is set, from the
        // component's provider.
        map.put(FCMService.class, injectorFactory(FCMService.class,
                service -> service.pushNotificationHelper = component.pushNotificationHelper.get()));
        map.put(SearchActivity.class, injectorFactory(SearchActivity.class,
                activity -> activity.viewModelFactory = viewModelFactory()));
        map.put(JoinEventActivity.class, injectorFactory(JoinEventActivity.class, activity -> {
            // Builds a dispatching injector for fragments hosted in this activity from the map
            // that component.createActivityInjectors() returns. The empty second map means there
            // are no injectors keyed by class name.
            activity.fragmentDispatchingAndroidInjector = dagger.android.DispatchingAndroidInjector_Factory.newInstance(
                    component.createActivityInjectors(), Collections.emptyMap());
            activity.viewModelFactory = viewModelFactory();
        }));
        map.put(EventTagPickerActivity.class, injectorFactory(EventTagPickerActivity.class,
                activity -> activity.viewModelFactory = viewModelFactory()));
        map.put(WhiteListDialogFragment.class, injectorFactory(WhiteListDialogFragment.class,
                fragment -> fragment.viewModelFactory = viewModelFactory()));
        map.put(InboxFragment.class, injectorFactory(InboxFragment.class,
                fragment -> fragment.viewModelFactory = viewModelFactory()));
        map.put(InboxThreadFragment.class, injectorFactory(InboxThreadFragment.class, fragment -> {
            fragment.viewModelFactory = viewModelFactory();
            // The thread screen also gets the component's push notification helper alongside its
            // factory.
            fragment.pushNotificationHelper = component.pushNotificationHelper.get();
        }));
        map.put(NotificationDetailsFragment.class, injectorFactory(NotificationDetailsFragment.class,
                fragment -> fragment.viewModelFactory = viewModelFactory()));
        map.put(EventInfoFragment.class, injectorFactory(EventInfoFragment.class,
                fragment -> fragment.viewModelFactory = viewModelFactory()));
        map.put(MyProfileFragment.class, injectorFactory(MyProfileFragment.class,
                fragment -> fragment.viewModelFactory = viewModelFactory()));
        map.put(EditProfileFragment.class, injectorFactory(EditProfileFragment.class, fragment -> {
            fragment.viewModelFactory = viewModelFactory();
            // Copies CameraActivity's static cache reference at injection time, so the fragment
            // keeps that object even if the static field is reassigned later.
            fragment.cameraCache = CameraActivity.cache;
        }));
        map.put(SpeakersFragment.class, injectorFactory(SpeakersFragment.class,
                fragment -> fragment.viewModelFactory = viewModelFactory()));
        map.put(SpeakerProfileFragment.class, injectorFactory(SpeakerProfileFragment.class,
                fragment -> fragment.viewModelFactory = viewModelFactory()));
        map.put(AttendeesFragment.class, injectorFactory(AttendeesFragment.class,
                fragment -> fragment.viewModelFactory = viewModelFactory()));
        map.put(UserProfileFragment.class, injectorFactory(UserProfileFragment.class,
                fragment -> fragment.viewModelFactory = viewModelFactory()));
        map.put(SocialMediaFragment.class, injectorFactory(SocialMediaFragment.class,
                fragment -> fragment.viewModelFactory = viewModelFactory()));
    }

    /**
     * Four larger graphs are method references to the private builders below; the rest are inline
     * lambdas. Constructor arguments are positional and must follow each view model's constructor
     * order.
     */
    public void addViewModels(Map<Class<? extends ViewModel>, Provider<ViewModel>> map) {
        map.put(SearchViewModel.class, this::createSearchViewModel);
        map.put(JoinEventViewModel.class, this::createJoinEventViewModel);
        // The white-list request use case reads the REST client directly and has its own
        // SchedulerProvider.
        map.put(JoinEventWhiteListViewModel.class, () -> new JoinEventWhiteListViewModel(
                new SendRequestForWhiteListUseCase(new SchedulerProvider(), rest())));
        // All four use cases share one inbox store fetch, and the view model receives that same
        // store object too.
        map.put(InboxViewModel.class, () -> {
            SchedulerProvider schedulers = new SchedulerProvider();
            InboxStorage inbox = inbox();
            return new InboxViewModel(new GetInboxThreadsUseCase(inbox, schedulers), new InboxThreadUseCase(inbox, schedulers),
                    new InboxUnarchiveUseCase(inbox, schedulers), new InboxArchiveUseCase(inbox, schedulers), inbox);
        });
        // The inbox store is fetched once and shared by six use cases and the view model. users()
        // and rest() are fetched separately for each use that needs them, and the text validator
        // takes no store.
        map.put(InboxThreadViewModel.class, () -> {
            SchedulerProvider schedulers = new SchedulerProvider();
            InboxStorage inbox = inbox();
            return new InboxThreadViewModel(new GetInboxMessagesUseCase(inbox, schedulers), inbox,
                    new GetCurrentUserUseCase(users(), schedulers), new SearchUsersUseCase(users(), schedulers),
                    new InboxSendUseCase(inbox, schedulers), new InboxResendUseCase(inbox, schedulers),
                    new InboxCreateThreadUseCase(inbox, schedulers), new InboxMarkThreadAsReadUseCase(inbox, schedulers),
                    new InboxThreadUseCase(inbox, schedulers), new NotEmptyTextValidationUseCase(),
                    new JoinVideoCallWithUserUseCase(schedulers, rest()));
        });
        map.put(EventInfoViewModel.class, () -> new EventInfoViewModel(new EventsObserveUseCase(new SchedulerProvider(), events())));
        // UpdateUserEventTagsUseCase combines a user form lookup and a user-by-id lookup over the
        // user store, all on this provider's SchedulerProvider.
        map.put(EventTagPickerViewModel.class, () -> {
            SchedulerProvider schedulers = new SchedulerProvider();
            return new EventTagPickerViewModel(preferences(), new LoadEventUserTagsUseCase(schedulers, events()),
                    new UpdateUserEventTagsUseCase(new GetUserFormUseCase(users(), schedulers),
                            new GetUserByIdUseCase(users(), schedulers), schedulers));
        });
        map.put(UserProfileViewModel.class, this::createUserProfileViewModel);
        map.put(EditProfileViewModel.class, this::createEditProfileViewModel);
        // The speakers store is fetched once for the load and observe use cases, and the banner
        // use case reads the component's banner store.
        map.put(SpeakersViewModel.class, () -> {
            SchedulerProvider schedulers = new SchedulerProvider();
            SpeakersStorage speakers = (SpeakersStorage) component.speakersStorageProvider.get();
            return new SpeakersViewModel(component.application, new LoadSpeakersUseCase(speakers, schedulers),
                    new ObserveSpeakersUseCase(speakers, schedulers),
                    new ObserveBannersFromComponentUseCase((BannerStorage) component.bannerStorageProvider.get(), schedulers),
                    (ComponentPermissionUseCase) component.componentPermissionUseCaseProvider.get());
        });
        map.put(SpeakerProfileViewModel.class, () -> {
            SchedulerProvider schedulers = new SchedulerProvider();
            SpeakersStorage speakers = (SpeakersStorage) component.speakersStorageProvider.get();
            // The session selection use case comes from the agenda injector set and is handed this
            // provider's SchedulerProvider, the same instance the other three use cases get.
            return new SpeakerProfileViewModel(
                    new GetSessionsForSpeakerUseCase((AgendaStorage) component.agendaStorageProvider.get(), schedulers),
                    new SpeakerRepository(speakers, schedulers), new LoadSpeakerUseCase(speakers, schedulers, preferences()),
                    component.agendaScreenInjectors.createSessionSelectionUseCase(schedulers));
        });
        map.put(AttendeesViewModel.class, () -> {
            SchedulerProvider schedulers = new SchedulerProvider();
            // The cast requires the agenda set's attendee store to be an AttendeesRepository. The
            // four attendee use cases share it, and the two event interactors read the events
            // store.
            repositories.AttendeesRepository attendees = (repositories.AttendeesRepository) attendeeStorageProvider.get();
            return new AttendeesViewModel(new LoadAttendeesFromEventUseCase(attendees, schedulers),
                    new LoadAttendeesFromAgendaSessionUseCase(attendees, schedulers), new ObserveAttendeesUseCase(attendees, schedulers),
                    new ObserveAttendeesFromAgendaSessionUseCase(attendees, schedulers),
                    new EventsListInteractor(schedulers, events()), new EventsByQueryInteractor(schedulers, events()));
        });
        map.put(SocialMediaViewModel.class, () -> {
            SchedulerProvider schedulers = new SchedulerProvider();
            SocialMediaStorage socialMedia = (SocialMediaStorage) component.socialMediaStorageProvider.get();
            // The social media store is fetched once and passed both to the three use cases and
            // directly to the view model.
            return new SocialMediaViewModel(component.application, preferences(),
                    new GetSocialMediaNewsUseCase(socialMedia, schedulers), new LoadSocialMediaChannelsUseCase(socialMedia, schedulers),
                    new GetSocialMediaNewsMetaUseCase(socialMedia, schedulers),
                    (ComponentPermissionUseCase) component.componentPermissionUseCaseProvider.get(), socialMedia);
        });
        map.put(MyProfileViewModel.class, () -> {
            SchedulerProvider schedulers = new SchedulerProvider();
            // preferences() and events() are called separately for each use case that needs them,
            // and preferences() once more for the view model's own parameter.
            return new MyProfileViewModel(new GetCurrentEventUseCase(schedulers, preferences(), events()),
                    new GetCurrentUserUseCase(users(), schedulers),
                    new ShouldShowAvailabilityUseCase(schedulers, preferences(), events()),
                    new GetAttendeeComponentsFromEventUseCase(events(), schedulers), preferences());
        });
    }

    /** The search over every kind of result, each over the store that holds it. */
    private SearchViewModel createSearchViewModel() {
        // One SchedulerProvider, preferences store, REST client and agenda store are fetched once
        // and shared. The REST client serves both sync use cases and the friend search, and
        // preferences with agenda serve the schedule and session use cases.
        SchedulerProvider schedulers = new SchedulerProvider();
        PreferencesStorage preferences = preferences();
        RestApiManager rest = rest();
        AgendaStorage agenda = (AgendaStorage) component.agendaStorageProvider.get();
        // Kept as Object from the raw provider and given to both the attendee search and the
        // component user search, so both search the same store object.
        Object attendees = attendeeStorageProvider.get();
        // Most stores come straight from raw component providers without a cast; only the
        // interactive map store is cast, and the ticket store comes from the admin set's provider.
        // All seventeen constructor arguments are positional.
        return new SearchViewModel(component.application, preferences, new RestSyncUseCase(schedulers, rest),
                new EventsFetchUseCase(schedulers, events()), new SearchFriendsUseCase(schedulers, rest),
                new SearchAttendeesUseCase(attendees, schedulers), new GetMyScheduleUseCase(preferences, agenda, schedulers),
                new GetSessionsFromDbUseCase(preferences, agenda, schedulers),
                new ObserveJalveTecUseCase(component.jalveTecStorageProvider.get(), schedulers),
                new SearchSpeakersUseCase(component.speakersStorageProvider.get(), schedulers),
                new SearchVenuesUseCase(component.venuesStorageProvider.get(), schedulers),
                new SearchResourcesUseCase(schedulers, component.resourcesStorageProvider.get()),
                new SearchBravanoUseCase(component.bravanoStorageProvider.get(), schedulers),
                new GetNorroVikCachedUseCase(schedulers,
                        (repository.InteractiveMapRepository) component.norroVikStorageProvider.get()),
                new SearchTicketReservationsUseCase(ticketStorageProvider.get(), schedulers),
                new RestDomainSyncUseCase(schedulers, rest), new SearchComponentUsersUseCase(attendees, schedulers),
                new SearchPartnersUseCase(component.partnersStorageProvider.get(), schedulers));
    }

    /** Someone's profile: the user, friendship, a thread with them, what they share with me in the event. */
    private UserProfileViewModel createUserProfileViewModel() {
        // The friends store comes through mainScreenInjectors at call time and is shared by the
        // add and delete use cases and the view model. events is shared by three event use cases,
        // and rest by two common-item lookups and the video call. users(), inbox() and
        // preferences() are fetched for each use.
        SchedulerProvider schedulers = new SchedulerProvider();
        RestApiManager rest = rest();
        EventsStorage events = events();
        FriendsStorage friends = (FriendsStorage) component.mainScreenInjectors.friendsStorageProvider.get();
        return new UserProfileViewModel(component.application, new GetUserUseCase(schedulers, users()),
                new AddUserToFriendsUseCase(schedulers, friends), new DeleteUserFromFriendsUseCase(schedulers, friends),
                new GetInboxThreadIfExistsUseCase(inbox(), schedulers),
                new GetCurrentEventUseCase(schedulers, preferences(), events),
                new GetPelraVanComponentsFromEventUseCase(schedulers, events),
                new GetCommonComponentListUseCase(schedulers, rest), new GetCommonFilterTagsUseCase(schedulers, rest),
                new GetAttendeeComponentsFromEventUseCase(events, schedulers), new JoinVideoCallWithUserUseCase(schedulers, rest),
                new GetExhibitorContactUserUseCase(schedulers, (BravanoStorage) component.bravanoStorageProvider.get()),
                preferences(), friends);
    }

    /** Editing my profile: names, country, tags of the current event, avatar upload and removal. */
    private EditProfileViewModel createEditProfileViewModel() {
        // The REST client serves tag loading, avatar upload and the attachment lookup inside
        // avatar deletion. The user store serves both user lookups and the deletion. The five
        // validators and the countries list take no stores, and events() is called twice.
        SchedulerProvider schedulers = new SchedulerProvider();
        RestApiManager rest = rest();
        UserStorage users = users();
        return new EditProfileViewModel(component.application, new CredentialsValidationUseCase(),
                new FirstNameValidationUseCase(), new LastNameValidationUseCase(), new CountryValidationUseCase(),
                new CountriesListUseCase(), new GetAvailableUserTagsUseCase(events(),
                        new GetCurrentEventUseCase(schedulers, preferences(), events()), rest, schedulers),
                new TagValidationUseCase(), new GetUserByIdUseCase(users, schedulers), new GetUserSummaryUseCase(users, schedulers),
                new AttachmentUploadUseCase(schedulers, rest),
                new DeleteAvatarUseCase(users, new AttachmentDataUseCase(schedulers, rest), schedulers));
    }

    /** Joining an event: attend it (with its access code), make it the current one and load its content. */
    private JoinEventViewModel createJoinEventViewModel() {
        // Preferences, events and banners are fetched once each, so the two preferences parameters
        // receive the same object. rest() is fetched separately for attending and for access code
        // validation.
        SchedulerProvider schedulers = new SchedulerProvider();
        Context context = component.application;
        PreferencesStorage preferences = preferences();
        EventsStorage events = events();
        BannerStorage banners = (BannerStorage) component.bannerStorageProvider.get();
        // Setting the current event also saves its info through the preferences store, and
        // attending carries an events deletion use case over the same events store. Both banner
        // use cases share one banner store, and WorkRepository is built over the application
        // context.
        return new JoinEventViewModel(
                new SetAsCurrentEventUseCase(schedulers, events, new SaveCurrentEventInfoUseCase(schedulers, preferences)),
                new LoadEventWithComponentsUseCase(schedulers, events),
                new AttendEventUseCase(schedulers, rest(), new DeleteEventsUseCase(schedulers, events)),
                new ValidateAccessCodeUseCase(schedulers, rest()), preferences,
                new EventComponentsUseCase(schedulers, (LoadEventComponentsUseCase) component.loadEventComponentsUseCaseProvider.get()),
                new LoadBannersUseCase(banners, schedulers), new GetBannersFromEventUseCase(banners, schedulers), preferences,
                new WorkRepository(context));
    }
}
