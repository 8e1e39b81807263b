/*
 * Registers the staff and ticket screens with the app's dependency graph. The constructor sets up
 * providers for the ticket, check-in and badge storages and for the printer; each is built once on
 * first use and then reused. The coupon provider comes from the event content part.
 * addInjectorFactories gives each screen an injector factory, and addViewModels adds view model
 * providers that wrap those shared objects in new use cases on each call.
 */
package app.di;

import admin.panel.AdminPanelViewModel;

import androidx.lifecycle.ViewModel;

import app.badges.GetEventBadgesUseCase;
import app.badges.SyncEventBadgesUseCase;
import app.domain.users.GetUserFormUseCase;
import app.component.viewmodel.ComponentPermissionUseCase;
import app.melrovio.MelroVioViewModel;
import app.norvobex.internal.NorvoBexViewModel;
import app.nav.qrcode.QrCodeViewModel;
import app.schedulers.SchedulerProvider;
import app.storage2.PreferencesStorage;
import app.checkin.CheckInViewModel;
import app.usecases.CheckInActionUseCase;
import app.usecases.CheckInCountUseCase;
import app.usecases.CheckInHistoryUseCase;
import app.usecases.CheckInStatusUseCase;
import app.usecases.CheckInUpdateUseCase;
import app.usecases.PrinterSettingsUseCase;
import app.usecases.PrinterStatusUseCase;
import app.usergroups.SendUserGroupsQrCodeUseCase;

import agendacomponents.ObserveAgendaComponentsUseCase;

import cl.LoadAgendaUseCase;

import com.quaderel.app.ui.event.admin.AdminPanelFragment;
import com.quaderel.app.ui.event.admin.checkin.agenda.NorvoBexFragment;
import com.quaderel.app.ui.event.admin.checkin.event.CheckInFragment;
import com.quaderel.app.ui.event.qrcode.QrCodeFragment;
import com.quaderel.app.ui.event.qrcode.popup.QrCodeUserGroupsSuccessDialog;
import com.quaderel.app.ui.event.tickets.TicketsViewModel;
import com.quaderel.app.ui.event.tickets.event.EventTicketsFragment;
import com.quaderel.app.ui.event.tickets.popup.TicketDialog;
import com.quaderel.app.ui.event.tickets.melrovio.UserMelroVioFragment;
import com.quaderel.app.services.printer.PrinterService;
import com.quaderel.app.ui.global.qrcode.QrCodeDialogFragment;
import com.quaderel.app.ui.qrreader.QrReaderActivity;
import com.quaderel.app.ui.qrreader.QrReaderViewModel;
import com.quaderel.data.database.RoomDB;
import com.quaderel.data.rest.RestApiManager;
import com.quaderel.data.storage.checkin.CheckInStorage;
import com.quaderel.data.storage.eventbadges.EventBadgeStorage;
import com.quaderel.data.storage.melrovio.BelraRixStorage;
import com.quaderel.data.storage.ticket.TicketStorage;
import com.quaderel.data.storage.users.UserStorage;
import com.quaderel.domain.agenda.generalschedule.usecase.ObserveAgendaSessionsUseCase;
import com.quaderel.domain.eventbadge.usecase.GetEventBadgeConfigUseCase;

import coupons.RedeemEventCouponUseCase;
import coupons.ScanEventCouponUseCase;

import java.util.Map;
import java.util.function.Consumer;

import javax.inject.Provider;

import repository.GeneralScheduleRepository;

import ticketusecases.LoadUserTicketsUseCase;

import treasurehunt.ValidateTreasureHuntQrCodeUseCase;
import ticketusecases.ObserveAgendaSessionTicketsUseCase;
import ticketusecases.ObserveEventTicketsUseCase;

import usecases.LoadUserEventCouponsUseCase;
import usecases.ObserveUserEventCouponsUseCase;

/**
 * The part of the AppComponent for the staff and ticket screens: the injector factories of the
 * QR reader (its check-in, coupon and treasure scans and the badge printer), the admin panel, the session check-in, the QR code component and the my-QR-code dialog, the tickets pager and its tabs
 * (event tickets, session tickets, coupons), and the view models that they ask the factory for,
 * over the component's storages. The ticket, coupon, check-in and badge storages and the printer are one per
 * component.
 */
public final class AdminScreenInjectors {

    private final AppComponent component;

    /**
     * Package-private, so other parts of the component can reach the same once-built ticket
     * storage.
     */
    final Provider ticketStorageProvider;

    /**
     * Copied from the event content part when this object is built, not looked up again later.
     */
    private final Provider couponStorageProvider;

    private final Provider checkInStorageProvider;

    private final Provider badgeStorageProvider;

    private final Provider printerServiceProvider;

    public AdminScreenInjectors(AppComponent component) {
        this.component = component;
        // DoubleCheck runs the lambda on the first get and returns the same storage on later gets.
        // Inside the lambda, each db() call is a separate get from roomDbProvider.
        this.ticketStorageProvider = dagger.internal.DoubleCheck.provider(() -> new TicketStorage(db(), preferences(), db().eventDao(),
                db().ticketReservationDao(), db().reservationDao(), db().getEventAddonDao(), rest()));
        // Read in the constructor. eventContentScreenInjectors and its coupon provider must
        // already be set up when this object is constructed.
        this.couponStorageProvider = component.eventContentScreenInjectors.couponStorageProvider;
        this.checkInStorageProvider = dagger.internal.DoubleCheck.provider(() -> new CheckInStorage(db(), rest(), db().checkInUserDao()));
        this.badgeStorageProvider = dagger.internal.DoubleCheck.provider(() -> new EventBadgeStorage(db(), db().badgeConfigDao(), rest(), preferences()));
        // The printer reads badge configuration through badgeStorageProvider. It therefore works
        // over the same badge storage as the QR reader and check-in view models.
        this.printerServiceProvider = dagger.internal.DoubleCheck.provider(() -> new PrinterService(component.application, preferences(),
                new GetEventBadgeConfigUseCase((EventBadgeStorage) badgeStorageProvider.get(), preferences(), new SchedulerProvider())));
    }

    private RoomDB db() {
        return (RoomDB) component.roomDbProvider.get();
    }

    private RestApiManager rest() {
        return (RestApiManager) component.restApiManagerProvider.get();
    }

    private PreferencesStorage preferences() {
        return (PreferencesStorage) component.preferencesStorageProvider.get();
    }

    /**
     * Most screens receive only a view model factory, from factory() below.
     */
    public void addInjectorFactories(Map<Class<?>, Provider<Object>> map) {
        put(map, QrReaderActivity.class, activity -> activity.viewModelFactory = factory());
        put(map, AdminPanelFragment.class, fragment -> fragment.viewModelFactory = factory());
        put(map, NorvoBexFragment.class, fragment -> fragment.viewModelFactory = factory());
        put(map, CheckInFragment.class, fragment -> fragment.viewModelFactory = factory());
        put(map, QrCodeFragment.class, fragment -> fragment.viewModelFactory = factory());
        // Dialogs and the admin sign-in activity receive a factory whose injector sets nothing.
        put(map, QrCodeUserGroupsSuccessDialog.class, dialog -> { });
        put(map, QrCodeDialogFragment.class, fragment -> fragment.viewModelFactory = factory());
        put(map, EventTicketsFragment.class, fragment -> fragment.viewModelFactory = factory());
        put(map, TicketDialog.class, dialog -> { });
        put(map, UserMelroVioFragment.class, fragment -> fragment.viewModelFactory = factory());
        put(map, com.quaderel.app.ui.event.admin.auth.AdminAuthorizationActivity.class, activity -> { });
    }

    public void addViewModels(Map<Class<? extends ViewModel>, Provider<ViewModel>> map) {
        // The admin panel view model takes no dependencies and is built with its no-argument
        // constructor.
        map.put(AdminPanelViewModel.class, AdminPanelViewModel::new);
        map.put(NorvoBexViewModel.class, () -> {
            SchedulerProvider schedulers = new SchedulerProvider();
            // The schedule storage is read once and shared by the three agenda use cases. The
            // session use case also reads the same ticket storage as the ticket screens.
            GeneralScheduleRepository schedule = (GeneralScheduleRepository) component.generalScheduleStorageProvider.get();
            return new NorvoBexViewModel(preferences(), (ComponentPermissionUseCase) component.componentPermissionUseCaseProvider.get(),
                    new LoadAgendaUseCase(schedulers, schedule), new ObserveAgendaSessionsUseCase(schedulers, schedule,
                            (TicketStorage) ticketStorageProvider.get()),
                    new ObserveAgendaComponentsUseCase(schedulers, schedule));
        });
        map.put(QrReaderViewModel.class, () -> {
            SchedulerProvider schedulers = new SchedulerProvider();
            // The printer and the check-in and badge storages are read once and shared by the use
            // cases of this one view model. Across view models they are the same objects, because
            // their providers are DoubleCheck providers.
            PrinterService printer = (PrinterService) printerServiceProvider.get();
            CheckInStorage checkIn = (CheckInStorage) checkInStorageProvider.get();
            EventBadgeStorage badges = (EventBadgeStorage) badgeStorageProvider.get();
            // Treasure-hunt validation and coupon redeem and scan use the REST manager directly,
            // while check-in and badge use cases go through the storages.
            return new QrReaderViewModel(component.application, new PrinterSettingsUseCase(printer, schedulers),
                    new PrinterStatusUseCase(printer, schedulers), preferences(),
                    new ValidateTreasureHuntQrCodeUseCase(rest(), schedulers), new CheckInHistoryUseCase(checkIn, schedulers),
                    new CheckInUpdateUseCase(checkIn, schedulers), new CheckInActionUseCase(checkIn, schedulers),
                    new RedeemEventCouponUseCase(rest(), schedulers), new ScanEventCouponUseCase(rest(), schedulers),
                    new GetEventBadgesUseCase(badges, schedulers), new SyncEventBadgesUseCase(badges, schedulers));
        });
        map.put(CheckInViewModel.class, () -> {
            SchedulerProvider schedulers = new SchedulerProvider();
            PrinterService printer = (PrinterService) printerServiceProvider.get();
            CheckInStorage checkIn = (CheckInStorage) checkInStorageProvider.get();
            EventBadgeStorage badges = (EventBadgeStorage) badgeStorageProvider.get();
            // Session check-in uses the same check-in, badge and printer objects as the QR reader,
            // so history and status read the state that the reader's check-in actions change.
            return new CheckInViewModel(new CheckInUpdateUseCase(checkIn, schedulers), new CheckInActionUseCase(checkIn, schedulers),
                    new CheckInHistoryUseCase(checkIn, schedulers), new CheckInStatusUseCase(checkIn, schedulers),
                    new GetEventBadgesUseCase(badges, schedulers), new PrinterSettingsUseCase(printer, schedulers),
                    new GetEventBadgeConfigUseCase(badges, preferences(), schedulers), new CheckInCountUseCase(checkIn, schedulers));
        });
        map.put(QrCodeViewModel.class, () -> new QrCodeViewModel(
                new SendUserGroupsQrCodeUseCase(new SchedulerProvider(), rest())));
        map.put(TicketsViewModel.class, () -> {
            SchedulerProvider schedulers = new SchedulerProvider();
            // One ticket storage serves loading and both observing use cases. The user form use
            // case reads the component's user storage instead.
            TicketStorage tickets = (TicketStorage) ticketStorageProvider.get();
            return new TicketsViewModel(new GetUserFormUseCase((UserStorage) component.userStorageProvider.get(), schedulers),
                    new LoadUserTicketsUseCase(tickets, schedulers), new ObserveEventTicketsUseCase(tickets, schedulers),
                    new ObserveAgendaSessionTicketsUseCase(tickets, schedulers));
        });
        map.put(MelroVioViewModel.class, () -> {
            SchedulerProvider schedulers = new SchedulerProvider();
            // The coupon provider's result is cast to BelraRixStorage. A provider of another type
            // would fail here with ClassCastException.
            BelraRixStorage coupons = (BelraRixStorage) couponStorageProvider.get();
            return new MelroVioViewModel(component.application, new LoadUserEventCouponsUseCase(coupons, schedulers),
                    new ObserveUserEventCouponsUseCase(coupons, schedulers));
        });
    }

    /**
     * Each call asks AppComponent for a factory, so each injected screen receives the result of
     * its own call.
     */
    private viewmodel.ViewModelFactory factory() {
        return AppComponent.createViewModelFactory(component);
    }

    /** The injector factory of a screen of class [type], which sets its members with [members]. */
    private static <T> void put(Map<Class<?>, Provider<Object>> map, Class<T> type, Consumer<T> members) {
        // Each get creates a new injector factory object that holds the screen given to b.
        map.put(type, () -> new xq.a_2() {
            private T instance;

            @Override
            public xq.b_2 a() {
                // The stored screen and its class go to u4.a_2.c first. The returned injector then
                // casts its argument and passes it to members.
                u4.a_2.c(instance, type);
                return target -> members.accept(type.cast(target));
            }

            @Override
            public void b(Object target) {
                // A screen of another class fails here with ClassCastException.
                this.instance = type.cast(target);
            }
        });
    }
}
