/*
 * Registers the account screens with the app's dependency graph. addInjectorFactories fills a map
 * keyed by screen class with one injector factory per screen, and addViewModels fills a map keyed
 * by view model class with providers that build each view model when called. Most screens'
 * injectors only set a view model factory from AppComponent.createViewModelFactory. Each view
 * model provider builds new use cases and a new SchedulerProvider on every call, and it reads the
 * storages through the typed getters here at that moment, not when the maps are filled.
 */
package app.di;

import android.content.Context;

import api.LinkedInAuthApi;

import androidx.lifecycle.ViewModel;

import app.account.DeleteAccountViewModel;
import app.authorize.register.RegisterViewModel;
import app.domain.users.GetUserByIdUseCase;
import app.domain.users.GetUserCountUseCase;
import app.emailconfirmation.EmailConfirmationViewModel;
import app.gdpr.RegistrationViewModel;
import app.logout.GetLinkedInAccessTokenUseCase;
import app.interactivemap.usecase.ChangePasswordUseCase;
import app.navigation3.LoginViewModel;
import app.registration.ResendEmailConfirmationUseCase;
import app.schedulers.SchedulerProvider;
import app.settings.email.ChangeEmailViewModel;
import app.storage2.PreferencesStorage;
import app.ui.forms.ForgotPasswordViewModel;

import com.quaderel.app.ui.global.authorize.AuthorizationViewModel;
import com.quaderel.app.ui.global.authorize.AuthorizeActivity;
import com.quaderel.app.ui.global.authorize.LinkedInActivity;
import com.quaderel.app.ui.global.authorize.confirmation.EmailConfirmationFragment;
import com.quaderel.app.ui.global.authorize.forgot.ForgotPasswordFragment;
import com.quaderel.app.ui.global.authorize.gdpr.GdprFragment;
import com.quaderel.app.ui.global.authorize.login.LoginFragment;
import com.quaderel.app.ui.global.authorize.register.RegisterFragment;
import com.quaderel.app.ui.global.friends.invitations.InvitationsFragment;
import com.quaderel.app.ui.global.friends.invitations.InvitationsViewModel;
import com.quaderel.app.ui.global.friends.myfriends.MyFriendsFragment;
import com.quaderel.app.ui.global.profile.contactperson.ContactPersonFragment;
import com.quaderel.app.ui.global.settings.SettingsFragment;
import com.quaderel.app.ui.global.settings.about.AboutApplicationFragment;
import com.quaderel.app.ui.global.settings.email.ChangeEmailFragment;
import com.quaderel.app.ui.global.settings.password.ChangePasswordFragment;
import com.quaderel.data.rest.LinkedInManager;
import com.quaderel.data.rest.RestApiManager;
import com.quaderel.data.storage.agenda.AgendaStorage;
import com.quaderel.data.storage.events.EventsStorage;
import com.quaderel.data.storage.friends.FriendsStorage;
import com.quaderel.data.storage.users.UserStorage;
import com.quaderel.domain.agenda.attendance.AssignUnassignedSessionsAttendancesUseCase;
import com.quaderel.domain.authorization.DeleteAccountUseCase;
import com.quaderel.domain.authorization.login.LoginUserWithEmailUseCase;
import com.quaderel.domain.authorization.login.LoginUserWithFacebookUseCase;
import com.quaderel.domain.authorization.login.LoginUserWithLinkedInUseCase;
import com.quaderel.domain.authorization.login.LoginUserWithMagicLinkUseCase;
import com.quaderel.domain.authorization.register.RegisterUserUseCase;
import com.quaderel.domain.event.usecase.AttendEventUseCase;
import com.quaderel.domain.event.usecase.DeleteEventsUseCase;
import com.quaderel.domain.event.usecase.GetCurrentEventUseCase;
import com.quaderel.domain.friends.myfriends.UpdateMyFriendsUseCase;
import com.quaderel.domain.settings.email.ChangeEmailUseCase;
import com.quaderel.domain.validation.CredentialsValidationUseCase;
import com.quaderel.domain.validation.usecase.EmailValidationUseCase;
import com.quaderel.domain.validation.usecase.FirstNameValidationUseCase;
import com.quaderel.domain.validation.usecase.GdprCheckBoxValidationUseCase;
import com.quaderel.domain.validation.usecase.LastNameValidationUseCase;
import com.quaderel.domain.validation.usecase.PasswordValidationUseCase;
import com.quaderel.domain.validation.usecase.RepeatPasswordValidationUseCase;
import com.quaderel.domain.validation.usecase.TermsCheckBoxValidationUseCase;

import domain.password.RemindPasswordInteractor;

import friends2.MyFriendsViewModel;

import hn.GetMyFriendsUseCase;

import java.util.Collections;
import java.util.Map;
import java.util.function.Consumer;

import javax.inject.Provider;

import login.SendMagicLinkUseCase;

import notifications.SendFCMRegistrationTokenUseCase;

import password.PasswordViewModel;

import solrirel.AcceptInvitationFromUserUseCase;
import solrirel.CancelInvitationFromUserUseCase;
import solrirel.LoadSolriRelUseCase;
import solrirel.ObserveSolriRelUseCase;

import usecases.EventsSyncUseCase;
import usecases.GetAllEventIdsUseCase;

/**
 * The account screens' part of the AppComponent: the sign-in activity (its fragment injector and
 * view model factory) and its screens (login, register, GDPR consent, forgotten password, email
 * confirmation), the settings screens (settings with account deletion, about, change email,
 * change password), the contacts screens (my contacts, invitations) and the contact person
 * profile; and the view models that they ask the
 * factory for, built over the component's storages as the generated component builds them.
 */
public final class AccountScreenInjectors {

    /**
     * Every storage and the application context come from this component. Nothing is cached here,
     * so each getter call goes back to the component's provider.
     */
    private final AppComponent component;

    /**
     * Only the component is kept. Its providers are read later, when an injector or a view model
     * provider runs, so they need not be ready while the maps are being filled.
     */
    public AccountScreenInjectors(AppComponent component) {
        this.component = component;
    }

    /**
     * The component's providers are raw, so each getter casts the result to the storage type. A
     * provider bound to some other type would fail here with ClassCastException.
     */
    private PreferencesStorage preferences() {
        return (PreferencesStorage) component.preferencesStorageProvider.get();
    }

    /**
     * Called again for each use case that needs the REST manager, rather than once per screen. Any
     * sharing between those calls depends on the component's provider.
     */
    private RestApiManager rest() {
        return (RestApiManager) component.restApiManagerProvider.get();
    }

    private EventsStorage events() {
        return (EventsStorage) component.eventsStorageProvider.get();
    }

    private UserStorage users() {
        return (UserStorage) component.userStorageProvider.get();
    }

    /** The component's one friends storage (the launcher's live updates refresh the same one). */
    private FriendsStorage friends() {
        // Reads through mainScreenInjectors. That part of the component must be set up before any
        // contacts or invitations view model is built, or this field access fails.
        return (FriendsStorage) component.mainScreenInjectors.friendsStorageProvider.get();
    }

    /** LinkedIn's token exchange at the address of the settings (r7.ClientModule), as the REST module binds it. */
    private LinkedInManager linkedIn() {
        // Each call builds a new Retrofit client with the RxJava 2 call adapter and the Gson
        // converter. The base address is whatever r7.ClientModule.linkedInBaseUrl returns, and the
        // API is created from it right away.
        LinkedInAuthApi api = new retrofit2.Retrofit.Builder().baseUrl(r7.ClientModule.linkedInBaseUrl())
                .addCallAdapterFactory(retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory.create())
                .addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create())
                .build().create(LinkedInAuthApi.class);
        // The API built above goes to app.di2.RestProvider as a supplier, together with the REST
        // module and the argument 2. Its result is cast to LinkedInManager, so a different type
        // there fails with ClassCastException.
        return (LinkedInManager) new app.di2.RestProvider(component.restModule, () -> api, 2).get();
    }

    /** The injector factory of one screen: its injector hands the screen to [inject]. */
    private static <T> Provider<Object> factory(Class<T> type, Consumer<T> inject) {
        // Each get of the returned provider creates a new injector factory object with its own
        // stored screen, so two injections never share that field.
        return () -> new xq.a_2() {
            // Set by b and read by a. It stays null until b has run.
            private T instance;

            @Override
            public xq.b_2 a() {
                // The stored screen and its class go to u4.a_2.c before the injector is returned.
                // The returned injector casts whatever it receives to the screen class and hands
                // it to inject, so an object of another class throws ClassCastException there.
                u4.a_2.c(instance, type);
                return target -> inject.accept(type.cast(target));
            }

            @Override
            public void b(Object target) {
                // Casting here makes a screen of the wrong class fail when it is recorded, not
                // later when it is injected.
                this.instance = type.cast(target);
            }
        };
    }

    /**
     * Keys are screen classes. Map.put replaces an existing entry, so if another part of the
     * component registers the same class in this map, whichever put runs last wins.
     */
    public void addInjectorFactories(Map<Class<?>, Provider<Object>> map) {
        // The sign-in activity receives both a view model factory and a fragment injector. The
        // fragments registered below can be reached through that fragment injector.
        map.put(AuthorizeActivity.class, factory(AuthorizeActivity.class, activity -> {
            activity.viewModelFactory = AppComponent.createViewModelFactory(component);
            // The fragment injector is made from the component's activity injector factories, with
            // an empty map as the second argument.
            activity.fragmentDispatchingAndroidInjector = dagger.android.DispatchingAndroidInjector_Factory.newInstance(
                    component.createActivityInjectors(), Collections.emptyMap());
        }));
        // This screen gets a use case instead of a view model factory. linkedIn() runs inside the
        // injector, so every injection of the activity builds a new HTTP client.
        map.put(LinkedInActivity.class, factory(LinkedInActivity.class, activity -> activity.getLinkedInAccessTokenUseCase =
                new GetLinkedInAccessTokenUseCase(new SchedulerProvider(), linkedIn())));
        // These fragments need only a view model factory, and each injection calls
        // createViewModelFactory again to get one.
        map.put(LoginFragment.class, factory(LoginFragment.class,
                fragment -> fragment.viewModelFactory = AppComponent.createViewModelFactory(component)));
        map.put(RegisterFragment.class, factory(RegisterFragment.class,
                fragment -> fragment.viewModelFactory = AppComponent.createViewModelFactory(component)));
        map.put(GdprFragment.class, factory(GdprFragment.class,
                fragment -> fragment.viewModelFactory = AppComponent.createViewModelFactory(component)));
        map.put(ForgotPasswordFragment.class, factory(ForgotPasswordFragment.class,
                fragment -> fragment.viewModelFactory = AppComponent.createViewModelFactory(component)));
        map.put(EmailConfirmationFragment.class, factory(EmailConfirmationFragment.class,
                fragment -> fragment.viewModelFactory = AppComponent.createViewModelFactory(component)));
        map.put(SettingsFragment.class, factory(SettingsFragment.class,
                fragment -> fragment.viewModelFactory = AppComponent.createViewModelFactory(component)));
        map.put(AboutApplicationFragment.class, factory(AboutApplicationFragment.class,
                fragment -> fragment.viewModelFactory = AppComponent.createViewModelFactory(component)));
        map.put(ChangeEmailFragment.class, factory(ChangeEmailFragment.class,
                fragment -> fragment.viewModelFactory = AppComponent.createViewModelFactory(component)));
        map.put(ChangePasswordFragment.class, factory(ChangePasswordFragment.class,
                fragment -> fragment.viewModelFactory = AppComponent.createViewModelFactory(component)));
        map.put(ContactPersonFragment.class, factory(ContactPersonFragment.class,
                fragment -> fragment.viewModelFactory = AppComponent.createViewModelFactory(component)));
        map.put(MyFriendsFragment.class, factory(MyFriendsFragment.class,
                fragment -> fragment.viewModelFactory = AppComponent.createViewModelFactory(component)));
        map.put(InvitationsFragment.class, factory(InvitationsFragment.class,
                fragment -> fragment.viewModelFactory = AppComponent.createViewModelFactory(component)));
    }

    /**
     * The view model factory calls these providers, and each call builds a new view model with new
     * use cases. Validation use cases take no storage and are simply created anew each time.
     */
    public void addViewModels(Map<Class<? extends ViewModel>, Provider<ViewModel>> map) {
        // The sign-in view model takes many dependencies, so its provider is a method reference to
        // the builder below.
        map.put(AuthorizationViewModel.class, this::createAuthorizationViewModel);
        map.put(LoginViewModel.class, () -> new LoginViewModel(new EmailValidationUseCase(), new PasswordValidationUseCase(),
                new CredentialsValidationUseCase(), preferences()));
        map.put(RegisterViewModel.class, () -> new RegisterViewModel(preferences(), new FirstNameValidationUseCase(),
                new LastNameValidationUseCase(), new EmailValidationUseCase(), new PasswordValidationUseCase(),
                new RepeatPasswordValidationUseCase(), new CredentialsValidationUseCase(), new SchedulerProvider()));
        map.put(RegistrationViewModel.class, () -> new RegistrationViewModel(preferences(), new CredentialsValidationUseCase(),
                new TermsCheckBoxValidationUseCase(), new GdprCheckBoxValidationUseCase()));
        // The password reminder goes straight to the REST manager; the email check runs through
        // EmailValidationUseCase.
        map.put(ForgotPasswordViewModel.class, () -> new ForgotPasswordViewModel(preferences(), new EmailValidationUseCase(),
                new RemindPasswordInteractor(new SchedulerProvider(), rest())));
        map.put(EmailConfirmationViewModel.class, () -> new EmailConfirmationViewModel(preferences(),
                new ResendEmailConfirmationUseCase(new SchedulerProvider(), rest())));
        // preferences() is called once for each of the two parameters, so each argument is a
        // separate get from the component's provider.
        map.put(DeleteAccountViewModel.class, () -> new DeleteAccountViewModel(component.application,
                new DeleteAccountUseCase(new SchedulerProvider(), rest(), preferences(), preferences())));
        // A single SchedulerProvider serves ChangeEmailUseCase and the user lookup and email login
        // use cases nested in it. users() and rest() are each read through their providers as they
        // are needed.
        map.put(ChangeEmailViewModel.class, () -> {
            SchedulerProvider schedulers = new SchedulerProvider();
            return new ChangeEmailViewModel(new PasswordValidationUseCase(), new EmailValidationUseCase(),
                    new CredentialsValidationUseCase(), new ChangeEmailUseCase(users(), new GetUserByIdUseCase(users(), schedulers),
                            new LoginUserWithEmailUseCase(rest(), preferences(), schedulers), schedulers));
        });
        // The friends storage is read once, so both use cases and the view model itself work over
        // the same instance.
        map.put(MyFriendsViewModel.class, () -> {
            SchedulerProvider schedulers = new SchedulerProvider();
            FriendsStorage friends = friends();
            return new MyFriendsViewModel(new GetMyFriendsUseCase(friends, schedulers),
                    new UpdateMyFriendsUseCase(friends, preferences(), schedulers), friends);
        });
        // One friends storage and one SchedulerProvider are shared by all four use cases of the
        // invitations screen.
        map.put(InvitationsViewModel.class, () -> {
            SchedulerProvider schedulers = new SchedulerProvider();
            FriendsStorage friends = friends();
            return new InvitationsViewModel(component.application, new ObserveSolriRelUseCase(schedulers, friends),
                    new LoadSolriRelUseCase(schedulers, friends), new friends.AcceptInvitationUseCase(schedulers, friends),
                    new CancelInvitationFromUserUseCase(schedulers, friends));
        });
        // Password change needs only the REST manager. The three validation use cases check the
        // new password and its repeat.
        map.put(PasswordViewModel.class, () -> new PasswordViewModel(new PasswordValidationUseCase(),
                new RepeatPasswordValidationUseCase(), new CredentialsValidationUseCase(),
                new ChangePasswordUseCase(rest(), new SchedulerProvider())));
    }

    /**
     * Builds the view model of the sign-in activity. Preferences, REST and events are each read
     * once and shared by every use case that takes them; the preferences storage also fills the
     * view model's first two storage parameters.
     */
    private AuthorizationViewModel createAuthorizationViewModel() {
        SchedulerProvider schedulers = new SchedulerProvider();
        Context context = component.application;
        PreferencesStorage preferences = preferences();
        RestApiManager rest = rest();
        EventsStorage events = events();
        // DeleteEventsUseCase is built inside AttendEventUseCase, so attending an event can remove
        // events from the same events storage that the sync and event-id use cases read.
        return new AuthorizationViewModel(context, preferences, preferences,
                new RegisterUserUseCase(rest, preferences, schedulers),
                new LoginUserWithEmailUseCase(rest, preferences, schedulers),
                new LoginUserWithFacebookUseCase(rest, preferences, schedulers),
                new LoginUserWithLinkedInUseCase(rest, preferences, schedulers),
                new LoginUserWithMagicLinkUseCase(rest, preferences, schedulers),
                new AssignUnassignedSessionsAttendancesUseCase(preferences,
                        (AgendaStorage) component.agendaStorageProvider.get(), schedulers),
                new SendFCMRegistrationTokenUseCase(rest, schedulers), new GetAllEventIdsUseCase(schedulers, events),
                new EventsSyncUseCase(schedulers, events), new GetUserCountUseCase(users(), schedulers),
                new AttendEventUseCase(schedulers, rest, new DeleteEventsUseCase(schedulers, events)),
                new GetCurrentEventUseCase(schedulers, preferences, events), new SendMagicLinkUseCase(rest, schedulers));
    }
}
