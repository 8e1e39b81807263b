/*
 * Builds one of eight objects, selected by an id fixed at construction. Each get call reads one
 * dependency from the single provider, casts it to the type that id needs, and returns a new
 * instance. Ids 0, 1, 4 and 5 build view models from a repository or use case. Ids 2, 3 and 6, and
 * every other id, build map or availability use cases from a SchedulerProvider. The provider's
 * type is not checked when the factory is built, so a provider that does not match the id fails
 * with a ClassCastException only when get runs.
 */
package app.gamification;

import dagger.internal.Factory;

import javax.inject.Provider;

import eventinfo.EventInfoViewModel;
import lanmelin.JoinEventWhiteListViewModel;
import app.nav.qrcode.QrCodeViewModel;
import app.preferences.GamificationSharedPreferencesRepository;
import app.schedulers.SchedulerProvider;
import app.usergroups.SendUserGroupsQrCodeUseCase;
import com.quaderel.app.ui.event.interactivemap.usecase.InitializeInteractiveMapShapesUseCase;
import com.quaderel.app.ui.event.interactivemap.usecase.SetFigureSelectionFromTapUseCase;
import com.quaderel.domain.unavailability.usecase.TransformAvailabilityToUnavailabilityUseCase;
import com.quaderel.domain.unavailability.usecase.TransformUnavailabilityToAvailabilityUseCase;
import usecases.EventsObserveUseCase;
import usecases.SendRequestForWhiteListUseCase;

public final class GamificationViewModelFactory implements Factory {
    /**
     * Untyped: the object it supplies must be the dependency that the chosen id casts to.
     */
    public final Provider provider;
    /**
     * Values 0 to 6 select their own case; 7, and any value outside 0 to 6 (negatives included),
     * falls to the default case.
     */
    public final int id;

    public GamificationViewModelFactory(Provider provider, int id) {
        this.id = id;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        int id = this.id;
        Provider provider;
        switch (id) {
            case 0: {
                provider = this.provider;
                GamificationSharedPreferencesRepository gamificationSharedPreferencesRepository = (GamificationSharedPreferencesRepository) provider.get();
                // Uses the constructor that takes only the preferences repository.
                GamificationViewModel viewModel = new GamificationViewModel(gamificationSharedPreferencesRepository);
                return viewModel;
            }
            case 1: {
                provider = this.provider;
                EventsObserveUseCase eventsGetListUseCase = (EventsObserveUseCase) provider.get();
                EventInfoViewModel viewModel = new EventInfoViewModel(eventsGetListUseCase);
                return viewModel;
            }
            case 2: {
                provider = this.provider;
                SchedulerProvider schedulerProvider = (SchedulerProvider) provider.get();
                // The use case itself is created here; only its scheduler comes from the provider.
                InitializeInteractiveMapShapesUseCase initializeInteractiveMapShapesUseCase = new
                        InitializeInteractiveMapShapesUseCase(schedulerProvider);
                return initializeInteractiveMapShapesUseCase;
            }
            case 3: {
                provider = this.provider;
                SchedulerProvider schedulerProvider = (SchedulerProvider) provider.get();
                SetFigureSelectionFromTapUseCase setFigureSelectionFromTapUseCase = new
                        SetFigureSelectionFromTapUseCase(schedulerProvider);
                return setFigureSelectionFromTapUseCase;
            }
            case 4: {
                provider = this.provider;
                SendUserGroupsQrCodeUseCase sendUserGroupsQrCodeUseCase = (SendUserGroupsQrCodeUseCase) provider.get();
                QrCodeViewModel qrCodeViewModel = new
                        QrCodeViewModel(sendUserGroupsQrCodeUseCase);
                return qrCodeViewModel;
            }
            case 5: {
                provider = this.provider;
                SendRequestForWhiteListUseCase sendRequestForEventWhiteListUseCase = (SendRequestForWhiteListUseCase) provider.get();
                JoinEventWhiteListViewModel joinEventWhiteListViewModel = new JoinEventWhiteListViewModel(sendRequestForEventWhiteListUseCase);
                return joinEventWhiteListViewModel;
            }
            case 6: {
                provider = this.provider;
                SchedulerProvider schedulerProvider = (SchedulerProvider) provider.get();
                TransformAvailabilityToUnavailabilityUseCase transformAvailabilityToUnavailabilityUseCase = new
                        TransformAvailabilityToUnavailabilityUseCase(schedulerProvider);
                return transformAvailabilityToUnavailabilityUseCase;
            }
            // Catches every id not matched above, so an id passed in by mistake still builds this
            // use case instead of failing.
            default: {
                provider = this.provider;
                SchedulerProvider schedulerProvider = (SchedulerProvider) provider.get();
                TransformUnavailabilityToAvailabilityUseCase transformUnavailabilityToAvailabilityUseCase = new
                        TransformUnavailabilityToAvailabilityUseCase(schedulerProvider);
                return transformUnavailabilityToAvailabilityUseCase;
            }
        }
    }
}
