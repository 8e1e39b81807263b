/*
 * Registers into caller-supplied maps how the business matching meeting screens are injected and
 * how their view models are built. addInjectorFactories maps each screen class to a provider of a
 * small object that is seeded with the screen and then hands out an injector, which gives the
 * screen a new ViewModelFactory from AppComponent. addViewModels maps each view model class to a
 * provider that assembles the view model from new use cases each time it runs. Storages, the
 * database, the REST manager and preferences are read through the component's providers only when
 * a view model is built. The inbox storage provider is instead taken from the main screen
 * injectors when this object is constructed.
 */
package app.di;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

import app.component.viewmodel.ComponentPermissionUseCase;
import app.pelravan.usecase.CreatePelraVanMeetingUseCase;
import app.pelravan.usecase.ReschedulePelraVanMeetingUseCase;
import app.reminder.ReminderScheduler;
import app.schedulers.SchedulerProvider;
import app.storage2.PreferencesStorage;
import app.ui.viewmodel.FilterCategoriesViewModel;

import attendees.LoadAttendeesFromComponentUseCase;
import attendees.ObserveAttendeesFromComponentUseCase;

import com.quaderel.app.ui.event.pelravan.PelraVanAcceptedFragment;
import com.quaderel.app.ui.event.pelravan.PelraVanFragment;
import com.quaderel.app.ui.event.pelravan.PelraVanPendingFragment;
import com.quaderel.app.ui.event.pelravan.PelraVanViewModel;
import com.quaderel.app.ui.event.pelravan.meeting.PelraVanFreeMeetingViewModel;
import com.quaderel.app.ui.event.pelravan.meeting.PelraVanMeetingFragment;
import com.quaderel.app.ui.event.pelravan.meeting.PelraVanSemiMeetingViewModel;
import com.quaderel.app.ui.event.pelravan.person.PelraVanChoosePersonFragment;
import com.quaderel.app.ui.event.pelravan.person.PelraVanChoosePersonViewModel;
import com.quaderel.data.database.RoomDB;
import com.quaderel.data.storage.events.EventsStorage;
import com.quaderel.data.storage.inbox.InboxStorage;
import com.quaderel.data.storage.pelravan.PelraVanStorage;
import com.quaderel.domain.event.usecase.GetCurrentEventUseCase;
import com.quaderel.domain.pelravan.usecase.AcceptPelraVanMeetingUseCase;
import com.quaderel.domain.pelravan.usecase.DeletePelraVanMeetingUseCase;
import com.quaderel.domain.pelravan.usecase.LoadPelraVanMeetingsUseCase;

import domain.events.EventsByQueryInteractor;

import filterusecases.LoadPelraVanFiltersUseCase;
import filterusecases.ObservePelraVanFiltersUseCase;
import filterusecases.SavePelraVanFiltersUseCase;

import inbox.GetInboxThreadIfExistsUseCase;

import java.util.Map;

import javax.inject.Provider;

import meetingusecases.JoinPelraVanVideoCallUseCase;
import meetingusecases.LoadPelraVanMeetingSessionsUseCase;
import meetingusecases.ObserveAcceptedPelraVanMeetingsUseCase;
import meetingusecases.ObservePelraVanMeetingsUseCase;
import meetingusecases.RejectPelraVanMeetingUseCase;

import repositories.AttendeesRepository;

import viewmodel.ViewModelFactory;

/**
 * The part of the AppComponent for the business matching meetings screens: the injector factories
 * of the meetings screen and its accepted and pending pages (each is given the view model factory),
 * and the view models that they ask the factory for (the meetings list's PelraVanViewModel, and
 * the filter choice that the filter groups dialog shares with the meetings screen), and the same
 * for the meeting request screen with its free and semi type view models and the choice of a
 * person to meet, over the component's business matching storage.
 */
public final class BusinessMatchingScreenInjectors {

    /**
     * Held by reference and read on every build, so later changes to the component's providers are
     * seen by the providers registered here.
     */
    private final AppComponent component;

    /**
     * Captured once from the main screen injectors, so every PelraVanViewModel built here reads
     * inbox storage through that same provider.
     */
    private final Provider inboxStorageProvider;

    public BusinessMatchingScreenInjectors(AppComponent component) {
        this.component = component;
        // This reads component.mainScreenInjectors now, so the main screen injectors must already
        // be set on the component; if the field is still null, construction fails with a
        // NullPointerException.
        this.inboxStorageProvider = component.mainScreenInjectors.inboxStorageProvider;
    }

    /**
     * These accessors cast the raw Provider result to the expected type, so a wrong binding fails
     * with ClassCastException at the first build that needs it, not when the object is
     * constructed.
     */
    private RoomDB db() {
        return (RoomDB) component.roomDbProvider.get();
    }

    private com.quaderel.data.rest.RestApiManager rest() {
        return (com.quaderel.data.rest.RestApiManager) component.restApiManagerProvider.get();
    }

    private PreferencesStorage preferences() {
        return (PreferencesStorage) component.preferencesStorageProvider.get();
    }

    private PelraVanStorage pelraVan() {
        return (PelraVanStorage) component.pelraVanStorageProvider.get();
    }

    /** A factory that gives each injected screen of [type] the view model factory. */
    private <T extends Fragment> Provider<Object> viewModelFactoryInjector(Class<T> type,
            java.util.function.BiConsumer<T, ViewModelFactory> setter) {
        // Each get() returns a new anonymous object with its own instance slot, so two screens
        // being injected never share a seed.
        return () -> new xq.a_2() {
            // b() fills this slot and a() reads it; a() sees whatever b() last stored, or null if
            // b() was never called.
            private T instance;

            @Override
            public xq.b_2 a() {
                u4.a_2.c(instance, type);
                // The injector casts whatever target it is given, not the stored seed, so an
                // object of another class throws ClassCastException. It also builds a new
                // ViewModelFactory on every injection rather than reusing one.
                return target -> setter.accept(type.cast(target), AppComponent.createViewModelFactory(component));
            }

            @Override
            public void b(Object target) {
                // type.cast rejects a seed of the wrong class here, while a null seed passes the
                // cast and is stored as null.
                this.instance = type.cast(target);
            }
        };
    }

    /**
     * All five screens take only the view model factory, written into their viewModelFactory
     * field. put replaces any earlier entry for the same screen class.
     */
    public void addInjectorFactories(Map<Class<?>, Provider<Object>> map) {
        map.put(PelraVanFragment.class, viewModelFactoryInjector(PelraVanFragment.class,
                (fragment, factory) -> fragment.viewModelFactory = factory));
        map.put(PelraVanAcceptedFragment.class, viewModelFactoryInjector(PelraVanAcceptedFragment.class,
                (fragment, factory) -> fragment.viewModelFactory = factory));
        map.put(PelraVanPendingFragment.class, viewModelFactoryInjector(PelraVanPendingFragment.class,
                (fragment, factory) -> fragment.viewModelFactory = factory));
        map.put(PelraVanMeetingFragment.class, viewModelFactoryInjector(PelraVanMeetingFragment.class,
                (fragment, factory) -> fragment.viewModelFactory = factory));
        map.put(PelraVanChoosePersonFragment.class, viewModelFactoryInjector(PelraVanChoosePersonFragment.class,
                (fragment, factory) -> fragment.viewModelFactory = factory));
    }

    /**
     * Returns a new GetCurrentEventUseCase on each call, combining preferences and the events
     * storage on the caller's schedulers.
     */
    private GetCurrentEventUseCase currentEvent(SchedulerProvider schedulers) {
        return new GetCurrentEventUseCase(schedulers, preferences(), (EventsStorage) component.eventsStorageProvider.get());
    }

    /**
     * Accepting a meeting needs the reminder scheduler and the current event, so this builds a
     * fresh current-event use case on the same schedulers.
     */
    private AcceptPelraVanMeetingUseCase acceptMeeting(SchedulerProvider schedulers) {
        return new AcceptPelraVanMeetingUseCase(pelraVan(),
                (ReminderScheduler) component.reminderSchedulerProvider.get(), currentEvent(schedulers), schedulers);
    }

    /**
     * Each registered provider runs whenever the factory needs that view model, and each run
     * builds a complete new set of use cases.
     */
    public void addViewModels(Map<Class<? extends ViewModel>, Provider<ViewModel>> map) {
        // putIfAbsent keeps a provider that another part of the component has already registered
        // for this class. Only when none exists is the no-argument constructor used.
        map.putIfAbsent(FilterCategoriesViewModel.class, FilterCategoriesViewModel::new);
        map.put(PelraVanFreeMeetingViewModel.class, () -> {
            // One SchedulerProvider per built view model, shared by all of that view model's use
            // cases.
            SchedulerProvider schedulers = new SchedulerProvider();
            // The storage is fetched once for the three use cases built inline; acceptMeeting
            // fetches it again through pelraVan().
            PelraVanStorage pelraVan = pelraVan();
            return new PelraVanFreeMeetingViewModel(component.application, rest(),
                    new LoadPelraVanMeetingSessionsUseCase(pelraVan, schedulers), preferences(),
                    new CreatePelraVanMeetingUseCase(pelraVan, schedulers), acceptMeeting(schedulers),
                    new ReschedulePelraVanMeetingUseCase(pelraVan, schedulers));
        });
        map.put(PelraVanSemiMeetingViewModel.class, () -> {
            SchedulerProvider schedulers = new SchedulerProvider();
            PelraVanStorage pelraVan = pelraVan();
            // Unlike the free meeting view model, this one takes the current-event use case
            // directly, and it has neither the application nor a session loader.
            return new PelraVanSemiMeetingViewModel(rest(), currentEvent(schedulers), preferences(),
                    new CreatePelraVanMeetingUseCase(pelraVan, schedulers), acceptMeeting(schedulers),
                    new ReschedulePelraVanMeetingUseCase(pelraVan, schedulers));
        });
        map.put(PelraVanChoosePersonViewModel.class, () -> {
            SchedulerProvider schedulers = new SchedulerProvider();
            // Attendee storage comes from the agenda screen injectors, so those must be set on the
            // component before this provider runs.
            AttendeesRepository attendees = (AttendeesRepository) component.agendaScreenInjectors.attendeeStorageProvider.get();
            return new PelraVanChoosePersonViewModel(new LoadAttendeesFromComponentUseCase(attendees, schedulers),
                    new ObserveAttendeesFromComponentUseCase(attendees, schedulers),
                    new EventsByQueryInteractor(schedulers, (EventsStorage) component.eventsStorageProvider.get()),
                    new filters.LoadPelraVanFiltersUseCase(pelraVan(), schedulers),
                    new filters.ObservePelraVanFiltersUseCase(pelraVan(), schedulers));
        });
        // Most use cases below share one pelraVan, one reminders and one schedulers value fetched
        // at the top of this lambda.
        map.put(PelraVanViewModel.class, () -> {
            SchedulerProvider schedulers = new SchedulerProvider();
            // Fetched once and passed twice to the constructor, filling two of its parameters with
            // the same instance.
            PreferencesStorage preferences = preferences();
            PelraVanStorage pelraVan = pelraVan();
            ReminderScheduler reminders = (ReminderScheduler) component.reminderSchedulerProvider.get();
            // Built inline rather than through acceptMeeting, so the loading and accepting use
            // cases below share this one current-event instance.
            GetCurrentEventUseCase currentEvent = new GetCurrentEventUseCase(schedulers, preferences,
                    (EventsStorage) component.eventsStorageProvider.get());
            // Arguments are positional, so their order must match the PelraVanViewModel
            // constructor exactly, including the repeated preferences.
            return new PelraVanViewModel(component.application, preferences, preferences,
                    new LoadPelraVanMeetingSessionsUseCase(pelraVan, schedulers),
                    new LoadPelraVanMeetingsUseCase(pelraVan, reminders, currentEvent, schedulers),
                    new ObservePelraVanMeetingsUseCase(pelraVan, schedulers),
                    new ObserveAcceptedPelraVanMeetingsUseCase(pelraVan, schedulers),
                    new RejectPelraVanMeetingUseCase(pelraVan, schedulers),
                    new DeletePelraVanMeetingUseCase(pelraVan, reminders, schedulers),
                    new AcceptPelraVanMeetingUseCase(pelraVan, reminders, currentEvent, schedulers),
                    new JoinPelraVanVideoCallUseCase(pelraVan, schedulers),
                    new GetInboxThreadIfExistsUseCase((InboxStorage) inboxStorageProvider.get(), schedulers),
                    (ComponentPermissionUseCase) component.componentPermissionUseCaseProvider.get(),
                    new ObservePelraVanFiltersUseCase(pelraVan, schedulers),
                    new SavePelraVanFiltersUseCase(pelraVan, schedulers),
                    new LoadPelraVanFiltersUseCase(pelraVan, schedulers));
        });
    }
}
