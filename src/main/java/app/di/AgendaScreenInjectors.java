/*
 * Registers the agenda screens' injector factories and builds their view models from the storages
 * that AppComponent holds. Each factory is given its fragment. It then yields an injector that
 * sets the fragment's view model factory to a new ViewModelFactory over the component's full view
 * model map. The view model providers here build fresh use cases on each call, usually sharing one
 * SchedulerProvider per view model. The constructor borrows the ticket and inbox storage providers
 * from the admin and main screen injectors, so those must already exist on the component.
 * AppComponent calls addInjectorFactories and addViewModels while it fills its own maps.
 */
package app.di;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

import agenda.domain.ObserveSpeakersUseCase;
import agendacomponents.ObserveAgendaComponentsUseCase;

import app.component.viewmodel.ComponentPermissionUseCase;
import app.component.viewmodel.LoadEventUseCase;
import app.di.factory.AgendaSessionRatingViewModel;
import app.domain.users.GetCurrentUserUseCase;
import app.reminder.ReminderScheduler;
import app.schedulers.SchedulerProvider;
import app.session.jobs.SessionLoadTask;
import app.session.jobs.SessionSaveTask;
import app.session.jobs.SessionsLoadTask;
import app.session.jobs.SessionsSaveTask;
import app.storage2.PreferencesStorage;
import app.ui.viewmodel.FilterCategoriesViewModel;
import app.ui.viewmodel.SimpleViewModel;

import attachments.ObserveAttachmentsFromAgendaSessionUseCase;
import attendances.SaveAttendancesAndChangeMyScheduleLocallyUseCase;
import attendances.SendSessionsAttendancesUseCase;
import attendees.LoadAttendeesFromAgendaSessionUseCase;
import attendees.ObserveAttendeesFromAgendaSessionUseCase;

import banners.ObserveBannersUseCase;

import cl.LoadAgendaUseCase;

import com.quaderel.app.ui.event.agenda.generalschedule.GeneralScheduleFragment;
import com.quaderel.app.ui.event.agenda.generalschedule.GeneralScheduleViewModel;
import com.quaderel.app.ui.event.agenda.myschedule.MyScheduleFragment;
import agenda.ui.AgendaViewModel;
import com.quaderel.data.storage.booking.BookingStorage;
import com.quaderel.data.storage.inbox.InboxStorage;
import com.quaderel.data.storage.pelravan.PelraVanStorage;
import com.quaderel.domain.agenda.myschedule.usecase.LoadMyScheduleUseCase;
import com.quaderel.domain.agenda.myschedule.usecase.ObserveMyScheduleUseCase;
import com.quaderel.domain.booking.usecase.CancelBookingReservationUseCase;
import com.quaderel.domain.inbox.CheckInboxThreadsUseCase;
import com.quaderel.domain.pelravan.usecase.DeletePelraVanMeetingUseCase;
import com.quaderel.domain.pelravan.usecase.LoadPelraVanMeetingsFromEventUseCase;
import com.quaderel.domain.pelravan.usecase.LoadPelraVanMeetingsUseCase;
import com.quaderel.app.ui.event.agenda.session.SessionDescriptionFragment;
import com.quaderel.app.ui.event.agenda.session.SessionDescriptionViewModel;
import com.quaderel.app.ui.event.agenda.session.discussion.AlreNorFragment;
import com.quaderel.app.ui.event.agenda.session.discussion.AlreNorViewModel;
import com.quaderel.app.ui.event.agenda.session.discussion.question.AddDiscussionQuestionFragment;
import com.quaderel.app.ui.event.agenda.session.discussion.question.AddDiscussionQuestionModerationDialog;
import com.quaderel.app.ui.event.agenda.session.rating.SessionRatingFragment;
import com.quaderel.app.ui.event.tickets.TicketsFragment;
import com.quaderel.app.ui.event.tickets.session.SessionTicketsFragment;
import com.quaderel.app.ui.widget.filter.FilterDialogFragment;
import com.quaderel.app.ui.widget.filter.MultipleFilterDialogFragment;
import com.quaderel.app.ui.widget.filtergroups.ChooseFilterGroupsDialogFragment;
import com.quaderel.app.ui.widget.filtergroups.FilterGroupsDialogFragment;
import com.quaderel.app.ui.widget.sort.SortDialogFragment;
import com.quaderel.data.database.RoomDB;
import com.quaderel.data.rest.RestApiManager;
import com.quaderel.data.storage.agenda.AgendaSessionRatingStorage;
import com.quaderel.data.storage.agenda.AgendaStorage;
import com.quaderel.data.storage.agenda.GeneralScheduleStorage;
import com.quaderel.data.storage.attendee.AttendeeStorage;
import com.quaderel.data.storage.banner.BannerStorage;
import com.quaderel.data.storage.events.EventsStorage;
import com.quaderel.data.storage.speakers.SpeakersStorage;
import com.quaderel.data.storage.ticket.TicketStorage;
import com.quaderel.data.storage.users.UserStorage;
import com.quaderel.domain.agenda.ObserveNestedAgendaSessionsUseCase;
import com.quaderel.domain.agenda.ObserveSessionUseCase;
import com.quaderel.domain.agenda.SaveAgendaFiltersUseCase;
import com.quaderel.domain.agenda.generalschedule.usecase.ObserveAgendaSessionsUseCase;
import com.quaderel.domain.agenda.myschedule.usecase.ChangeMyScheduleUseCase;
import com.quaderel.domain.agenda.myschedule.usecase.SetReminderForAgendaSessionUseCase;
import com.quaderel.domain.agenda.myschedule.usecase.UpdateRemindersForAgendaSessionsUseCase;
import com.quaderel.domain.agenda.ticket.HandleAgendaSessionSelectionUseCase;
import com.quaderel.domain.event.usecase.GetCurrentEventUseCase;
import com.quaderel.domain.validation.usecase.NotEmptyTextValidationUseCase;

import java.util.Map;
import java.util.function.BiConsumer;

import javax.inject.Provider;

import jl.BuyDalteDexUseCase;
import jl.DeleteDalteDexUseCase;

import providers.AgendaSessionRatingLoader;
import providers.AgendaSessionRatingProvider;
import providers.AgendaSessionRatingRefresher;
import providers.AgendaSessionRestProvider;

import com.quaderel.domain.agenda.rating.usecase.GetAgendaSessionRatingUseCase;

import sessiondomain.LoadSessionUseCase;

import viewmodel.ClearableViewModel;
import viewmodel.ViewModelFactory;

/**
 * The agenda's part of the AppComponent: the injector factories of the agenda's screens (the
 * general schedule, my schedule, a session's description, discussion, question and rating screens,
 * the filter, filter-group and sort dialogs, my tickets and its session tickets tab), each given the view model factory, and the view
 * models that they ask it for, over the component's storages. The ticket and attendee stores are
 * one per component.
 */
public final class AgendaScreenInjectors {

    /**
     * The owning component; each helper below reads its providers on every call, and the database,
     * REST layer, settings and agenda providers are wrapped by AppComponent.singleton, so those
     * come back as one instance per component.
     */
    private final AppComponent component;

    /**
     * A raw Provider borrowed at construction; tickets() casts whatever it returns to
     * TicketStorage.
     */
    private final Provider ticketStorageProvider;

    /**
     * Package-private, unlike its neighbours, so other classes in app.di can reach the same lazily
     * built attendee store.
     */
    final Provider attendeeStorageProvider;

    /**
     * Borrowed from the main screen injectors; only the my schedule view model reads it here, for
     * its inbox threads check.
     */
    private final Provider inboxStorageProvider;

    public AgendaScreenInjectors(AppComponent component) {
        this.component = component;
        // AppComponent.initialize creates adminScreenInjectors and mainScreenInjectors before this
        // object; built the other way round, this read and the one for the inbox provider would
        // dereference a null field and throw.
        this.ticketStorageProvider = component.adminScreenInjectors.ticketStorageProvider;
        // DoubleCheck defers building the AttendeeStorage to the first get and returns that same
        // instance afterwards; the database, user DAOs, REST layer and settings are looked up at
        // that first call, not here.
        this.attendeeStorageProvider = dagger.internal.DoubleCheck.provider(() -> new AttendeeStorage(db(), db().getUserJoinDao(),
                db().getUserDao(), rest(), preferences()));
        this.inboxStorageProvider = component.mainScreenInjectors.inboxStorageProvider;
    }

    /**
     * Each helper casts the raw provider's value to its type; a provider bound to another type
     * would fail here with ClassCastException.
     */
    private RoomDB db() {
        return (RoomDB) component.roomDbProvider.get();
    }

    private RestApiManager rest() {
        return (RestApiManager) component.restApiManagerProvider.get();
    }

    private PreferencesStorage preferences() {
        return (PreferencesStorage) component.preferencesStorageProvider.get();
    }

    private AgendaStorage agenda() {
        return (AgendaStorage) component.agendaStorageProvider.get();
    }

    /**
     * Goes through the provider taken from the admin screen injectors, not through the component's
     * own fields.
     */
    private TicketStorage tickets() {
        return (TicketStorage) ticketStorageProvider.get();
    }

    /** The injector factory of screen [type]: [inject] gives a new instance its members. */
    private static <T extends Fragment> Provider<Object> injector(Class<T> type, BiConsumer<T, ViewModelFactory> inject,
            AppComponent component) {
        // Every get() makes a new factory object holding its own instance field, which stays null
        // until b runs.
        return () -> new xq.a_2() {
            private T instance;

            @Override
            public xq.b_2 a() {
                // a() passes the instance stored by b, with the expected class, to u4.a_2.c before
                // handing out the injector; if b has not been called yet, instance is still null,
                // so b must run first.
                u4.a_2.c(instance, type);
                // The injector casts its target with Class.cast, which throws ClassCastException
                // for a fragment of another class, and builds a new ViewModelFactory on every
                // injection; each build runs viewModelProviders, which refills a fresh map from
                // the banner entry plus all eleven injector groups.
                return target -> inject.accept(type.cast(target), AppComponent.createViewModelFactory(component));
            }

            @Override
            public void b(Object target) {
                // Class.cast rejects an object of another class with ClassCastException before
                // anything is stored.
                this.instance = type.cast(target);
            }
        };
    }

    /**
     * Uses Map.put, so these entries replace any for the same class from groups added earlier;
     * AppComponent.createActivityInjectors calls this after the availability group and before the
     * main flow and social groups, which could in turn replace them.
     */
    public void addInjectorFactories(Map<Class<?>, Provider<Object>> map) {
        map.put(GeneralScheduleFragment.class, injector(GeneralScheduleFragment.class,
                (fragment, factory) -> fragment.viewModelFactory = factory, component));
        map.put(MyScheduleFragment.class, injector(MyScheduleFragment.class,
                (fragment, factory) -> fragment.viewModelFactory = factory, component));
        map.put(SessionDescriptionFragment.class, injector(SessionDescriptionFragment.class,
                (fragment, factory) -> fragment.viewModelFactory = factory, component));
        map.put(AlreNorFragment.class, injector(AlreNorFragment.class,
                (fragment, factory) -> fragment.viewModelFactory = factory, component));
        map.put(AddDiscussionQuestionFragment.class, injector(AddDiscussionQuestionFragment.class,
                (fragment, factory) -> fragment.viewModelFactory = factory, component));
        // The moderation dialog's injector sets nothing, yet the shared injector lambda still
        // builds a ViewModelFactory for it and discards it; the entry keeps the dialog present in
        // the map the injector dispatch is built from.
        map.put(AddDiscussionQuestionModerationDialog.class, injector(AddDiscussionQuestionModerationDialog.class,
                (fragment, factory) -> { }, component));
        map.put(SessionRatingFragment.class, injector(SessionRatingFragment.class,
                (fragment, factory) -> fragment.viewModelFactory = factory, component));
        map.put(FilterDialogFragment.class, injector(FilterDialogFragment.class,
                (fragment, factory) -> fragment.viewModelFactory = factory, component));
        map.put(MultipleFilterDialogFragment.class, injector(MultipleFilterDialogFragment.class,
                (fragment, factory) -> fragment.viewModelFactory = factory, component));
        map.put(FilterGroupsDialogFragment.class, injector(FilterGroupsDialogFragment.class,
                (fragment, factory) -> fragment.viewModelFactory = factory, component));
        map.put(ChooseFilterGroupsDialogFragment.class, injector(ChooseFilterGroupsDialogFragment.class,
                (fragment, factory) -> fragment.viewModelFactory = factory, component));
        map.put(SortDialogFragment.class, injector(SortDialogFragment.class,
                (fragment, factory) -> fragment.viewModelFactory = factory, component));
        // My tickets: the tabs' host has no members; its session tickets tab asks for TicketsViewModel.
        map.put(TicketsFragment.class, injector(TicketsFragment.class, (fragment, factory) -> { }, component));
        map.put(SessionTicketsFragment.class, injector(SessionTicketsFragment.class,
                (fragment, factory) -> fragment.viewModelFactory = factory, component));
    }

    /**
     * Agenda-owned view models use put and replace earlier entries; the three generic ones use
     * putIfAbsent, so whichever group registers them first in AppComponent.viewModelProviders
     * keeps its constructor reference.
     */
    public void addViewModels(Map<Class<? extends ViewModel>, Provider<ViewModel>> map) {
        map.put(GeneralScheduleViewModel.class, this::createGeneralScheduleViewModel);
        map.putIfAbsent(FilterCategoriesViewModel.class, FilterCategoriesViewModel::new);
        map.putIfAbsent(SimpleViewModel.class, SimpleViewModel::new);
        map.putIfAbsent(ClearableViewModel.class, ClearableViewModel::new);
        // The AgendaViewModel key is filled by the my schedule builder, so any screen asking for
        // AgendaViewModel gets the my schedule wiring.
        map.put(AgendaViewModel.class, this::createMyScheduleViewModel);
        map.put(SessionDescriptionViewModel.class, this::createSessionDescriptionViewModel);
        map.put(AlreNorViewModel.class, () -> {
            // One SchedulerProvider and one agenda store serve every part of this view model; the
            // four save and load tasks and the session observer are new on every get.
            SchedulerProvider schedulers = new SchedulerProvider();
            AgendaStorage agenda = agenda();
            return new AlreNorViewModel(component.application, agenda,
                    new GetCurrentUserUseCase((UserStorage) component.userStorageProvider.get(), schedulers),
                    new SessionSaveTask(schedulers, agenda), new SessionsSaveTask(schedulers, agenda),
                    new SessionLoadTask(schedulers, agenda), new SessionsLoadTask(schedulers, agenda),
                    new NotEmptyTextValidationUseCase(), new ObserveSessionUseCase(schedulers, agenda, tickets()));
        });
        map.put(AgendaSessionRatingViewModel.class, () -> {
            SchedulerProvider schedulers = new SchedulerProvider();
            // The rating storage here is a new instance built from the database alone; it is
            // separate from the session description's ratings storage, which also takes the REST
            // layer.
            return new AgendaSessionRatingViewModel(new AgendaSessionRestProvider(schedulers, rest()),
                    new LoadEventUseCase(schedulers, (EventsStorage) component.eventsStorageProvider.get()),
                    new GetAgendaSessionRatingUseCase(schedulers, new AgendaSessionRatingStorage(db())));
        });
    }

    /** Adding a session to my schedule, or buying its ticket, as the agenda's session rows do it. */
    HandleAgendaSessionSelectionUseCase createSessionSelectionUseCase(SchedulerProvider schedulers) {
        // Package-private and taking the caller's SchedulerProvider, so the general schedule and
        // session description view models share their schedulers with the selection logic; each
        // call builds a whole new chain.
        AgendaStorage agenda = agenda();
        PreferencesStorage preferences = preferences();
        ReminderScheduler reminders = (ReminderScheduler) component.reminderSchedulerProvider.get();
        GetCurrentEventUseCase currentEvent = new GetCurrentEventUseCase(schedulers, preferences,
                (EventsStorage) component.eventsStorageProvider.get());
        // This chain sends attendances, saves them locally and updates reminders;
        // createMyScheduleViewModel assembles the same chain separately, so a change to its parts
        // has to be made in both places.
        ChangeMyScheduleUseCase changeMySchedule = new ChangeMyScheduleUseCase(schedulers,
                new SendSessionsAttendancesUseCase(schedulers, agenda),
                new SaveAttendancesAndChangeMyScheduleLocallyUseCase(schedulers, agenda),
                new UpdateRemindersForAgendaSessionsUseCase(schedulers, currentEvent, reminders));
        // The settings store fills two constructor parameters, and the buy and delete use cases
        // run against the same agenda store as the schedule chain.
        return new HandleAgendaSessionSelectionUseCase(preferences, preferences, changeMySchedule,
                new BuyDalteDexUseCase(schedulers, agenda), new DeleteDalteDexUseCase(schedulers, agenda), schedulers);
    }

    /** My schedule: my sessions, business-matching meetings and bookings of the event. */
    private AgendaViewModel createMyScheduleViewModel() {
        // One SchedulerProvider and one GetCurrentEventUseCase go to every use case below, so the
        // schedule load, the meeting load and the reminder update resolve the current event
        // through the same object.
        SchedulerProvider schedulers = new SchedulerProvider();
        PreferencesStorage preferences = preferences();
        AgendaStorage agenda = agenda();
        EventsStorage events = (EventsStorage) component.eventsStorageProvider.get();
        PelraVanStorage pelraVan = (PelraVanStorage) component.pelraVanStorageProvider.get();
        BookingStorage booking = (BookingStorage) component.bookingStorageProvider.get();
        ReminderScheduler reminders = (ReminderScheduler) component.reminderSchedulerProvider.get();
        GetCurrentEventUseCase currentEvent = new GetCurrentEventUseCase(schedulers, preferences, events);
        return new AgendaViewModel(component.application, preferences,
                new ObserveMyScheduleUseCase(schedulers, preferences, agenda, pelraVan, booking),
                new LoadMyScheduleUseCase(agenda, currentEvent, reminders, schedulers),
                new LoadPelraVanMeetingsFromEventUseCase(events, pelraVan,
                        new LoadPelraVanMeetingsUseCase(pelraVan, reminders, currentEvent, schedulers), schedulers),
                new ChangeMyScheduleUseCase(schedulers, new SendSessionsAttendancesUseCase(schedulers, agenda),
                        new SaveAttendancesAndChangeMyScheduleLocallyUseCase(schedulers, agenda),
                        new UpdateRemindersForAgendaSessionsUseCase(schedulers, currentEvent, reminders)),
                new LoadEventUseCase(schedulers, events),
                new CheckInboxThreadsUseCase((InboxStorage) inboxStorageProvider.get(), schedulers),
                new DeletePelraVanMeetingUseCase(pelraVan, reminders, schedulers),
                new CancelBookingReservationUseCase(booking, reminders, schedulers));
    }

    private GeneralScheduleViewModel createGeneralScheduleViewModel() {
        SchedulerProvider schedulers = new SchedulerProvider();
        PreferencesStorage preferences = preferences();
        // The general schedule reads from GeneralScheduleStorage, a different store from the
        // AgendaStorage that the other view models here use.
        GeneralScheduleStorage schedule = (GeneralScheduleStorage) component.generalScheduleStorageProvider.get();
        // componentPermissionUseCaseProvider is not wrapped in singleton, so each general schedule
        // view model gets its own permission use case; the settings store is passed both second
        // and last.
        return new GeneralScheduleViewModel(component.application, preferences,
                (ComponentPermissionUseCase) component.componentPermissionUseCaseProvider.get(),
                new LoadAgendaUseCase(schedulers, schedule),
                new ObserveAgendaSessionsUseCase(schedulers, schedule, tickets()),
                new ObserveAgendaComponentsUseCase(schedulers, schedule),
                createSessionSelectionUseCase(schedulers),
                new SaveAgendaFiltersUseCase(preferences, schedulers),
                new ObserveBannersUseCase((BannerStorage) component.bannerStorageProvider.get(), schedulers),
                preferences);
    }

    private SessionDescriptionViewModel createSessionDescriptionViewModel() {
        SchedulerProvider schedulers = new SchedulerProvider();
        PreferencesStorage preferences = preferences();
        AgendaStorage agenda = agenda();
        // One ratings storage, with database and REST layer, backs the rating provider, refresher
        // and loader, so all three work on the same object; it is built anew for each view model.
        AgendaSessionRatingStorage ratings = new AgendaSessionRatingStorage(db(), rest());
        // Comes from this object's lazily built store, shared by the attendee load and observe use
        // cases below.
        AttendeeStorage attendees = (AttendeeStorage) attendeeStorageProvider.get();
        // tickets() is read twice, once for the session observer and once for the nested sessions
        // observer; the selection use case receives this view model's schedulers.
        return new SessionDescriptionViewModel(preferences, new ObserveSessionUseCase(schedulers, agenda, tickets()),
                new LoadSessionUseCase(schedulers, agenda),
                new ObserveSpeakersUseCase((SpeakersStorage) component.speakersStorageProvider.get(), schedulers),
                new AgendaSessionRatingProvider(schedulers, ratings), new AgendaSessionRatingRefresher(schedulers, ratings),
                new AgendaSessionRatingLoader(schedulers, ratings),
                new LoadAttendeesFromAgendaSessionUseCase(attendees, schedulers),
                new ObserveAttendeesFromAgendaSessionUseCase(attendees, schedulers),
                new SetReminderForAgendaSessionUseCase(schedulers,
                        (ReminderScheduler) component.reminderSchedulerProvider.get()),
                new GetCurrentEventUseCase(schedulers, preferences, (EventsStorage) component.eventsStorageProvider.get()),
                new ObserveAttachmentsFromAgendaSessionUseCase(schedulers, agenda),
                createSessionSelectionUseCase(schedulers), preferences,
                new ObserveNestedAgendaSessionsUseCase(schedulers, agenda, tickets()));
    }
}
