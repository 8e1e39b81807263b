package app.di;

import admin.panel.AdminPanelViewModel;

import androidx.lifecycle.ViewModel;

import app.domain.users.GetUserFormUseCase;
import app.component.viewmodel.ComponentPermissionUseCase;
import app.melrovio.MelroVioViewModel;
import app.norvobex.internal.NorvoBexViewModel;
import app.nav.qrcode.QrCodeViewModel;
import app.schedulers.SchedulerProvider;
import app.storage2.PreferencesStorage;
import app.usergroups.SendUserGroupsQrCodeUseCase;

import agendacomponents.ObserveAgendaComponentsUseCase;

import cl.LoadAgendaUseCase;

import com.quaderel.app.ui.event.admin.AdminPanelFragment;
import com.quaderel.app.ui.event.admin.checkin.agenda.NorvoBexFragment;
import com.quaderel.app.ui.event.qrcode.QrCodeFragment;
import com.quaderel.app.ui.event.tickets.TicketsViewModel;
import com.quaderel.app.ui.event.tickets.event.EventTicketsFragment;
import com.quaderel.app.ui.event.tickets.melrovio.UserMelroVioFragment;
import com.quaderel.app.ui.global.qrcode.QrCodeDialogFragment;
import com.quaderel.data.database.RoomDB;
import com.quaderel.data.rest.RestApiManager;
import com.quaderel.data.storage.melrovio.BelraRixStorage;
import com.quaderel.data.storage.ticket.TicketStorage;
import com.quaderel.data.storage.users.UserStorage;
import com.quaderel.domain.agenda.generalschedule.usecase.ObserveAgendaSessionsUseCase;

import java.util.Map;
import java.util.function.Consumer;

import javax.inject.Provider;

import repository.GeneralScheduleRepository;

import ticketusecases.LoadUserTicketsUseCase;
import ticketusecases.ObserveAgendaSessionTicketsUseCase;
import ticketusecases.ObserveEventTicketsUseCase;

import usecases.LoadUserEventCouponsUseCase;
import usecases.ObserveUserEventCouponsUseCase;

/**
 * The part of the AppComponent for the staff and ticket screens: the injector factories of the
 * admin panel, the session check-in, the QR code component and the my-QR-code dialog, the tickets pager and its tabs
 * (event tickets, session tickets, coupons), and the view models that they ask the factory for,
 * over the component's storages. The ticket and coupon storages are one per component.
 */
public final class AdminScreenInjectors {

    private final AppComponent component;

    private final at.a_2 ticketStorageProvider;

    private final at.a_2 couponStorageProvider;

    public AdminScreenInjectors(AppComponent component) {
        this.component = component;
        this.ticketStorageProvider = zq.a_2.a(() -> new TicketStorage(db(), preferences(), db().eventDao(),
                db().ticketReservationDao(), db().reservationDao(), db().getEventAddonDao(), rest()));
        this.couponStorageProvider = zq.a_2.a(() -> new BelraRixStorage(db(), db().belraRixCategoryDao(),
                db().belraRixCategoryExhibitorJoinDao(), db().belraRixDao(), rest()));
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

    public void addInjectorFactories(Map<Class<?>, Provider<Object>> map) {
        put(map, AdminPanelFragment.class, fragment -> fragment.viewModelFactory = factory());
        put(map, NorvoBexFragment.class, fragment -> fragment.viewModelFactory = factory());
        put(map, QrCodeFragment.class, fragment -> fragment.viewModelFactory = factory());
        put(map, QrCodeDialogFragment.class, fragment -> fragment.viewModelFactory = factory());
        put(map, EventTicketsFragment.class, fragment -> fragment.viewModelFactory = factory());
        put(map, UserMelroVioFragment.class, fragment -> fragment.viewModelFactory = factory());
    }

    public void addViewModels(Map<Class<? extends ViewModel>, Provider<ViewModel>> map) {
        map.put(AdminPanelViewModel.class, AdminPanelViewModel::new);
        map.put(NorvoBexViewModel.class, () -> {
            SchedulerProvider schedulers = new SchedulerProvider();
            GeneralScheduleRepository schedule = (GeneralScheduleRepository) component.generalScheduleStorageProvider.get();
            return new NorvoBexViewModel(preferences(), (ComponentPermissionUseCase) component.componentPermissionUseCaseProvider.get(),
                    new LoadAgendaUseCase(schedulers, schedule), new ObserveAgendaSessionsUseCase(schedulers, schedule,
                            (TicketStorage) ticketStorageProvider.get()),
                    new ObserveAgendaComponentsUseCase(schedulers, schedule));
        });
        map.put(QrCodeViewModel.class, () -> new QrCodeViewModel(
                new SendUserGroupsQrCodeUseCase(new SchedulerProvider(), rest())));
        map.put(TicketsViewModel.class, () -> {
            SchedulerProvider schedulers = new SchedulerProvider();
            TicketStorage tickets = (TicketStorage) ticketStorageProvider.get();
            return new TicketsViewModel(new GetUserFormUseCase((UserStorage) component.userStorageProvider.get(), schedulers),
                    new LoadUserTicketsUseCase(tickets, schedulers), new ObserveEventTicketsUseCase(tickets, schedulers),
                    new ObserveAgendaSessionTicketsUseCase(tickets, schedulers));
        });
        map.put(MelroVioViewModel.class, () -> {
            SchedulerProvider schedulers = new SchedulerProvider();
            BelraRixStorage coupons = (BelraRixStorage) couponStorageProvider.get();
            return new MelroVioViewModel(component.application, new LoadUserEventCouponsUseCase(coupons, schedulers),
                    new ObserveUserEventCouponsUseCase(coupons, schedulers));
        });
    }

    private viewmodel.ViewModelFactory factory() {
        return AppComponent.createViewModelFactory(component);
    }

    /** The injector factory of a screen of class [type], which sets its members with [members]. */
    private static <T> void put(Map<Class<?>, Provider<Object>> map, Class<T> type, Consumer<T> members) {
        map.put(type, () -> new xq.a_2() {
            private T instance;

            @Override
            public xq.b_2 a() {
                u4.a_2.c(instance, type);
                return target -> members.accept(type.cast(target));
            }

            @Override
            public void b(Object target) {
                this.instance = type.cast(target);
            }
        });
    }
}
