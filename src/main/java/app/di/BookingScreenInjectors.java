/*
 * Registers, in the caller's class-keyed maps, injector factories for the booking and taxi
 * fragments and providers for the view models they request. Each registered injector Provider
 * yields a new object that stores the screen through b and, on a, returns an injector that runs
 * that screen's consumer on the target. Most consumers set the fragment's viewModelFactory to a
 * newly created factory; BookingFragment and TaxiOnBoardingDialogFragment get consumers that do
 * nothing. Each view model Provider builds its view model and use cases anew on every get, pulling
 * storages, the REST manager and preferences from the component's providers.
 */
package app.di;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import app.booking.BookingViewModel;
import app.booking.jobs.BookingDeleteTask;
import app.booking.jobs.BookingLoadTask;
import app.booking.jobs.BookingSaveTask;
import app.booking.jobs.BookingsLoadTask;
import app.booking3.BookingReservationViewModel;
import app.domain.users.GetUserByIdUseCase;
import app.domain.users.GetUserFormUseCase;
import app.reminder.ReminderScheduler;
import app.rest.RestAttachmentsCall;
import app.rest.RestBannersCall;
import app.rest.RestPrivaRioCall;
import app.schedulers.SchedulerProvider;
import app.storage2.PreferencesStorage;
import app.taxi.TaxiViewModel;
import app.taxi.order.ZallaVikSummaryViewModel;

import com.quaderel.app.ui.event.booking.BookingAcceptedFragment;
import com.quaderel.app.ui.event.booking.BookingFragment;
import com.quaderel.app.ui.event.booking.BookingPendingFragment;
import com.quaderel.app.ui.event.booking.reservation.BookingReservationFragment;
import com.quaderel.app.ui.event.taxi.TaxiFragment;
import com.quaderel.app.ui.event.taxi.order.ZallaVikFragment;
import com.quaderel.app.ui.event.taxi.popup.TaxiOnBoardingDialogFragment;
import com.quaderel.app.ui.event.taxi.summary.ZallaVikSummaryFragment;
import com.quaderel.data.database.RoomDB;
import com.quaderel.data.rest.RestApiManager;
import com.quaderel.data.storage.booking.BookingStorage;
import com.quaderel.data.storage.events.EventsStorage;
import com.quaderel.data.storage.users.UserStorage;
import com.quaderel.domain.booking.usecase.CancelBookingReservationUseCase;
import com.quaderel.domain.booking.usecase.LoadBookingReservationsUseCase;
import com.quaderel.domain.event.usecase.GetCurrentEventUseCase;
import com.quaderel.domain.validation.CredentialsValidationUseCase;
import com.quaderel.domain.validation.usecase.PhoneNumberValidationUseCase;

import java.util.Map;
import java.util.function.Consumer;

import javax.inject.Provider;

import usecase.CancelTaxiUseCase;
import usecase.GetTaxiOrdersUseCase;

import zallavik.ZallaVikViewModel;

/**
 * The part of the AppComponent for the booking and taxi screens: the injector factories of the
 * booking tabs (the host, accepted and pending), the booking reservation, the taxi orders with their onboarding popup,
 * the taxi order's map and its summary, each giving the screen the view model factory; and the view models that they ask it
 * for (BookingViewModel, BookingReservationViewModel, TaxiViewModel, ZallaVikViewModel, ZallaVikSummaryViewModel), over the
 * component's storages.
 */
public final class BookingScreenInjectors {

    /**
     * Read only inside lambdas, so every provider lookup happens at injection or view model
     * creation time.
     */
    private final AppComponent component;

    public BookingScreenInjectors(AppComponent component) {
        this.component = component;
    }

    /**
     * Calls get on each use; whether repeated calls return the same database depends on the
     * component's provider.
     */
    private RoomDB db() {
        return (RoomDB) component.roomDbProvider.get();
    }

    /**
     * Called separately for each REST call object, so TaxiViewModel asks the provider twice.
     */
    private RestApiManager rest() {
        return (RestApiManager) component.restApiManagerProvider.get();
    }

    /**
     * BookingViewModel receives three results from this method, two as constructor arguments and
     * one inside GetCurrentEventUseCase, each from its own provider call.
     */
    private PreferencesStorage preferences() {
        return (PreferencesStorage) component.preferencesStorageProvider.get();
    }

    public void addInjectorFactories(Map<Class<?>, Provider<Object>> map) {
        // The host fragment is registered with an injector that changes nothing, so a lookup for
        // its class still finds an entry.
        put(map, BookingFragment.class, target -> { });
        // The consumer casts the target itself, because put hands it over as Object; a target of
        // another class throws ClassCastException here.
        put(map, BookingAcceptedFragment.class, target -> ((BookingAcceptedFragment) target).viewModelFactory = factory());
        put(map, BookingPendingFragment.class, target -> ((BookingPendingFragment) target).viewModelFactory = factory());
        put(map, BookingReservationFragment.class, target -> ((BookingReservationFragment) target).viewModelFactory = factory());
        put(map, TaxiFragment.class, target -> ((TaxiFragment) target).viewModelFactory = factory());
        put(map, ZallaVikFragment.class, target -> ((ZallaVikFragment) target).viewModelFactory = factory());
        put(map, ZallaVikSummaryFragment.class, target -> ((ZallaVikSummaryFragment) target).viewModelFactory = factory());
        // The onboarding dialog, like the host fragment, is registered with an injector that does
        // nothing.
        put(map, TaxiOnBoardingDialogFragment.class, target -> { });
    }

    /**
     * Each call builds a new factory, and it is called only when an injector runs, so every
     * injected fragment gets its own.
     */
    private viewmodel.ViewModelFactory factory() {
        return AppComponent.createViewModelFactory(component);
    }

    /** One screen's injector factory: its injector hands the screen to inject. */
    private static <T> void put(Map<Class<?>, Provider<Object>> map, Class<T> screen, Consumer<Object> inject) {
        // A new anonymous object for every get keeps the stored instance per injection.
        map.put(screen, () -> new xq.a_2() {
            private T instance;

            @Override
            public xq.b_2 a() {
                // Uses the screen stored by b, so b must come first; if it did not, instance is
                // null here.
                u4.a_2.c(instance, screen);
                // The method reference adapts the consumer to the injector type, so the target is
                // cast only inside the consumer.
                return inject::accept;
            }

            @Override
            public void b(Object target) {
                // Class.cast throws ClassCastException for a target that is not of screen's class.
                this.instance = screen.cast(target);
            }
        });
    }

    public void addViewModels(Map<Class<? extends ViewModel>, Provider<ViewModel>> map) {
        // One SchedulerProvider, booking storage and reminder scheduler are shared by the load and
        // cancel use cases and the save and delete tasks.
        map.put(BookingViewModel.class, () -> {
            SchedulerProvider schedulers = new SchedulerProvider();
            BookingStorage booking = (BookingStorage) component.bookingStorageProvider.get();
            ReminderScheduler reminders = (ReminderScheduler) component.reminderSchedulerProvider.get();
            // The current event is needed by the reservation loader, which is why the events
            // storage is fetched for this view model.
            GetCurrentEventUseCase currentEvent = new GetCurrentEventUseCase(schedulers, preferences(),
                    (EventsStorage) component.eventsStorageProvider.get());
            return new BookingViewModel(component.application, preferences(), preferences(),
                    new LoadBookingReservationsUseCase(booking, reminders, currentEvent, schedulers),
                    new CancelBookingReservationUseCase(booking, reminders, schedulers),
                    new BookingSaveTask(booking, schedulers), new BookingDeleteTask(booking, schedulers));
        });
        // Each task gets its own SchedulerProvider instead of a shared one, while both tasks share
        // one booking storage.
        map.put(BookingReservationViewModel.class, () -> {
            BookingStorage booking = (BookingStorage) component.bookingStorageProvider.get();
            return new BookingReservationViewModel(new BookingLoadTask(booking, new SchedulerProvider()),
                    new BookingsLoadTask(booking, new SchedulerProvider()));
        });
        map.put(TaxiViewModel.class, () -> {
            SchedulerProvider schedulers = new SchedulerProvider();
            // The same SchedulerProvider drives both REST use cases.
            return new TaxiViewModel(component.application, new GetTaxiOrdersUseCase(schedulers, rest()),
                    new CancelTaxiUseCase(schedulers, rest()), preferences());
        });
        map.put(ZallaVikViewModel.class, () -> {
            SchedulerProvider schedulers = new SchedulerProvider();
            // Both REST calls share one SchedulerProvider; the view model needs no storages.
            return new ZallaVikViewModel(component.application, new RestPrivaRioCall(schedulers, rest()),
                    new RestBannersCall(schedulers, rest()));
        });
        map.put(ZallaVikSummaryViewModel.class, () -> {
            SchedulerProvider schedulers = new SchedulerProvider();
            // One user storage is shared by the form and user lookup use cases, while the two
            // validation use cases take no dependencies.
            UserStorage users = (UserStorage) component.userStorageProvider.get();
            return new ZallaVikSummaryViewModel(component.application, schedulers,
                    new RestAttachmentsCall(schedulers, rest()), new GetUserFormUseCase(users, schedulers),
                    new PhoneNumberValidationUseCase(), new CredentialsValidationUseCase(),
                    new GetUserByIdUseCase(users, schedulers));
        });
    }
}
