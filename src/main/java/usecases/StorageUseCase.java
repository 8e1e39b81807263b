package usecases;

import app.schedulers.SchedulerProvider;

import repository.StorageRepository;

/**
 * Back to the dashboard: forgets the current event (its id and colours) in the stored preferences,
 * on the I/O scheduler, delivering the result on the main thread; the work is usecases.ProviderCallable
 * kind 0, run when the main screen subscribes.
 */
public final class StorageUseCase extends base.BaseUseCase {

    public final StorageRepository storageRepository;

    public StorageUseCase(SchedulerProvider schedulersFacade, StorageRepository storageRepository) {
        super(null, SchedulerProvider.getIoScheduler(), 1);
        this.storageRepository = storageRepository;
    }
}
