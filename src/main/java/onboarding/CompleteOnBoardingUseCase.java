package onboarding;

import app.schedulers.SchedulerProvider;

import base.BaseUseCase;

import repository.StorageRepository;

/** Marks the onboarding screens as seen in the stored preferences (PreferencesStorage), so that they are not shown again. */
public final class CompleteOnBoardingUseCase extends BaseUseCase {

    public final StorageRepository storageRepository;

    public CompleteOnBoardingUseCase(SchedulerProvider schedulersFacade, StorageRepository storageRepository) {
        super(null, SchedulerProvider.getIoScheduler(), 1);
        this.storageRepository = storageRepository;
    }
}
