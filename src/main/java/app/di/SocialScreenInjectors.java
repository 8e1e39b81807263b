/*
 * Registers, into maps given by the component, injector factories for five social and event
 * screens and providers for three view models. All five screens go through one generic factory
 * helper; four receive a new view model factory and the avatar dialog receives nothing. The view
 * models reuse the friends, inbox and notifications storages that MainScreenInjectors memoizes,
 * read through component.mainScreenInjectors when each view model is built, so that field must be
 * set before any of these providers runs.
 */
package app.di;

import androidx.lifecycle.ViewModel;

import app.schedulers.SchedulerProvider;

import app.domain.users.SearchUsersUseCase;

import com.quaderel.app.ui.event.helpdesk.HelpDeskFragment;
import com.quaderel.app.ui.event.resources.ResourcesFragment;
import app.notifications2.DeleteNotificationUseCase;
import app.notifications2.GetNotificationsUseCase;
import app.notifications2.UpdateNotificationsIsReadStatusUseCase;
import app.notifications2.UpdateNotificationsUseCase;

import com.quaderel.app.ui.global.inbox.add_thread.AddInboxThreadFragment;
import com.quaderel.app.ui.global.profile.avatar.AvatarDialogFragment;
import com.quaderel.app.ui.global.notifications.NotificationsFragment;
import com.quaderel.app.ui.global.notifications.NotificationsViewModel;
import com.quaderel.data.storage.friends.FriendsStorage;
import com.quaderel.data.storage.inbox.InboxStorage;
import com.quaderel.data.storage.notifications.NotificationsDatabase;
import com.quaderel.data.storage.users.UserStorage;

import friends.AddInboxThreadViewModel;

import helpdesk.HelpDeskViewModel;

import hn.GetMyFriendsUseCase;

import inbox.GetInboxThreadIfExistsUseCase;

import java.util.Map;
import java.util.function.Consumer;

import javax.inject.Provider;

/**
 * The social area's part of the AppComponent: the injector factories of the inbox's "new message"
 * screen, of the notifications tab, of the help desk and of a web resources component's categories (each
 * gets the view model factory), the new-message, the help desk's and the notifications view models, over the component's one friends,
 * inbox and notifications storage (the launcher's).
 * The categories' view model is the resource screens' one (EventContentScreenInjectors).
 */
public final class SocialScreenInjectors {

    /**
     * Held only so that the helpers and providers can reach the component's fields when they run;
     * the constructor builds nothing.
     */
    private final AppComponent component;

    public SocialScreenInjectors(AppComponent component) {
        this.component = component;
    }

    /**
     * No caching here: each call goes back to the launcher's DoubleCheck provider, which returns
     * the same friends storage every time.
     */
    private FriendsStorage friends() {
        return (FriendsStorage) component.mainScreenInjectors.friendsStorageProvider.get();
    }

    /**
     * Same pattern for the inbox storage, shared with the main screen's view models.
     */
    private InboxStorage inbox() {
        return (InboxStorage) component.mainScreenInjectors.inboxStorageProvider.get();
    }

    /** The injector factory of one screen: its injector hands the screen to [inject]. */
    private static <T> Provider<Object> factory(Class<T> type, Consumer<T> inject) {
        // Every get() of the returned provider makes a new factory object with its own instance
        // field; b() stores the screen cast to type, and a() passes that stored screen and type to
        // u4.a_2.c before returning the injector.
        return () -> new xq.a_2() {
            private T instance;

            @Override
            public xq.b_2 a() {
                u4.a_2.c(instance, type);
                // type.cast throws ClassCastException when the target is not a T, so inject never
                // runs on a screen of the wrong class; a null target passes the cast as null.
                return target -> inject.accept(type.cast(target));
            }

            @Override
            public void b(Object target) {
                this.instance = type.cast(target);
            }
        };
    }

    /**
     * Map.put replaces an entry already stored under the same class, so the order in which the
     * component calls the add methods decides which factory wins.
     */
    public void addInjectorFactories(Map<Class<?>, Provider<Object>> map) {
        map.put(AddInboxThreadFragment.class, factory(AddInboxThreadFragment.class,
                fragment -> fragment.viewModelFactory = AppComponent.createViewModelFactory(component)));
        map.put(ResourcesFragment.class, factory(ResourcesFragment.class,
                fragment -> fragment.viewModelFactory = AppComponent.createViewModelFactory(component)));
        map.put(NotificationsFragment.class, factory(NotificationsFragment.class,
                fragment -> fragment.viewModelFactory = AppComponent.createViewModelFactory(component)));
        map.put(HelpDeskFragment.class, factory(HelpDeskFragment.class,
                fragment -> fragment.viewModelFactory = AppComponent.createViewModelFactory(component)));
        // The full-screen avatar of the profile screens: nothing to inject.
        map.put(AvatarDialogFragment.class, factory(AvatarDialogFragment.class, dialog -> { }));
    }

    /**
     * Each get() makes a new view model with a new SchedulerProvider and new use cases; only the
     * storages are shared.
     */
    public void addViewModels(Map<Class<? extends ViewModel>, Provider<ViewModel>> map) {
        map.put(AddInboxThreadViewModel.class, () -> {
            SchedulerProvider schedulers = new SchedulerProvider();
            // Read once so that GetMyFriendsUseCase and the view model itself hold the same
            // friends storage object.
            FriendsStorage friends = friends();
            return new AddInboxThreadViewModel(new GetMyFriendsUseCase(friends, schedulers),
                    new GetInboxThreadIfExistsUseCase(inbox(), schedulers), friends);
        });
        map.put(HelpDeskViewModel.class, () -> {
            SchedulerProvider schedulers = new SchedulerProvider();
            // The user storage comes from the component directly, while the inbox storage is the
            // launcher's memoized one.
            return new HelpDeskViewModel(new SearchUsersUseCase((UserStorage) component.userStorageProvider.get(), schedulers),
                    new GetInboxThreadIfExistsUseCase(inbox(), schedulers));
        });
        map.put(NotificationsViewModel.class, () -> {
            SchedulerProvider schedulers = new SchedulerProvider();
            // One storage object goes into all four use cases and is also passed to the view model
            // directly, so reads, updates and deletes act on the same instance.
            NotificationsDatabase store = (NotificationsDatabase) component.mainScreenInjectors.notificationsStorageProvider.get();
            return new NotificationsViewModel(component.application, new GetNotificationsUseCase(store, schedulers),
                    new UpdateNotificationsUseCase(store, schedulers), new DeleteNotificationUseCase(store, schedulers),
                    new UpdateNotificationsIsReadStatusUseCase(store, schedulers), store);
        });
    }
}
