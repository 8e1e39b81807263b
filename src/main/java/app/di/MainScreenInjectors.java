/*
 * Registers, into maps that the component passes in, the injector factories of the main activity
 * and two event-list fragments, and the providers of four view models built over the component's
 * storages. The constructor wraps the live-update connection and the friends, inbox and
 * notifications storages in DoubleCheck providers, so each is built on its first get() and then
 * handed out again by this instance. The other storages are fetched from the component's providers
 * on every call of the small helpers. addInjectorFactories and addViewModels only fill the given
 * maps; nothing is built until a map entry's provider is called, and the lambdas read the
 * component's fields only at that moment.
 */
package app.di;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import app.component.viewmodel.EventComponentsUseCase;
import app.domain.users.GetUserFormUseCase;
import app.logout.LogoutUseCase;
import app.notifications2.DeleteNotificationsUseCase;
import app.notifications2.GetNotificationsUseCase;
import app.reminder.ReminderScheduler;
import app.reminder.WorkRepository;
import app.schedulers.SchedulerProvider;
import app.storage2.PreferencesStorage;

import attendances.SendSessionsAttendancesUseCase;

import banners.GetBannerComponentUseCase;
import banners.GetBannersFromEventUseCase;
import banners.LoadBannersUseCase;

import com.google.gson.Gson;
import com.pusher.client.Pusher;
import com.quaderel.app.ui.global.dashboard.DashboardFragment;
import com.quaderel.app.ui.global.dashboard.DashboardViewModel;
import com.quaderel.app.ui.global.dashboard.seeall.SeeAllEventsFragment;
import com.quaderel.app.ui.main.MainActivity;
import com.quaderel.app.ui.main.MainViewModel;
import com.quaderel.app.ui.pusher.PusherViewModel;
import com.quaderel.data.database.RoomDB;
import com.quaderel.data.rest.RestApiManager;
import com.quaderel.data.storage.agenda.AgendaStorage;
import com.quaderel.data.storage.banner.BannerStorage;
import com.quaderel.data.storage.events.EventsStorage;
import com.quaderel.data.storage.friends.FriendsStorage;
import com.quaderel.data.storage.inbox.InboxStorage;
import com.quaderel.data.storage.notifications.NotificationsDatabase;
import com.quaderel.data.storage.users.UserStorage;
import com.quaderel.domain.agenda.attendance.SendSessionAttendancesIfExistsUseCase;
import com.quaderel.domain.agenda.myschedule.usecase.UpdateRemindersForAgendaSessionsUseCase;
import com.quaderel.domain.banner.usecase.ShouldShowBannerUseCase;
import com.quaderel.domain.component.usecase.LoadEventComponentsUseCase;
import com.quaderel.domain.event.usecase.DeleteCurrentEventUseCase;
import com.quaderel.domain.event.usecase.DeleteEventsUseCase;
import com.quaderel.domain.event.usecase.GetCurrentEventUseCase;
import com.quaderel.domain.event.usecase.LeaveEventUseCase;
import com.quaderel.domain.event.usecase.SaveCurrentEventInfoUseCase;
import com.quaderel.domain.friends.myfriends.UpdateMyFriendsUseCase;
import com.quaderel.domain.initialization.InitializationUseCase;
import com.quaderel.domain.tag.usecase.ShouldShowEventTagPickerUseCase;
import com.quaderel.kongresmeblarstwa.R;

import eventlist.EventListViewModel;

import friends.AddUserToFriendsUseCase;
import friends.ObservePendingSolriRelCountUseCase;

import inbox.GetInboxThreadsUseCase;
import inbox.GetUnreadInboxThreadsCountUseCase;
import inbox.GetUnreadNotificationsCountUseCase;

import java.util.Map;

import javax.inject.Provider;

import notifications.SendFCMRegistrationTokenUseCase;

import onboarding.CompleteOnBoardingUseCase;
import onboarding.LaunchOnBoardingUseCase;

import pusher.PusherWrapper;

import solrirel.FriendsOperationL;

import usecases.EventInsertUseCase;
import usecases.EventQueryUseCase;
import usecases.EventsFetchUseCase;
import usecases.EventsObserveUseCase;
import usecases.EventsSyncUseCase;
import usecases.GetAllEventIdsUseCase;
import usecases.RemoteEventsSyncUseCase;
import usecases.RemoteEventsUseCase;
import usecases.RestDomainUseCase;
import usecases.StorageUseCase;
import usecases.ValidateAccessCodeUseCase;

/**
 * The part of the AppComponent that the launcher needs and that compiles only with the
 * MainActivity group: the injector factories of MainActivity (its generated builder, which gives
 * it the navigation manager, the view model factory, the fragment injector and the push
 * notification helper) and of its first screen, the dashboard; and the view models that they ask
 * the factory on the way to the dashboard (MainViewModel, PusherViewModel, DashboardViewModel), over
 * the component's storages. The live-update connection, the friends, inbox and notifications
 * storages are one per component. AppComponent adds these to its maps once the group is in.
 */
public final class MainScreenInjectors {

    /**
     * Every provider lambda below reaches this component's fields when it runs, not when this
     * object is built, so the component's providers need only be set before the first get().
     */
    private final AppComponent component;

    /**
     * Memoized live-update connection; MainViewModel and PusherViewModel both take it from here,
     * so they share one PusherWrapper for each instance of this class.
     */
    private final Provider pusherWrapperProvider;

    /**
     * Package-private because SocialScreenInjectors reads it through
     * component.mainScreenInjectors, so its screens get the same friends storage object as
     * PusherViewModel and MainViewModel.
     */
    final Provider friendsStorageProvider;

    /**
     * Package-private for the same reason; the inbox storage handed to PusherViewModel,
     * MainViewModel and the social view models is one object.
     */
    final Provider inboxStorageProvider;

    /**
     * Package-private as well; MainViewModel's delete use case, PusherViewModel and the
     * notifications screen all work on this one notifications storage.
     */
    final Provider notificationsStorageProvider;

    public MainScreenInjectors(AppComponent component) {
        this.component = component;
        // DoubleCheck.provider runs the lambda on the first get() only and returns that result
        // afterwards; the Pusher is built with the key from the app's string resources, read at
        // that first call.
        this.pusherWrapperProvider = dagger.internal.DoubleCheck.provider(() -> new PusherWrapper(
                new Pusher(component.application.getString(R.string.PUSHER_KEY))));
        // db() is called once per constructor argument, so this makes four get() calls on the
        // component's database provider; the storage itself is built only when first requested.
        this.friendsStorageProvider = dagger.internal.DoubleCheck.provider(() -> new FriendsStorage(db(), db().getFriendDao(), db().getUserDao(),
                db().getFriendUserDao(), rest(), preferences()));
        // The user storage comes straight from the component's provider, not from this class.
        this.inboxStorageProvider = dagger.internal.DoubleCheck.provider(() -> new InboxStorage(db(), db().getInboxThreadDao(), db().getInboxDao(),
                db().getInboxThreadUpsertDao(), db().getUserDao(), rest(), (UserStorage) component.userStorageProvider.get(),
                preferences()));
        this.notificationsStorageProvider = dagger.internal.DoubleCheck.provider(() -> new NotificationsDatabase(db(), db().notificationsDao(),
                preferences(), rest()));
    }

    /**
     * The raw Provider fields return Object, hence the casts in these four helpers; each call is a
     * fresh get(), with no caching in this class.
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

    private EventsStorage events() {
        return (EventsStorage) component.eventsStorageProvider.get();
    }

    /**
     * Keys are screen classes, and Map.put replaces any factory already stored under the same
     * class; each value builds a new factory object on every get().
     */
    public void addInjectorFactories(Map<Class<?>, Provider<Object>> map) {
        map.put(MainActivity.class, () -> new MainActivityComponentBuilder(component));
        // Each get() of this provider yields a new anonymous factory with its own instance field,
        // so a screen stored by b() is never seen by another factory.
        map.put(DashboardFragment.class, () -> new xq.a_2() {
            private DashboardFragment instance;

            @Override
            public xq.b_2 a() {
                // a() passes the screen stored by b() and its class to u4.a_2.c before handing out
                // the injector; if b() was never called, instance is still null at this point.
                u4.a_2.c(instance, DashboardFragment.class);
                // The returned injector ignores the stored instance and writes into whatever
                // target it gets; createViewModelFactory is called anew for each injection.
                return target -> ((DashboardFragment) target).viewModelFactory = AppComponent.createViewModelFactory(component);
            }

            @Override
            public void b(Object target) {
                this.instance = (DashboardFragment) target;
            }
        });
        // Same shape as the dashboard's factory, for the see-all events list: the injector sets
        // only its viewModelFactory field.
        map.put(SeeAllEventsFragment.class, () -> new xq.a_2() {
            private SeeAllEventsFragment instance;

            @Override
            public xq.b_2 a() {
                u4.a_2.c(instance, SeeAllEventsFragment.class);
                return target -> ((SeeAllEventsFragment) target).viewModelFactory = AppComponent.createViewModelFactory(component);
            }

            @Override
            public void b(Object target) {
                this.instance = (SeeAllEventsFragment) target;
            }
        });
    }

    /**
     * Every get() builds a new view model with a new SchedulerProvider and new use cases; only the
     * memoized storages and live-update connection are shared between view models.
     */
    public void addViewModels(Map<Class<? extends ViewModel>, Provider<ViewModel>> map) {
        map.put(MainViewModel.class, this::createMainViewModel);
        map.put(PusherViewModel.class, () -> {
            SchedulerProvider schedulers = new SchedulerProvider();
            // Read once so that FriendsOperationL and UpdateMyFriendsUseCase wrap the same friends
            // storage object.
            FriendsStorage friends = (FriendsStorage) friendsStorageProvider.get();
            return new PusherViewModel(preferences(), (PusherWrapper) pusherWrapperProvider.get(), new Gson(),
                    new GetInboxThreadsUseCase((InboxStorage) inboxStorageProvider.get(), schedulers),
                    new GetNotificationsUseCase((NotificationsDatabase) notificationsStorageProvider.get(), schedulers),
                    new FriendsOperationL(friends, schedulers),
                    new UpdateMyFriendsUseCase(friends, preferences(), schedulers),
                    new EventQueryUseCase(schedulers, events()));
        });
        map.put(DashboardViewModel.class, () -> {
            SchedulerProvider schedulers = new SchedulerProvider();
            // preferences() appears twice because the constructor takes the preferences storage
            // for two parameters; each is a separate get() on the component's provider.
            return new DashboardViewModel(component.application, new InitializationUseCase(schedulers, rest()),
                    new RemoteEventsSyncUseCase(schedulers, rest()), new EventsFetchUseCase(schedulers, events()),
                    new EventsSyncUseCase(schedulers, events()), new RemoteEventsUseCase(schedulers, rest()),
                    new EventsObserveUseCase(schedulers, events()), preferences(), preferences());
        });
        map.put(EventListViewModel.class, () -> {
            SchedulerProvider schedulers = new SchedulerProvider();
            // A subset of the dashboard's use cases: remote sync, remote events and observing
            // stored events, with no initialization use case and no preferences.
            return new EventListViewModel(component.application, new RemoteEventsSyncUseCase(schedulers, rest()),
                    new RemoteEventsUseCase(schedulers, rest()), new EventsObserveUseCase(schedulers, events()));
        });
    }

    /**
     * Each dependency is fetched once into a local so the many use cases below share it; for
     * example reminders goes to the view model, UpdateRemindersForAgendaSessionsUseCase and
     * LogoutUseCase.
     */
    private MainViewModel createMainViewModel() {
        SchedulerProvider schedulers = new SchedulerProvider();
        Context context = component.application;
        PreferencesStorage preferences = preferences();
        EventsStorage events = events();
        RestApiManager rest = rest();
        BannerStorage banners = (BannerStorage) component.bannerStorageProvider.get();
        FriendsStorage friends = (FriendsStorage) friendsStorageProvider.get();
        ReminderScheduler reminders = (ReminderScheduler) component.reminderSchedulerProvider.get();
        // currentEvent is one object shared by the view model, ShouldShowEventTagPickerUseCase and
        // UpdateRemindersForAgendaSessionsUseCase.
        GetCurrentEventUseCase currentEvent = new GetCurrentEventUseCase(schedulers, preferences, events);
        // currentUser is likewise shared by the view model and ShouldShowEventTagPickerUseCase.
        GetUserFormUseCase currentUser = new GetUserFormUseCase((UserStorage) component.userStorageProvider.get(), schedulers);
        AgendaStorage agenda = (AgendaStorage) component.agendaStorageProvider.get();
        // The arguments are positional and several share a type (preferences fills many
        // parameters), so swapping two same-typed ones still compiles; db(), the inbox storage and
        // the notifications storage are fetched inline here rather than from locals.
        return new MainViewModel(context, (PusherWrapper) pusherWrapperProvider.get(), preferences, preferences,
                new WorkRepository(context), reminders,
                new EventQueryUseCase(schedulers, events), new EventInsertUseCase(schedulers, events),
                new GetAllEventIdsUseCase(schedulers, events), currentEvent, new RestDomainUseCase(schedulers, rest),
                new SaveCurrentEventInfoUseCase(schedulers, preferences), currentUser,
                new LeaveEventUseCase(schedulers, events, preferences, preferences),
                new DeleteCurrentEventUseCase(schedulers, preferences, events), new DeleteEventsUseCase(schedulers, events),
                new StorageUseCase(schedulers, preferences),
                new EventComponentsUseCase(schedulers, (LoadEventComponentsUseCase) component.loadEventComponentsUseCaseProvider.get()),
                new LoadBannersUseCase(banners, schedulers),
                new ShouldShowBannerUseCase(preferences, banners, preferences, schedulers),
                new GetBannerComponentUseCase(schedulers, events), new GetBannersFromEventUseCase(banners, schedulers),
                new ShouldShowEventTagPickerUseCase(currentEvent, preferences, currentUser, schedulers),
                new GetUnreadInboxThreadsCountUseCase(schedulers, db()), new ObservePendingSolriRelCountUseCase(schedulers, friends),
                new GetUnreadNotificationsCountUseCase(schedulers, db()), new AddUserToFriendsUseCase(schedulers, friends),
                new SendSessionAttendancesIfExistsUseCase(schedulers, new SendSessionsAttendancesUseCase(schedulers, agenda),
                        preferences, agenda, new UpdateRemindersForAgendaSessionsUseCase(schedulers, currentEvent, reminders)),
                new DeleteNotificationsUseCase((NotificationsDatabase) notificationsStorageProvider.get(), schedulers),
                new FriendsOperationL(friends, schedulers),
                new GetInboxThreadsUseCase((InboxStorage) inboxStorageProvider.get(), schedulers),
                new LogoutUseCase(schedulers, rest, preferences, preferences, reminders),
                new ValidateAccessCodeUseCase(schedulers, rest), new SendFCMRegistrationTokenUseCase(rest, schedulers),
                new LaunchOnBoardingUseCase(schedulers, preferences), new CompleteOnBoardingUseCase(schedulers, preferences));
    }
}
