package onboarding;

import app.schedulers.SchedulerProvider;

import base.BaseUseCase;

import repository.StorageRepository;

/** Whether the onboarding screens are to be shown (not yet completed on this device), from the stored preferences (PreferencesStorage). */
public final class LaunchOnBoardingUseCase extends BaseUseCase {

    public final StorageRepository storageRepository;

    public LaunchOnBoardingUseCase(SchedulerProvider schedulersFacade, StorageRepository storageRepository) {
        super(null, SchedulerProvider.getIoScheduler(), 1);
        this.storageRepository = storageRepository;
    }
}
